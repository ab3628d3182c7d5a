package com.telbenex.base.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Set view over the keys of a MapCollections owner. Reads and removals go straight to the owner's
 * storage, so changes show both ways. Adding is unsupported because a key alone has no value.
 */
final class KeySetView implements Set {
    final MapCollections owner;

    KeySetView(MapCollections paramMapCollections)
    {
        owner = paramMapCollections;
    }

    @Override
    public boolean add(Object arg)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection paramCollection)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear()
    {
        owner.colClear();
    }

    @Override
    public boolean contains(Object paramObject)
    {
        // A null key is resolved by the owner's own lookup, so contains(null) works.
        if (owner.colIndexOfKey(paramObject) >= 0)
            return true;
        return false;
    }

    @Override
    public boolean containsAll(Collection paramCollection)
    {
        return MapCollections.containsAllHelper(owner.colGetMap(), paramCollection);
    }

    @Override
    public boolean equals(Object paramObject)
    {
        return MapCollections.equalsSetHelper(this, paramObject);
    }

    @Override
    public int hashCode()
    {
        int i = 0;
        // Sums key hashes from the last slot down, with null counting 0, as the Set contract
        // requires. For example, keys hashing 3 and 5 give 8.
        for (int j = owner.colGetSize() - 1; ; j--)
        {
            if (j < 0)
                return i;
            Object localObject = owner.colGetEntry(j, 0);
            if (localObject == null)
                i += 0;
            else
                i += localObject.hashCode();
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
        // Column 0 is the key column of each entry.
        return new ColumnIterator(owner, 0);
    }

    @Override
    public boolean remove(Object paramObject)
    {
        // Only one entry can match, since keys are unique in the owner.
        int i = owner.colIndexOfKey(paramObject);
        if (i >= 0)
        {
            owner.colRemoveAt(i);
            return true;
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection paramCollection)
    {
        return MapCollections.removeAllHelper(owner.colGetMap(), paramCollection);
    }

    @Override
    public boolean retainAll(Collection paramCollection)
    {
        return MapCollections.retainAllHelper(owner.colGetMap(), paramCollection);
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
    public Object[] toArray(Object[] paramArrayOfObject)
    {
        return owner.colToArray(paramArrayOfObject, 0);
    }
}
