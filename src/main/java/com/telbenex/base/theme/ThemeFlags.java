/*
 * Compile-time switches (four of the six booleans are on) and a default theme name string; being
 * static final constants, they are inlined into callers, so changing one means rebuilding every
 * user.
 */
package com.telbenex.base.theme;

public class ThemeFlags {
    public static final boolean ENABLE_CACHE = true;
    public static final boolean ENABLE_PREVIEW = true;
    public static final boolean ENABLE_STATS = true;
    public static final boolean ENABLE_RESULT = true;
    public static final boolean SHOW_LOCKER_AD = false;

    public static final String DEFAULT_THEME_NAME = "themedefault";

    public static final boolean USE_NEW_THEME = false;

}
