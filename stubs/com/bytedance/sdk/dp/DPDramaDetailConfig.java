/*
 * Stand-in for the Pangle content ("DP") SDK's com.bytedance.sdk.dp.DPDramaDetailConfig (drama player options and listener).
 */
package com.bytedance.sdk.dp;

import android.view.View;

public final class DPDramaDetailConfig {
    final String mode;
    /**
     * Only the listener is read by this stub's drama widget; these layout and tip options have no
     * effect here, whereas the SDK applies them to its player.
     */
    int bottomOffset;
    boolean infiniteScrollEnabled = true;
    int scriptTipsTopMargin;
    boolean hideLeftTopTips;
    View.OnClickListener leftTopTipsListener;
    boolean hideMore;
    IDPDramaListener listener;

    private DPDramaDetailConfig(String mode) {
        this.mode = mode;
    }

    public static DPDramaDetailConfig obtain(String mode) {
        return new DPDramaDetailConfig(mode);
    }

    public DPDramaDetailConfig bottomOffset(int value) {
        bottomOffset = value;
        return this;
    }

    public DPDramaDetailConfig infiniteScrollEnabled(boolean value) {
        infiniteScrollEnabled = value;
        return this;
    }

    public DPDramaDetailConfig scriptTipsTopMargin(int value) {
        scriptTipsTopMargin = value;
        return this;
    }

    public DPDramaDetailConfig hideLeftTopTips(boolean hide, View.OnClickListener onClick) {
        hideLeftTopTips = hide;
        leftTopTipsListener = onClick;
        return this;
    }

    public DPDramaDetailConfig hideMore(boolean value) {
        hideMore = value;
        return this;
    }

    public DPDramaDetailConfig listener(IDPDramaListener value) {
        listener = value;
        return this;
    }
}
