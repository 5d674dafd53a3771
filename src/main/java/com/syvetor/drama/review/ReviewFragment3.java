/*
 * Builds a tabbed screen in which a row of icon-and-label tabs in a RecyclerView drives a
 * ViewPager of child fragments, most of them obtained through ARouter routes. onViewCreated binds
 * the two views, then initData fills the shared tabs list, which backs both the tab adapter and
 * the page adapter, so an index means the same tab in each. Selection arrives either as a tab tap
 * or as a page swipe, and both end in refreshTabUI. refreshTabUI flips the selected flag on
 * TabItem objects in place and rebinds only the rows whose flag changed.
 */
package com.syvetor.drama.review;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.syvetor.basis.base.adapter.CommonFragmentAdapter;
import com.syvetor.basis.base.adapter.FragmentPage;
import com.syvetor.basis.base.fragment.BaseFragment;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.basis.net.NetworkUtils2;
import com.syvetor.basis.utils.DebugFlags;
import com.syvetor.drama.R;
import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.HomeAppFilter;
import unnamed.RemoteConfig;
import unnamed.StatusBarUtils;

/**
 * Registered with ARouter under this path, so other code can get this fragment by route instead of
 * by class.
 */
@Route(path = "/Drama/ReviewFragment3")
public class ReviewFragment3 extends LayoutBaseFragment {

    /**
     * This one list backs both adapters, so an item's position here is both its page index in the
     * ViewPager and its column in the tab row.
     */
    private final List<TabItem<LayoutBaseFragment>> tabs = new ArrayList<>();

    private ViewPager viewPager;
    private RecyclerView rlTab;

    private TabAdapter tabAdapter;
    private AsyncListDiffer<TabItem<LayoutBaseFragment>> diffUtil;

    @Override
    protected int layoutResID() {
        // This layout must contain the viewPager and rl_tab ids that initView looks up.
        return R.layout.video_fragment_audit_review_3;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        StatusBarUtils.setLightStatusBar(getHostActivity());
        // initView has to run before initData, because initData uses viewPager and rlTab right
        // away.
        initView(view);
        initData();
    }

