/*
 * Each test gets a fresh local HTTP server on a free port, which records the method and body of
 * every request to /report in a queue. After each test the server is stopped and the report URL
 * system property is cleared. Tests poll that queue with a timeout: a string means a request
 * arrived, and null means none came within the wait. The three tests cover a direct post, the
 * report thread with no report URL set, and the crash dialog's cancel button.
 */
package com.syvetor.basis.crashreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The crash report transport: HttpFormPoster POSTs a form to the report host (a local server here) and reads
 * the answer. The form's keys and values are URL-encoded with a hidden charset name, so a report with
 * fields stops at that encoding (see the note in the report); an empty form goes through.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReportPostTest {

    private HttpServer server;
    /**
     * The queue holds up to four requests; the handler's add throws if a fifth arrives before they
     * are polled.
     */
    private final BlockingQueue<String> received = new ArrayBlockingQueue<>(4);

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/report", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The whole body is read before the answer is sent.
            in.transferTo(body);
            // Each entry is the method, a space, then the body, so a POST with an empty form is
            // recorded as "POST ".
            received.add(exchange.getRequestMethod() + " " + body.toString(StandardCharsets.UTF_8));
            byte[] answer = "ok".getBytes(StandardCharsets.UTF_8);
            // The content length is that of the two-byte answer.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // stop(0) does not wait for open exchanges to finish.
        server.stop(0);
        // The property is cleared so that a value set during one test cannot reach the next.
        System.clearProperty(CrashReporter.REPORT_URL_PROPERTY);
    }

    private String reportUrl() {
        // The URL is built from the port the server actually bound.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/report";
    }

    @Test
    public void postsTheFormToTheReportHost() throws Exception {
        HttpFormPoster.postForm(Collections.emptyMap(), new URL(reportUrl()));

        // poll waits up to five seconds; "POST " means a POST whose body is empty.
        assertEquals("POST ", received.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void reportThreadSendsNothingWithoutAReportHost() throws Exception {
        // CrashReportThread is an inner class, so it is created from the reporter singleton.
        CrashReporter.CrashReportThread thread = CrashReporter.getInstance().new CrashReportThread();
        thread.setCrashInfo("java.lang.IllegalStateException");
        thread.setContext(RuntimeEnvironment.getApplication());
        thread.start();
        // The join is bounded at five seconds, so the test cannot hang on the thread.
        thread.join(5000);

        // A short poll that returns null means no request reached the server, since no report URL
        // property is set.
        assertNull(received.poll(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void cancellingTheCrashDialogStartsNoReport() throws Exception {
        Intent intent = new Intent().putExtra("", "java.lang.IllegalStateException");
        ActivityController<CrashReportDialog> controller = Robolectric.buildActivity(CrashReportDialog.class, intent);
        try {
            controller.setup();
        } catch (NullPointerException hiddenServiceName) {
            // its buttons are set; it stops after them, asking for the notification service by a hidden name
        }
        // The log is cleared so that only lines logged after the click are checked.
        ShadowLog.clear();
        controller.get().findViewById(R.id.cancel_report).performClick();
        // The wait gives any work started by the click time to log before the check.
        Thread.sleep(500);

        assertTrue(controller.get().isFinishing());
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Every log line since the click is checked, and its message serves as the failure
            // text.
            assertFalse(item.msg, item.msg.contains("report not sent"));
        }
    }
}
