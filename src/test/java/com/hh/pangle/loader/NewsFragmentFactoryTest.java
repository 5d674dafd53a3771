package com.hh.pangle.loader;

import static org.junit.Assert.assertEquals;

import com.telmeno.core.adcore.core.AdConfig;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.contentsdk.base.model.ContentConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * A one-channel news page (NewsFragmentFactory.createNewsOneTab2) hands the content SDK its ad listener wrapper. An ad
 * shown between the news items is reported with the ad's own source id (under the hidden, so empty, key); the page's
 * content config keeps its source id for the page's later item-click and refresh events.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsFragmentFactoryTest {

    @Test
    public void adShowLeavesThePagesSourceIdAlone() {
        AdCoreManager.init(RuntimeEnvironment.getApplication(), new AdConfig());
        ContentConfig config = new ContentConfig();
        config.sourceId = "news-source";
        Map<String, Object> ad = new HashMap<>();
        ad.put("", "ad-source");
        new NewsFragmentFactory.ContentAdListenerWrapper(config, new OneTabAdCallback()).onDPAdShow(ad);
        assertEquals("news-source", config.sourceId);
    }
}
