/*
 * Runs the ad provider end to end under Robolectric. Setup serves a strategy with two slots from a
 * local back end. The test then initialises the provider, creates a controller for one position
 * and records each listener callback in a shared list. It forces the first load to come back empty
 * and checks that exactly one "loaded" arrives from the second slot, then shows the ad over an
 * activity and checks the ordered event sequence. Teardown stops the server and resets the static
 * fail flag.
 */
package com.telmeno.core.adcore.core;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.kwad.sdk.api.KsStandIn;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A reward-video position asked for through the app's ad provider: the back end's strategy (a local HTTP server)
 * names two Kuaishou reward-video slots; AdWorker builds both loaders through the network
 * factories, the Kuaishou stand-in answers the first with no ad, the chain falls through to the second slot, and
 * the listener gets loaded, then on show the video's events in order.
 */
@RunWith(RobolectricTestRunner.class)
public class AdWorkerRewardFallThroughTest {
    /**
     * Started fresh in startServer and stopped in stopServer, so each test gets its own server.
     */
    private LocalBackEnd backEnd;
    /**
     * Synchronized so listener additions, the test's reads and clear() all go through one lock; it
     * holds load events first and is cleared before the show.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void startServer() throws Exception {
        // Slot order matters: 9001 is listed first and gets the forced empty load, so the later
        // check for 9002 only holds if this order is kept.
        backEnd = LocalBackEnd.start("{\"adPositionType\":1,\"adConfig\":[{\"adId\":\"9001\",\"adType\":1},"
                + "{\"adId\":\"9002\",\"adType\":1}]}");
    }

    @After
    public void stopServer() {
        backEnd.stop();
        // The flag is static and outlives the test, so a run that ends before the load uses it
        // would otherwise make the next test's first load fail.
        KsStandIn.failNextLoad = false;
    }

    @Test
    public void failedFirstLoaderFallsThroughAndRewardCallbacksArriveInOrder() {
        Application app = RuntimeEnvironment.getApplication();
        IAdProvider provider = ComponentManager.Companion.getInstance().getAdProvider();
        // Pre-init and init must run before createAdController, which depends on the provider
        // being set up.
        provider.setPreInit(app, false);
        provider.init(app, new LaunchConfig());

        AdRequest request = new AdRequest();
        request.setContext(app);
        request.setPositionId("reward-unlock");
        AdController controller = provider.createAdController(request);
        controller.setAdListener(new AdListener() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdFailed(String msg) { events.add("failed"); }
            @Override public void onAdShowed() { events.add("showed"); }
            @Override public void onAdClicked() { events.add("clicked"); }
            @Override public void onAdClosed() { events.add("closed"); }
            @Override public void onVideoFinish() { events.add("videoFinish"); }
            @Override public void onRewardFinish() { events.add("rewardFinish"); }
            @Override public void onStimulateSuccess() { events.add("reward"); }
        });

        // Set before load() so the first loader built, for slot 9001, is the one that gets no ad.
        KsStandIn.failNextLoad = true;
        controller.load();
        // Waits only for the first event; if a "failed" arrived before "loaded", the equality
        // below would catch it.
        LocalBackEnd.awaitOnMain(() -> !events.isEmpty());
        assertEquals(List.of("loaded"), events);
        // The reported slot is 9002, which shows the chain moved past 9001 rather than reporting
        // that slot.
        assertEquals("9002", controller.getAdInfo().getAdPositionId());

        // Cleared so the show assertion compares only the events the show produces.
        events.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        controller.show(activity);
        // "closed" is the last expected event, so waiting for it means the whole sequence should
        // already be recorded.
        LocalBackEnd.awaitOnMain(() -> events.contains("closed"));
        assertEquals(List.of("showed", "videoFinish", "reward", "rewardFinish", "closed"), events);
    }
}
