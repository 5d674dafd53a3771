package com.telmeno.core.adcore.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.net.NetworkUtils2;
import com.telmeno.core.base.common.account.UserInfoBean;

import org.json.JSONException;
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

/**
 * The ad core's coin bridge (UserCoinHandler) adds coins through the user service the app's init registered with
 * ServiceLocator (the account service): the coin task goes through UserInfoManager to the back end named by
 * drama.backend.host (a local HTTP server here), and the coin account it answers comes back as a UserEventMessage
 * that the handler passes to its callback.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCoinHandlerTest {

    private HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.getRequestBody().readAllBytes();
            byte[] answer;
            try {
                answer = new JSONObject().put("userCoin", 150).put("awardCoin", 30).toString()
                        .getBytes(StandardCharsets.UTF_8);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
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
    public void addedCoinsReachTheCallback() throws Exception {
        AtomicReference<Integer> award = new AtomicReference<>();
        AtomicReference<Integer> coins = new AtomicReference<>();
        AtomicReference<String> failed = new AtomicReference<>();
        UserCoinHandler handler = new UserCoinHandler(RuntimeEnvironment.getApplication(), new CoinCallback() {
            @Override
            public void onUserInfoLoaded(UserInfoBean userInfo) {
            }

            @Override
            public void onAwardCoinReceived(int awardCoin) {
                award.set(awardCoin);
            }

            @Override
            public void onUserCoinChanged(int userCoin) {
                coins.set(userCoin);
            }

            @Override
            public void onCoinMessage(String message) {
                failed.set(String.valueOf(message));
            }

            @Override
            public void onCoinUpdateStart() {
            }

            @Override
            public void onCoinRequestFailed() {
                failed.set("coin request failed");
            }
        });

        handler.addCoin(30, 1, "task-9");

        long end = System.currentTimeMillis() + 10000;
        while (coins.get() == null && failed.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        handler.release();
        assertNull(failed.get());
        assertEquals(1, requests.get());
        assertEquals(Integer.valueOf(30), award.get());
        assertEquals(Integer.valueOf(150), coins.get());
    }
}
