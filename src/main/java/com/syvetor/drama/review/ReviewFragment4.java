/*
 * Builds a tabbed screen whose bottom tab bar is a single-row RecyclerView grid kept in step with
 * a ViewPager of child fragments. Three tabs always appear, and a news tab is inserted second when
 * the app filter and remote-config checks allow it. The shared tabs list feeds both the tab
 * adapter and the pager adapter, so list index i is both tab cell i and page i. Tab clicks and
 * page swipes both end in refreshTabUI, which flips the selected flags and redraws only the
 * changed cells. The views must be looked up before initData runs, because it uses them straight
 * away.
 */
package com.syvetor.drama.review;

import android.graphics.Color;
import android.os.Bundle;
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
import com.syvetor.basis.base.adapter.FragmentTab;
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

@Route(path = "/Drama/ReviewFragment4")
public class ReviewFragment4 extends LayoutBaseFragment {
    private ViewPager viewPager;
    private RecyclerView rlTab;
    private AsyncListDiffer<TabItem<LayoutBaseFragment>> diffUtil;
    private TabAdapter tabAdapter;
    /**
     * Single source of truth for tab order and selection; selected flags are changed in place on
     * these objects.
     */
    private List<TabItem<LayoutBaseFragment>> tabs = new ArrayList<>();

