package com.syvetor.drama.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.sdk.dp.DPDrama;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.net.LocalBackEnd;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.PreferenceStore;
import com.syvetor.drama.R;
import com.syvetor.drama.datacenter.DataCenter;
import com.syvetor.drama.datacenter.DramaHeatItem;
import com.syvetor.drama.datacenter.DramaItem;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The home tab a new user gets (DramaMainPresenter.requestTab: level 0 and the default source type give
 * DramaHomeFragment): DramaHomePresenter asks DataCenter for the dramas by heat type; the dramas come from the
 * Pangle DP stand-in through ThirdGGSdkService, the tab config (one "all" tab) from a local back end answering the
 * user record under the hidden, so empty, data key. The fragment puts the tabs in its view pager and hands the list
 * on to the tab pages, whose lists are set up again each time their view is made.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaHomeFragmentTest {

    private LocalBackEnd backEnd;

    @Before
    public void setUp() throws Exception {
        JSONObject tab = new JSONObject().put("type", 0).put("typeName", "all").put("excludeIds", new JSONArray());
        JSONObject user = new JSONObject().put("configInfo",
                new JSONObject().put("dramaTypeConfigs", new JSONArray().put(tab)));
        backEnd = LocalBackEnd.start(new JSONObject(Collections.singletonMap("", user)).toString());
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        // Stored values under the hidden (empty) key, whatever an earlier test of this JVM left there
        PreferenceStore.getInstance(app).remove("");
        ConfigManager.getInstance().setPrivacyAgreed();
        ComponentManager.Companion.getInstance().getThirdSdkService().initSdk(app);
        // A forced reload of the user info (its tab config), whatever an earlier test of this JVM cached
        AtomicBoolean loaded = new AtomicBoolean();
        DataCenter.Companion.getInstance().refreshWithDrawable(ok -> {
            loaded.set(ok);
            return kotlin.Unit.INSTANCE;
        });
        for (long end = System.currentTimeMillis() + 10000; !loaded.get() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(loaded.get());
    }

    @After
    public void tearDown() {
        backEnd.stop();
    }

    @Test
    public void homeTabListsTheStandInDramas() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DramaHomeFragment home = new DramaHomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // its view made again, as on the back stack, listens for balance events again
        activity.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        assertFalse(EventBus.getDefault().isRegistered(home));
        activity.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        assertTrue(EventBus.getDefault().isRegistered(home));

        // The tabs stop on a hidden colour: updateTabTextView's Color.parseColor("") (DramaHomeFragment.kt:265, reached
        // from the TabLayoutMediator at :195) throws once the list is in and the view pager has its adapter.
        ViewPager2 pager = home.requireView().findViewById(R.id.drama_view_pager);
        RuntimeException stop = null;
        long end = System.currentTimeMillis() + 10000;
        while (stop == null && pager.getAdapter() == null && System.currentTimeMillis() < end) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            } catch (StringIndexOutOfBoundsException e) {
                stop = e;
            }
            Thread.sleep(20);
        }
        assertNotNull(stop);
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(f -> f.getMethodName().equals("updateTabTextView")));
        assertNotNull(pager.getAdapter());
        assertEquals(1, pager.getAdapter().getItemCount());

        // The tab page the pager would show gets the heat list with the stand-in's dramas.
        DramaHomeDetailFragment page =
                (DramaHomeDetailFragment) ((FragmentStateAdapter) pager.getAdapter()).createFragment(0);
        List<DramaHeatItem> heat = page.getDramaList();
        assertEquals("all", heat.get(0).getTypeName());
        List<DramaItem> dramas = heat.get(0).getItems();
        assertFalse(dramas.isEmpty());
        for (DramaItem item : dramas) {
            DPDrama drama = (DPDrama) item.gzdpDrama.extraData;
            assertEquals(drama.title, item.gzdpDrama.title);
            assertTrue(drama.title.length() > 0);
        }
    }

    @Test
    public void pageListGetsItsAdapterWhenThePageViewIsMadeAgain() {
        for (Fragment page : new Fragment[]{new DramaHomeDetailFragment(), new DramaHomeDetailFragmentB()}) {
            FragmentManager pages =
                    Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
            pages.beginTransaction().add(android.R.id.content, page).commitNow();
            // as in a view pager or on the back stack
            pages.beginTransaction().detach(page).commitNow();
            pages.beginTransaction().attach(page).commitNow();
            RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
            assertNotNull(page.getClass().getSimpleName(), list.getAdapter());
        }
    }
}
