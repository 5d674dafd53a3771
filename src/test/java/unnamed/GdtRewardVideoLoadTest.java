package unnamed;

import static org.junit.Assert.assertEquals;


import com.qq.e.comm.GdtStandIn;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.gdtcore.GDTSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * A GDT reward-video slot (RewardVideoAdWorker over GdtBiddingLoader) loads against the GDT stand-in, reports
 * loaded, and when shown reports the show, the finished video, the reward and the close to its listener; a slot
 * the network answers with no ad reports the failure.
 * Likewise a GDT splash slot (SplashAdAdapter, ad type 11) loads and shows in the container it is given.
 */
@RunWith(RobolectricTestRunner.class)
public class GdtRewardVideoLoadTest extends AdSlotTestBase {
    private AdLoader rewardSlot() {
        PositionConfigBean.PositionConfigItem item = slot("9001", 7);
        return new RewardVideoAdWorker(RuntimeEnvironment.getApplication(), new GDTSource("1101"), item, listener,
                new AdWorkerParams(), "session-1");
    }

    @Test
    public void rewardVideoLoadsShowsAndRewards() {
        assertEquals(List.of("showed", "videoFinish", "reward", "rewardFinish", "closed"), loadAndShow(rewardSlot()));
    }

    @Test
    public void splashLoadsAndShowsInItsContainer() {
        assertEquals(List.of("showed", "videoFinish", "closed"), loadAndShowSplash(11, (activity, item, params) ->
                new SplashAdAdapter(activity, new GDTSource("1101"), item, listener, params, "session-1")));
    }

    @Test
    public void noFillIsReportedAsFailure() {
        GdtStandIn.failNextLoad = true;
        rewardSlot().load();
        idle();
        assertEquals(List.of("failed"), events);
    }
}