    /**
     * Tabs are added in a fixed order: topic, optional news, text, mine. With news that is pages 0
     * to 3, and without it 0 to 2.
     */
    private void initData() {
        tabAdapter = new TabAdapter();
        rlTab.setAdapter(tabAdapter);
        // The route's navigation() result is cast, so this assumes the route yields a
        // LayoutBaseFragment; the URL extra is the debug or release base URL chosen by DebugFlags,
        // with a path appended.
        LayoutBaseFragment topicFragment = (LayoutBaseFragment) ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).withString(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + StringDecoder.decode(new byte[]{}, new byte[]{})).withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false).withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).navigation();
        TabItem<LayoutBaseFragment> tabItem = new TabItem<>(StringDecoder.decode(new byte[]{}, new byte[]{}), topicFragment);
        tabItem.iconSelected = R.drawable.review4_topic_sel;
        tabItem.iconNormal = R.drawable.review4_topic_nor;
        tabs.add(tabItem);
        // Both conditions must pass: a context in group A, or a true isKsdjZiXunHideChannel,
        // leaves the news tab out.
        if (!HomeAppFilter.matchesGroupA(getContext()) && !isKsdjZiXunHideChannel()) { //把新闻的卡片进行隐藏
            tabItem = new TabItem<>(StringDecoder.decode(new byte[]{}, new byte[]{}), TabBaiduNewsFragment4.newInstance());
            tabItem.iconSelected = R.drawable.review4_new_sel;
            tabItem.iconNormal = R.drawable.review4_new_nor;
            tabs.add(tabItem);
        }
        LayoutBaseFragment textFragment = (LayoutBaseFragment) ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).withString(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + StringDecoder.decode(new byte[]{}, new byte[]{})).withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false).withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).navigation();
        tabItem = new TabItem<>(StringDecoder.decode(new byte[]{}, new byte[]{}), textFragment);
        tabItem.iconSelected = R.drawable.review4_text_sel;
        tabItem.iconNormal = R.drawable.review4_text_nor;
        tabs.add(tabItem);
        // The two boolean extras come in the opposite order here (true, then false) from the topic
        // and text tabs.
        LayoutBaseFragment mineFragment = (LayoutBaseFragment) ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).withString(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + StringDecoder.decode(new byte[]{}, new byte[]{})).withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false).navigation();
        tabItem = new TabItem<>(StringDecoder.decode(new byte[]{}, new byte[]{}), mineFragment);
        tabItem.iconSelected = R.drawable.review4_mine_sel;
        tabItem.iconNormal = R.drawable.review4_mine_nor;
        tabs.add(tabItem);
        // One span per tab gives equal-width cells in a single row, e.g. 4 tabs give 4 spans, so
        // this must come after the last tabs.add.
        rlTab.setLayoutManager(new GridLayoutManager(getContext(), tabs.size()));
        // Both callbacks use TabItem.equals, which includes the selected flag, so a toggled tab
        // counts as a different item.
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
        // The child fragment manager nests the pages inside this fragment rather than the
        // activity.
        CommonFragmentAdapter adapter = new CommonFragmentAdapter<>(getChildFragmentManager(), tabs);
        viewPager.setAdapter(adapter);
        // A limit of size minus one keeps every page alive, e.g. 4 tabs give limit 3, so switching
        // tabs never rebuilds a page.
        viewPager.setOffscreenPageLimit(tabs.size() - 1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe moves the highlight here, since no click handler runs for swipes.
                refreshTabUI(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // setCurrentItem refreshes the tabs itself, and the onPageSelected that follows
                // finds nothing changed, so no cell is redrawn twice.
                setCurrentItem(position);
            }
        });
        // The pager already sits at page 0, so onPageSelected may not fire; the explicit refresh
        // inside setCurrentItem is what first marks tab 0 selected.
        setCurrentItem(0);
    }

    private void initView(View view) {
        viewPager = view.findViewById(R.id.viewPager);
        rlTab = view.findViewById(R.id.rl_tab);
    }

    /**
     * 是否隐藏资讯接口
     */
    private boolean isKsdjZiXunHideChannel() {
        // Returns true only when the remote text matches the decoded value and the context also
        // matches group B, A, E or D.
        if (RemoteConfig.remoteText32.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (HomeAppFilter.matchesGroupB(getContext()) || HomeAppFilter.matchesGroupA(getContext()) || HomeAppFilter.matchesGroupE(getContext()) || HomeAppFilter.matchesGroupD(getContext())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Sets selected on the given position, clears it on every other tab, and notifies only rows
     * whose flag changed. Moving from 1 to 2 notifies rows 1 and 2 and leaves the rest alone.
     */
    private void refreshTabUI(int positionSelected) {
        for (int i = 0; i < tabs.size(); i++) {
            if (i == positionSelected) {
                if (!tabs.get(i).selected) {
                    tabs.get(i).selected = true;
                    // A null payload asks RecyclerView for a full rebind of that row.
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
     * The single entry point for programmatic selection, so pager and tab highlight cannot drift
     * apart.
     */
    private void setCurrentItem(int position) {
        viewPager.setCurrentItem(position);
        refreshTabUI(position);
    }

    @Override
    protected int layoutResID() {
        return R.layout.video_fragment_audit_review_4;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before initData, which calls setAdapter on rlTab and viewPager.
        StatusBarUtils.setLightStatusBar(getActivity());
        initView(view);
        initData();
    }

    /**
     * Carries what CommonFragmentAdapter needs through FragmentTab, plus the icons and the mutable
     * selected flag the tab bar draws from.
     */
    private static final class TabItem<T extends BaseFragment> implements FragmentTab {
        public final String title;
        private final T fragment;
        @DrawableRes
        public int iconSelected;
        @DrawableRes
        public int iconNormal;
        public boolean selected;

        public TabItem(String title, T fragment) {
            this.title = title;
            this.fragment = fragment;
        }

        @Override
        public Fragment fragment() {
            return fragment;
        }

        @Override
        public String title() {
            return title;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            TabItem<?> tabItem = (TabItem<?>) o;
            // Equality and hash both include selected, so toggling a tab changes its equality and
            // hash.
            return iconSelected == tabItem.iconSelected && iconNormal == tabItem.iconNormal && selected == tabItem.selected && Objects.equals(title, tabItem.title) && Objects.equals(fragment, tabItem.fragment);
        }

        @Override
        public int hashCode() {
            return Objects.hash(title, fragment, iconSelected, iconNormal, selected);
        }
    }


    /**
     * Draws each tab from its TabItem fields; items arrive through setNewDiffData in initData.
     */
    private static final class TabAdapter extends BaseQuickAdapter<TabItem<LayoutBaseFragment>, BaseViewHolder> {

        public TabAdapter() {
            // Starts empty; initData's diff call inserts the tabs.
            super(R.layout.video_fragment_audit_review_4_tab, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, TabItem item) {
            helper.setText(R.id.tv_tab_text, item.title);
            // Text colour and icon both switch on selected, one decoded colour string for each
            // state.
            helper.setTextColor(R.id.tv_tab_text, Color.parseColor(item.selected ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
            helper.setImageResource(R.id.iv_tab_icon, item.selected ? item.iconSelected : item.iconNormal);
        }

        @Override
        protected void convertPayloads(@NonNull BaseViewHolder helper, TabItem<LayoutBaseFragment> item, @NonNull List<Object> payloads) {
            // Rebinds every field no matter what the payload holds, so a partial update looks the
            // same as convert.
            super.convertPayloads(helper, item, payloads);
            helper.setText(R.id.tv_tab_text, item.title);
            helper.setTextColor(R.id.tv_tab_text, Color.parseColor(item.selected ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
            helper.setImageResource(R.id.iv_tab_icon, item.selected ? item.iconSelected : item.iconNormal);
        }
    }

}
