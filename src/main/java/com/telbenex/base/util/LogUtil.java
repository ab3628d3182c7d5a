/*
 * Forwards an error message and its throwable to Android's error log.
 */
package com.telbenex.base.util;

import android.util.Log;

public class LogUtil {

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
