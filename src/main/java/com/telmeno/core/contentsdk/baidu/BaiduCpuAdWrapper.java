/*
 * Hosts a Baidu CpuAdView content feed inside a FrameLayout and relays its callbacks to the
 * AdEventListener held by the request factory. createView builds the container and calls loadAd,
 * which creates the view with the factory's source id, channel type and request params, starts the
 * data request and attaches it. Each callback logs, may update the shared loading indicator and
 * send EventReporter reports, then forwards to the upstream listener if one is set. The lifecycle,
 * refresh and back-key methods delegate to the view and do nothing before createView has run.
 */
package com.telmeno.core.contentsdk.baidu;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.CpuAdView;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.AdViewHolder;
import com.telmeno.core.contentsdk.base.AppLog;
import com.telmeno.core.contentsdk.base.LoadingIndicator;
import com.telmeno.core.contentsdk.base.info.AdEventListener;

import java.util.Map;

import unnamed.EventReporter;

/**
 * 百度CPU广告
 */
final class BaiduCpuAdWrapper implements AdViewHolder {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final BaiduAdRequestFactory adParams;
    private CpuAdView cpuAdView;
    private FrameLayout container;
    /**
     * Set true by each loadAd and cleared by the first content impression, so the extra report is
     * sent once per load; refreshAd does not reset it.
     */
    private boolean pendingImpression;

    private LoadingIndicator loadingIndicator;

    BaiduCpuAdWrapper(BaiduAdRequestFactory requestFactory) {
        this.adParams = requestFactory;
    }

    /**
     * Relies on createView having set the container first; with a null container the view still
     * requests data but is never attached to a parent.
     */
    private void loadAd(Context context) {
        pendingImpression = true;
        CpuAdView.CpuAdViewInternalStatusListener listener = new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void loadDataError(String s) {
                AppLog.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                if (loadingIndicator != null) {
                    // On a load failure the indicator is switched to its error state before the
                    // upstream listener is told.
                    loadingIndicator.changeError(0);
                }

                //接入SDK的app 需要将回调透传给上游
                AdEventListener listener = adParams.getEventListener();
                if (listener != null) {
                    listener.loadDataError(s);
                }
            }

            @Override
            public void onAdClick() {
                // 广告点击
                AppLog.logWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Stores the factory's content config in AppLifecycleTracker on an ad click, which
                // onContentClick also does.
                AppLifecycleTracker.setConfig(adParams.getContentConfig());
                //接入SDK的app 需要将回调透传给上游
                AdEventListener listener = adParams.getEventListener();
                if (listener != null) {
                    listener.onAdClick();
                }
            }

            @Override
            public void onAdImpression(String s) {
                // 广告展示成功
                if (loadingIndicator != null) {
                    loadingIndicator.changeLoading(View.INVISIBLE);
                }
                AppLog.logWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                //接入SDK的app 需要将回调透传给上游
                AdEventListener listener = adParams.getEventListener();
                if (listener != null) {
                    listener.onAdImpression(s);
                }
            }

            @Override
            public void onContentClick() {
                AppLog.logWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventReporter.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .withContent(adParams.getContentConfig()).send();
                AppLifecycleTracker.setConfig(adParams.getContentConfig());

                //接入SDK的app 需要将回调透传给上游
                AdEventListener listener = adParams.getEventListener();
                if (listener != null) {
                    listener.onContentClick();
                }
            }

            @Override
            public void onContentImpression(String s) {
                // 内容展示回调
                if (loadingIndicator != null) {
                    loadingIndicator.changeLoading(View.INVISIBLE);
                }
                AppLog.logWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // Falls back to 1 when the string is not an integer: "3" gives 3, while null or
                // "abc" throws and is caught, keeping 1; "0" or a negative value sends no per-item
                // reports.
                int adCount = 1;
                try {
                    adCount = Integer.parseInt(s);
                } catch (Exception ignored) {
                }
                // 首次展示额外上报一次
                if (pendingImpression) {
                    EventReporter.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .withContent(adParams.getContentConfig()).send();
                    pendingImpression = false;
                }
                for (int i = 0; i < adCount; i++) {
                    EventReporter.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .withContent(adParams.getContentConfig()).send();
                }

                //接入SDK的app 需要将回调透传给上游
                AdEventListener listener = adParams.getEventListener();
                if (listener != null) {
                    listener.onContentImpression(s);
                }
            }

            @Override
            public void onLpContentStatus(Map<String, Object> map) {
                // 无需处理
            }

            @Override
            public void onExitLp() {
                // 无需处理
            }
        };

        cpuAdView = new CpuAdView(context, adParams.getSourceId(), adParams.getChannelType(), adParams.buildWebAdRequestParam(), listener);
        // The request starts before the view is attached; callbacks reach the indicator and
        // listener through fields, not through the container.
        cpuAdView.requestData();
        if (container != null) {
            container.addView(cpuAdView);
        }

    }

    public void onPause() {
        if (cpuAdView != null) {
            cpuAdView.onPause();
        }
    }

    public void onResume() {
        if (cpuAdView != null) {
            cpuAdView.onResume();
        }
    }

    public CpuAdView getCpuAdView() {
        return cpuAdView;
    }

    /**
     * Re-requests on the existing view without rebuilding it or resetting pendingImpression; does
     * nothing if createView was never called.
     */
    public void refreshAd() {
        if (cpuAdView != null) {
            cpuAdView.requestData();
        }
    }

    public boolean onKeyBackDown(int keyCode, KeyEvent event) {
        // Returns false when no view exists, so the caller handles the back key itself.
        return cpuAdView != null && cpuAdView.onKeyBackDown(keyCode, event);
    }

    public void onDestroy() {
        if (cpuAdView != null) {
            cpuAdView.onDestroy();
        }
    }

    /**
     * Each call creates a new container and CpuAdView, replacing both fields, so the lifecycle
     * methods then act only on the newest view.
     */
    public View createView(Context context) {
        container = new FrameLayout(context);
        loadAd(context);
        return container;
    }

    @Override
    public void setLoading(LoadingIndicator loadingComponent) {
        loadingIndicator = loadingComponent;
    }
}
