/*
 * Drives BaseDataManager.loadResult against an HTTP server the test starts, whose responses come
 * from the pages map by path, while hits counts every request so a test can tell a network load
 * from a cache hit. load sends one request, then runs the main looper until the Outcome listener
 * has fired. The tests cover parsing into CachedPage, the memory cache, appending a load more
 * page, pages persisted to disk and read back by a new manager, failure codes, and expiry.
 */
package com.telbenex.launcher.theme.base.result.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Loads pages with Volley's real queue from an HTTP server on 127.0.0.1 that the test starts.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseDataManagerTest {

    private HttpServer server;
    /**
     * Maps a request path to the JSON body served for it; it is read on the server's thread while
     * tests write it on the test thread.
     */
    private final Map<String, String> pages = new ConcurrentHashMap<>();
    /**
     * Counts every request the server receives; tests compare it before and after a load to prove
     * whether the network was used.
     */
    private final AtomicInteger hits = new AtomicInteger();
    private Context context;

    /**
     * Keeps the outcome of one load.
     */
    private static class Outcome implements DataLoadListener {
        CachedPage page;
        int code;
        VolleyError error;
        /**
         * Set by either callback; load polls it to know when a result has arrived.
         */
        boolean done;

        public void onLoaded(JSONObject requestBody, CachedPage page) {
            this.page = page;
            done = true;
        }

        public void onLoadFailed(JSONObject requestBody, int code, VolleyError error) {
            this.code = code;
            this.error = error;
            done = true;
        }
    }

    @Before
    public void startServer() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Port 0 lets the system pick a free port, and url reads the real port back from the
        // server address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            String body = pages.get(exchange.getRequestURI().getPath());
            byte[] bytes = (body == null ? "{}" : body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // A path with no page gets status 500 with the body {}, and the declared length is the
            // exact byte count of the body.
            exchange.sendResponseHeaders(body == null ? 500 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Two pages for the key hot, each with totalPages 4; /broken answers 200 but its items
        // value is a string, not an array.
        pages.put("/themes/1", "{\"items\":[\"a\",{\"id\":2}],\"totalPages\":4,\"totalCount\":3,\"label\":\"Hot\"}");
        pages.put("/themes/2", "{\"items\":[\"c\"],\"totalPages\":4,\"totalCount\":3,\"token\":\"next\"}");
        pages.put("/broken", "{\"items\":\"none\"}");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private Outcome load(BaseDataManager manager, String key, String path, LoadType type, boolean persist) throws Exception {
        Outcome outcome = new Outcome();
        manager.loadResult(key, url(path), null, outcome, type, persist);
        // Volley delivers its callbacks through the main looper, which Robolectric runs only when
        // idled, so the loop idles it and sleeps 10 ms up to 1000 times, about 10 seconds, before
        // failing.
        for (int i = 0; i < 1000 && !outcome.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer for " + path, outcome.done);
        return outcome;
    }

    @Test
    public void loadsCachesPersistsAndAppendsPages() throws Exception {
        BaseDataManager manager = new BaseDataManager(context);

        CachedPage first = load(manager, "hot", "/themes/1", LoadType.Normal, true).page;
        // Items are kept as strings: a plain string stays a, and a JSON object becomes its JSON
        // text.
        assertEquals(List.of("a", "{\"id\":2}"), first.getItems());
        assertEquals("Hot", first.getLabel());
        assertTrue(first.isComplete());
        // A Normal load with persist on stores the very page it delivers in resultCache under its
        // key.
        assertSame(first, manager.resultCache.get("hot"));

        // A LoadMore on the same key delivers only the new page, with currentPage 2, while the
        // cached page gains its items at the end and takes its token and page number.
        CachedPage more = load(manager, "hot", "/themes/2", LoadType.LoadMore, true).page;
        assertEquals(List.of("c"), more.getItems());
        assertEquals(2, more.getCurrentPage());
        assertEquals(List.of("a", "{\"id\":2}", "c"), first.getItems());
        assertEquals("next", first.getToken());
        assertEquals(2, first.getCurrentPage());

        // A Normal load on a cached key gives back the same object, and a new manager with an
        // empty memory cache reads the persisted page from disk; hits staying the same proves
        // neither load reached the server.
        int before = hits.get();
        assertSame(first, load(manager, "hot", "/themes/1", LoadType.Normal, true).page);
        CachedPage fromDisk = load(new BaseDataManager(context), "hot", "/themes/1", LoadType.Normal, true).page;
        assertEquals(before, hits.get());
        assertEquals(List.of("a", "{\"id\":2}", "c"), fromDisk.getItems());
        assertEquals(2, fromDisk.getCurrentPage());
    }

    @Test
    public void failuresAndLoadMoreWithNothingCached() throws Exception {
        BaseDataManager manager = new BaseDataManager(context);

        // The /broken page arrives with status 200 but fails to parse: the listener gets code 2
        // with no VolleyError, and nothing is cached.
        Outcome broken = load(manager, "broken", "/broken", LoadType.Normal, true);
        assertEquals(2, broken.code);
        assertNull(broken.error);
        assertNull(manager.resultCache.get("broken"));

        // A 500 answer gives code 1 together with the VolleyError.
        Outcome serverError = load(manager, "gone", "/gone", LoadType.Normal, false);
        assertEquals(1, serverError.code);
        assertNotNull(serverError.error);

        // A LoadMore with nothing cached under its key still delivers the page, but it is stored
        // neither in memory nor in the cache that getCachedResult reads.
        Outcome more = load(manager, "fresh", "/themes/2", LoadType.LoadMore, true);
        assertEquals(List.of("c"), more.page.getItems());
        assertNull(manager.resultCache.get("fresh"));
        assertNull(manager.getCachedResult("fresh"));
    }

    @Test
    public void expiredOrUnpersistedPagesGoToTheNetwork() throws Exception {
        BaseDataManager manager = new BaseDataManager(context);
        CachedPage page = load(manager, "hot", "/themes/1", LoadType.Normal, false).page;
        // With persist off, the results folder under the cache dir must exist but stay empty.
        assertTrue(new File(context.getCacheDir(), "results").list().length == 0);

        // Setting the timestamp 31 minutes back passes the 30 minute limit that CachedPageTest
        // checks, so the next Normal load goes to the server once and returns a page that is not
        // expired.
        page.setTimestamp(System.currentTimeMillis() - 31 * 60 * 1000);
        int before = hits.get();
        CachedPage reloaded = load(manager, "hot", "/themes/1", LoadType.Normal, false).page;
        assertEquals(before + 1, hits.get());
        assertTrue(!reloaded.isExpired());
    }
}
