/*
 * Immutable pair of a string value and a boolean flag, built only within this package and read
 * through getters.
 */
package com.appsflyer;

public final class TaggedValue {
    private final String value;
    private final boolean flag;

    TaggedValue(String value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    public final boolean isFlag() {
        return flag;
    }

    public final String getValue() {
        return value;
    }
}
