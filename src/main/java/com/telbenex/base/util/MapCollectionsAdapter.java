package com.telbenex.base.util;

import java.util.Map;

/**
 * Bridges MapCollections to a SimpleArrayMap by reading its fields directly, so views always see
 * live contents.
 */
class MapCollectionsAdapter extends MapCollections {
    final SimpleArrayMap map;

    MapCollectionsAdapter(SimpleArrayMap paramSimpleArrayMap)
    {
        map = paramSimpleArrayMap;
    }

    protected void colClear()
    {
        map.clear();
    }

    protected int colIndexOfValue(Object paramObject)
    {
        return map.indexOfValue(paramObject);
    }

    protected Map colGetMap()
    {
        return map;
    }

    protected int colGetSize()
    {
        return map.mSize;
    }

    protected int colIndexOfKey(Object paramObject)
    {
        // Null has no hashCode, so null keys take a separate lookup.
        if (paramObject == null)
            return map.indexOfNull();
        return map.indexOf(paramObject, paramObject.hashCode());
    }

    protected Object colGetEntry(int paramInt1, int paramInt2)
    {
        // Keys and values are interleaved: entry i keeps its key at 2i and its value at 2i+1. For
        // example, entry 3's value is mArray[7].
        return map.mArray[((paramInt1 << 1) + paramInt2)];
    }

    protected Object colSetValue(int paramInt, Object paramObject)
    {
        return map.setValueAt(paramInt, paramObject);
    }

    protected void colRemoveAt(int paramInt)
    {
        map.removeAt(paramInt);
    }

    protected void colPut(Object paramObject1, Object paramObject2)
    {
        map.put(paramObject1, paramObject2);
    }
}
