/*
 * Each test gets a fresh local back end, started before it with one strategy answer and stopped
 * after it, and drives the ad provider from init through to a loaded controller. The calls run in
 * a fixed order: setPreInit and init come before createAdController, and the listener is attached
 * before load. Only then does the test pump the Robolectric main looper, until a callback arrives
 * or 15 seconds pass. The assertions check the listener outcome, the one request the back end
 * recorded, and the slot id the controller reports.
 */
package com.syvetor.syhsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.AdController;
import com.syvetor.basis.componentprovider.syh.AdListener;
import com.syvetor.basis.componentprovider.syh.IAdProvider;
import com.syvetor.basis.componentprovider.toggle.bean.AdRequest;
import com.syvetor.basis.componentprovider.toggle.bean.LaunchConfig;
import com.syvetor.basis.net.LocalBackEnd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An ad asked for through the app's ad provider (as AdManager does: createAdController, listener, load) gets its
 * position's strategy from the back end (a local HTTP server named by drama.backend.host) and is loaded by the
 * Kuaishou reward-video loader the strategy names, through the Kuaishou stand-in, up to the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class SyhAdProviderTest {

    private LocalBackEnd backEnd;

    @Before
    public void startServer() throws Exception {
        // The answer holds position type 1 and one slot with adId 9001 and adType 1; the last
        // assertion expects that adId back from getAdInfo.
        backEnd = LocalBackEnd.start("{\"adPositionType\":1,\"adConfig\":[{\"adId\":\"9001\",\"adType\":1}]}");
    }

    @After
    public void stopServer() {
        backEnd.stop();
    }

    @Test
    public void requestedAdIsLoadedFromTheBackendStrategy() {
        Application app = RuntimeEnvironment.getApplication();
        IAdProvider provider = ComponentManager.Companion.getInstance().getAdProvider();
        provider.setPreInit(app, false);
        provider.init(app, new LaunchConfig());

        AdRequest request = new AdRequest();
        request.setContext(app);
        request.setPositionId("reward-unlock");
        AdController controller = provider.createAdController(request);
        // Atomic holders let the listener record results from whichever thread calls it while the
        // polling loop reads them.
        AtomicInteger loaded = new AtomicInteger();
        AtomicReference<String> failed = new AtomicReference<>();
        controller.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loaded.incrementAndGet();
            }

            @Override
            public void onAdFailed(String msg) {
                // String.valueOf turns a null message into "null", so any failure, even one
                // without a message, makes failed non-null and ends the loop.
                failed.set(String.valueOf(msg));
            }
        });
        controller.load();

        // The loop ends on the first load, the first failure or after 15 seconds. Idling the main
        // looper runs what was posted to it, and the short sleep leaves time for the server's
        // answer. On a timeout loaded stays 0, so the assertions fail instead of hanging.
        long end = System.currentTimeMillis() + 15000;
        while (loaded.get() == 0 && failed.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Failure is asserted first, so a failed load shows its message rather than only a count
        // mismatch.
        assertNull(failed.get());
        assertEquals(1, loaded.get());
        // Exactly one recorded body shows the strategy was requested once for this load.
        assertEquals(1, backEnd.requestBodies().size());
        assertTrue(controller.isReady());
        assertEquals("9001", controller.getAdInfo().getAdPositionId());
    }
}
