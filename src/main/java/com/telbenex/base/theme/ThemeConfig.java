/*
 * Holds two compile-time constants: a switch that is off and a version code string.
 */
package com.telbenex.base.theme;

public class ThemeConfig {
    public static final boolean ENABLED = false;
    public static final String VERSION_CODE = "0024025";
}
