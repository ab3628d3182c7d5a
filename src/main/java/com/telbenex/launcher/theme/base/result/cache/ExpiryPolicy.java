package com.telbenex.launcher.theme.base.result.cache;

/**
 * Decides whether a cached page is stale, in place of CachedPage's 30-minute rule.
 */
public interface ExpiryPolicy {
    boolean isExpired(CachedPage page);
}
