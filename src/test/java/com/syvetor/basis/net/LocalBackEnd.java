package com.syvetor.basis.net;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

/** The app's back end in tests: a local HTTP server, set as NetworkUtils2.HOST_PROPERTY, answering one JSON. */
public final class LocalBackEnd {

    private final HttpServer server;
    private final List<String> requestBodies = Collections.synchronizedList(new ArrayList<>());

    private LocalBackEnd(HttpServer server) {
        this.server = server;
    }

    /** Starts the server answering every request with answerJson (status 200) and points the app at it. */
    public static LocalBackEnd start(String answerJson) throws IOException {
        byte[] answer = answerJson.getBytes(StandardCharsets.UTF_8);
        LocalBackEnd backEnd = new LocalBackEnd(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0));
        backEnd.server.createContext("/", exchange -> {
            backEnd.requestBodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        backEnd.server.start();
        System.setProperty(NetworkUtils2.HOST_PROPERTY, backEnd.url());
        return backEnd;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The bodies of the requests received so far, oldest first (a copy). */
    public List<String> requestBodies() {
        synchronized (requestBodies) {
            return new ArrayList<>(requestBodies);
        }
    }

    /** The body of the latest request, or null before the first. */
    public String lastRequestBody() {
        synchronized (requestBodies) {
            return requestBodies.isEmpty() ? null : requestBodies.get(requestBodies.size() - 1);
        }
    }

    /** Runs the main looper, where the app hands on the answers, until done holds or 15 seconds have passed. */
    public static void awaitOnMain(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Stops the server and clears NetworkUtils2.HOST_PROPERTY. */
    public void stop() {
        System.clearProperty(NetworkUtils2.HOST_PROPERTY);
        server.stop(0);
    }
}
