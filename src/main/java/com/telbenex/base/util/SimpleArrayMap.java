package com.telbenex.base.util;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Set;

/**
 * A map kept in arrays: mHashes holds each key's hash, and mArray the keys and values
 * interleaved, entry i at 2i and 2i+1, in insertion order. Lookups scan the hashes, so it suits
 * small maps. One key may be null. keySet() and entrySet() are live views.
 */
public class SimpleArrayMap extends AbstractMap {
    int[] mHashes = new int[4];
    Object[] mArray = new Object[8];
    int mSize;

    private MapCollections collections;

    private MapCollections getCollections() {
        if (collections == null) {
            collections = new MapCollectionsAdapter(this);
        }
        return collections;
    }

    /**
     * Index of the entry whose key equals key and has the given hash, or -1.
     */
    int indexOf(Object key, int hash) {
        for (int i = 0; i < mSize; i++) {
            if (mHashes[i] == hash && key.equals(mArray[i << 1])) {
                return i;
            }
        }
        return -1;
    }

    int indexOfNull() {
        for (int i = 0; i < mSize; i++) {
            if (mArray[i << 1] == null) {
                return i;
            }
        }
        return -1;
    }

    private int indexOfKey(Object key) {
        return key == null ? indexOfNull() : indexOf(key, key.hashCode());
    }

    int indexOfValue(Object value) {
        for (int i = 0; i < mSize; i++) {
            Object v = mArray[(i << 1) + 1];
            if (value == null ? v == null : value.equals(v)) {
                return i;
            }
        }
        return -1;
    }

    Object setValueAt(int index, Object value) {
        Object old = mArray[(index << 1) + 1];
        mArray[(index << 1) + 1] = value;
        return old;
    }

    /**
     * Removes entry index; the entries after it move down one slot.
     */
    Object removeAt(int index) {
        Object old = mArray[(index << 1) + 1];
        System.arraycopy(mHashes, index + 1, mHashes, index, mSize - index - 1);
        System.arraycopy(mArray, (index + 1) << 1, mArray, index << 1, (mSize - index - 1) << 1);
        mSize--;
        mArray[mSize << 1] = null;
        mArray[(mSize << 1) + 1] = null;
        return old;
    }

    @Override
    public Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        if (mSize == mHashes.length) {
            mHashes = Arrays.copyOf(mHashes, mSize * 2);
            mArray = Arrays.copyOf(mArray, mSize * 4);
        }
        mHashes[mSize] = key == null ? 0 : key.hashCode();
        mArray[mSize << 1] = key;
        mArray[(mSize << 1) + 1] = value;
        mSize++;
        return null;
    }

    @Override
    public Object get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? mArray[(index << 1) + 1] : null;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    @Override
    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    @Override
    public Object remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    @Override
    public int size() {
        return mSize;
    }

    @Override
    public void clear() {
        Arrays.fill(mArray, 0, mSize << 1, null);
        mSize = 0;
    }

    @Override
    public Set keySet() {
        return getCollections().getKeySet();
    }

    @Override
    public Set entrySet() {
        return getCollections().getEntrySet();
    }
}
