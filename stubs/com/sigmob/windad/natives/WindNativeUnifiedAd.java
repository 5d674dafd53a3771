/*
 * Stand-in for the Sigmob SDK's WindNativeUnifiedAd (com.sigmob.windad.natives), which no registry serves: the
 * loader of self-rendered native ads. loadAd answers onAdLoad with one WindNativeAdData (or onAdError) on the
 * main Looper. Only the members the app calls.
 */
package com.sigmob.windad.natives;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindStandIn;

import java.util.Collections;
import java.util.List;

public class WindNativeUnifiedAd {

    private final WindNativeAdRequest request;
    private WindNativeAdLoadListener listener;
    private boolean destroyed;

    public WindNativeUnifiedAd(WindNativeAdRequest request) {
        this.request = request;
    }

    public void setNativeAdLoadListener(WindNativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(String bidToken) {
        WindAdError error = WindStandIn.takeFailure();
        String id = request.getPlacementId();
        WindStandIn.post(() -> {
            if (listener == null || destroyed) return;
            if (error != null) {
                listener.onAdError(error, id);
                return;
            }
            List<WindNativeAdData> ads = Collections.singletonList(new WindNativeAdData(id));
            listener.onAdLoad(ads, id);
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    public interface WindNativeAdLoadListener {
        void onAdLoad(List<WindNativeAdData> ads, String placementId);

        void onAdError(WindAdError error, String placementId);
    }
}
