/*
 * Stand-in for the CSJ/Pangle ad SDK's feed ad com.bytedance.sdk.openadsdk.TTFeedAd (a self-rendered TTNativeAd).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTFeedAd extends TTNativeAd {

    TTFeedAd(Context context, AdSlot slot, String title) {
        super(context, slot, title);
    }
}
