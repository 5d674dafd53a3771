package com.hh.pangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bytedance.sdk.dp.DPDrama;
import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.net.NetworkUtils2;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.drama.datacenter.DataCenter;
import com.syvetor.drama.datacenter.DramaItem;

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
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * DataCenter's drama list as the home and play screens ask for it: the dramas come from ThirdGGSdkService and the
 * Pangle DP stand-in, the user config (whether the list may be shown) from the back end named by drama.backend.host
 * (here a local server answering the user record under the hidden, so empty, data key); both together give DramaItems.
 */
@RunWith(RobolectricTestRunner.class)
public class DataCenterDramaListTest {

    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] answer = new JSONObject(Collections.singletonMap("", new JSONObject())).toString()
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.setProperty(NetworkUtils2.HOST_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        ConfigManager.getInstance().setPrivacyAgreed();
        ComponentManager.Companion.getInstance().getThirdSdkService().initSdk(app);
    }

    @After
    public void tearDown() {
        System.clearProperty(NetworkUtils2.HOST_PROPERTY);
        server.stop(0);
    }

    @Test
    public void dramaDetailComesFromThePangleStandInAsADramaItem() throws Exception {
        AtomicBoolean answered = new AtomicBoolean();
        AtomicReference<DramaItem> got = new AtomicReference<>();
        DataCenter.Companion.getInstance().requestDramaDetail("1002", item -> {
            got.set(item);
            answered.set(true);
            return Unit.INSTANCE;
        });
        long end = System.currentTimeMillis() + 10000;
        while (!answered.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        DramaItem item = got.get();
        assertNotNull(item);
        assertEquals(1002L, item.gzdpDrama.id);
        DPDrama drama = (DPDrama) item.gzdpDrama.extraData;
        assertEquals(drama.title, item.gzdpDrama.title);
        assertEquals(drama.total, item.episodes.size());
    }
}
