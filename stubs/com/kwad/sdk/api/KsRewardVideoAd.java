/*
 * Stand-in for the Kuaishou ad SDK's KsRewardVideoAd (com.kwad.sdk.api), which no registry serves. Showing it
 * puts a box over the activity and then calls, one main-loop turn apart: onVideoPlayStart; onVideoPlayEnd and
 * onRewardVerify; onPageDismiss. A tap on the box calls onAdClicked. Only the members the app calls.
 */
package com.kwad.sdk.api;

import android.app.Activity;

import com.kwad.sdk.api.model.KsExtraRewardType;

import java.util.Map;

public class KsRewardVideoAd {

    private final Map<String, Object> extraInfo;
    private RewardAdInteractionListener listener;
    private boolean shown;

    KsRewardVideoAd(KsScene scene) {
        extraInfo = KsStandIn.extraInfo(scene);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return extraInfo;
    }

    /** An ad plays once. */
    public boolean isAdEnable() {
        return !shown;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        shown = true;
        KsStandIn.playFullScreen(activity, "Kuaishou reward video",
                () -> {
                    if (listener != null) listener.onVideoPlayStart();
                },
                () -> {
                    if (listener != null) listener.onAdClicked();
                },
                () -> {
                    if (listener != null) {
                        listener.onVideoPlayEnd();
                        listener.onRewardVerify();
                    }
                },
                () -> {
                    if (listener != null) listener.onPageDismiss();
                });
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(@KsExtraRewardType int extraRewardType);
    }
}
