/*
 * Exercises two static bridge entry points with a callback that collects what they hand back. The
 * download test serves a 20000-byte body from a JDK HttpServer on a free loopback port and calls
 * downloadWithProgress. It polls the main looper until the final answer arrives, then checks the
 * progress reports and compares the saved file byte for byte. The install check needs no server
 * and expects false for a package that is not installed. @After stops the server only when a test
 * created one.
 */
package com.syvetor.web.cocos.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.net.download.update.DownloadPaths;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import wendu.dsbridge.CompletionHandler;

/**
 * The page asks the bridge for a download with progress: the file comes from a local server into the app's files,
 * the page gets progress and then its answer; and asks whether an app is installed.
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeApiTest {
    /**
     * Set only by the download test and null otherwise, which is why stopServer checks it.
     */
    private HttpServer server;

    /** Collects what the bridge hands back to the page. */
    static class PageCallback implements CompletionHandler<String> {
        final List<String> progress = new ArrayList<>();
        /**
         * Null until a complete call; the polling loop waits on it, and the no-argument complete
         * also makes it non-null.
         */
        String answer;

        @Override
        public void complete(String retValue) {
            answer = retValue;
        }

        @Override
        public void complete() {
            answer = "";
        }

        @Override
        public void setProgressData(String value) {
            progress.add(value);
        }
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void downloadWithProgressSavesTheFileAndAnswersThePage() throws Exception {
        // Byte i holds i cast to a byte, so values wrap every 256 bytes and the content depends on
        // position; assertArrayEquals then catches dropped or reordered chunks.
        byte[] body = new byte[20000];
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) i;
        }
        // Port 0 lets the system pick a free port, and the URL below reads the chosen one back
        // from getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/game.apk", exchange -> {
            // The response length is fixed at 20000 bytes rather than sent chunked.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/game.apk";
        // the bridge's argument keys are hidden strings (""): url, save name and folder all read this one entry
        JSONObject call = new JSONObject().put("", url);
        PageCallback page = new PageCallback();

        JsBridgeApi.downloadWithProgress(call, page);

        // Polls for up to 10 seconds; idling the main looper runs anything the download posted to
        // the main thread.
        long deadline = System.currentTimeMillis() + 10000;
        while (page.answer == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals("{\"\":2}", page.answer);
        // At least two progress reports are required, and the first is the starting one checked
        // next.
        assertTrue(page.progress.size() >= 2);
        assertEquals("{\"\":0}", page.progress.get(0));
        // The file is looked for in the directory DownloadPaths gives for this URL, under the
        // URL's last path segment.
        File saved = new File(DownloadPaths.getDirectory(url), "game.apk");
        assertArrayEquals(body, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void isAppInstalledAnswersThePage() throws Exception {
        PageCallback page = new PageCallback();
        JsBridgeApi.isAppInstalled(RuntimeEnvironment.getApplication(),
                new JSONObject().put("", "com.example.absent"), page);
        assertEquals("{\"\":false}", page.answer);
    }
}
