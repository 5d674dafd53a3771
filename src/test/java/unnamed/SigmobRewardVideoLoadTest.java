package unnamed;

import static org.junit.Assert.assertEquals;


import android.app.Activity;

import com.sigmob.windad.WindStandIn;
import com.telmeno.core.sigmobcore.SigmobSource;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.AdWorkerParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * A Sigmob reward-video slot (RewardVideoAdWorker3, the loader AdLoaderFactory4 makes for ad type 2) loads
 * against the Sigmob stand-in, reports loaded, and when shown reports the show, the finished video, the reward
 * and the close; a load the network answers with no ad falls to the failure path. The slot is built as its
 * factory would: the ad core reaches that factory only by the network's hidden source name (its hash check,
 * AdLoaderFactory4.java:24).
 * Likewise a Sigmob splash slot (SigmobSplashAdWorker, ad type 1) loads and shows in the container it is given, and
 * reports a failed show.
 */
@RunWith(RobolectricTestRunner.class)
public class SigmobRewardVideoLoadTest extends AdSlotTestBase {
    private AdLoader rewardSlot() {
        PositionConfigBean.PositionConfigItem item = slot("9001", 2);
        return new RewardVideoAdWorker3(RuntimeEnvironment.getApplication(), new SigmobSource("1101", "key"), item,
                listener, new AdWorkerParams(), "session-1");
    }

    @Test
    public void rewardVideoLoadsShowsAndRewards() {
        assertEquals(List.of("showed", "videoFinish", "reward", "rewardFinish", "closed"), loadAndShow(rewardSlot()));
    }

    @Test
    public void splashLoadsAndShowsInItsContainer() {
        assertEquals(List.of("showed", "rewardFinish", "closed"), loadAndShowSplash(1, (activity, item, params) ->
                new SigmobSplashAdWorker(activity, new SigmobSource("1101", "key"), item, listener, params, "session-1")));
    }

    @Test
    public void splashThatFailsToShowReportsTheFailure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdLoader splash = new SigmobSplashAdWorker(activity, new SigmobSource("1101", "key"), slot("9002", 1), listener,
                new AdWorkerParams(), "session-1");
        splash.load();
        idle();
        // no container to show in: the network reports a show error
        splash.show(activity);
        idle();
        assertEquals(List.of("loaded", "showFailed"), events);
    }

    @Test
    public void noFillIsReportedAsFailure() {
        WindStandIn.failNextLoad = true;
        rewardSlot().load();
        idle();
        assertEquals(List.of("failed"), events);

        // likewise a native feed slot (SigmobNativeFeedAd, ad type 4)
        events.clear();
        WindStandIn.failNextLoad = true;
        new SigmobNativeFeedAd(RuntimeEnvironment.getApplication(), new SigmobSource("1101", "key"), slot("9003", 4),
                listener, new AdWorkerParams(), "session-1").load();
        idle();
        assertEquals(List.of("failed"), events);
    }
}
