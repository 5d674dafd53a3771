package com.hh.pangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bytedance.sdk.dp.DPDrama;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.net.LocalBackEnd;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.drama.datacenter.DataCenter;
import com.syvetor.drama.datacenter.DramaItem;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * DataCenter's drama list as the home and play screens ask for it: the dramas come from ThirdGGSdkService and the
 * Pangle DP stand-in, the user config (whether the list may be shown) from the back end named by drama.backend.host
 * (here a local server answering the user record under the hidden, so empty, data key); both together give DramaItems.
 */
@RunWith(RobolectricTestRunner.class)
public class DataCenterDramaListTest {

    private LocalBackEnd backEnd;

    @Before
    public void setUp() throws Exception {
        backEnd = LocalBackEnd.start(new JSONObject(Collections.singletonMap("", new JSONObject())).toString());
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        ConfigManager.getInstance().setPrivacyAgreed();
        ComponentManager.Companion.getInstance().getThirdSdkService().initSdk(app);
    }

    @After
    public void tearDown() {
        backEnd.stop();
    }

    @Test
    public void dramaDetailComesFromThePangleStandInAsADramaItem() throws Exception {
        AtomicBoolean answered = new AtomicBoolean();
        AtomicReference<DramaItem> got = new AtomicReference<>();
        DataCenter.Companion.getInstance().requestDramaDetail("1002", item -> {
            got.set(item);
            answered.set(true);
            return Unit.INSTANCE;
        });
        long end = System.currentTimeMillis() + 10000;
        while (!answered.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        DramaItem item = got.get();
        assertNotNull(item);
        assertEquals(1002L, item.gzdpDrama.id);
        DPDrama drama = (DPDrama) item.gzdpDrama.extraData;
        assertEquals(drama.title, item.gzdpDrama.title);
        assertEquals(drama.total, item.episodes.size());
    }
}
