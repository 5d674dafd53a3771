/*
 * Stand-in for the Pangle content ("DP") SDK's com.bytedance.sdk.dp.DPWidgetDramaDetailParams (which drama, which
 * episode, and the detail config).
 */
package com.bytedance.sdk.dp;

public final class DPWidgetDramaDetailParams {
    long id;
    int index = 1;
    DPDramaDetailConfig detailConfig;

    private DPWidgetDramaDetailParams() {
    }

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams id(long value) {
        id = value;
        return this;
    }

    public DPWidgetDramaDetailParams index(int value) {
        index = value;
        return this;
    }

    public DPWidgetDramaDetailParams detailConfig(DPDramaDetailConfig value) {
        detailConfig = value;
        return this;
    }
}
