/*
 * Stand-in for the GDT / Tencent Ads SDK's MediaView (com.qq.e.ads.nativ), which no registry serves: the frame
 * a native ad's video is bound into (NativeUnifiedADData.bindMediaView).
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }
}
