/*
 * Stand-in for the Baidu Mobile Ads SDK's interstitial com.baidu.mobads.sdk.api.ExpressInterstitialAd. load:
 * onADLoaded -> onAdCacheSuccess -> onVideoDownloadSuccess (the cached event's older name), or onNoAd when
 * BaiduAdStandIn armed an error; show(activity): a box over the activity, onADExposed; tap: onAdClick; "×": onAdClose.
 */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;

public class ExpressInterstitialAd {
    private final Context context;
    private final String adPlaceId;
    private ExpressInterstitialListener listener;
    private RequestParameters parameters;
    private String appSid;
    private String biddingResult;
    private boolean loaded;
    private boolean shown;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public void setAppSid(String sid) {
        appSid = sid;
    }

    public void setLoadListener(ExpressInterstitialListener l) {
        listener = l;
    }

    public void setRequestParameters(RequestParameters value) {
        parameters = value;
    }

    /**
     * Always the fixed level from BaiduAdStandIn, where the SDK gives the price that came back
     * with the loaded ad.
     */
    public String getECPMLevel() {
        return BaiduAdStandIn.ECPM_LEVEL;
    }

    /**
     * Only records the loss locally; the SDK reports the bidding result back to its server.
     */
    public void biddingFail(String reason, HashMap<String, Object> info) {
        biddingResult = "loss:" + reason;
    }

    public boolean isReady() {
        return loaded && !shown;
    }

    public void load() {
        Object[] error = BaiduAdStandIn.takeNextLoadError();
        BaiduAdStandIn.post(() -> {
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.onNoAd((Integer) error[0], (String) error[1]);
                return;
            }
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
            listener.onVideoDownloadSuccess();
        });
    }

    public void show(Activity activity) {
        if (!isReady() || listener == null) {
            return;
        }
        if (activity == null) {
            listener.onADExposureFailed();
            return;
        }
        shown = true;
        View[] box = new View[1];
        box[0] = BaiduAdStandIn.box(activity, "Baidu interstitial ad", v -> {
            BaiduAdStandIn.detach(box[0]);
            listener.onAdClose();
        });
        box[0].setOnClickListener(v -> listener.onAdClick());
        BaiduAdStandIn.overlay(activity, box[0]);
        BaiduAdStandIn.post(listener::onADExposed);
    }
}
