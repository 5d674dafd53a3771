/*
 * Stand-in for the Baidu Mobile Ads SDK's content feed loader com.baidu.mobads.sdk.api.NativeCPUManager. loadAd answers
 * one page of CpuFeed on the main Looper (onAdLoaded), or onAdError when BaiduAdStandIn armed an error.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> items);

        void onAdError(String msg, int code);

        void onDisLikeAdClick(int position, String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpCustomEventCallBack(HashMap<String, Object> extraInfo, DataPostBackListener postBack);

        void onExitLp();
    }

    /** Hands data back to a landing page (the stand-in opens none). */
    public interface DataPostBackListener {
    }

    private final Context context;
    private final String appSid;
    private final CPUAdListener listener;
    private int pageSize = CpuFeed.DEFAULT_PAGE_SIZE;
    private int timeoutMillis;
    private CPUAdRequest request;

    public NativeCPUManager(Context context, String appSid, CPUAdListener listener) {
        this.context = context;
        this.appSid = appSid;
        this.listener = listener;
    }

    public void setPageSize(int size) {
        pageSize = size;
    }

    public void setRequestTimeoutMillis(int millis) {
        timeoutMillis = millis;
    }

    public void setRequestParameter(CPUAdRequest value) {
        request = value;
    }

    public void loadAd(int page, int channelId, boolean refresh) {
        Object[] error = BaiduAdStandIn.takeNextLoadError();
        int size = pageSize;
        BaiduAdStandIn.post(() -> {
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.onAdError((String) error[1], (Integer) error[0]);
                return;
            }
            listener.onAdLoaded(CpuFeed.page(channelId, page, size));
        });
    }
}
