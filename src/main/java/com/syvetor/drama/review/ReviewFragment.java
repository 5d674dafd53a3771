/*
 * Builds a bottom-tab screen whose ViewPager shows two or three child fragments: a first routed
 * page, a news page unless HomeAppFilter.matchesGroupA holds, and a last routed page.
 * onViewCreated binds the tab views, fills the page list, attaches it to the pager and wires tab
 * clicks and page changes. Both paths end in refreshUI, which highlights one of three fixed tab
 * indices (0, 1, 2) even when the news page is absent. Page positions and tab indices therefore
 * differ whenever only two pages exist.
 */
package com.syvetor.drama.review;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.base.adapter.CommonFragmentAdapter;
import com.syvetor.basis.base.adapter.FragmentPage;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.basis.net.NetworkUtils2;
import com.syvetor.basis.utils.DebugFlags;
import com.syvetor.drama.R;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.HomeAppFilter;
import unnamed.StatusBarUtils;

@Route(path = "/Drama/ReviewFragment")
public class ReviewFragment extends LayoutBaseFragment {

    private CommonFragmentAdapter<FragmentPage<LayoutBaseFragment>> commonFragmentAdapter;
    private ViewPager viewPager;

    /**
     * Each tab is a clickable container plus an icon and a label; refreshUI toggles the icon and
     * label of a tab together, never the container.
     */
    private LinearLayout shoutianxia, mine;
    private TextView tvMine;
    private ImageView ivMine;
    private TextView tvShoutianxia;
    private ImageView ivShoutianxia;
    private TextView tvShouzixun;
    private ImageView ivShouzixun;
    private LinearLayout shouzixun;

    /**
     * Looks up the three tab containers and their icons and labels; must run before refreshUI or
     * any listener touches these fields, or they are still null.
     */
    private void initView(View view) {
        shoutianxia = view.findViewById(R.id.shoutianxia);
        ivShoutianxia = view.findViewById(R.id.iv_shoutianxia);
        tvShoutianxia = view.findViewById(R.id.tv_shoutianxia);

        shouzixun = view.findViewById(R.id.shouzixun);
        ivShouzixun = view.findViewById(R.id.iv_shouzixun);
        tvShouzixun = view.findViewById(R.id.tv_shouzixun);

        mine = view.findViewById(R.id.mine);
        ivMine = view.findViewById(R.id.iv_mine);
        tvMine = view.findViewById(R.id.tv_mine);
    }

    @Override
    protected int layoutResID() {
        return R.layout.video_fragment_audit_review;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        StatusBarUtils.setLightStatusBar(getHostActivity());
        StatusBarUtils.setTopMarginWithStatusBar(getHostActivity(), view);
        viewPager = view.findViewById(R.id.viewPager);
        List<FragmentPage<LayoutBaseFragment>> fragmentList = new ArrayList<>();
        // The route path, extra keys, URL suffix and tab titles all come from StringDecoder; the
        // URL extra joins the base URL picked by DebugFlags.isDebug() with a decoded suffix, and
        // the cast assumes the route resolves to a LayoutBaseFragment.
        LayoutBaseFragment cleanFragment = (LayoutBaseFragment) ARouter.getInstance()
                .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                .navigation();
        // Built by a second, separate navigation call so the first and last pages get different
        // fragment objects, since one fragment instance cannot back two pages.
        LayoutBaseFragment cleanFragment2 = (LayoutBaseFragment) ARouter.getInstance()
                .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.getBaseUrl(DebugFlags.isDebug()) + StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                .navigation();

        FragmentPage<LayoutBaseFragment> firstPage = new FragmentPage<>(StringDecoder.decode(new byte[]{}, new byte[]{}), cleanFragment);
        fragmentList.add(firstPage);

        // When the filter matches, the news tab is hidden and its page is never added, leaving two
        // pages: position 0 is the first page and position 1 the last.
        if (HomeAppFilter.matchesGroupA(getContext())) {
            shouzixun.setVisibility(View.GONE);
        } else {
            shouzixun.setVisibility(View.VISIBLE);
            FragmentPage<LayoutBaseFragment> newsPage = new FragmentPage<>(StringDecoder.decode(new byte[]{}, new byte[]{}), TabBaiduNewsFragment.newInstance());
            fragmentList.add(newsPage);
        }

        //我的
        FragmentPage<LayoutBaseFragment> minePage = new FragmentPage<>(StringDecoder.decode(new byte[]{}, new byte[]{}), cleanFragment2);
        // The last page is always appended last, so its position is size - 1 (2 with news, 1
        // without); onPageSelected relies on this.
        fragmentList.add(minePage);
        commonFragmentAdapter = new CommonFragmentAdapter<>(getChildFragmentManager(), fragmentList);

        viewPager.setAdapter(commonFragmentAdapter);

        // Keeps every page other than the current one alive: limit 2 with three pages, 1 with two,
        // so switching tabs does not recreate the fragments.
        viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Maps the last position to tab index 2 so the last tab lights up in both layouts:
                // with two pages i = 1 becomes 2, with three pages i passes through unchanged.
                refreshUI(i == fragmentList.size() - 1 ? 2 : i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Each click highlights its tab and moves the pager, then reports the click to the
        // analytics helper.
        shoutianxia.setOnClickListener(view1 -> {
            setCurrentItem(0);
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        shouzixun.setOnClickListener(view1 -> {
            setCurrentItem(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        mine.setOnClickListener(view1 -> {
            // Uses index 2 in both layouts; with only two pages ViewPager clamps the request to
            // its last position, 1, which is the last page.
            setCurrentItem(2);
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        // The pager starts on position 0 without calling onPageSelected, so the first tab is
        // highlighted directly.
        refreshUI(0);
    }

    /**
     * Sets the selected state of every tab's icon and label so that only the tab at index is on;
     * an index outside 0 to 2 matches no case and leaves the current highlight as it was.
     */
    private void refreshUI(int index) {
        switch (index) {
            case 0:
                ivShoutianxia.setSelected(true);
                tvShoutianxia.setSelected(true);
                ivShouzixun.setSelected(false);
                tvShouzixun.setSelected(false);
                ivMine.setSelected(false);
                tvMine.setSelected(false);
                break;
            case 1:
                ivShoutianxia.setSelected(false);
                tvShoutianxia.setSelected(false);
                ivShouzixun.setSelected(true);
                tvShouzixun.setSelected(true);
                ivMine.setSelected(false);
                tvMine.setSelected(false);
                break;
            case 2:
                ivShoutianxia.setSelected(false);
                tvShoutianxia.setSelected(false);
                ivShouzixun.setSelected(false);
                tvShouzixun.setSelected(false);
                ivMine.setSelected(true);
                tvMine.setSelected(true);
                break;
        }
    }

    /**
     * Highlights first, then moves the pager; if the page actually changes, onPageSelected calls
     * refreshUI again with the mapped index, which gives the same highlight.
     */
    private void setCurrentItem(int index) {
        refreshUI(index);
        viewPager.setCurrentItem(index);
    }
}
