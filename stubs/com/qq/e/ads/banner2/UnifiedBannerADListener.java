/*
 * Stand-in for the GDT / Tencent Ads SDK's UnifiedBannerADListener (com.qq.e.ads.banner2), which no registry
 * serves. The methods the app implements.
 */
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onNoAD(AdError error);

    void onADReceive();

    void onADExposure();

    void onADClosed();

    void onADClicked();

    void onADLeftApplication();
}