    private void initData() {
        // Clearing first keeps a second call from adding every tab twice.
        tabs.clear();
        tabAdapter = new TabAdapter();
        rlTab.setAdapter(tabAdapter);

        // ARouter resolves the route, and navigation() returns the fragment, cast here to
        // LayoutBaseFragment. The string extra is the result of NetworkUtils2.buildUrl on the
        // debug base URL plus a per-tab suffix. The two boolean extras are false then true here,
        // and true then false for the later routed tabs.
        LayoutBaseFragment lookTqFragment = (LayoutBaseFragment) ARouter.getInstance()
                .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        NetworkUtils2.buildUrl(DebugFlags.getBaseUrl()) + StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .navigation();
        // Each TabItem pairs a label with its page and a selected/unselected icon pair; selected
        // stays false until refreshTabUI runs.
        TabItem<LayoutBaseFragment> tqItem = new TabItem<>(StringDecoder.decode(new byte[]{}, new byte[]{}), lookTqFragment);
        tqItem.selectedIcon = R.drawable.review2_tab_look_tq_select;
        tqItem.unselectedIcon = R.drawable.review2_tab_look_tq_unselect;
        tabs.add(tqItem);

        LayoutBaseFragment lookYsFragment = (LayoutBaseFragment) ARouter.getInstance()
                .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        NetworkUtils2.buildUrl(DebugFlags.getBaseUrl()) + StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                .navigation();
        TabItem<LayoutBaseFragment> ysItem = new TabItem<>(StringDecoder.decode(new byte[]{}, new byte[]{}), lookYsFragment);
        ysItem.selectedIcon = R.drawable.review2_tab_look_ys_select;
        ysItem.unselectedIcon = R.drawable.review2_tab_look_ys_unselect;
        tabs.add(ysItem);

        // The third tab is added only when the remote text is non-empty and the context matches
        // neither HomeAppFilter group. The row therefore holds four or five tabs, and the later
        // tabs shift down one index when this one is absent.
        if (!TextUtils.isEmpty(RemoteConfig.remoteText27)
            && !HomeAppFilter.matchesGroupA(getContext())
            && !HomeAppFilter.matchesGroupB(getContext())) {
            TabItem<LayoutBaseFragment> sjItem = new TabItem<>(StringDecoder.decode(new byte[]{}, new byte[]{}), TabBaiduNewsFragment.newInstance(true));
            sjItem.selectedIcon = R.drawable.review2_tab_look_sj_select;
            sjItem.unselectedIcon = R.drawable.review2_tab_look_sj_unselect;
            tabs.add(sjItem);
        }

        LayoutBaseFragment mwFragment = (LayoutBaseFragment) ARouter.getInstance()
                .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        NetworkUtils2.buildUrl(DebugFlags.getBaseUrl()) + StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                .navigation();
        TabItem<LayoutBaseFragment> mwItem = new TabItem<>(StringDecoder.decode(new byte[]{}, new byte[]{}), mwFragment);
        mwItem.selectedIcon = R.drawable.review2_tab_look_mw_select;
        mwItem.unselectedIcon = R.drawable.review2_tab_look_mw_unselect;
        tabs.add(mwItem);

        LayoutBaseFragment wdFragment = (LayoutBaseFragment) ARouter.getInstance()
                .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        NetworkUtils2.buildUrl(DebugFlags.getBaseUrl()) + StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                .navigation();
        TabItem<LayoutBaseFragment> wdItem = new TabItem<>(StringDecoder.decode(new byte[]{}, new byte[]{}), wdFragment);
        wdItem.selectedIcon = R.drawable.review2_tab_look_wd_select;
        wdItem.unselectedIcon = R.drawable.review2_tab_look_wd_unselect;
        tabs.add(wdItem);


        // The span count equals the tab count, so all tabs sit in a single row of equal columns,
        // for example five columns for five tabs.
        rlTab.setLayoutManager(new GridLayoutManager(getContext(), tabs.size()));
        // Hands the list to the adapter through a diff callback; both checks use TabItem.equals,
        // which compares every field including selected and fragment.
        tabAdapter.setNewDiffData(new BaseQuickDiffCallback<TabItem<LayoutBaseFragment>>(tabs) {
            @Override
            protected boolean areItemsTheSame(@NonNull TabItem<LayoutBaseFragment> oldItem, @NonNull TabItem<LayoutBaseFragment> newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            protected boolean areContentsTheSame(@NonNull TabItem<LayoutBaseFragment> oldItem, @NonNull TabItem<LayoutBaseFragment> newItem) {
                return oldItem.equals(newItem);
            }
        });

        //初始化viewpager
        CommonFragmentAdapter<TabItem<LayoutBaseFragment>> adapter =
                new CommonFragmentAdapter<TabItem<LayoutBaseFragment>>(getChildFragmentManager(), tabs);
        viewPager.setAdapter(adapter);

        //所有页面都会被预加载。
        viewPager.setOffscreenPageLimit(tabs.size() - 1);
        // Swipes reach refreshTabUI through this listener. Taps go through setCurrentItem, which
        // moves the pager and so also fires onPageSelected whenever the page really changes.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                refreshTabUI(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The adapter position equals the tab index, which is also the page index, so it goes
        // straight to setCurrentItem.
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setCurrentItem(position);
            }
        });

        // The pager already sits on page 0, so it reports no page change here; the direct refresh
        // inside setCurrentItem is what highlights the first tab at start.
        setCurrentItem(0);
    }

    private void initView(View view) {
        viewPager = view.findViewById(R.id.viewPager);
        rlTab = view.findViewById(R.id.rl_tab);
    }

    /**
     * Walks every tab, sets selected only at position, and notifies only the rows whose flag
     * flips. For example, moving from tab 1 to tab 3 clears tab 1, sets tab 3 and notifies just
     * those two rows, while a repeat call with 3 notifies nothing.
     */
    private void refreshTabUI(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            if (i == position) {
                if (!tabs.get(i).selected) {
                    tabs.get(i).selected = true;
                    // With a null payload the RecyclerView does a full rebind of the row, so its
                    // color and icon are redrawn from the new flag.
                    tabAdapter.notifyItemChanged(i, null);
                }
            } else {
                if (tabs.get(i).selected) {
                    tabs.get(i).selected = false;
                    tabAdapter.notifyItemChanged(i, null);
                }
            }
        }
    }

    /**
     * On a tap, the pager's onPageSelected callback refreshes first, and the direct call after it
     * finds every flag already set and does no work. At start no callback fires, so this call does
     * the refresh.
     */
    private void setCurrentItem(int position) {
        viewPager.setCurrentItem(position);
        refreshTabUI(position);
    }

    /**
     * A page entry shared by both adapters. getFragment and title feed CommonFragmentAdapter,
     * while the icons and the mutable selected flag feed TabAdapter.
     */
    private final static class TabItem<T extends BaseFragment> implements com.syvetor.basis.base.adapter.FragmentPageItem {

        public final String title;
        private final T fragment;
        @DrawableRes public int selectedIcon;
        @DrawableRes public int unselectedIcon;
        public boolean selected;

        public TabItem(String title, T fragment) {
            this.title = title;
            this.fragment = fragment;
        }

        /**
         * Compares every field, so flipping selected changes both equality and hashCode for an
         * item already held in the lists.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            TabItem tabItem = (TabItem) o;
            return selectedIcon == tabItem.selectedIcon
                    && unselectedIcon == tabItem.unselectedIcon
                    && selected == tabItem.selected
                    && Objects.equals(title, tabItem.title)
                    && Objects.equals(fragment, tabItem.fragment);
        }

        @Override
        public int hashCode() {
            return Objects.hash(title, fragment, selectedIcon, unselectedIcon, selected);
        }

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public String title() {
            return title;
        }

    }

    /**
     * Binds each TabItem to the tab row layout; both bind paths write the same label, color and
     * icon, so a row looks the same whichever path redraws it.
     */
    private final static class TabAdapter extends BaseQuickAdapter<TabItem<LayoutBaseFragment>, BaseViewHolder> {

        public TabAdapter() {
            super(R.layout.video_fragment_audit_review_3_tab, new ArrayList<>());
        }

        @Override
        protected void convertPayloads(@NonNull BaseViewHolder helper, TabItem<LayoutBaseFragment> item, @NonNull List<Object> payloads) {
            super.convertPayloads(helper, item, payloads);
            helper.setText(R.id.tv_tab_text, item.title);
            // Color.parseColor throws IllegalArgumentException if the chosen string is not a valid
            // color, so both strings must parse.
            helper.setTextColor(R.id.tv_tab_text, Color.parseColor(item.selected ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
            helper.setImageResource(R.id.iv_tab_icon, item.selected ? item.selectedIcon : item.unselectedIcon);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, TabItem item) {
            helper.setText(R.id.tv_tab_text, item.title);
            helper.setTextColor(R.id.tv_tab_text, Color.parseColor(item.selected ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
            helper.setImageResource(R.id.iv_tab_icon, item.selected ? item.selectedIcon : item.unselectedIcon);
        }
    }

}
