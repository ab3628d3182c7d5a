/*
 * Single-method callback reporting a success flag, a message and a string array.
 */
package com.telbenex.base.theme;

public interface ThemeListener {
    public void onResult(boolean succeed, String msg, final String[] data);
}
