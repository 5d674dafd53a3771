/*
 * Sends two requests through JsonApiRequest to a JDK HttpServer on a free local port, reached
 * through the host system property. The server's handler records each request's method and body,
 * and answers with the same JSON whatever status the shared status field holds. The test first
 * checks that a string request at 200 delivers the parsed fields and was a POST carrying its
 * argument. It then switches the status to 500 and checks that a metrics request goes to the error
 * listener with that status code, even though the body is valid JSON. Teardown stops the server
 * and clears the property.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.VolleyError;
import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.net.LocalBackEnd;
import com.syvetor.basis.net.NetworkUtils2;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A request built through BaseNetRequest.requestBuilder() (unnamed JsonApiRequest) goes to the back end named by
 * the drama.backend.host setting — here a local HTTP server — and its answer or error reaches the caller's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonApiRequestTest {

    private HttpServer server;
    /**
     * Read on each exchange, so setting it mid-test changes only the answers that follow; it
     * starts at 200.
     */
    private final AtomicInteger status = new AtomicInteger(200);
    /**
     * Atomic because the handler runs on the server's threads while the test reads these values.
     */
    private final AtomicReference<String> seenMethod = new AtomicReference<>();
    private final AtomicReference<String> seenBody = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; backlog 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Context "/" matches every path, so the handler sees the request whatever path the client
        // builds.
        server.createContext("/", exchange -> {
            seenMethod.set(exchange.getRequestMethod());
            // The request body is read in full before any reply, so seenBody holds the complete
            // payload.
            seenBody.set(readAll(exchange.getRequestBody()));
            byte[] answer = "{\"balance\":42,\"name\":\"drama\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // The length given is the byte count of the UTF-8 answer, which is sent unchanged
            // under either status.
            exchange.sendResponseHeaders(status.get(), answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        // Set after start() so that getAddress() returns the port that was actually bound.
        System.setProperty(NetworkUtils2.HOST_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Cleared so that later tests in the same JVM don't target a server that has stopped.
        System.clearProperty(NetworkUtils2.HOST_PROPERTY);
    }

    @Test
    public void answerAndErrorReachTheListeners() {
        JsonApiRequest client = new JsonApiRequest(RuntimeEnvironment.getApplication());

        AtomicReference<JSONObject> answer = new AtomicReference<>();
        AtomicReference<VolleyError> error = new AtomicReference<>();
        client.sendStringRequest("episode-7", answer::set, error::set);
        // Waits until one of the two listeners has fired.
        LocalBackEnd.awaitOnMain(() -> answer.get() != null || error.get() != null);
        // This message separates a timeout from a wrong answer before the specific checks below
        // run.
        assertTrue("no answer from the local server", answer.get() != null || error.get() != null);

        assertNull(error.get());
        assertEquals(42, answer.get().optInt("balance"));
        assertEquals("drama", answer.get().optString("name"));
        assertEquals("POST", seenMethod.get());
        assertTrue(seenBody.get(), seenBody.get().contains("episode-7"));

        // The handler reads the status per exchange, so only the metrics request below gets 500.
        status.set(500);
        AtomicReference<JSONObject> answer2 = new AtomicReference<>();
        AtomicReference<VolleyError> error2 = new AtomicReference<>();
        client.sendMetricsRequest(12L, 3, 1, answer2::set, error2::set);
        LocalBackEnd.awaitOnMain(() -> answer2.get() != null || error2.get() != null);
        assertTrue("no answer from the local server", answer2.get() != null || error2.get() != null);

        assertNull(answer2.get());
        // An HTTP error status makes Volley call the error listener with the response attached,
        // which is where the 500 is read.
        assertNotNull(error2.get().networkResponse);
        assertEquals(500, error2.get().networkResponse.statusCode);
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[1024];
        int n;
        // read returns -1 at end of stream, which ends the loop; each chunk is up to 1024 bytes.
        while ((n = in.read(chunk)) > 0) {
            buf.write(chunk, 0, n);
        }
        // Decoded as UTF-8 so the contains("episode-7") check works on text.
        return buf.toString("UTF-8");
    }
}
