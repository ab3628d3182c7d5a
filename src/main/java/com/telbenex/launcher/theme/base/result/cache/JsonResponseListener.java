/*
 * A Volley success callback that turns a JSON response into a CachedPage through the owning
 * BaseDataManager, caches it, and reports to a weakly held DataLoadListener. Any load type other
 * than LoadMore replaces the in-memory entry for cacheKey. A LoadMore appends its items to the
 * entry already cached and advances that entry's page number. When shouldPersist is set, the
 * cached page is also passed to persistResult. A null parse result or a JSONException is reported
 * as onLoadFailed with code 2.
 */
package com.telbenex.launcher.theme.base.result.cache;

import java.lang.ref.WeakReference;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import com.telbenex.base.util.LogUtil;

class JsonResponseListener implements Response.Listener {

    final String cacheKey;

    final String requestUrl;

    /**
     * A weak reference, so a pending request does not keep the listener alive; once it is
     * collected, every callback is skipped while caching still happens.
     */
    final WeakReference listenerRef;

    final JSONObject requestBody;

    final LoadType loadType;

    final boolean shouldPersist;

    final BaseDataManager owner;

    JsonResponseListener(BaseDataManager owner, String cacheKey, String requestUrl, WeakReference listenerRef, JSONObject requestBody, LoadType loadType, boolean shouldPersist) {
        this.owner = owner;
        this.cacheKey = cacheKey;
        this.requestUrl = requestUrl;
        this.listenerRef = listenerRef;
        this.requestBody = requestBody;
        this.loadType = loadType;
        this.shouldPersist = shouldPersist;
    }

    @Override
    public void onResponse(Object response) {
        // Assumes the request delivers a JSONObject; any other type fails the cast here.
        handleResponse((JSONObject) response);
    }

    public void handleResponse(JSONObject jsonObject) {
        try {
            CachedPage page = owner.parseResult(cacheKey, requestUrl, jsonObject);
            if (page == null) {
                DataLoadListener listener = (DataLoadListener) listenerRef.get();
                if (listener != null) {
                    listener.onLoadFailed(requestBody, 2, null);
                }
                return;
            }
            if (loadType != LoadType.LoadMore) {
                owner.resultCache.put(cacheKey, page);
                // complete is recomputed only for a page that carries a nonzero timestamp.
                if (page.getTimestamp() != 0) {
                    page.setComplete(page.hasMore());
                }
                if (shouldPersist) {
                    owner.persistResult(cacheKey, page);
                }
            } else {
                // If nothing is cached for the key, or its item list is null, the new page is
                // neither merged nor persisted, yet the listener still receives it below.
                CachedPage old = (CachedPage) owner.resultCache.get(cacheKey);
                if (old != null && old.getItems() != null) {
                    old.getItems().addAll(page.getItems());
                    if (old.getTotalPages() != 0) {
                        old.setComplete(page.hasMore());
                    }
                    old.setToken(page.getToken());
                    // Page numbers advance by one per merged LoadMore, so three successful loads
                    // starting from page 1 leave page 4.
                    old.setCurrentPage(old.getCurrentPage() + 1);

                    // update total count.
                    old.setTotalCount(page.getTotalCount());

                    // The listener gets the new page rather than the merged one, but tagged with
                    // the merged page number.
                    page.setCurrentPage(old.getCurrentPage());
                    page.setComplete(page.hasMore());

                    if (shouldPersist) {
                        owner.persistResult(cacheKey, old);
                    }
                }
            }

            DataLoadListener listener = (DataLoadListener) listenerRef.get();
            if (listener != null) {
                listener.onLoaded(requestBody, page);
            }
        } catch (JSONException e) {
            LogUtil.error("BaseDataManager", "request fail", e);
            DataLoadListener listener = (DataLoadListener) listenerRef.get();
            if (listener != null) {
                listener.onLoadFailed(requestBody, 2, null);
            }
        }
    }

}
