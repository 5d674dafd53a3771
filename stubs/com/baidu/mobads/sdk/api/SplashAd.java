/*
 * Stand-in for the Baidu Mobile Ads SDK's splash ad com.baidu.mobads.sdk.api.SplashAd. load: onADLoaded ->
 * onAdCacheSuccess (or onAdFailed when BaiduAdStandIn armed an error); show(container): onAdPresent, tap: onAdClick;
 * after COUNTDOWN_MS or on its "×": onAdDismissed.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public class SplashAd {
    static final long COUNTDOWN_MS = 5_000L;

    private final Context context;
    private final String adPlaceId;
    private final RequestParameters parameters;
    private final SplashInteractionListener listener;
    private final Runnable countdown = this::dismiss;
    private View view;
    private String appSid;
    private String biddingResult;
    private boolean loaded;
    private boolean dismissed;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.parameters = parameters;
        this.listener = listener;
    }

    public void setAppSid(String sid) {
        appSid = sid;
    }

    /**
     * A fixed level from BaiduAdStandIn rather than the price returned with the loaded splash ad.
     */
    public String getECPMLevel() {
        return BaiduAdStandIn.ECPM_LEVEL;
    }

    public void biddingSuccess(String ecpm) {
        biddingResult = "win:" + ecpm;
    }

    public void biddingFail(String reason, HashMap<String, Object> info) {
        biddingResult = "loss:" + reason;
    }

    public void load() {
        Object[] error = BaiduAdStandIn.takeNextLoadError();
        BaiduAdStandIn.post(() -> {
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.onAdFailed((String) error[1]);
                return;
            }
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show(ViewGroup container) {
        if (!loaded || container == null || view != null) {
            return;
        }
        view = BaiduAdStandIn.box(container.getContext(), "Baidu splash ad", v -> dismiss());
        view.setOnClickListener(v -> {
            if (listener != null && !dismissed) {
                listener.onAdClick();
            }
        });
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        BaiduAdStandIn.post(() -> {
            if (listener != null && !dismissed) {
                listener.onAdPresent();
            }
        });
        BaiduAdStandIn.postDelayed(countdown, COUNTDOWN_MS);
    }

    private void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        BaiduAdStandIn.cancel(countdown);
        if (listener != null) {
            listener.onAdDismissed();
        }
    }

    public void destroy() {
        dismissed = true;
        BaiduAdStandIn.cancel(countdown);
        BaiduAdStandIn.detach(view);
    }
}
