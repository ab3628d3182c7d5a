package com.telbenex.launcher.theme.base.result.cache;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Hears how a load of BaseDataManager ended. requestBody is the body the load was sent with.
 * Failure codes: 1 for a network or server error (with Volley's error), 2 for a response that
 * could not be parsed (with no error).
 */
public interface DataLoadListener {
    void onLoaded(JSONObject requestBody, CachedPage page);

    void onLoadFailed(JSONObject requestBody, int code, VolleyError error);
}
