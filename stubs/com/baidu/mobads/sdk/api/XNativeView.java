/*
 * Stand-in for the Baidu Mobile Ads SDK's video view com.baidu.mobads.sdk.api.XNativeView: render shows the ad's
 * title in a coloured box.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

public class XNativeView extends FrameLayout {
    private NativeResponse item;
    /**
     * The progress settings are stored but never drawn, unlike the SDK view's playback progress
     * bar.
     */
    private boolean showProgress;
    private int progressBarColor;
    private int progressBackgroundColor;
    private int progressHeightDp;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse response) {
        item = response;
    }

    public void setShowProgress(boolean value) {
        showProgress = value;
    }

    public void setProgressBarColor(int color) {
        progressBarColor = color;
    }

    public void setProgressBackgroundColor(int color) {
        progressBackgroundColor = color;
    }

    public void setProgressHeightInDp(int dp) {
        progressHeightDp = dp;
    }

    public void render() {
        removeAllViews();
        if (item != null) {
            addView(BaiduAdStandIn.box(getContext(), item.getTitle(), null));
        }
    }
}
