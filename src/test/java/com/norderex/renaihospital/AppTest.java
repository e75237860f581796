package com.norderex.renaihospital;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.squareup.okhttp.mockwebserver.Dispatcher;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Shared set-up: one MockWebServer stands as the HTTP proxy of the whole run, so every request of
 * the app reaches it whatever its host. It answers by the request's "do" parameter from replies,
 * which each test fills; anything else gets a 404.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static MockWebServer server;
    protected static final Map<String, String> replies = new HashMap<>();
    /** Request lines (absolute URLs) received since the test began. */
    protected static final List<String> requests = new ArrayList<>();

    @Before
    public void proxy() throws Exception {
        synchronized (requests) {
            replies.clear();
            requests.clear();
        }
        if (server == null) {
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    String path = request.getPath();
                    synchronized (requests) {
                        requests.add(path);
                        for (Map.Entry<String, String> e : replies.entrySet()) {
                            if (path.matches(".*[?&]do=(%20)?" + e.getKey() + "(&.*)?")) {
                                return new MockResponse().setBody(e.getValue());
                            }
                        }
                    }
                    return new MockResponse().setResponseCode(404);
                }
            });
            server.start();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    /** Runs the main looper until condition holds (replies arrive on OkHttp's threads). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
        }
        throw new AssertionError("timed out");
    }

    /** Waits until a request with the given fragment has been received. */
    protected static String waitForRequest(final String part) throws Exception {
        final String[] found = new String[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                synchronized (requests) {
                    for (String r : requests) {
                        if (r.contains(part)) {
                            found[0] = r;
                        }
                    }
                }
                return found[0] != null;
            }
        });
        return found[0];
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
