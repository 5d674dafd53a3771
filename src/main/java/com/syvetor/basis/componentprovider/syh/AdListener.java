package com.syvetor.basis.componentprovider.syh;

import com.syvetor.basis.componentprovider.syh.bean.ErrorInfo;
import com.syvetor.basis.componentprovider.toggle.bean.AdError2;

/**
 * Events of one ad controller; every callback does nothing unless overridden, but for the two show events, which
 * also reach the names their listeners read: shown ({@link #onAdShown}) as {@link #onAdShowed}, presented
 * ({@link #onAdPresented}) as {@link #onAdExposed}.
 */
public class AdListener {
    public void onAdLoading() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailed(String msg) {
    }

    public void onAdError(AdError2 errorInfo) {
    }

    public void onAdShown() {
        onAdShowed();
    }

    public void onAdShowed() {
    }

    public void onAdPresented() {
        onAdExposed();
    }

    public void onAdExposed() {
    }

    public void onAdShowFailed(ErrorInfo errorInfo) {
    }

    public void onAdStarted() {
    }

    public void onAdPaused() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdSkipped() {
    }

    public void onSkippedVideo() {
    }

    public void onAdVideoEnd() {
    }

    public void onVideoFinish() {
    }

    public void onRewardFinish() {
    }

    public void onStimulateSuccess() {
    }

    public void onAdVisibilityChanged() {
    }

    public void onAdDestroyed() {
    }
}
