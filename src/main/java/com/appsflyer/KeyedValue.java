/*
 * Holds a key, an enabled flag and an owner reference; only the key and flag have getters.
 */
package com.appsflyer;

final class KeyedValue {
    private String key;
    private boolean enabled;
    private KeyedValueOwner owner;

    KeyedValue(KeyedValueOwner owner, String key, boolean enabled) {
        this.owner = owner;
        this.key = key;
        this.enabled = enabled;
    }

    public final String toString() {
        // Formats as key,enabled; for example, key "x" enabled gives x,true.
        return String.format("%s,%s",key,enabled);
    }

    final boolean isEnabled() {
        return enabled;
    }

    final String getKey() {
        return key;
    }
}
