/*
 * Part of the stand-in for the Pangle content ("DP") SDK: the vertical video ("draw") and news feed widgets. Items come
 * from the built-in catalogue. Draw: onDPRequestStart -> onDPRequestSuccess -> onDPRefreshFinish, then per page
 * onDPPageChange -> onDPVideoPlay (pause/continue with the fragment). News: onDPRefreshStart -> onDPNewsFilter (items
 * whose ids it returns are dropped) -> onDPRefreshFinish; a tap reports onDPNewsItemClick. Both ask for their ad
 * slot: onDPAdRequest -> onDPAdRequestSuccess.
 */
package com.bytedance.sdk.dp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class DPFeedWidget implements IDPWidget, DPContentFragment.Host {
    private final IDPDrawListener drawListener;
    private final IDPNewsListener newsListener;
    private final IDPAdListener adListener;
    private final String channel;
    private final DPContentFragment fragment = new DPContentFragment(this);
    private final List<Map<String, Object>> items = new ArrayList<>();
    private int page = -1;
    private boolean playing;
    private boolean destroyed;

    DPFeedWidget(DPWidgetDrawParams draw, DPWidgetNewsParams news) {
        if (draw != null) {
            drawListener = draw.listener != null ? draw.listener : new IDPDrawListener() {
            };
            newsListener = null;
            adListener = draw.adListener;
            channel = null;
        } else {
            drawListener = null;
            newsListener = news != null && news.listener != null ? news.listener : new IDPNewsListener() {
            };
            adListener = news == null ? null : news.adListener;
            channel = news == null ? null : news.channelCategory;
        }
    }

    private void load() {
        playing = false;
        page = -1;
        items.clear();
        for (DPDrama d : DramaCatalogue.all(true)) {
            Map<String, Object> item = DramaCatalogue.describe(d, 1);
            item.put("group_id", d.id);
            if (channel != null) {
                item.put("category", channel);
            }
            items.add(item);
        }
        if (drawListener != null) {
            drawListener.onDPRequestStart(null);
            drawListener.onDPRequestSuccess(new ArrayList<>(items));
            drawListener.onDPRefreshFinish();
        } else {
            newsListener.onDPRefreshStart();
            List<Long> dropped = newsListener.onDPNewsFilter(new ArrayList<>(items));
            if (dropped != null) {
                items.removeIf(item -> dropped.contains((Long) item.get("group_id")));
            }
            newsListener.onDPRefreshFinish();
        }
        // The ad slot is reported as requested and filled at once, and no ad is ever shown,
        // whereas the SDK loads real ads and reports their show, play and click events.
        if (adListener != null) {
            Map<String, Object> ad = new HashMap<>();
            ad.put("ad_position", 2);
            adListener.onDPAdRequest(ad);
            adListener.onDPAdRequestSuccess(ad);
        }
        showPage(0);
    }

    private void showPage(int target) {
        if (destroyed || target < 0 || target >= items.size()) {
            fragment.update();
            return;
        }
        if (drawListener != null && playing) {
            drawListener.onDPVideoOver(items.get(page));
        }
        page = target;
        if (drawListener != null) {
            drawListener.onDPPageChange(page, items.get(page));
            drawListener.onDPVideoPlay(items.get(page));
            playing = true;
        }
        fragment.update();
    }

    @Override
    public CharSequence text() {
        if (page < 0 || page >= items.size()) {
            return "No content";
        }
        Map<String, Object> item = items.get(page);
        return item.get("title") + "\n" + (page + 1) + " / " + items.size();
    }

    @Override
    public View header(Context context, ViewGroup parent) {
        return newsListener == null ? null : newsListener.onDPStickView(context, parent);
    }

    @Override
    public void onShown(boolean first) {
        if (destroyed) {
            return;
        }
        if (first) {
            load();
        } else if (drawListener != null && page >= 0 && !playing) {
            playing = true;
            drawListener.onDPVideoContinue(items.get(page));
        }
    }

    @Override
    public void onHidden() {
        if (drawListener != null && playing) {
            playing = false;
            drawListener.onDPVideoPause(items.get(page));
        }
    }

    @Override
    public void onTap() {
        if (newsListener != null && page >= 0 && page < items.size()) {
            newsListener.onDPNewsItemClick(items.get(page));
        }
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void setCurrentPage(int target) {
        showPage(target);
    }

    @Override
    public int getCurrentDramaIndex() {
        return page;
    }

    @Override
    public void setCurrentDramaIndex(int target) {
        showPage(target);
    }

    @Override
    public void scrollToTop() {
        if (newsListener != null && page >= 0 && page < items.size()) {
            newsListener.onDPNewsScrollTop(items.get(page));
        }
        showPage(0);
    }

    @Override
    public void refresh() {
        if (!destroyed && page >= 0) {
            load();
        }
    }

    /**
     * Seeking is ignored in the feed, unlike the SDK, where it moves the current video's playback.
     */
    @Override
    public void seekTo(long positionMs) {
    }

    @Override
    public boolean canBackPress() {
        return true;
    }

    @Override
    public void backRefresh() {
        refresh();
    }

    @Override
    public void destroy() {
        destroyed = true;
        playing = false;
    }
}
