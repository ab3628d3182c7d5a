/*
 * Hash algorithm choices, each paired with a fixed integer code that getValue returns.
 */
package com.appsflyer;

public enum HashType {
    NONE(0x0),
    SHA1(0x1),
    MD5(0x2),
    SHA256(0x3);

    final private int value;

    HashType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
