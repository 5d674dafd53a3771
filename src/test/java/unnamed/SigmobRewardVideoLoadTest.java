package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sigmob.windad.WindStandIn;
import com.telmeno.core.sigmobcore.SigmobSource;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A Sigmob reward-video slot (RewardVideoAdWorker3, the loader AdLoaderFactory4 makes for ad type 2) loads
 * against the Sigmob stand-in, reports loaded, and when shown reports the show, the finished video, the reward
 * and the close; a load the network answers with no ad falls to the failure path. The slot is built as its
 * factory would: the ad core reaches that factory only by the network's hidden source name (its hash check,
 * AdLoaderFactory4.java:24).
 * Likewise a Sigmob splash slot (SigmobSplashAdWorker, ad type 1) loads and shows in the container it is given.
 */
@RunWith(RobolectricTestRunner.class)
public class SigmobRewardVideoLoadTest {
    private final List<String> events = new ArrayList<>();

    private final IAdListener listener = new IAdListener() {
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

    private AdLoader rewardSlot() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("9001");
        item.setAdType(2);
        return new RewardVideoAdWorker3(RuntimeEnvironment.getApplication(), new SigmobSource("1101", "key"), item,
                listener, new AdWorkerParams(), "session-1");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void rewardVideoLoadsShowsAndRewards() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdLoader loader = rewardSlot();
        loader.load();
        idle();
        assertEquals(List.of("loaded"), events);

        events.clear();
        loader.show(activity);
        idle();
        assertEquals(List.of("showed", "videoFinish", "reward", "rewardFinish", "closed"), events);
    }


    @Test
    public void splashLoadsAndShowsInItsContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<View> shownInContainer = new ArrayList<>();
        container.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override public void onChildViewAdded(View parent, View child) { shownInContainer.add(child); }
            @Override public void onChildViewRemoved(View parent, View child) { }
        });
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("9002");
        item.setAdType(1);
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(container);
        AdLoader loader = new SigmobSplashAdWorker(activity, new SigmobSource("1101", "key"), item, listener, params, "session-1");
        loader.load();
        idle();
        assertEquals(List.of("loaded"), events);

        loader.show(activity);
        idle();
        assertEquals(List.of("showed", "rewardFinish", "closed"), events.subList(1, events.size()));
        assertEquals(1, shownInContainer.size());
    }
    @Test
    public void noFillIsReportedAsFailure() {
        WindStandIn.failNextLoad = true;
        rewardSlot().load();
        idle();
        assertEquals(List.of("failed"), events);
    }
}
