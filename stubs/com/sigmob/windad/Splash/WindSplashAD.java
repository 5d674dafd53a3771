/*
 * Stand-in for the Sigmob SDK's WindSplashAD (com.sigmob.windad.Splash), which no registry serves. loadAd answers
 * onSplashAdLoadSuccess (or onSplashAdLoadFail); show adds a box to the container and calls, one main-loop turn
 * apart: onSplashAdShow; onSplashAdClose (box removed unless auto-hide is off). A tap on the box is
 * onSplashAdClick. Only the members the app calls.
 */
package com.sigmob.windad.Splash;

import android.view.View;
import android.view.ViewGroup;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindStandIn;

public class WindSplashAD {

    private final WindSplashAdRequest request;
    private final WindSplashADListener listener;
    private boolean ready;
    private boolean destroyed;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(String bidToken) {
        WindAdError error = WindStandIn.takeFailure();
        String id = request.getPlacementId();
        WindStandIn.post(() -> {
            if (destroyed) return;
            if (error != null) {
                listener.onSplashAdLoadFail(error, id);
                return;
            }
            ready = true;
            listener.onSplashAdLoadSuccess(id);
        });
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public void show(ViewGroup container) {
        String id = request.getPlacementId();
        if (!isReady() || container == null) {
            WindStandIn.post(() -> listener.onSplashAdShowError(new WindAdError(600100, "splash not ready"), id));
            return;
        }
        ready = false;
        View view = WindStandIn.box(container.getContext(), "Sigmob splash");
        view.setOnClickListener(v -> listener.onSplashAdClick(id));
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        WindStandIn.post(() -> {
            listener.onSplashAdShow(id);
            WindStandIn.post(() -> {
                if (!request.isDisableAutoHideAd()) container.removeView(view);
                listener.onSplashAdClose(id);
            });
        });
    }

    public void destroy() {
        destroyed = true;
        ready = false;
    }
}
