package com.telbenex.launcher.theme.base.result.cache;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads result pages as JSON over Volley and keeps them by key, in memory and, when asked, on
 * disk under the app's cache folder.
 */
public class BaseDataManager {

    /**
     * Cache key to CachedPage, read and written on the main thread, where Volley delivers.
     */
    final Map resultCache = new HashMap();

    private final KeyValueCache diskCache;

    private final RequestQueue requestQueue;

    public BaseDataManager(Context context) {
        diskCache = new DiskKeyValueCache(new File(context.getCacheDir(), "results"));
        requestQueue = Volley.newRequestQueue(context);
    }

    /**
     * Reads a page whose keys are CachedPage's property names; items is an array, and every other
     * key may be left out. A page without a timestamp is stamped now.
     */
    public CachedPage parseResult(String key, String url, JSONObject json) throws JSONException {
        CachedPage page = new CachedPage();
        JSONArray items = json.getJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            // Each item is kept as its JSON text, so that the page stays serializable.
            page.getItems().add(items.getString(i));
        }
        page.setToken(json.optString("token", null));
        page.setTimestamp(json.optLong("timestamp", System.currentTimeMillis()));
        page.setComplete(json.optBoolean("complete", false));
        page.setTotalPages(json.optInt("totalPages", 0));
        page.setCurrentPage(json.optInt("currentPage", 1));
        page.setLabel(json.optString("label", null));
        page.setSubTitle(json.optString("subTitle", null));
        page.setSummary(json.optString("summary", null));
        page.setOffset(json.optInt("offset", 0));
        page.setTotalCount(json.optInt("totalCount", -1));
        return page;
    }

    public void persistResult(String key, CachedPage page) {
        diskCache.put(key, page);
    }

    /**
     * The cached page for key, from memory, else from disk (and then kept in memory too).
     */
    public CachedPage getCachedResult(String key) {
        CachedPage page = (CachedPage) resultCache.get(key);
        if (page == null) {
            page = (CachedPage) diskCache.get(key);
            if (page != null) {
                resultCache.put(key, page);
            }
        }
        return page;
    }

    /**
     * Loads the page at url. A Normal load is answered from the cache while the cached page is
     * fresh; otherwise the request goes out, with requestBody as its JSON body (a GET when it is
     * null). The listener is held weakly and hears the outcome on the main thread.
     */
    public void loadResult(String key, String url, JSONObject requestBody, DataLoadListener listener,
                           LoadType loadType, boolean shouldPersist) {
        if (loadType == LoadType.Normal) {
            CachedPage cached = getCachedResult(key);
            if (cached != null && !cached.isExpired()) {
                listener.onLoaded(requestBody, cached);
                return;
            }
        }
        final WeakReference listenerRef = new WeakReference(listener);
        JsonObjectRequest request = new JsonObjectRequest(url, requestBody,
                new JsonResponseListener(this, key, url, listenerRef, requestBody, loadType, shouldPersist),
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        DataLoadListener listener = (DataLoadListener) listenerRef.get();
                        if (listener != null) {
                            listener.onLoadFailed(requestBody, 1, error);
                        }
                    }
                });
        requestQueue.add(request);
    }
}
