/*
 * Stand-in for the GDT / Tencent Ads SDK's SplashADListener (com.qq.e.ads.splash), which no registry serves.
 * The methods the app implements.
 */
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADLoaded(long expireTimestamp);

    void onNoAD(AdError error);

    void onADPresent();

    void onADExposure();

    void onADTick(long millisUntilFinished);

    void onADClicked();

    void onADDismissed();
}
