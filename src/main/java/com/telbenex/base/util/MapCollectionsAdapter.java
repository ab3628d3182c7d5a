/*
 * Binds the abstract MapCollections accessors to a SimpleArrayMap, so the views act directly on
 * its size, storage array and index lookups.
 */
package com.telbenex.base.util;

import java.util.Map;

class MapCollectionsAdapter extends MapCollections {
    final SimpleArrayMap map;

    MapCollectionsAdapter(SimpleArrayMap map)
    {
        this.map = map;
    }

    protected void colClear()
    {
        map.clear();
    }

    protected int colIndexOfValue(Object value)
    {
        return map.indexOfValue(value);
    }

    protected Map colGetMap()
    {
        return map;
    }

    protected int colGetSize()
    {
        return map.mSize;
    }

    protected int colIndexOfKey(Object key)
    {
        // Null keys need a separate lookup because key.hashCode() cannot be called on them.
        if (key == null)
            return map.indexOfNull();
        return map.indexOf(key, key.hashCode());
    }

    protected Object colGetEntry(int index, int column)
    {
        // Keys and values sit interleaved in mArray, so entry 2's value (column 1) is at (2 << 1)
        // + 1 = 5.
        return map.mArray[(index << 1) + column];
    }

    protected Object colSetValue(int index, Object value)
    {
        return map.setValueAt(index, value);
    }

    protected void colRemoveAt(int index)
    {
        map.removeAt(index);
    }

    protected void colPut(Object key, Object value)
    {
        map.put(key, value);
    }
}
