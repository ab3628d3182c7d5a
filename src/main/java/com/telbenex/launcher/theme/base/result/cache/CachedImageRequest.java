package com.telbenex.launcher.theme.base.result.cache;

import android.graphics.Bitmap;

/**
 * An image request with a fixed retry policy and a settable priority. It can also override two
 * fields of the parsed cache entry.
 */
public class CachedImageRequest extends com.u1d54u5d9.u1d54u5d9.u1d54u5d9.u2c6ufe76 {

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
     * Starts at LOW. setPriority changes what ـﾞ returns.
     */
    private com.u1d54u5d9.u1d54u5d9.u1d54 priority = com.u1d54u5d9.u1d54u5d9.u1d54.LOW;

    public CachedImageRequest(String url, com.u1d54u5d9.u1d54u5d9.u2c6ufe76 listener,
                              int maxWidth, int maxHeight, Bitmap.Config decodeConfig,
                              com.u1d54u5d9.u1d54u5d9.u1d4eu2cb errorListener) {
        super(url, listener, maxWidth, maxHeight, decodeConfig, errorListener);

        // retry policy: timeout, max retries, backoff multiplier
        ᵔי(new com.u1d54u5d9.u1d54u5d9.u1d54u640(TIMEOUT_MS, MAX_RETRIES, BACKOFF_MULTIPLIER));
    }

    public void setNeverExpire(boolean neverExpire) {
        this.neverExpire = neverExpire;
    }

    public void setPriority(com.u1d54u5d9.u1d54u5d9.u1d54 priority) {
        this.priority = priority;
    }

    @Override
    public com.u1d54u5d9.u1d54u5d9.u1d54 ـﾞ() {
        return priority;
    }

    @Override
    protected com.u1d54u5d9.u1d54u5d9.u674u2d1 ᵔי(com.u1d54u5d9.u1d54u5d9.u2c8u1d4e response) {
        com.u1d54u5d9.u1d54u5d9.u674u2d1 result = super.ᵔי(response);

        // keep the cache entry from ever expiring
        if (neverExpire && result != null && result.ʿـ != null) {
            result.ʿـ.ᵢʻ = Long.MAX_VALUE;
            result.ʿـ.ﹳـ = Long.MAX_VALUE;
        }

        return result;
    }
}
