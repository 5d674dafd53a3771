/*
 * Stand-in for the Kuaishou ad SDK's KsDrawAd (com.kwad.sdk.api), which no registry serves. Its view is one box
 * per ad: attached to a window it calls onAdShow and onVideoPlayStart, a tap calls onAdClicked. Only the members
 * the app calls.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.util.Map;

public class KsDrawAd {

    private final Map<String, Object> extraInfo;
    private AdInteractionListener listener;
    private View view;

    KsDrawAd(KsScene scene) {
        extraInfo = KsStandIn.extraInfo(scene);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return extraInfo;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        if (view == null) {
            view = KsStandIn.box(context, "Kuaishou draw ad", Color.rgb(230, 60, 20));
            view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked();
            });
            KsStandIn.onFirstAttach(view, () -> {
                if (listener != null) {
                    listener.onAdShow();
                    listener.onVideoPlayStart();
                }
            });
        }
        return view;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }
}
