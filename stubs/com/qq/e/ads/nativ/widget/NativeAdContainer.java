/*
 * Stand-in for the GDT / Tencent Ads SDK's NativeAdContainer (com.qq.e.ads.nativ.widget), which no registry
 * serves: the frame around a self-rendered native ad (NativeUnifiedADData.bindAdToView).
 */
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {

    public NativeAdContainer(Context context) {
        super(context);
    }
}
