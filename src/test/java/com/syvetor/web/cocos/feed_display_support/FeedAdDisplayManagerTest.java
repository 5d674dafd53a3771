package com.syvetor.web.cocos.feed_display_support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.AdController;
import com.syvetor.basis.componentprovider.toggle.bean.LaunchConfig;
import com.syvetor.basis.net.LocalBackEnd;
import com.syvetor.basis.widget.FeedAdContainerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A page asks for a feed ad: FeedAdDisplayManager creates the position's controller through the app's ad provider,
 * the ad core loads the Kuaishou feed slot that the back end's strategy (a local HTTP server) names, and the ad's
 * view is placed over the page in the FeedAdContainerView; the page hears loaded (1) and exposed (3). The JSON keys
 * the manager reads are hidden strings, which all read as one name here, so one value serves as the ad id and
 * the visible/clickable flags ("true"). Hiding the ad takes its view out of the container; removing it takes the
 * container off the page and forgets its controller; destroying the manager destroys the ads it still holds.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedAdDisplayManagerTest {
    private LocalBackEnd backEnd;
    private final List<String> messages = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void startServer() throws Exception {
        backEnd = LocalBackEnd.start("{\"adPositionType\":10,\"adConfig\":[{\"adId\":\"9101\",\"adType\":10}]}");
    }

    @After
    public void stopServer() {
        backEnd.stop();
    }

    @Test
    public void feedAdLoadsThroughTheAdCoreAndIsPlacedOverThePage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentManager.Companion.getInstance().getAdProvider().init(activity.getApplication(), new LaunchConfig());
        FrameLayout root = new FrameLayout(activity);
        root.addView(new WebView(activity));
        FeedAdContainerView layer = new FeedAdContainerView(activity);
        root.addView(layer);
        activity.setContentView(root);

        FeedAdDisplayManager manager = new FeedAdDisplayManager(layer, activity);
        JSONObject ask = new JSONObject().put("", "true");
        AdController controller = manager.loadAd(ask, messages::add);
        LocalBackEnd.awaitOnMain(() -> messages.contains("{\"\":3}"));

        assertEquals("{\"\":1}", messages.get(0));
        assertTrue(messages.toString(), messages.contains("{\"\":3}"));
        assertEquals("9101", controller.getAdInfo().getAdPositionId());
        ViewGroup adContainer = controller.getRequest().getContainer();
        assertEquals(layer, adContainer.getParent());
        assertNotNull(adContainer.getChildAt(0));

        manager.updatePosition(ask);
        assertEquals(View.VISIBLE, adContainer.getVisibility());

        assertTrue(manager.hideAd(ask));
        assertEquals(0, adContainer.getChildCount());

        manager.updateAdVisibility(ask);
        assertEquals(0, layer.getChildCount());
        // the removed ad's destroyed controller is not shown again: a new load makes a new one
        assertFalse(manager.showAd(ask));

        // the page going away destroys the manager with the ads it still holds
        AdController next = manager.loadAd(ask, messages::add);
        LocalBackEnd.awaitOnMain(() -> next.getAdInfo() != null);
        manager.destroy();
        assertNull(next.getAdInfo());
    }
}
