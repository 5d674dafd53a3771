/*
 * Stand-in for the Baidu Mobile Ads SDK's reward video ad com.baidu.mobads.sdk.api.RewardVideoAd. load: onAdLoaded ->
 * onVideoDownloadSuccess (or onAdFailed when BaiduAdStandIn armed an error); show: onAdShow; completion:
 * playCompletion -> onRewardVerify(true); close: (onAdSkip if not completed) -> onAdClose with the play progress.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.HashMap;

public class RewardVideoAd {

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playProgress);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playProgress);

        void onRewardVerify(boolean verified);

        void onAdLoaded();
    }

    private final Context context;
    private final String adPlaceId;
    private final RewardVideoAdListener listener;
    private final BaiduVideoPlayer player = new BaiduVideoPlayer("Baidu reward video ad");
    private String appSid;
    private int downloadAppConfirmPolicy;
    private String extraInfo;
    private String userId;
    private RequestParameters parameters;
    private String biddingResult;
    private boolean loaded;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void setAppSid(String sid) {
        appSid = sid;
    }

    public void setDownloadAppConfirmPolicy(int policy) {
        downloadAppConfirmPolicy = policy;
    }

    /**
     * Extra info and the user id are only stored here; the SDK passes them on with its server-side
     * reward callback.
     */
    public void setExtraInfo(String extra) {
        extraInfo = extra;
    }

    public void setUserId(String id) {
        userId = id;
    }

    public void setRequestParameters(RequestParameters value) {
        parameters = value;
    }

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
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public void show() {
        if (!loaded || listener == null) {
            return;
        }
        player.show(context, new BaiduVideoPlayer.Events() {
            @Override
            public void shown() {
                listener.onAdShow();
            }

            @Override
            public void clicked() {
                listener.onAdClick();
            }

            @Override
            public void completed() {
                listener.playCompletion();
                listener.onRewardVerify(true);
            }

            @Override
            public void closed(float progress, boolean skipped) {
                if (skipped) {
                    listener.onAdSkip(progress);
                }
                listener.onAdClose(progress);
            }
        });
    }
}
