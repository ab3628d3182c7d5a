/*
 * Iterates one column of a MapCollections owner by index, reading through colGetEntry and deleting
 * through colRemoveAt.
 */
package com.telbenex.base.util;

import java.util.Iterator;

final class ColumnIterator implements Iterator {
    final int column;
    boolean canRemove;
    final MapCollections owner;
    int index;
    int size;

    ColumnIterator(MapCollections owner, int column)
    {
        this.owner = owner;
        canRemove = false;
        this.column = column;
        // Size is captured once and only remove adjusts it, so changes made to the owner elsewhere
        // are not seen.
        size = owner.colGetSize();
    }

    @Override
    public boolean hasNext()
    {
        if (index < this.size)
            return true;
        return false;
    }

    @Override
    public Object next()
    {
        Object entry = owner.colGetEntry(index, column);
        index += 1;
        canRemove = true;
        return entry;
    }

    @Override
    public void remove()
    {
        if (!canRemove)
            throw new IllegalStateException();
        // After next returned entry 2, index is 3; dropping it to 2 makes the following next read
        // the entry that shifted down from 3.
        index -= 1;
        size -= 1;
        canRemove = false;
        owner.colRemoveAt(index);
    }
}
