/*
 * Stand-in for the Kuaishou ad SDK's KsFeedAd (com.kwad.sdk.api), which no registry serves. Its view is one box
 * per ad: attached to a window it calls onAdShow, a tap calls onAdClicked. Only the members the app calls.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.util.Map;

public class KsFeedAd {

    private final Map<String, Object> extraInfo;
    private AdInteractionListener listener;
    private boolean videoSoundEnable = true;
    private View view;

    KsFeedAd(KsScene scene) {
        extraInfo = KsStandIn.extraInfo(scene);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return extraInfo;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoSoundEnable(boolean enable) {
        videoSoundEnable = enable;
    }

    public View getFeedView(Context context) {
        if (view == null) {
            view = KsStandIn.box(context, videoSoundEnable ? "Kuaishou feed ad" : "Kuaishou feed ad (muted)",
                    Color.rgb(255, 120, 40));
            view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked();
            });
            KsStandIn.onFirstAttach(view, () -> {
                if (listener != null) listener.onAdShow();
            });
        }
        return view;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
