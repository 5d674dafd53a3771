/*
 * Starts a local back end whose answer is one auto-strategy with one table and one detail row,
 * then initialises the ad provider. A whenReady waiter is registered before AdController is asked
 * for the strategy, and it must still be empty right after registration, since it is held until
 * the strategy arrives. The test pumps the main looper until the request callback has reported and
 * the waiter has been released. It then checks the parsed fields against the served JSON and that
 * the controller reports itself loaded.
 */
package com.telmeno.core.adcore.ad.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.IAdProvider;
import com.syvetor.basis.componentprovider.toggle.bean.LaunchConfig;
import com.syvetor.basis.net.LocalBackEnd;
import com.telmeno.core.adcore.ad.data.AutoStrategyConfig;
import com.telmeno.core.base.net.NetCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The ad auto-strategy (bidding curve) comes from the back end (a local HTTP server named by
 * drama.backend.host, answering JSON in the shape the code parses) through AdController's own network layer;
 * the strategy is parsed into AutoStrategyConfig, and the loads that waited for it (whenReady, as
 * AdLoadProcess does) are released with true. (The protobuf variant, loadStrategy, stops at the request:
 * ProtoRequest's header name is a hidden string, so the server refuses the request.)
 */
@RunWith(RobolectricTestRunner.class)
public class AdControllerStrategyTest {

    private LocalBackEnd backEnd;

    @Before
    public void startServer() throws Exception {
        // Served values: id curve-7, position type 2, abscissa 3, bid range 10 to 40, ecpm gap 5
        // to 15, probability 0.25 and ordinate 2; the assertions check a subset of these.
        backEnd = LocalBackEnd.start("{\"autoStrategies\":[{\"autoStrategyId\":\"curve-7\",\"adPositionType\":2,"
                + "\"adAutoStrategyTables\":[{\"abscissa\":3,\"bidPriceLow\":10,\"bidPriceHigh\":40,"
                + "\"autoStrategyDetails\":[{\"ecpmGapLow\":5,\"ecpmGapHigh\":15,\"probability\":0.25,\"ordinate\":2}]}]}]}");
    }

    @After
    public void stopServer() {
        backEnd.stop();
    }

    @Test
    public void strategyFromTheBackendIsParsedAndReleasesWaitingLoads() {
        Application app = RuntimeEnvironment.getApplication();
        IAdProvider provider = ComponentManager.Companion.getInstance().getAdProvider();
        provider.setPreInit(app, false);
        provider.init(app, new LaunchConfig());

        AdController controller = AdController.getInstance();
        List<Boolean> waiting = new ArrayList<>();
        // waiting::add records each Boolean the waiter is released with; registering before the
        // request lets the test see the release the strategy brings.
        controller.whenReady(waiting::add);
        // Nothing is released yet, since no strategy has been loaded at this point.
        assertTrue(waiting.isEmpty());

        AtomicReference<AutoStrategyConfig> loaded = new AtomicReference<>();
        AtomicReference<String> failed = new AtomicReference<>();
        controller.requestStrategy(new NetCallback<AutoStrategyConfig>() {
            @Override
            public void onSuccess(AutoStrategyConfig data) {
                loaded.set(data);
            }

            @Override
            public void onFail(String msg) {
                failed.set(String.valueOf(msg));
            }
        });

        long end = System.currentTimeMillis() + 15000;
        // The loop runs while no callback has fired, or while the waiter is still empty, because
        // the callback and the release may come in separate looper passes. The parentheses make
        // the 15-second limit apply to both conditions.
        while ((loaded.get() == null && failed.get() == null || waiting.isEmpty()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertNull(failed.get());
        AutoStrategyConfig config = loaded.get();
        assertNotNull(config);
        assertEquals(1, config.getAutoStrategies().size());
        AutoStrategyConfig.AutoStrategyConfigTables tables = config.getAutoStrategies().get(0);
        assertEquals("curve-7", tables.getAutoStrategyId());
        assertEquals(2, tables.getAdPositionType());
        AutoStrategyConfig.AutoStrategyConfigItem item = tables.getAdAutoStrategyTables().get(0);
        assertEquals(3, item.getAbscissa());
        assertEquals(40, item.getBidPriceHigh());
        // The probability is a double, so it is compared with a tolerance of 1e-9.
        assertEquals(0.25, item.getAutoStrategyDetails().get(0).getProbability(), 1e-9);
        assertEquals(15, item.getAutoStrategyDetails().get(0).getEcpmGapHigh());
        // A single release carrying true shows the waiting load was released once and as a
        // success.
        assertEquals(1, waiting.size());
        assertTrue(waiting.get(0));
        assertTrue(controller.isLoaded());
    }
}
