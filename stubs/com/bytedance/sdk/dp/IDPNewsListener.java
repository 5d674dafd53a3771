/*
 * Stand-in for the Pangle content ("DP") SDK's com.bytedance.sdk.dp.IDPNewsListener: news feed callbacks, all optional.
 * onDPNewsFilter returns ids of items to drop; onDPStickView may return a view kept above the feed.
 */
package com.bytedance.sdk.dp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public abstract class IDPNewsListener {

    public void onDPRefreshStart() {
    }

    public void onDPRefreshFinish() {
    }

    public List<Long> onDPNewsFilter(List<Map<String, Object>> items) {
        return null;
    }

    public View onDPStickView(Context context, ViewGroup parent) {
        return null;
    }

    public void onDPNewsItemClick(Map<String, Object> extra) {
    }

    public void onDPNewsDetailEnter(Map<String, Object> extra) {
    }

    public void onDPNewsDetailLoad() {
    }

    public void onDPNewsDetailExit(Map<String, Object> extra) {
    }

    public void onDPNewsDetailExitOnce(Map<String, Object> extra) {
    }

    public boolean onDPNewsClickShare(Map<String, Object> extra) {
        return false;
    }

    public void onDPNewsFavor(Map<String, Object> extra, IDPNativeData data) {
    }

    public void onDPNewsLike(Map<String, Object> extra, IDPNativeData data) {
    }

    public void onDPRelatedNewsClick(Map<String, Object> extra) {
    }

    public void onDPNewsScrollTop(Map<String, Object> extra) {
    }

    public void onDPNewsVideoDetailOrientation(Map<String, Object> extra) {
    }

    public void onDPVideoPlay(Map<String, Object> extra) {
    }

    public void onDPVideoPause(Map<String, Object> extra) {
    }

    public void onDPVideoContinue(Map<String, Object> extra) {
    }

    public void onDPVideoOver(Map<String, Object> extra) {
    }

    public void onDPNewsOtherA(Map<String, Object> extra) {
    }

    public void onDPNewsOtherB(Map<String, Object> extra) {
    }

    public void onDPNewsOtherC(Map<String, Object> extra) {
    }

    public void onDPNewsOtherD(Map<String, Object> extra) {
    }

    public void onDPNewsOtherE(Map<String, Object> extra) {
    }
}
