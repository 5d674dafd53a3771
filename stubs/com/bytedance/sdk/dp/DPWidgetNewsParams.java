/*
 * Stand-in for the Pangle content ("DP") SDK's com.bytedance.sdk.dp.DPWidgetNewsParams (news feed options).
 */
package com.bytedance.sdk.dp;

public final class DPWidgetNewsParams {
    IDPNewsListener listener;
    IDPAdListener adListener;
    String channelCategory;
    /**
     * Stored but never read here, unlike the SDK, which uses it for its refresh animation.
     */
    boolean showRefreshAnim;

    private DPWidgetNewsParams() {
    }

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams listener(IDPNewsListener value) {
        listener = value;
        return this;
    }

    public DPWidgetNewsParams adListener(IDPAdListener value) {
        adListener = value;
        return this;
    }

    public DPWidgetNewsParams channelCategory(String value) {
        channelCategory = value;
        return this;
    }

    public DPWidgetNewsParams showRefreshAnim(boolean value) {
        showRefreshAnim = value;
        return this;
    }
}
