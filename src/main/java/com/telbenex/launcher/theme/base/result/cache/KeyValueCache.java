/*
 * A contract for a string-keyed object cache with optional expiry on put, raw byte reads, removal
 * and clearing.
 */
package com.telbenex.launcher.theme.base.result.cache;

interface KeyValueCache {
    boolean remove(String key);

    void clear();

    boolean put(String key, Object obj);

    boolean put(String key, Object obj, long expiry);

    byte[] getBytes(String key);

    Object get(String key);

    boolean contains(String key);

    boolean isEmpty();
}
