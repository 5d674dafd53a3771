package com.telmeno.core.coin.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.net.NetworkUtils2;
import com.telmeno.core.base.common.account.UserInfoBean;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.CoinCallback;

/**
 * A finished coin task is posted through UserInfoManager to the back end named by drama.backend.host (a local HTTP
 * server here); the coin account in its answer (status/data envelope, whose keys are hidden strings, so the empty
 * key) reaches the task's callback and becomes the user info UserInfoManager keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoManagerCoinTest {

    private HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.getRequestBody().readAllBytes();
            JSONObject account = new JSONObject();
            try {
                account.put("userCoin", 120);
                account.put("awardCoin", 20);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            byte[] answer = account.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.setProperty(NetworkUtils2.HOST_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        System.clearProperty(NetworkUtils2.HOST_PROPERTY);
        server.stop(0);
    }

    @Test
    public void aSubmittedCoinTaskUpdatesTheCoinAccount() throws Exception {
        UserInfoManager manager = UserInfoManager.getInstance(RuntimeEnvironment.getApplication());
        AtomicReference<UserInfoBean> answered = new AtomicReference<>();
        AtomicReference<String> failed = new AtomicReference<>();

        manager.submitCoinTask(1, 20, "task-1", new CoinCallback() {
            @Override
            public void onSuccess(UserInfoBean userInfo) {
                answered.set(userInfo);
            }

            @Override
            public void onFail(String message) {
                failed.set(String.valueOf(message));
            }
        });

        long end = System.currentTimeMillis() + 10000;
        while (answered.get() == null && failed.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(null, failed.get());
        assertNotNull(answered.get());
        assertEquals(1, requests.get());
        assertEquals(120, answered.get().getUserCoin());
        assertEquals(20, answered.get().getAwardCoin());
        assertEquals(120, manager.getUserInfo().getUserCoin());
    }
}
