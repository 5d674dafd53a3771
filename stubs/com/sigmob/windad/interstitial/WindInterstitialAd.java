/*
 * Stand-in for the Sigmob SDK's WindInterstitialAd (com.sigmob.windad.interstitial), which no registry serves.
 * loadAd answers onInterstitialAdPreLoadSuccess and onInterstitialAdLoadSuccess (or onInterstitialAdLoadError);
 * show puts a box over the app's top activity and calls, one main-loop turn apart: onInterstitialAdPlayStart;
 * onInterstitialAdPlayEnd; onInterstitialAdClosed. A tap on the box is onInterstitialAdClicked.
 * Only the members the app calls.
 */
package com.sigmob.windad.interstitial;

import android.app.Activity;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindStandIn;

import java.util.HashMap;

public class WindInterstitialAd {

    private final WindInterstitialAdRequest request;
    private WindInterstitialAdListener listener;
    private boolean ready;

    public WindInterstitialAd(WindInterstitialAdRequest request) {
        this.request = request;
    }

    public void setWindInterstitialAdListener(WindInterstitialAdListener listener) {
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
                listener.onInterstitialAdLoadError(error, id);
                return;
            }
            ready = true;
            listener.onInterstitialAdPreLoadSuccess(id);
            listener.onInterstitialAdLoadSuccess(id);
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
                if (listener != null) listener.onInterstitialAdPlayError(new WindAdError(600102, "ad not ready"), id);
            });
            return;
        }
        ready = false;
        WindStandIn.playFullScreen(activity, "Sigmob interstitial",
                () -> {
                    if (listener != null) listener.onInterstitialAdPlayStart(id);
                },
                () -> {
                    if (listener != null) listener.onInterstitialAdClicked(id);
                },
                () -> {
                    if (listener != null) listener.onInterstitialAdPlayEnd(id);
                },
                () -> {
                    if (listener != null) listener.onInterstitialAdClosed(id);
                });
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}
