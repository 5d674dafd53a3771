package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.baidu.mobads.sdk.api.BaiduAdStandIn;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A Baidu feed slot created by the network's loader factory (AdLoaderFactory3) loads against the Baidu stand-in
 * and reports to the position's listener; a failing slot hands over to the next loader of the chain, and the
 * last one reports the failure.
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduAdLoadTest extends AdSlotTestBase {
    private final List<String> events = new ArrayList<>();

    /** The network as AdSourceRegistry keeps it: its type name is the (hidden, so empty) one the factory checks. */
    private final AdSource baidu = new AdSource() {
        @Override
        public String getSourceType() {
            return "";
        }
    };

    private final IAdListener listener = new IAdListener() {
        @Override public void onAdLoaded() { events.add("loaded"); }
        @Override public void onAdFailed(String msg) { events.add("failed"); }
        @Override public void onAdShowed() { events.add("showed"); }
        @Override public void onAdShowFailed() { events.add("showFailed"); }
        @Override public void onAdClicked() { events.add("clicked"); }
        @Override public void onAdClosed() { events.add("closed"); }
        @Override public void onRewardFinish() { }
        @Override public void onVideoFinish() { }
        @Override public void onSkippedVideo() { }
        @Override public void onStimulateSuccess() { }
    };

    private AdLoader feedSlot(String slotId) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(slotId);
        item.setAdType(2);
        Application app = RuntimeEnvironment.getApplication();
        AdLoader loader = AdLoaderFactory3.createAdLoader(app, baidu, item, listener, new AdWorkerParams(), "session-1");
        assertNotNull(loader);
        return loader;
    }

    @Test
    public void feedSlotLoadsAndReportsLoaded() {
        AdLoader loader = feedSlot("7001");
        loader.load();
        idle();
        assertEquals(List.of("loaded"), events);
        assertTrue(loader.getSource().isReady());
    }

    @Test
    public void failedSlotFallsToNextLoaderAndLastFailureIsReported() {
        AdLoader first = feedSlot("7001");
        AdLoader second = feedSlot("7002");
        first.setNextLoader(second);

        BaiduAdStandIn.setNextLoadError(40020, "no fill");
        first.load();
        idle();
        assertEquals(List.of("loaded"), events);

        events.clear();
        BaiduAdStandIn.setNextLoadError(40020, "no fill");
        second.load();
        idle();
        assertEquals(List.of("failed"), events);
    }
}
