package com.syvetor.drama.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.drama.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The review-mode news page: TabNewsFragment gives its pager the eleven channel tabs, and the shown tab's page asks
 * the app's content provider for its channel's news page (the content SDK service's one-tab news page). There it
 * stops: the tab page keeps its channel and its refresh flag in its arguments under one hidden (empty) key, so the
 * flag overwrites the channel, the page reads no channel, and the service asks for none
 * (ThirdGGSdkService.buildNewsOneTab returns on a null channel). A news page the tab asks to refresh reloads once
 * each time it comes back into view.
 */
@RunWith(RobolectricTestRunner.class)
public class TabNewsFragmentTest {

    @Test
    public void channelTabsAskTheContentProviderForTheirNewsPages() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        ConfigManager.getInstance().setPrivacyAgreed();
        ComponentManager.Companion.getInstance().getThirdSdkService().initSdk(app);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabNewsFragment news = TabNewsFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        ViewPager pager = news.requireView().findViewById(R.id.tab_news_view_pager);
        assertEquals(11, pager.getAdapter().getCount());
        Fragment tab = ((TabNewsFragment.TabPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        assertTrue(tab instanceof TabNewsItemFragment);
        assertTrue(tab.isResumed());
        assertNull(tab.getChildFragmentManager().findFragmentById(R.id.id_dp_content));
    }

    @Test
    public void refreshingNewsPageReloadsOnceEachTimeItComesBack() {
        FragmentManager pages = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        int[] viewsCreated = {0};
        Fragment page = new Fragment(R.layout.video_tabs_news_view_item_fragment_layout);
        page.getViewLifecycleOwnerLiveData().observeForever(view -> {
            if (view != null && ++viewsCreated[0] > 3) {
                throw new AssertionError("the page reloads again and again");
            }
        });
        ComponentManager.Companion.getInstance().getContentProvider().setFragmentRefresh(page, true, 1);
        pages.beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals(1, viewsCreated[0]);

        for (int expected = 2; expected <= 3; expected++) {
            pages.beginTransaction().setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow();
            pages.beginTransaction().setMaxLifecycle(page, Lifecycle.State.RESUMED).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(expected, viewsCreated[0]);
            assertTrue(page.isResumed());
        }
    }
}
