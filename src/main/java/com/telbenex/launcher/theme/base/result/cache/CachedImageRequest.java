package com.telbenex.launcher.theme.base.result.cache;

import android.graphics.Bitmap;

/**
 * An image request with a fixed retry policy and a settable priority. It can also override two
 * fields of the parsed cache entry.
 */
public class CachedImageRequest extends com.android.volley.toolbox.ImageRequest {

    /**
     * Defaults to true. It must be set before the response is parsed to have any effect.
     */
    private boolean neverExpire = true;

    /**
     * These constants feed the retry policy that the constructor installs on every request.
     */
    private static final int TIMEOUT_MS = 30000;
    private static final float BACKOFF_MULTIPLIER = 2f;
    private static final int MAX_RETRIES = 2;

    /**
     * Starts at LOW. setPriority changes what getPriority returns.
     */
    private com.android.volley.Request.Priority priority = com.android.volley.Request.Priority.LOW;

    public CachedImageRequest(String url, com.android.volley.Response.Listener<Bitmap> listener,
                              int maxWidth, int maxHeight, Bitmap.Config decodeConfig,
                              com.android.volley.Response.ErrorListener errorListener) {
        super(url, listener, maxWidth, maxHeight, decodeConfig, errorListener);

        // retry policy: timeout, max retries, backoff multiplier
        setRetryPolicy(new com.android.volley.DefaultRetryPolicy(TIMEOUT_MS, MAX_RETRIES, BACKOFF_MULTIPLIER));
    }

    public void setNeverExpire(boolean neverExpire) {
        this.neverExpire = neverExpire;
    }

    public void setPriority(com.android.volley.Request.Priority priority) {
        this.priority = priority;
    }

    @Override
    public com.android.volley.Request.Priority getPriority() {
        return priority;
    }

    @Override
    protected com.android.volley.Response<Bitmap> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        com.android.volley.Response<Bitmap> result = super.parseNetworkResponse(response);

        // keep the cache entry from ever expiring
        if (neverExpire && result != null && result.cacheEntry != null) {
            result.cacheEntry.ttl = Long.MAX_VALUE;
            result.cacheEntry.softTtl = Long.MAX_VALUE;
        }

        return result;
    }
}
