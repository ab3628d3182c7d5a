/*
 * String constants shared as keys, values and event names, with no logic of their own; as
 * compile-time constants they are inlined wherever used, so editing one requires rebuilding every
 * caller.
 */
package com.telbenex.base.theme;

public class ThemeKeys {
    /**
     * Generic parameter keys; each literal is the constant name lowercased with the _KEY suffix
     * and underscores dropped.
     */
    public static final String CONTEXT_KEY = "context";
    public static final String ACTION_KEY = "action";
    public static final String CLICK_KEY = "click";
    public static final String VALUE_KEY = "value";
    public static final String THEME_ID_KEY = "themeid";
    public static final String CLASS_KEY = "class";
    public static final String RESULT_KEY = "result";
    public static final String SOURCE_KEY = "source";

    /**
     * Display and retention values, again the lowercased names with underscores removed.
     */
    public static final String WINDOW_SHOW = "windowshow";
    public static final String RETENTION_SHOW = "retentionshow";
    public static final String RETENTION_CLICK = "retentionclick";

    /**
     * Installed-state keys; the literal keeps the name's letters in lowercase, so CM_INSTALLED and
     * CML_INSTALLED differ only by the extra l.
     */
    public static final String CM_INSTALLED = "cminstalled";
    public static final String CML_INSTALLED = "cmlinstalled";
    public static final String LOCKER_INSTALLED = "lockerinstalled";
    public static final String HD_INSTALLED = "hdinstalled";

    /**
     * Numbered codes whose string is the decimal number in the name; the series skips 19 to 21 and
     * 33 to 39, so no constant here covers those values.
     */
    public static final String CODE_0 = "0";
    public static final String CODE_1 = "1";
    public static final String CODE_2 = "2";
    public static final String CODE_3 = "3";
    public static final String CODE_4 = "4";
    public static final String CODE_5 = "5";
    public static final String CODE_6 = "6";
    public static final String CODE_7 = "7";
    public static final String CODE_8 = "8";
    public static final String CODE_9 = "9";
    public static final String CODE_10 = "10";
    public static final String CODE_11 = "11";
    public static final String CODE_12 = "12";
    public static final String CODE_13 = "13";
    public static final String CODE_14 = "14";
    public static final String CODE_15 = "15";
    public static final String CODE_16 = "16";
    public static final String CODE_17 = "17";
    public static final String CODE_18 = "18";
    public static final String CODE_22 = "22";
    public static final String CODE_23 = "23";
    public static final String CODE_24 = "24";
    public static final String CODE_25 = "25";
    public static final String CODE_26 = "26";
    public static final String CODE_27 = "27";
    public static final String CODE_28 = "28";
    public static final String CODE_29 = "29";
    public static final String CODE_30 = "30";
    public static final String CODE_31 = "31";
    public static final String CODE_32 = "32";
    public static final String CODE_40 = "40";

    /**
     * Four event names sharing the beautify_theme_adSDK_ prefix and differing in the trailing step
     * (LoadAD, ReturnAD, showAD, clickAD); the mixed casing of the suffix is part of the literal.
     */
    public static final String AD_LOAD = "beautify_theme_adSDK_LoadAD";
    public static final String AD_RETURN = "beautify_theme_adSDK_ReturnAD";
    public static final String AD_SHOW = "beautify_theme_adSDK_showAD";
    public static final String AD_CLICK = "beautify_theme_adSDK_clickAD";

    /**
     * Short keys mixed with longer event names; only some literals carry the beautify_ prefix, so
     * the constant name does not show which form its value takes.
     */
    public static final String INLET  = "inlet";
    public static final String LOAD_TIME = "loadtime";
    public static final String FIRST_CLICK = "firstclick";
    public static final String SECOND_CLICK = "secondclick";
    public static final String BIG_THEME = "bigtheme";
    public static final String PRIVACY_REQUEST = "beautify_privacyrequest";
    public static final String BEAUTIFY_PRIVACY = "beautify_privacy";
    public static final String BEAUTIFY_OPEN = "beautify_theme_open";
    public static final String BEAUTIFY_RESULT_LINE = "beautify_theme_result_line";
    public static final String BEAUTIFY_SHOW_RESULT = "beautify_theme_showresult";
    public static final String SHOW_CASE = "showcase";
    public static final String SHOW_LINE = "showline";
    public static final String SHOW_RESULT = "showresult";

    /**
     * Theme flow event names; BACK_CLICK maps to beautify_theme_back_click despite its short name,
     * while PLACE is a bare key.
     */
    public static final String BEAUTIFY_THEME_SET = "beautify_theme_set";
    public static final String BEAUTIFY_THEME_SOURCE = "beautify_theme_source";
    public static final String BEAUTIFY_THEME_DETAIL = "beautify_theme_detail";
    public static final String BEAUTIFY_THEME_RESULT = "beautify_theme_result";
    public static final String BACK_CLICK = "beautify_theme_back_click";
    public static final String PLACE = "place";
}
