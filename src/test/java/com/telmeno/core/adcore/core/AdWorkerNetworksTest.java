/*
 * Each test builds an activity and starts a local back end whose strategy names one slot of a
 * given ad type. It then goes through the shared load helper, which initialises the provider and
 * creates a controller for a position id made from the slot key and type. The helper attaches a
 * listener that records event names and polls until the first event arrives. Later steps show the
 * ad and pump the looper to drive the events that follow, read from the same list. @After stops
 * only the current back end, so a test that restarts it stops the old one first.
 */
package com.telmeno.core.adcore.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.AdController;
import com.syvetor.basis.componentprovider.syh.AdListener;
import com.syvetor.basis.componentprovider.syh.IAdProvider;
import com.syvetor.basis.componentprovider.toggle.bean.AdRequest;
import com.syvetor.basis.componentprovider.toggle.bean.LaunchConfig;
import com.syvetor.basis.net.LocalBackEnd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Positions whose strategy names a Baidu or a GDT slot, through the app's ad provider and the ad core: the Baidu
 * reward video plays and closes on its close mark (its loader reports its network with every event, so the slot must come with
 * one), and the GDT native feed ad is drawn by the ad core's render into the position's container (its images go
 * through the image loader the ad core's init sets up). A position whose strategy holds only bidding slots loads them.
 */
@RunWith(RobolectricTestRunner.class)
public class AdWorkerNetworksTest {
    private LocalBackEnd backEnd;
    /**
     * Synchronized because the listener may add events from another thread while the test reads
     * the list.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    private AdController position(Activity activity, int adType, FrameLayout container) throws Exception {
        // Puts the slot under the usual adConfig key; the other overload lets a test use a
        // different key.
        return position(activity, adType, container, "adConfig");
    }

    private AdController position(Activity activity, int adType, FrameLayout container, String slots) throws Exception {
        // With adType 23 and key adConfig the answer reads
        // {"adPositionType":23,"adConfig":[{"adId":"9201","adType":23}]}.
        backEnd = LocalBackEnd.start("{\"adPositionType\":" + adType + ",\"" + slots + "\":[{\"adId\":\"9201\",\"adType\":"
                + adType + "}]}");
        // The position id is the slot key, a dash and the type, such as adConfig-23.
        return load(activity, container, slots + "-" + adType);
    }

    private AdController load(Activity activity, FrameLayout container, String positionId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IAdProvider provider = ComponentManager.Companion.getInstance().getAdProvider();
        provider.setPreInit(app, false);
        provider.init(app, new LaunchConfig());
        AdRequest request = new AdRequest();
        request.setActivity(activity);
        request.setPositionId(positionId);
        request.setContainer(container);
        AdController controller = provider.createAdController(request);
        controller.setAdListener(new AdListener() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdFailed(String msg) { events.add("failed"); }
            @Override public void onAdShowed() { events.add("showed"); }
            @Override public void onAdClosed() { events.add("closed"); }
        });
        controller.load();
        // Waits up to 15 seconds for the first event only; the next line then demands that the
        // list holds exactly loaded, so a failure or an extra early event fails the test.
        for (long end = System.currentTimeMillis() + 15000; events.isEmpty() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(List.of("loaded"), events);
        return controller;
    }

    @Test
    public void baiduRewardVideoPlaysToItsClose() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Type 15 with a null container; the close view is looked for in the activity's window
        // instead.
        AdController controller = position(activity, 15, null);

        controller.show(activity);
        // Advances the main looper clock by 20 seconds, so timed playback steps run before the
        // close view is searched for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        ArrayList<View> close = new ArrayList<>();
        // The close view is found by a content description containing close; get(0) throws when
        // none exists, which fails the test.
        activity.getWindow().getDecorView().findViewsWithText(close, "close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        close.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1 is the first event after loaded, and closed must be the last event heard.
        assertEquals("showed", events.get(1));
        assertEquals("closed", events.get(events.size() - 1));
    }

    @Test
    public void gdtNativeFeedIsDrawnInItsContainer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdController controller = position(activity, 23, container);

        controller.show(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("showed", events.get(1));
        assertTrue(container.getChildCount() > 0);
    }

    @Test
    public void positionWithOnlyBiddingSlotsLoadsThem() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The slot goes under bidConfigs, so the strategy has no adConfig list; load's own check
        // that exactly loaded arrives is the whole test.
        position(activity, 23, new FrameLayout(activity), "bidConfigs");
    }

    @Test
    public void backEndAskingForThePreviousStrategyGetsTheOneKeptFromTheLastLoad() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        position(activity, 23, container);
        // The first server is stopped before the field is replaced, because @After stops only the
        // current one.
        backEnd.stop();
        // Cleared so that load's wait and its exactly-loaded check see only the second load's
        // events.
        events.clear();

        // This answer carries only usePreStg, and the second load under the same position id,
        // adConfig-23, must still report loaded.
        backEnd = LocalBackEnd.start("{\"usePreStg\":true}");
        load(activity, new FrameLayout(activity), "adConfig-23");
    }
}
