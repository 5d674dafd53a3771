package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.AdWorkerParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A CSJ reward-video slot (RewardVideoAdWorker2, the loader CSJ's factory makes for ad type 2) loads against the
 * CSJ stand-in, reports loaded, and when shown reports the show, after the video's length the finished video and
 * the reward, and on the close mark the close; a load the network answers with an error falls to the failure
 * path. Likewise a CSJ splash slot (SplashAdWorker2, ad type 7) loads and shows in the container it is given.
 * The slots are built as their factory would: the ad core reaches that factory only by the network's hidden
 * source name (AdLoaderFactory's hash check).
 */
@RunWith(RobolectricTestRunner.class)
public class CsjRewardVideoLoadTest extends AdSlotTestBase {
    private AdLoader rewardSlot() {
        PositionConfigBean.PositionConfigItem item = slot("9001", 2);
        return new RewardVideoAdWorker2(RuntimeEnvironment.getApplication(), null, item, listener,
                new AdWorkerParams(), "session-1");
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        ArrayList<View> close = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(close, "close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        close.get(0).performClick();
        idle();
        assertEquals(List.of("showed", "videoFinish", "reward", "rewardFinish", "closed"), events);
    }

    @Test
    public void splashLoadsAndShowsInItsContainer() {
        assertEquals(List.of("showed"), loadAndShowSplash(7, (activity, item, params) ->
                new SplashAdWorker2(activity, null, item, listener, params, "session-1")));
    }

    @Test
    public void noFillIsReportedAsFailure() {
        TTAdSdk.setNextLoadError(20001, "no ad");
        rewardSlot().load();
        idle();
        assertEquals(List.of("failed"), events);
    }
}
