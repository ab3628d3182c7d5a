/*
 * Walks the owner's entries by index and doubles as the Map.Entry it returns, so every next hands
 * back the same object moved to a new position; the entry accessors read the owner's key and value
 * columns at the current index, and remove and setValue write through to the owner.
 */
package com.telbenex.base.util;

import com.telbenex.launcher.cmbase.utils.ObjectUtils;

import java.util.Iterator;
import java.util.Map;

final class MapEntryIterator implements Iterator, Map.Entry {
    final MapCollections owner;
    boolean valid;
    int last;
    int index;

    MapEntryIterator(MapCollections owner)
    {
        this.owner = owner;
        valid = false;
        // last is the final valid index and index starts before the first, so hasNext holds while
        // index < last; for 3 entries last is 2 and next yields indexes 0, 1 and 2.
        last = owner.colGetSize() - 1;
        index = -1;
    }

    public final boolean equals(Object object)
    {
        // Entry methods need a current position, which next sets and remove clears; calling them
        // before next or after remove throws.
        if (!valid)
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        if (!(object instanceof Map.Entry))
            return false;
        Map.Entry entry = (Map.Entry) object;
        return ObjectUtils.equal(entry.getKey(), owner.colGetEntry(index, 0))
                && ObjectUtils.equal(entry.getValue(), owner.colGetEntry(index, 1));
    }

    public Object getKey()
    {
        if (!valid)
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        return owner.colGetEntry(index, 0);
    }

    public Object getValue()
    {
        if (!valid)
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        return owner.colGetEntry(index, 1);
    }

    public boolean hasNext()
    {
        if (index < this.last)
            return true;
        return false;
    }

    public final int hashCode()
    {
        if (!valid)
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        Object key = owner.colGetEntry(index, 0);
        Object value = owner.colGetEntry(index, 1);
        int keyHash = key == null ? 0 : key.hashCode();
        int valueHash = 0;
        if (value != null)
            valueHash = value.hashCode();
        // Key and value hashes, with null counted as 0, are XORed as the Map.Entry contract
        // specifies.
        return keyHash ^ valueHash;
    }

    public Object next()
    {
        return advance();
    }

    public void remove()
    {
        if (!valid)
            throw new IllegalStateException();
        // Remove the current entry, then step back so that the next advance lands on the entry
        // shifted into its slot.
        owner.colRemoveAt(index);
        index -= 1;
        // last shrinks with the owner so hasNext stops at the new final index.
        last -= 1;
        valid = false;
    }

    public Object setValue(Object value)
    {
        if (!valid)
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        return owner.colSetValue(index, value);
    }

    public final String toString()
    {
        return getKey() + "=" + getValue();
    }

    public Map.Entry advance()
    {
        index += 1;
        valid = true;
        return this;
    }
}
