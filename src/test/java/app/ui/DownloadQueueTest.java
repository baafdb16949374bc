/*
 * Drives DownloadQueue, a Volley request queue, with a real disk cache and a stub HTTP stack.
 * Adding requests must number them in order, set the queue as their owner, track them in
 * currentRequests and notify the listeners in finishedListeners. Started workers must answer one
 * request from the cache and the other from the network, delivering both on the main looper. The
 * test idles that looper by hand while polling, and the stack counts its calls to show the cached
 * request never reaches it.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HttpResponse;
import core.QueueListener;
import core.QueuedRequest;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadQueueTest {
    /**
     * Synchronised because deliveries may be added from a thread other than the test thread.
     */
    private final List<String> delivered = Collections.synchronizedList(new ArrayList<>());

    private class TextRequest extends QueuedRequest<String> {
        TextRequest(String url) {
            super(Request.Method.GET, url, null);
        }

        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse response) {
            return Response.success(new String(response.data), HttpHeaderParser.parseCacheHeaders(response));
        }

        @Override
        protected void deliverResponse(String response) {
            // Tags each delivery with the kind of thread it ran on, so the test can require the
            // main thread.
            delivered.add((Looper.myLooper() == Looper.getMainLooper() ? "main:" : "other:") + response);
        }
    }

    @Test
    public void addTracksAndWorkersAnswerFromCacheOrTransport() throws Exception {
        AtomicInteger transportCalls = new AtomicInteger();
        BaseHttpStack stack = new BaseHttpStack() {
            @Override
            public HttpResponse executeRequest(Request<?> request, Map<String, String> headers) {
                transportCalls.incrementAndGet();
                // The body echoes the URL, letting the assertion tell which request went over the
                // network.
                return new HttpResponse(200, Collections.emptyList(), ("net " + request.getUrl()).getBytes());
            }
        };
        DiskBasedCache cache = new DiskBasedCache(Files.createTempDirectory("cache").toFile());
        // Initialised on the test thread, so the entry is stored before any worker starts.
        cache.initialize();
        Cache.Entry entry = new Cache.Entry();
        entry.data = "cached".getBytes();
        // With both TTLs at Long.MAX_VALUE the entry is neither expired nor due for refresh, so
        // request a makes no network call.
        entry.ttl = entry.softTtl = Long.MAX_VALUE;
        entry.responseHeaders = Collections.emptyMap();
        // Stored under the request URL, Volley's default cache key for a GET request.
        cache.put("http://host/a", entry);
        DownloadQueue queue = new DownloadQueue(cache, new BasicNetwork(stack));
        // Each listener call raises this count, so after two adds it must read 2.
        AtomicInteger changes = new AtomicInteger();
        ((List<QueueListener>) queue.finishedListeners).add(changes::incrementAndGet);

        TextRequest a = new TextRequest("http://host/a");
        TextRequest b = new TextRequest("http://host/b");
        queue.add(a);
        queue.add(b);
        // Sequence numbers start at 1 and follow the order of add().
        assertEquals(1, a.getSequence());
        assertEquals(2, b.getSequence());
        assertSame(queue, a.owner);
        assertTrue(((Set<?>) queue.currentRequests).contains(b));
        assertEquals(2, changes.get());

        queue.startDispatchers();
        Thread firstCacheWorker = (Thread) queue.cacheDispatcher;
        // The second start must end the first cache worker, which then exits within the join
        // timeout, and install a new one.
        queue.startDispatchers();
        firstCacheWorker.join(5000);
        assertFalse(firstCacheWorker.isAlive());
        assertNotSame(firstCacheWorker, queue.cacheDispatcher);

        // Polls for up to 500 × 10 ms = 5 s, idling the paused main looper each round so that
        // posted deliveries run.
        for (int i = 0; i < 500 && delivered.size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Compared as a set, because the cache and network paths can finish in either order.
        assertEquals(Set.of("main:cached", "main:net http://host/b"), Set.copyOf(delivered));
        // Exactly one transport call: b went over the network, and a was answered from the cache.
        assertEquals(1, transportCalls.get());
    }
}
