/*
 * Stand-in for the Baidu Mobile Ads SDK's feed ad loader com.baidu.mobads.sdk.api.BaiduNativeManager. Loads answer on
 * the main Looper with one ad (onNativeLoad), or onNativeFail when BaiduAdStandIn.setNextLoadError armed a failure.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String msg);

        void onNoAd(int code, String msg);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);

        void onNativeFail(int code, String msg);

        void onNoAd(int code, String msg);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    private final Context context;
    private final String adPlaceId;
    private String appSid;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this(context, adPlaceId, false);
    }

    public BaiduNativeManager(Context context, String adPlaceId, boolean cacheVideoOnlyWifi) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public void setAppSid(String sid) {
        appSid = sid;
    }

    /**
     * Unlike the real SDK, which requests ads from Baidu's servers, this ignores the parameters
     * and ad place and never calls onNoAd; it posts one fixed ad, or the armed failure, to the
     * main Looper.
     */
    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        Object[] error = BaiduAdStandIn.takeNextLoadError();
        BaiduAdStandIn.post(() -> {
            if (error != null) {
                listener.onNativeFail((Integer) error[0], (String) error[1]);
                return;
            }
            List<NativeResponse> ads = Collections.singletonList(new XAdNativeResponse("Baidu feed ad"));
            listener.onNativeLoad(ads);
        });
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        Object[] error = BaiduAdStandIn.takeNextLoadError();
        BaiduAdStandIn.post(() -> {
            if (error != null) {
                listener.onNativeFail((Integer) error[0], (String) error[1]);
                return;
            }
            listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context, "Baidu express ad")));
        });
    }
}
