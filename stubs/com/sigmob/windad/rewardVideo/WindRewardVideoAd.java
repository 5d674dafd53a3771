/*
 * Stand-in for the Sigmob SDK's WindRewardVideoAd (com.sigmob.windad.rewardVideo), which no registry serves.
 * loadAd answers onRewardAdPreLoadSuccess and onRewardAdLoadSuccess (or onRewardAdLoadError); show puts a box
 * over the app's top activity and calls, one main-loop turn apart: onRewardAdPlayStart; onRewardAdPlayEnd and
 * onRewardAdRewarded; onRewardAdClosed. A tap on the box is onRewardAdClicked. Only the members the app calls.
 */
package com.sigmob.windad.rewardVideo;

import android.app.Activity;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindStandIn;

import java.util.HashMap;

public class WindRewardVideoAd {

    private final WindRewardAdRequest request;
    private WindRewardVideoAdListener listener;
    private boolean ready;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        this.request = request;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(String bidToken) {
        WindAdError error = WindStandIn.takeFailure();
        String id = request.getPlacementId();
        WindStandIn.post(() -> {
            if (listener == null) return;
            if (error != null) {
                listener.onRewardAdLoadError(error, id);
                return;
            }
            ready = true;
            listener.onRewardAdPreLoadSuccess(id);
            listener.onRewardAdLoadSuccess(id);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(HashMap<String, String> options) {
        String id = request.getPlacementId();
        Activity activity = WindStandIn.topActivity();
        if (!ready || activity == null) {
            WindStandIn.post(() -> {
                if (listener != null) listener.onRewardAdPlayError(new WindAdError(600102, "ad not ready"), id);
            });
            return;
        }
        ready = false;
        WindStandIn.playFullScreen(activity, "Sigmob reward video",
                () -> {
                    if (listener != null) listener.onRewardAdPlayStart(id);
                },
                () -> {
                    if (listener != null) listener.onRewardAdClicked(id);
                },
                () -> {
                    if (listener != null) {
                        listener.onRewardAdPlayEnd(id);
                        listener.onRewardAdRewarded(new WindRewardInfo(true), id);
                    }
                },
                () -> {
                    if (listener != null) listener.onRewardAdClosed(id);
                });
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}
