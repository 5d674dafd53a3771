/*
 * Loads pages of content items through NativeCPUManager and hands them to a ContentCallback as
 * ContentInfo lists. The constructor reads the channel, source id and sizes from the request
 * factory, builds the listener and configures the manager. startLoading then requests the next
 * page and arms a one-shot reload timer on the main looper. Every listener result first cancels
 * that timer. On success it wraps each item with the factory's config and reports the first
 * successful load once. On error it maps the message for the callback and steps pageIndex back so
 * the page can be requested again.
 */
package com.telmeno.core.contentsdk.baidu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.AppLog;
import com.telmeno.core.contentsdk.base.info.ContentCallback;
import com.telmeno.core.contentsdk.base.info.ContentInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.EventReporter;

final class CpuContentLoader {

    /**
     * Bound to the main looper; it stays null when the constructor returns early because the
     * factory is null.
     */
    private Handler handler;

    private int adPositionId;
    private NativeCPUManager cpuManager;

    /**
     * Holds the last page requested. startLoading pre-increments it, so the first request is page
     * 1, and onAdError decrements it.
     */
    private int pageIndex = 0;

    /**
     * Taken from the factory's page size and also used as the request timeout, so the reload timer
     * fires one second after that timeout.
     */
    private int refreshInterval;

    private boolean isFirstLoad;

    CpuContentLoader(Context context, final BaiduAdRequestFactory baiduAdLoader, final ContentCallback contentCallback) {
        // An early return leaves cpuManager null. adPositionId is still 0 in this log, and
        // startLoading later only logs and returns.
        if (baiduAdLoader == null) {
            AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionId);
            return;
        }
        handler = new Handler(Looper.getMainLooper());
        this.adPositionId = baiduAdLoader.getChannelType();
        String appId = baiduAdLoader.getSourceId();
        this.refreshInterval = baiduAdLoader.getPageSize();
        // A missing source id is reported through the callback and stops construction before the
        // manager is built, so cpuManager stays null.
        if (TextUtils.isEmpty(appId)) {
            if (contentCallback != null) {
                contentCallback.onLoadedContentError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            AppLog.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        isFirstLoad = true;
        final BaiduAdListener baiduAdListener = new BaiduAdListener() {
            @Override
            public void onAdLoaded(List<IBasicCPUData> list) {
                long startTime = System.currentTimeMillis();
                // Clears every pending message on the handler, including the reload that
                // startLoading posted, so a late answer does not trigger a duplicate request.
                handler.removeCallbacksAndMessages(null);

                AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionId);
                // An empty or null page is reported as an error, but pageIndex is not rolled back
                // here, so the next startLoading moves on to the following page.
                if (list == null || list.isEmpty()) {
                    if (contentCallback != null) {
                        contentCallback.onLoadedContentError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1697798501760L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                List<ContentInfo> infoList = new ArrayList<>();
                for (IBasicCPUData item : list) {
                    BaiduContentInfo contentInfo = new BaiduContentInfo(item);
                    contentInfo.setConfig(baiduAdLoader.getContentConfig());
                    infoList.add(contentInfo);
                }

                // The first-load event is sent only once per loader, after the first non-empty
                // page.
                if (isFirstLoad) {
                    EventReporter.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .withContent(baiduAdLoader.getContentConfig())
                            .send();
                    isFirstLoad = false;
                }
                if(contentCallback != null){
                    // The position id is passed as the callback key in string form, for example
                    // "1022" for channel 1022.
                    contentCallback.onLoadedContent(String.valueOf(adPositionId), infoList);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798501760L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }


            @Override
            public void onLpCustomEventCallBack(HashMap<String, Object> extraInfo, NativeCPUManager.DataPostBackListener dataPostBackListener) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798501760L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onExitLp() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798501760L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdError(String msg , int code) {
                long startTime = System.currentTimeMillis();
                handler.removeCallbacksAndMessages(null);
                AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionId);
                AppLog.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);

                if(contentCallback != null){
                    // When the message contains a specific marker text, the callback gets the
                    // localized network error string instead of the raw message.
                    if(!TextUtils.isEmpty(msg) && msg.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                        contentCallback.onLoadedContentError(BaiduUtils.getContext().getString(R.string.content_sdk_error_message_network_error));
                    }else {
                        contentCallback.onLoadedContentError(msg);
                    }

                }
                // Steps back after a failed request. For example, startLoading moves from page 0
                // to 1, the error returns it to 0, and the next startLoading asks for page 1
                // again.
                pageIndex--;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798501760L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        };
        this.cpuManager = new NativeCPUManager(context,appId, baiduAdListener);
        // Request count sets how many items a page holds, while the factory's page size becomes
        // the request timeout in milliseconds.
        this.cpuManager.setPageSize(baiduAdLoader.getRequestCount());
        this.cpuManager.setRequestTimeoutMillis(baiduAdLoader.getPageSize());
        this.cpuManager.setRequestParameter(baiduAdLoader.buildAdRequest());
        isFirstLoad = true;
    }

    /**
     * Re-requests the current pageIndex without changing it, and posts no new timer, so each
     * startLoading gets at most one automatic retry.
     */
    private void reloadAd() {
        long startTime = System.currentTimeMillis();
        AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionId);
        // Requests the current page again
        cpuManager.loadAd(pageIndex, adPositionId, true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501760L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    void startLoading (){
        long startTime = System.currentTimeMillis();
        NativeCPUManager cpuManager = this.cpuManager;
        if (cpuManager == null) {
            AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionId);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501760L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // For example, with a page size of 5000 the request times out after 5000 ms and the reload
        // below is posted for 6000 ms, unless a listener callback cancels it first.
        cpuManager.loadAd(++pageIndex, adPositionId, true);
        // Reloads if no listener callback arrives before the timeout
        handler.postDelayed(() -> reloadAd(), refreshInterval + 1000);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501760L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
