/*
 * Loads one feed ad through the Baidu native SDK and fits it into the shared ad-loader flow
 * inherited from AbstractEcpmAdLoader. loadAfterInit starts the request. On success, the listener
 * keeps the first NativeResponse, may record its ECPM price, wraps it in a BaiduNativeAd stored in
 * nativeAdData, and signals onAdLoaded. Every failure path records a failure stat and calls
 * loadNext instead. doShow later renders the wrapped ad and reports a bidding win when it is
 * shown, while biddingECPMLoss reports a loss; both reports need nativeResponse from a successful
 * load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduFeedLoader extends AbstractEcpmAdLoader {
    /**
     * Built once per loader from the inherited positionId as it stands after super(...) has run,
     * so every load from this instance targets that same position.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Stays null until onNativeLoad receives a non-empty list, and is replaced on each later
     * successful load; both bidding reports skip their SDK call while it is null.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String str) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, str);
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    protected void biddingECPMLoss(AdLoader adLoader) {
        // Like the other methods here, this one measures its own elapsed time and prints it only
        // when it passes a fixed threshold, which does not change the result.
        long currentTimeMillis = System.currentTimeMillis();
        // The parent's loss handling runs first, then the SDK is told about the loss only if a
        // response was actually loaded.
        super.biddingECPMLoss(adLoader);
        NativeResponse nativeResponse = this.nativeResponse;
        if (nativeResponse != null) {
            String ecpmDescription = getEcpmDescription();
            // The stats map is built from the other loader passed in, and the same map is both
            // logged and handed to biddingFail, so the log shows exactly what the SDK received.
            HashMap buildSourceStats = buildSourceStats(adLoader);
            LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmDescription + StringDecoder.decode(new byte[]{}, new byte[]{}) + buildSourceStats.toString());
            this.nativeResponse.biddingFail(ecpmDescription, buildSourceStats);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495161L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // The ad listener is attached only when a wrapped ad exists, but renderNativeView below is
        // still called either way.
        BaseNativeAdRender nativeAdRender = this.nativeAdData;
        if (nativeAdRender != null) {
            nativeAdRender.setAdListener(new AdListenerDispatcher(this.adListener, null) {
                @Override
                public void onAdShowed() {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Forwarding to the dispatcher comes first, so adListener hears about the show
                    // before the SDK is told of the bidding win.
                    super.onAdShowed();
                    // A win is reported only when isPropertyFive holds, the same condition under
                    // which onNativeLoad records the ECPM price. The response's own ECPM level is
                    // passed back as the winning price.
                    if (BaiduFeedLoader.this.isPropertyFive() && BaiduFeedLoader.this.nativeResponse != null) {
                        LogUtils2.logDebug(BaiduFeedLoader.this.AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedLoader.this.getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedLoader.this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedLoader.this.nativeResponse.getECPMLevel());
                        BaiduFeedLoader.this.nativeResponse.biddingSuccess(BaiduFeedLoader.this.nativeResponse.getECPMLevel());
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1697798495161L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        renderNativeView();
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1697798495161L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Always FEED, whatever the loaded response contains.
        AdSourceType adSourceType = AdSourceType.FEED;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495161L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long currentTimeMillis = System.currentTimeMillis();
        // Adds nothing to the parent's answer; it only returns it.
        boolean isSupportCalculateECPM = super.isSupportCalculateECPM();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495161L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isSupportCalculateECPM;
    }

    @Override
    protected Object getAdvertiserObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads an internal field of the SDK response by reflection
        Object advertiserObject = ReflectUtils.reflect(this.nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495161L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return advertiserObject;
    }

    @Override
    protected void loadAfterInit() {
        long currentTimeMillis = System.currentTimeMillis();
        // Request parameters come from the inherited builder, so every Baidu loader that uses it
        // shares the same request settings.
        RequestParameters build = buildBaiduRequestParameters().build();
        // The app sid is taken from the AdCoreManager singleton and set right before each request,
        // so the load uses the current sid.
        this.nativeManager.setAppSid(AdCoreManager.getInstance().getBaiduAppSid());
        // Results arrive asynchronously through this listener; loadAfterInit returns before any
        // callback runs.
        this.nativeManager.loadFeedAd(build, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                // Closing the landing page only goes through the timing check and has no effect on
                // load state.
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1697798495160L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int i, String str) {
                long currentTimeMillis = System.currentTimeMillis();
                // The failure text is the numeric code and the SDK message joined by a separator.
                // The same text goes to the log and to loadFailStat.
                String str2 = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str;
                LogUtils2.logError(BaiduFeedLoader.this.AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + str2);
                BaiduFeedLoader.this.loadFailStat(str2);
                // Calling loadNext hands control on to the next loader, so a failed request does
                // not end the whole load.
                BaiduFeedLoader.this.loadNext();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1697798495160L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.logInfo(BaiduFeedLoader.this.AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is treated as a failure, like onNoAd, so onAdLoaded is
                // never raised without a response to show.
                if (list == null || list.size() == 0) {
                    BaiduFeedLoader.this.loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BaiduFeedLoader.this.loadNext();
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1697798495160L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
                // Only the first response is used; any others in the list are ignored.
                BaiduFeedLoader.this.nativeResponse = list.get(0);
                if (BaiduFeedLoader.this.isPropertyFive()) {
                    // The SDK's ECPM level is parsed into this source's price, so the bidding
                    // comparison can use it only when isPropertyFive holds.
                    BaiduFeedLoader.this.setCurADSourceEcpmPrice(BaiduFeedLoader.this.parseEcpm(BaiduFeedLoader.this.nativeResponse.getECPMLevel()));
                }
                // The wrapper gets the same adListener, so events raised by the rendered ad reach
                // the listeners of this loader.
                BaiduFeedLoader.this.nativeAdData = new BaiduNativeAd(BaiduFeedLoader.this.context, BaiduFeedLoader.this.nativeResponse, BaiduFeedLoader.this.adListener);
                // adListener may be null, in which case the load still completes but no one is
                // notified.
                if (BaiduFeedLoader.this.adListener != null) {
                    BaiduFeedLoader.this.adListener.onAdLoaded();
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1697798495160L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int i, String str) {
                long currentTimeMillis = System.currentTimeMillis();
                // Builds the same code-plus-message text as onNativeFail, so both failures are
                // recorded in one format.
                String str2 = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str;
                LogUtils2.logError(BaiduFeedLoader.this.AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + str2);
                BaiduFeedLoader.this.loadFailStat(str2);
                BaiduFeedLoader.this.loadNext();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1697798495160L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.logError(BaiduFeedLoader.this.AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1697798495160L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                // A finished video download is logged only, since the ad was already reported as
                // loaded in onNativeLoad.
                LogUtils2.logInfo(BaiduFeedLoader.this.AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1697798495160L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495161L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
