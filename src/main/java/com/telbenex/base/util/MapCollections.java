package com.telbenex.base.util;

import java.lang.reflect.Array;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Live collection views over a map kept in arrays. A subclass gives access to the storage
 * through the col* methods; entries are addressed by index, column 0 being the key and column 1
 * the value.
 */
abstract class MapCollections {
    private KeySetView keySet;

    private EntrySet entrySet;

    protected abstract int colGetSize();

    protected abstract Object colGetEntry(int index, int column);

    protected abstract int colIndexOfKey(Object key);

    protected abstract int colIndexOfValue(Object value);

    protected abstract Map colGetMap();

    protected abstract void colPut(Object key, Object value);

    protected abstract Object colSetValue(int index, Object value);

    protected abstract void colRemoveAt(int index);

    protected abstract void colClear();

    /**
     * The given column of every entry, in index order.
     */
    public Object[] colToArray(int column) {
        int size = colGetSize();
        Object[] result = new Object[size];
        for (int i = 0; i < size; i++) {
            result[i] = colGetEntry(i, column);
        }
        return result;
    }

    /**
     * As colToArray(int), into array when it is large enough (the slot after the last entry is
     * set to null), else into a new array of the same component type.
     */
    public Object[] colToArray(Object[] array, int column) {
        return copyInto(colToArray(column), array);
    }

    private static Object[] copyInto(Object[] elements, Object[] array) {
        int size = elements.length;
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        System.arraycopy(elements, 0, array, 0, size);
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }

    public static boolean containsAllHelper(Map map, Collection collection) {
        for (Object key : collection) {
            if (!map.containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    public static boolean removeAllHelper(Map map, Collection collection) {
        int oldSize = map.size();
        for (Object key : collection) {
            map.remove(key);
        }
        return oldSize != map.size();
    }

    public static boolean retainAllHelper(Map map, Collection collection) {
        int oldSize = map.size();
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            if (!collection.contains(it.next())) {
                it.remove();
            }
        }
        return oldSize != map.size();
    }

    /**
     * Set equality as Set.equals defines it: the same size, and every element of one in the other.
     */
    public static boolean equalsSetHelper(Set set, Object object) {
        if (set == object) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set other = (Set) object;
        try {
            return set.size() == other.size() && set.containsAll(other);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    public Set getKeySet() {
        if (keySet == null) {
            keySet = new KeySetView(this);
        }
        return keySet;
    }

    public Set getEntrySet() {
        if (entrySet == null) {
            entrySet = new EntrySet();
        }
        return entrySet;
    }

    /**
     * The entries, iterated by a MapEntryIterator, which is itself the entry it stands on.
     */
    final class EntrySet extends AbstractSet {
        @Override
        public Iterator iterator() {
            return new MapEntryIterator(MapCollections.this);
        }

        @Override
        public int size() {
            return colGetSize();
        }

        /**
         * One separate entry per mapping, in index order, since the iterator reuses itself.
         */
        @Override
        public Object[] toArray() {
            int size = colGetSize();
            Object[] result = new Object[size];
            for (int i = 0; i < size; i++) {
                result[i] = new AbstractMap.SimpleEntry(colGetEntry(i, 0), colGetEntry(i, 1));
            }
            return result;
        }

        @Override
        public Object[] toArray(Object[] array) {
            return copyInto(toArray(), array);
        }
    }
}
