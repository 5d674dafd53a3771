/*
 * Stand-in for the GDT / Tencent Ads SDK's NativeADMediaListener (com.qq.e.ads.nativ), which no registry serves:
 * the video events of a native ad. The methods the app implements.
 */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADMediaListener {
    void onVideoInit();

    void onVideoLoading();

    void onVideoReady();

    void onVideoLoaded(int videoDuration);

    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoCompleted();

    void onVideoError(AdError error);

    void onVideoStop();

    void onVideoClicked();
}
