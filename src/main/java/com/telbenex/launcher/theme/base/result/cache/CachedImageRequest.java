/*
 * A Volley image request that gives each request a 30-second timeout with two retries, lets
 * callers change its priority after construction, and by default rewrites the parsed cache entry
 * so the cached bitmap is never treated as stale. Call setNeverExpire(false) before the response
 * is parsed to keep the lifetimes Volley derived from the response headers.
 */
package com.telbenex.launcher.theme.base.result.cache;

import android.graphics.Bitmap;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;

public class CachedImageRequest extends ImageRequest {

    /**
     * Read only inside parseNetworkResponse, so a change affects only responses parsed after it.
     */
    private boolean neverExpire = true;

    private static final int TIMEOUT_MS = 30000;
    /**
     * Volley's DefaultRetryPolicy grows the timeout by timeout × multiplier on each retry, so the
     * attempts wait 30 s, then 90 s, then 270 s.
     */
    private static final float BACKOFF_MULTIPLIER = 2f;
    private static final int MAX_RETRIES = 2;

    /**
     * Starts at LOW. setPriority changes what getPriority returns.
     */
    private Request.Priority priority = Request.Priority.LOW;

    public CachedImageRequest(String url, Response.Listener<Bitmap> listener,
                              int maxWidth, int maxHeight, Bitmap.Config decodeConfig,
                              Response.ErrorListener errorListener) {
        super(url, listener, maxWidth, maxHeight, decodeConfig, errorListener);

        // retry policy: timeout, max retries, backoff multiplier
        setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, MAX_RETRIES, BACKOFF_MULTIPLIER));
    }

    public void setNeverExpire(boolean neverExpire) {
        this.neverExpire = neverExpire;
    }

    public void setPriority(Request.Priority priority) {
        this.priority = priority;
    }

    @Override
    public Request.Priority getPriority() {
        return priority;
    }

    @Override
    protected Response<Bitmap> parseNetworkResponse(NetworkResponse response) {
        Response<Bitmap> result = super.parseNetworkResponse(response);

        // keep the cache entry from ever expiring
        if (neverExpire && result != null && result.cacheEntry != null) {
            // ttl decides when Volley must refetch and softTtl when it refreshes in the
            // background; with both at Long.MAX_VALUE, the entry is served from cache with
            // neither.
            result.cacheEntry.ttl = Long.MAX_VALUE;
            result.cacheEntry.softTtl = Long.MAX_VALUE;
        }

        return result;
    }
}
