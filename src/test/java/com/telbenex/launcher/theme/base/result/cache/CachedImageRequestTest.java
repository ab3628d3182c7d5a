package com.telbenex.launcher.theme.base.result.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Calls CachedImageRequest.parseNetworkResponse directly on PNG bytes made with ImageIO, with no
 * queue and no network, and checks the decoded size, the cache entry's lifetime, the retry
 * policy's timeouts and the request priority.
 */
@RunWith(RobolectricTestRunner.class)
public class CachedImageRequestTest {

    /**
     * Encodes a blank ARGB image of the given size as PNG and wraps it as a Volley response with
     * status 200 and no headers, so no cache headers give the entry any freshness of its own.
     */
    private static NetworkResponse pngResponse(int width, int height) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB), "png", png);
        return new NetworkResponse(png.toByteArray());
    }

    /**
     * Max width and height of 0 leave the decoded image at its own size; both listeners do
     * nothing, since the tests only parse.
     */
    private static CachedImageRequest request() {
        return new CachedImageRequest("http://127.0.0.1/icon.png", bitmap -> { }, 0, 0,
                Bitmap.Config.ARGB_8888, error -> { });
    }

    @Test
    public void decodesImageWithRetryPolicyPriorityAndNeverExpiringEntry() throws Exception {
        CachedImageRequest request = request();
        Response<Bitmap> response = request.parseNetworkResponse(pngResponse(24, 16));
        assertTrue(response.isSuccess());
        assertEquals(24, response.result.getWidth());
        assertEquals(16, response.result.getHeight());
        // With never expire on, which is the default here, ttl and softTtl are both
        // Long.MAX_VALUE, so the entry never reports expired.
        assertEquals(Long.MAX_VALUE, response.cacheEntry.ttl);
        assertEquals(Long.MAX_VALUE, response.cacheEntry.softTtl);
        assertFalse(response.cacheEntry.isExpired());

        // The timeout starts at 30000 ms; the first retry raises it to 90000, 30000 plus twice
        // 30000, and the third retry throws, so two retries are allowed.
        RetryPolicy policy = request.getRetryPolicy();
        assertEquals(30000, policy.getCurrentTimeout());
        policy.retry(new TimeoutError());
        assertEquals(90000, policy.getCurrentTimeout());
        policy.retry(new TimeoutError());
        assertThrows(VolleyError.class, () -> policy.retry(new TimeoutError()));

        // The default priority is LOW, and setPriority replaces it.
        assertEquals(Request.Priority.LOW, request.getPriority());
        request.setPriority(Request.Priority.IMMEDIATE);
        assertEquals(Request.Priority.IMMEDIATE, request.getPriority());
    }

    @Test
    public void entryExpiresAsServedUnlessNeverExpire() throws Exception {
        CachedImageRequest request = request();
        // With never expire off, the entry takes its lifetime from the response headers; none are
        // sent, so it is expired at once.
        request.setNeverExpire(false);
        Response<Bitmap> response = request.parseNetworkResponse(pngResponse(4, 4));
        assertTrue(response.cacheEntry.isExpired());
    }
}
