package com.telbenex.launcher.theme.base.result.cache;

/**
 * Normal loads a page, served from the cache while it is fresh; LoadMore fetches the next page
 * and appends it to the cached one.
 */
public enum LoadType {
    Normal,
    LoadMore
}
