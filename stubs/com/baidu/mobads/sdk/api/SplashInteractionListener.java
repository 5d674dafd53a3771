/*
 * Stand-in for the Baidu Mobile Ads SDK's splash callbacks com.baidu.mobads.sdk.api.SplashInteractionListener.
 */
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();

    void onAdFailed(String reason);

    void onAdCacheSuccess();

    void onAdCacheFailed();

    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onLpClosed();
}
