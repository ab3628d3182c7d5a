/*
 * Callback interface with a method taking a string result and a no-argument completion method.
 */
package com.appsflyer;

public interface ResultListener {
    void onResult(String result);

    void onComplete();
}
