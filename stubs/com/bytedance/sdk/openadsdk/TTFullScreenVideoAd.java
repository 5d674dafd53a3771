/*
 * Stand-in for the CSJ/Pangle ad SDK's full-screen video ad com.bytedance.sdk.openadsdk.TTFullScreenVideoAd. show:
 * onAdShow; tap: onAdVideoBarClick; completion: onVideoComplete; close: (onSkippedVideo if not completed) -> onAdClose.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public class TTFullScreenVideoAd {

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private final Map<String, Object> mediaExtra;
    private final CsjVideoPlayer player = new CsjVideoPlayer("Full-screen video ad");
    private FullScreenVideoAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;

    TTFullScreenVideoAd(Context context, AdSlot slot) {
        this.mediaExtra = CsjStandIn.mediaExtra(slot);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) {
        listener = l;
    }

    public void setDownloadListener(TTAppDownloadListener l) {
        downloadListener = l;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtra;
    }

    public void showFullScreenVideoAd(Activity activity) {
        showFullScreenVideoAd(activity, null, null);
    }

    /**
     * Ignores scene and customScene and overlays a box on the given activity, whereas the real SDK
     * opens its own full-screen activity.
     */
    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String customScene) {
        player.show(activity, new CsjVideoPlayer.Events() {
            @Override
            public void shown() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void clicked() {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void completed() {
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }

            @Override
            public void skipped() {
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void closed() {
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });
    }
}
