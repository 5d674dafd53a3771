/*
 * Builds a two-tab screen in which a RecyclerView grid serves as the tab bar over a ViewPager of
 * routed fragments. initData fills the tabs list with TabItem entries, each pairing a fragment
 * with a title and two icons, and feeds those items to both TabAdapter and the pager's
 * CommonFragmentAdapter. Tab clicks go through setCurrentItem, which pauses or resumes a
 * CSJVideoFragment tab, moves the pager and refreshes the tab bar. Swipes reach only refreshTabUI
 * through the page listener. onViewCreated has to run initView before initData, since initData
 * uses both views.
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
import com.syvetor.basis.base.adapter.FragmentPageItem;
import com.syvetor.basis.base.fragment.BaseFragment;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.basis.net.NetworkUtils2;
import com.syvetor.basis.utils.DebugFlags;
import com.syvetor.drama.R;
import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.StatusBarUtils;

@Route(path = "/Drama/ReviewFragment2")
public class ReviewFragment2 extends LayoutBaseFragment {

    /**
     * refreshTabUI mutates the selected flags of these items in place and only notifies
     * tabAdapter, so the tab bar depends on rendering these same objects.
     */
    private List<TabItem<LayoutBaseFragment>> tabs = new ArrayList<>();
    private AsyncListDiffer<TabItem<LayoutBaseFragment>> diffUtil;

    private ViewPager viewPager;
    private RecyclerView rlTab;
    private TabAdapter tabAdapter;


    private void initData() {
        // Starts from an empty list so a second call rebuilds the tabs instead of appending
        // duplicates.
        tabs.clear();
        //tab
        tabAdapter = new TabAdapter();
        rlTab.setAdapter(tabAdapter);

        // Route paths, extra keys, URL suffix, titles and text colours all come from
        // StringDecoder; each cast assumes the route resolves to a LayoutBaseFragment.
        LayoutBaseFragment scanFragment = (LayoutBaseFragment) ARouter.getInstance()
                .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .navigation();
        TabItem<LayoutBaseFragment> scanItem = new TabItem<>(StringDecoder.decode(new byte[]{}, new byte[]{}), scanFragment);
        // Icons are set after construction because TabItem takes only title and fragment; the
        // adapter picks one of the two from the item's selected flag.
        scanItem.selectedIcon = R.drawable.review2_tab_look_sj_select;
        scanItem.unselectedIcon = R.drawable.review2_tab_look_sj_unselect;
        tabs.add(scanItem);

        // The URL extra joins the base URL chosen by DebugFlags.isDebug() with a decoded suffix.
        LayoutBaseFragment cleanFragment = (LayoutBaseFragment) ARouter.getInstance()
                .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                .navigation();
        TabItem<LayoutBaseFragment> mineItem = new TabItem<>(StringDecoder.decode(new byte[]{}, new byte[]{}), cleanFragment);
        mineItem.selectedIcon = R.drawable.review2_tab_look_wd_select;
        mineItem.unselectedIcon = R.drawable.review2_tab_look_wd_unselect;
        tabs.add(mineItem);

        // One span per tab, set after the list is filled, so the tabs share a single row evenly (2
        // spans for 2 tabs).
        rlTab.setLayoutManager(new GridLayoutManager(getContext(), tabs.size()));
        // Both callbacks use equals, which includes the mutable selected flag, so an item whose
        // selection changed counts as a different item; on this first load the old list is empty
        // and every tab is inserted.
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

        // Raw-typed adapter over the same tabs; TabItem implements FragmentPageItem so the pager
        // can get each page's fragment and title.
        final CommonFragmentAdapter commonFragmentAdapter = new CommonFragmentAdapter<>(getChildFragmentManager(), tabs);
        viewPager.setAdapter(commonFragmentAdapter);
        // Limit 1 with two tabs keeps the other page alive, so switching does not recreate its
        // fragment.
        viewPager.setOffscreenPageLimit(tabs.size() - 1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Swipes only refresh the tab bar; video pause and resume happen only when
                // setCurrentItem runs, from a tab click or from initData.
                refreshTabUI(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setCurrentItem(position);
            }
        });
        // Initial selection resumes or pauses the video tab for position 0 and marks tab 0; the
        // page listener does not fire for the page the pager already shows.
        setCurrentItem(0);
    }

    /**
     * Makes the item at index the only selected one and notifies just the rows whose flag flipped:
     * moving from 0 to 1 changes and notifies rows 0 and 1, while reselecting 1 notifies nothing.
     * An index outside the list leaves every tab unselected.
     */
    private void refreshTabUI(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            if (i == index) {
                if (!tabs.get(i).selected) {
                    tabs.get(i).selected = true;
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

    private void initView(View view) {
        viewPager = view.findViewById(R.id.viewPager);
        rlTab = view.findViewById(R.id.rl_tab);
    }

    @Override
    protected int layoutResID() {
        return R.layout.video_fragment_audit_review_2;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setLightStatusBar(getHostActivity());
        initView(view);
        initData();
    }

    /**
     * Video state is set before the pager moves, and refreshTabUI runs last so the tab bar matches
     * the requested page.
     */
    private void setCurrentItem(int index) {
        // only the first video tab is resumed or paused
        for (int i = 0; i < tabs.size(); i++) {
            LayoutBaseFragment fragment = tabs.get(i).fragment;
            // Resumed when its position equals index, paused otherwise; if no tab holds a
            // CSJVideoFragment the loop changes nothing.
            if (fragment instanceof CSJVideoFragment) {
                if (index == i) {
                    ((CSJVideoFragment) fragment).onVideoResume();
                } else {
                    ((CSJVideoFragment) fragment).onVideoPause();
                }
                break;
            }
        }
        viewPager.setCurrentItem(index);
        refreshTabUI(index);
    }

    /**
     * Pairs a page fragment with its tab title, icons and selection flag, and exposes the fragment
     * and title to the pager adapter through FragmentPageItem.
     */
    private static final class TabItem<T extends BaseFragment> implements FragmentPageItem {
        public final String title;
        private final T fragment;

        @DrawableRes
        public int selectedIcon;

        @DrawableRes
        public int unselectedIcon;

        /**
         * Written only by refreshTabUI; read by the adapter to choose icon and text colour.
         */
        public boolean selected;

        public TabItem(String title, T fragment) {
            this.title = title;
            this.fragment = fragment;
        }

        /**
         * Compares all five fields, including the fragment by its own equals and the mutable
         * selected flag, which is what makes the diff callbacks treat a toggled tab as changed.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            TabItem<?> tabItem = (TabItem<?>) o;
            return selectedIcon == tabItem.selectedIcon && unselectedIcon == tabItem.unselectedIcon && selected == tabItem.selected && Objects.equals(title, tabItem.title) && Objects.equals(fragment, tabItem.fragment);
        }

        /**
         * Hashes the same fields as equals, so an item's hash changes whenever selected is
         * toggled.
         */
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
     * Draws each tab's title, text colour and icon from its TabItem; data arrives through
     * setNewDiffData, starting from the empty list passed to the base constructor.
     */
    private static final class TabAdapter extends BaseQuickAdapter<TabItem<LayoutBaseFragment>, BaseViewHolder> {

        public TabAdapter() {
            super(R.layout.video_fragment_audit_review_2_tab, new ArrayList<TabItem<LayoutBaseFragment>>());
        }

        /**
         * Binds the same three properties as convert, so a partial rebind after notifyItemChanged
         * draws exactly what a full bind would.
         */
        @Override
        protected void convertPayloads(@NonNull BaseViewHolder helper, TabItem<LayoutBaseFragment> item, @NonNull List<Object> payloads) {
            super.convertPayloads(helper, item, payloads);
            helper.setText(R.id.tv_tab_text, item.title);
            // Each decoded colour must be in a format Color.parseColor accepts, otherwise it
            // throws IllegalArgumentException.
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
