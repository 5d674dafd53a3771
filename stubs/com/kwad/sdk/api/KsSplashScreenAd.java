/*
 * Stand-in for the Kuaishou ad SDK's KsSplashScreenAd (com.kwad.sdk.api), which no registry serves. getView gives
 * a box: attached to a window it calls onAdShowStart and, a main-loop turn later, onAdShowEnd (the splash time is
 * over); a tap calls onAdClicked. Only the members the app calls.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.util.Map;

public class KsSplashScreenAd {

    private final Map<String, Object> extraInfo;

    KsSplashScreenAd(KsScene scene) {
        extraInfo = KsStandIn.extraInfo(scene);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return extraInfo;
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        View view = KsStandIn.box(context, "Kuaishou splash", Color.rgb(255, 100, 0));
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
        });
        KsStandIn.onFirstAttach(view, () -> {
            if (listener != null) {
                listener.onAdShowStart();
                KsStandIn.post(listener::onAdShowEnd);
            }
        });
        return view;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}
