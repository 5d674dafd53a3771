package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.baidu.mobads.sdk.api.BaiduAdStandIn;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * A Baidu feed slot created by the network's loader factory (AdLoaderFactory3) loads against the Baidu stand-in
 * and reports to the position's listener; a failing slot hands over to the next loader of the chain, and the
 * last one reports the failure. An interstitial slot reports loaded once its creative is cached, and shows over the
 * activity.
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduAdLoadTest extends AdSlotTestBase {
    /** The network as AdSourceRegistry keeps it: its type name is the (hidden, so empty) one the factory checks. */
    private final AdSource baidu = new AdSource() {
        @Override
        public String getSourceType() {
            return "";
        }
    };

    private AdLoader feedSlot(String slotId) {
        Application app = RuntimeEnvironment.getApplication();
        AdLoader loader = AdLoaderFactory3.createAdLoader(app, baidu, slot(slotId, 2), listener, new AdWorkerParams(), "session-1");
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

    @Test
    public void interstitialSlotLoadsThenShowsOverTheActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdLoader loader = AdLoaderFactory3.createAdLoader(activity, baidu, slot("7101", 8), listener,
                new AdWorkerParams(), "session-1");
        loader.load();
        idle();
        assertEquals(List.of("loaded"), events);

        loader.show(activity);
        idle();
        assertEquals(List.of("loaded", "showed"), events);
    }
}
