package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the network loader tests share: a listener that records a slot's events in order, and a splash run. */
abstract class AdSlotTestBase {
    protected final List<String> events = new ArrayList<>();

    protected final IAdListener listener = new IAdListener() {
        @Override public void onAdLoaded() { events.add("loaded"); }
        @Override public void onAdFailed(String msg) { events.add("failed"); }
        @Override public void onAdShowed() { events.add("showed"); }
        @Override public void onAdShowFailed() { events.add("showFailed"); }
        @Override public void onAdClicked() { events.add("clicked"); }
        @Override public void onAdClosed() { events.add("closed"); }
        @Override public void onRewardFinish() { events.add("rewardFinish"); }
        @Override public void onVideoFinish() { events.add("videoFinish"); }
        @Override public void onSkippedVideo() { }
        @Override public void onStimulateSuccess() { events.add("reward"); }
    };

    interface SplashSlot {
        AdLoader create(Activity activity, PositionConfigBean.PositionConfigItem item, AdWorkerParams params);
    }

    protected static PositionConfigBean.PositionConfigItem slot(String adId, int adType) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdType(adType);
        return item;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Loads a full-screen slot, checks that it reports loaded, shows it over an activity and gives the show's events. */
    protected List<String> loadAndShow(AdLoader loader) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        loader.load();
        idle();
        assertEquals(List.of("loaded"), events);

        events.clear();
        loader.show(activity);
        idle();
        return events;
    }

    /**
     * Loads a splash slot of the given ad type that shows in a container filling an activity, shows it once loaded,
     * checks that one view went into the container and gives the events that followed "loaded".
     */
    protected List<String> loadAndShowSplash(int adType, SplashSlot splash) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<View> shownInContainer = new ArrayList<>();
        container.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override public void onChildViewAdded(View parent, View child) { shownInContainer.add(child); }
            @Override public void onChildViewRemoved(View parent, View child) { }
        });
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(container);
        AdLoader loader = splash.create(activity, slot("9002", adType), params);
        loader.load();
        idle();
        assertEquals(List.of("loaded"), events);

        loader.show(activity);
        idle();
        assertEquals(1, shownInContainer.size());
        return events.subList(1, events.size());
    }
}
