/*
 * Presents the keys of a MapCollections owner as a Set view: lookups, removals and clear go
 * straight to the owner, while add and addAll are refused because a key alone carries no value to
 * store.
 */
package com.telbenex.base.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

final class KeySetView implements Set {
    final MapCollections owner;

    KeySetView(MapCollections owner)
    {
        this.owner = owner;
    }

    @Override
    public boolean add(Object arg)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection collection)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear()
    {
        owner.colClear();
    }

    @Override
    public boolean contains(Object key)
    {
        if (owner.colIndexOfKey(key) >= 0)
            return true;
        return false;
    }

    @Override
    public boolean containsAll(Collection collection)
    {
        return MapCollections.containsAllHelper(owner.colGetMap(), collection);
    }

    @Override
    public boolean equals(Object object)
    {
        return MapCollections.equalsSetHelper(this, object);
    }

    @Override
    public int hashCode()
    {
        int hash = 0;
        // Sums key hash codes from the last index down, counting null keys as 0, which matches the
        // Set rule that a set's hash is the sum of its elements' hashes; e.g. keys hashing to 3
        // and 5 give 8.
        for (int index = owner.colGetSize() - 1; ; index--)
        {
            if (index < 0)
                return hash;
            Object key = owner.colGetEntry(index, 0);
            if (key != null)
                hash += key.hashCode();
        }
    }

    @Override
    public boolean isEmpty()
    {
        if (owner.colGetSize() == 0)
            return true;
        return false;
    }

    @Override
    public Iterator iterator()
    {
        // Column 0 selects keys; removing through the iterator deletes the whole mapping.
        return new ColumnIterator(owner, 0);
    }

    @Override
    public boolean remove(Object key)
    {
        // Removing a key deletes its entire entry from the owner, value included.
        int index = owner.colIndexOfKey(key);
        if (index >= 0)
        {
            owner.colRemoveAt(index);
            return true;
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection collection)
    {
        // Bulk operations delegate to the owner's static helpers, run against the backing map.
        return MapCollections.removeAllHelper(owner.colGetMap(), collection);
    }

    @Override
    public boolean retainAll(Collection collection)
    {
        return MapCollections.retainAllHelper(owner.colGetMap(), collection);
    }

    @Override
    public int size()
    {
        return owner.colGetSize();
    }

    @Override
    public Object[] toArray()
    {
        return owner.colToArray(0);
    }

    @Override
    public Object[] toArray(Object[] array)
    {
        return owner.colToArray(array, 0);
    }
}
