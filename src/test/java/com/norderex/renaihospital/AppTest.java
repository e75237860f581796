package com.norderex.renaihospital;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.squareup.okhttp.Protocol;
import com.squareup.okhttp.mockwebserver.Dispatcher;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.RecordedRequest;
import com.squareup.okhttp.mockwebserver.SocketPolicy;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Shared set-up: MockWebServers stand as the HTTP and the HTTPS proxy of the whole run (the latter
 * with the build's certificate, which the test JVM trusts), so every request of the app reaches
 * them whatever its host. They answer by the request's "do" parameter from replies, which each test
 * fills (a null reply drops the connection); anything else gets a 404.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static MockWebServer server;
    private static MockWebServer tls;
    protected static final Map<String, String> replies = new HashMap<>();
    /** Request lines (absolute URLs, https ones as https://host/path) received since the test began. */
    protected static final List<String> requests = new ArrayList<>();

    private static class Replies extends Dispatcher {
        @Override
        public MockResponse dispatch(RecordedRequest request) {
            if (request.getMethod().equals("CONNECT")) {
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
            String path = request.getTlsVersion() == null ? request.getPath() : "https://" + request.getHeader("Host") + request.getPath();
            synchronized (requests) {
                requests.add(path);
                for (Map.Entry<String, String> e : replies.entrySet()) {
                    if (path.matches(".*[?&]do=" + e.getKey() + "(&.*)?")) {
                        return e.getValue() == null ? new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
                                : new MockResponse().setBody(e.getValue());
                    }
                }
            }
            return new MockResponse().setResponseCode(404);
        }
    }

    @Before
    public void proxy() throws Exception {
        synchronized (requests) {
            replies.clear();
            requests.clear();
        }
        if (server == null) {
            server = new MockWebServer();
            server.setDispatcher(new Replies());
            server.start();
            char[] password = "stand-in".toCharArray();
            KeyStore key = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
                key.load(in, password);
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(key, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            tls = new MockWebServer();
            tls.useHttps(context.getSocketFactory(), true);
            tls.setProtocols(Arrays.asList(Protocol.HTTP_1_1));
            tls.setDispatcher(new Replies() {
                @Override
                public MockResponse peek() {
                    // every connection to the https proxy opens with CONNECT
                    return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
                }
            });
            tls.start();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(tls.getPort()));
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
