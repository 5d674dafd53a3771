/*
 * Stand-in for the GDT / Tencent Ads SDK's UnifiedInterstitialMediaListener (com.qq.e.ads.interstitial2), which
 * no registry serves: the video events of an interstitial. The methods the app implements.
 */
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialMediaListener {
    void onVideoInit();

    void onVideoLoading();

    void onVideoReady(long videoDuration);

    void onVideoStart();

    void onVideoPause();

    void onVideoComplete();

    void onVideoError(AdError error);

    void onVideoPageOpen();

    void onVideoPageClose();
}
