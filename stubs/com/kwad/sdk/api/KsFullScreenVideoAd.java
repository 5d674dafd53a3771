/*
 * Stand-in for the Kuaishou ad SDK's KsFullScreenVideoAd (com.kwad.sdk.api), which no registry serves. Showing
 * it puts a box over the activity and then calls, one main-loop turn apart: onVideoPlayStart; onVideoPlayEnd;
 * onPageDismiss. A tap on the box calls onAdClicked. getECPM() is KsStandIn.ECPM. Only the members the app calls.
 */
package com.kwad.sdk.api;

import android.app.Activity;

import java.util.Map;

public class KsFullScreenVideoAd {

    private final Map<String, Object> extraInfo;
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    KsFullScreenVideoAd(KsScene scene) {
        extraInfo = KsStandIn.extraInfo(scene);
    }

    public int getECPM() {
        return KsStandIn.ECPM;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return extraInfo;
    }

    public boolean isAdEnable() {
        return !shown;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        shown = true;
        KsStandIn.playFullScreen(activity, "Kuaishou full-screen video",
                () -> {
                    if (listener != null) listener.onVideoPlayStart();
                },
                () -> {
                    if (listener != null) listener.onAdClicked();
                },
                () -> {
                    if (listener != null) listener.onVideoPlayEnd();
                },
                () -> {
                    if (listener != null) listener.onPageDismiss();
                });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }
}
