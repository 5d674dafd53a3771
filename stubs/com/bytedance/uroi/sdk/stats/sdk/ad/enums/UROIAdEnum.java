/*
 * Stand-in for the ByteDance UROI statistics SDK's enums com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum (only the
 * constants the app uses).
 */
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public final class UROIAdEnum {

    private UROIAdEnum() {
    }

    public enum ADN {
        bytedance_pangle, gdt, baidu, other
    }

    public enum Operate {
        ad_show, ad_click
    }

    public enum UnionType {
        unknown_price, waterfall_target
    }
}
