/*
 * Shows news tabs over a pager using its own layout resource, and otherwise works the same way as
 * the first tab fragment. onViewCreated looks up the pager, tab strip and divider, and may resize
 * a status bar placeholder from the argument flag. It then requests the tab list from the news
 * provider with onTabsLoaded as the callback. populateTabs converts each entry containing the
 * separator into a TabItem with its own item fragment, fills SHOW_TABS, and attaches a fresh
 * adapter and tab binding.
 */
package com.syvetor.drama.review;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.toggle.bean.NewsChannelBean;
import com.syvetor.drama.R;
import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import unnamed.StatusBarUtils;

public class TabBaiduNewsFragment4 extends LayoutBaseFragment {

    private ViewPager viewPager;
    private TabLayout newTopTab;

    /**
     * The same list object is read by every adapter created in populateTabs.
     */
    private final List<TabItem> SHOW_TABS = new ArrayList<>();

    /**
     * A null list changes nothing, while a non-null list clears the old tabs first. An entry
     * containing the decoded separator is split, with piece 0 becoming the title and piece 1 the
     * channel. Entries lacking the separator add no tab.
     */
    private Unit populateTabs(List tabs) {
        if (tabs != null) {
            SHOW_TABS.clear();
            // Entries holding the separator are split into title and channel
            for (String s : (List<String>) tabs) {
                if (s.contains(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    String[] result = s.split(StringDecoder.decode(new byte[]{},
                            new byte[]{}));

                    TabItem tabItem = new TabItem(result[0], result[1]);
                    // The page fragment is created here with refresh enabled and stored on the
                    // item for getItem to return.
                    tabItem.fragment = TabBaiduNewsItemFragment.newInstance(tabItem.channel, true,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    SHOW_TABS.add(tabItem);
                }
            }

            TabPagerAdapter adapter = new TabPagerAdapter(this, SHOW_TABS);
            viewPager.setAdapter(adapter);
            // The limit follows the raw entry count, so 3 entries keep 2 pages beside the current
            // one.
            viewPager.setOffscreenPageLimit(tabs.size() - 1);
            // Called after setAdapter so each tab takes its text from getPageTitle.
            newTopTab.setupWithViewPager(viewPager);
        }

        return null;
    }

    public TabBaiduNewsFragment4() {

    }

    public static TabBaiduNewsFragment4 newInstance() {
        // Without an argument, the placeholder keeps its layout height.
        return newInstance(false);
    }

    @Override
    protected int layoutResID() {
        return R.layout.video_tabs_news_view_fragment_layout_4;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = view.findViewById(R.id.tab_news_view_pager);
        newTopTab = view.findViewById(R.id.news_top_tab);
        View mTabDiver = view.findViewById(R.id.v_divider);

        Bundle bundle = getArguments();
        // When the flag written by newInstance(boolean) is true, the placeholder's height becomes
        // the system status bar height.
        if (bundle != null && bundle.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            View v = view.findViewById(R.id.status_bar);
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.height = StatusBarUtils.getStatusBarHeight(getActivity());
        }

        mTabDiver.setBackgroundColor(getResources().getColor(R.color.color_cccccc));
        NewsChannelBean request = new NewsChannelBean();
        request.title = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // The app channel from the common provider is sent along with a fixed decoded title.
        request.channel = ComponentManager.Companion.getInstance().getCommonProvider().getChannel();

        // The pager and tab strip must already be assigned, because the reply reaches populateTabs
        // through onTabsLoaded.
        ComponentManager.Companion.getInstance().getNewsProvider().loadNewsTabs(getContext(), request, this::onTabsLoaded);
    }

    public static TabBaiduNewsFragment4 newInstance(boolean isRequireStatusPlaceHolder) {
        TabBaiduNewsFragment4 tabNewsFragment = new TabBaiduNewsFragment4();
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}),
                isRequireStatusPlaceHolder);
        tabNewsFragment.setArguments(bundle);
        return tabNewsFragment;
    }

    /**
     * Does nothing when the view is gone, since the pager and tab strip are part of it, and
     * returns null for the Kotlin Unit type.
     */
    public Unit onTabsLoaded(List data) {
        if (getView() != null) populateTabs(data);
        return null;
    }

    public static class TabItem {
        public String title;
        public String channel;
        public Fragment fragment;

        public TabItem(String title, String channel) {
            this.title = title;
            this.channel = channel;
        }
    }

    /**
     * Page adapter nested in this fragment through its child fragment manager, reading tabs
     * directly from the shared list.
     */
    static class TabPagerAdapter extends FragmentStatePagerAdapter {

        private final List<TabItem> tabs;

        public TabPagerAdapter(@NonNull Fragment fragment, List<TabItem> tabs) {
            super(fragment.getChildFragmentManager());
            this.tabs = tabs;
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Hands back the fragment built for this tab in populateTabs.
            return tabs.get(position).fragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).title;
        }

        public List<TabItem> getTabs() {
            return tabs;
        }
    }
}
