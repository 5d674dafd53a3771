/*
 * Stand-in for the Pangle content ("DP") SDK's com.bytedance.sdk.dp.DPWidgetDrawParams (vertical video "draw" feed options).
 */
package com.bytedance.sdk.dp;

import android.view.View;

public final class DPWidgetDrawParams {
    /**
     * Only the listener and adListener are read by this stub's feed; the other options are stored
     * without effect, whereas the SDK applies them to the feed's look and behaviour.
     */
    boolean enableRefresh = true;
    int progressBarStyle;
    int drawContentType;
    int drawChannelType;
    boolean showGuide = true;
    boolean hideFollow;
    boolean hideChannelName;
    boolean hideClose;
    View.OnClickListener closeListener;
    IDPDrawListener listener;
    IDPAdListener adListener;

    private DPWidgetDrawParams() {
    }

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams enableRefresh(boolean value) {
        enableRefresh = value;
        return this;
    }

    public DPWidgetDrawParams progressBarStyle(int value) {
        progressBarStyle = value;
        return this;
    }

    public DPWidgetDrawParams drawContentType(int value) {
        drawContentType = value;
        return this;
    }

    public DPWidgetDrawParams drawChannelType(int value) {
        drawChannelType = value;
        return this;
    }

    public DPWidgetDrawParams showGuide(boolean value) {
        showGuide = value;
        return this;
    }

    public DPWidgetDrawParams hideFollow(boolean value) {
        hideFollow = value;
        return this;
    }

    public DPWidgetDrawParams hideChannelName(boolean value) {
        hideChannelName = value;
        return this;
    }

    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener onClose) {
        hideClose = hide;
        closeListener = onClose;
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener value) {
        listener = value;
        return this;
    }

    public DPWidgetDrawParams adListener(IDPAdListener value) {
        adListener = value;
        return this;
    }
}
