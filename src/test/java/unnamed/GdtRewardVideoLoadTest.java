package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.GdtStandIn;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.gdtcore.GDTSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A GDT reward-video slot (RewardVideoAdWorker over GdtBiddingLoader) loads against the GDT stand-in, reports
 * loaded, and when shown reports the show, the finished video, the reward and the close to its listener; a slot
 * the network answers with no ad reports the failure.
 * Likewise a GDT splash slot (SplashAdAdapter, ad type 11) loads and shows in the container it is given.
 */
@RunWith(RobolectricTestRunner.class)
public class GdtRewardVideoLoadTest {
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
        item.setAdType(7);
        return new RewardVideoAdWorker(RuntimeEnvironment.getApplication(), new GDTSource("1101"), item, listener,
                new AdWorkerParams(), "session-1");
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
        item.setAdType(11);
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(container);
        AdLoader loader = new SplashAdAdapter(activity, new GDTSource("1101"), item, listener, params, "session-1");
        loader.load();
        idle();
        assertEquals(List.of("loaded"), events);

        loader.show(activity);
        idle();
        assertEquals(List.of("showed", "videoFinish", "closed"), events.subList(1, events.size()));
        assertEquals(1, shownInContainer.size());
    }
    @Test
    public void noFillIsReportedAsFailure() {
        GdtStandIn.failNextLoad = true;
        rewardSlot().load();
        idle();
        assertEquals(List.of("failed"), events);
    }
}
