package com.telbenex.launcher.theme.base.result.cache;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Hears how a load of BaseDataManager ended. requestBody is the body the load was sent with.
 * Failure codes: 1 for a network or server error, or a body that is not JSON (with Volley's error,
 * a ParseError for the latter), 2 for a JSON response that is not a page (with no error).
 */
public interface DataLoadListener {
    void onLoaded(JSONObject requestBody, CachedPage page);

    void onLoadFailed(JSONObject requestBody, int code, VolleyError error);
}
