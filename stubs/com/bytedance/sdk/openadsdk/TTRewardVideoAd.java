/*
 * Stand-in for the CSJ/Pangle ad SDK's reward video ad com.bytedance.sdk.openadsdk.TTRewardVideoAd. show: onAdShow;
 * tap: onAdVideoBarClick; completion: onVideoComplete -> onRewardVerify -> onRewardArrived; close: (onSkippedVideo
 * if not completed) -> onAdClose.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.Map;

public class TTRewardVideoAd {
    static final long VALID_MS = 30 * 60 * 1000L;
    static final int REWARD_AMOUNT = 1;
    static final String REWARD_NAME = "reward";

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verify, int amount, String name, int errorCode, String errorMsg);

        void onRewardArrived(boolean verify, int rewardType, Bundle extra);

        void onSkippedVideo();
    }

    private final AdSlot slot;
    private final Map<String, Object> mediaExtra;
    private final long expiresAt = System.currentTimeMillis() + VALID_MS;
    private final CsjVideoPlayer player = new CsjVideoPlayer("Reward video ad");
    private RewardAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;

    TTRewardVideoAd(Context context, AdSlot slot) {
        this.slot = slot;
        this.mediaExtra = CsjStandIn.mediaExtra(slot);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) {
        listener = l;
    }

    /**
     * This stub stores the download listener but never calls it, while the SDK reports an app
     * download's progress to it.
     */
    public void setDownloadListener(TTAppDownloadListener l) {
        downloadListener = l;
    }

    public long getExpirationTimestamp() {
        return expiresAt;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtra;
    }

    public void showRewardVideoAd(Activity activity) {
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
                    // Here the reward is always verified, with amount 1, and onVideoError is never
                    // called; the SDK can report verify as false with an error code and message,
                    // and can report a playback error.
                    listener.onRewardVerify(true, REWARD_AMOUNT, REWARD_NAME, 0, "");
                    Bundle extra = new Bundle();
                    extra.putInt("reward_amount", REWARD_AMOUNT);
                    extra.putString("reward_name", REWARD_NAME);
                    extra.putString("user_id", slot == null ? null : slot.userId);
                    extra.putString("media_extra", slot == null ? null : slot.mediaExtra);
                    listener.onRewardArrived(true, 0, extra);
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
