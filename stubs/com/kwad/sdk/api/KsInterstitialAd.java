/*
 * Stand-in for the Kuaishou ad SDK's KsInterstitialAd (com.kwad.sdk.api), which no registry serves. Showing it
 * puts a box over the activity and then calls, one main-loop turn apart: onAdShow and onVideoPlayStart;
 * onVideoPlayEnd; onAdClosed and onPageDismiss. A tap on the box calls onAdClicked. Only the members the app calls.
 */
package com.kwad.sdk.api;

import android.app.Activity;

import java.util.Map;

public class KsInterstitialAd {

    private final Map<String, Object> extraInfo;
    private AdInteractionListener listener;

    KsInterstitialAd(KsScene scene) {
        extraInfo = KsStandIn.extraInfo(scene);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return extraInfo;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        KsStandIn.playFullScreen(activity, "Kuaishou interstitial",
                () -> {
                    if (listener != null) {
                        listener.onAdShow();
                        listener.onVideoPlayStart();
                    }
                },
                () -> {
                    if (listener != null) listener.onAdClicked();
                },
                () -> {
                    if (listener != null) listener.onVideoPlayEnd();
                },
                () -> {
                    if (listener != null) {
                        listener.onAdClosed();
                        listener.onPageDismiss();
                    }
                });
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }
}
