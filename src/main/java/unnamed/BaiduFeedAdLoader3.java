/*
 * Requests one Baidu native feed ad through BaiduNativeManager, keeps the first response returned
 * and wraps it in BaiduNativeAd for display. A successful load sets nativeResponse and
 * nativeAdData and then calls onAdLoaded; a failed or empty load records the reason and calls
 * loadNext. doShow, biddingECPMLoss and getAdvertiserObject read nativeResponse, so they depend on
 * loadAfterInit having completed a load first. The bidding result is reported back to the SDK:
 * biddingSuccess when the ad is shown, biddingFail when another loader wins. Each method times
 * itself and prints the elapsed milliseconds only when they exceed the threshold held in j.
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

import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;

public class BaiduFeedAdLoader3 extends AbstractEcpmAdLoader{
    /**
     * Built once in the constructor for this loader's position and reused by every loadAfterInit
     * call.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Set only in onNativeLoad to the first response of a non-empty result, and null until then;
     * biddingECPMLoss and the show callback test it before use.
     */
    private NativeResponse nativeResponse;
    public BaiduFeedAdLoader3(Context context, AdSource adSource,
                              PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener,
                              AdWorkerParams adWorkerParams, String s) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, s);
        // positionId is inherited, so the superclass constructor must have assigned it before this
        // line runs.
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    protected void biddingECPMLoss(AdLoader adLoader) {
        // Runs when another loader wins the bid; the superclass step runs first, and the SDK is
        // notified only if this loader actually received an ad.
        long j = 1697798495158L;
        long timestamp = System.currentTimeMillis();
        super.biddingECPMLoss(adLoader);
        if (nativeResponse != null) {
            String ecpm = getEcpmDescription();
            // The stats map is built from the winning loader passed in, so the SDK learns about
            // the competitor rather than about this loader.
            HashMap sourcePlatformStats = buildSourceStats(adLoader);
            LogUtils2.logDebug(AD_LOG_TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{})+getSource().getSourceType()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    +positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm
                    + StringDecoder.decode(new byte[]{}, new byte[]{})+ sourcePlatformStats.toString());
            nativeResponse.biddingFail(ecpm, sourcePlatformStats);
        }
        // Same timing pattern as every method here: milliseconds since the method began, printed
        // only when they exceed j.
        long NS_CAL_END = System.currentTimeMillis() - timestamp;
        if (NS_CAL_END > j) {
            PrintStream printStream = System.out;
            printStream.println(NS_CAL_END + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        // Replaces the ad's listener with a dispatcher that reports bidding success on display,
        // then renders with ad style 2.
        long j = 1697798495158L;
        long timestamp = System.currentTimeMillis();
        if (nativeAdData != null) {
            // The dispatcher forwards events to adListener; only onAdShowed adds behaviour. If
            // nativeAdData is null, rendering is still attempted below.
            nativeAdData.setAdListener(new AdListenerDispatcher(adListener, null){
                @Override
                public void onAdShowed() {
                    long j = 1697798495158L;
                    long timestamp2 = System.currentTimeMillis();
                    super.onAdShowed();
                    // The win is reported only when isPropertyFive holds and a response exists, so
                    // a show without a load sends nothing to the SDK.
                    if (BaiduFeedAdLoader3.this.isPropertyFive() && nativeResponse != null) {
                        LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{})
                                + BaiduFeedAdLoader3.this.getSource().getSourceType()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel());
                        // The reported winning price is the response's own ECPM level, the same
                        // value parsed into the price in onNativeLoad.
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                    long NS_CAL_END = System.currentTimeMillis() - timestamp2;
                    if (NS_CAL_END > j) {
                        PrintStream printStream = System.out;
                        printStream.println(NS_CAL_END + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        adStyle = 2;
        renderNativeView();
        long NS_CAL_END = System.currentTimeMillis() - timestamp;
        if (NS_CAL_END > j) {
            PrintStream printStream = System.out;
            printStream.println(NS_CAL_END + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long j = 1697798495158L;
        long timestamp = System.currentTimeMillis();
        // The result is the same for every call, so this loader is always classed as a feed
        // source.
        AdSourceType adSourceType = AdSourceType.FEED;
        long NS_CAL_END = System.currentTimeMillis() - timestamp;
        if (NS_CAL_END > j) {
            PrintStream printStream = System.out;
            printStream.println(NS_CAL_END + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long j = 1697798495158L;
        long timestamp = System.currentTimeMillis();
        // Adds nothing beyond timing; the superclass decides support.
        boolean isSupportCalculateECPM = super.isSupportCalculateECPM();
        long NS_CAL_END = System.currentTimeMillis() - timestamp;
        if (NS_CAL_END > j) {
            PrintStream printStream = System.out;
            printStream.println(NS_CAL_END + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isSupportCalculateECPM;
    }

    @Override
    protected Object getAdvertiserObject() throws Throwable {
        long j = 1697798495158L;
        long timestamp = System.currentTimeMillis();
        // Reads an internal field of the SDK's response object by name
        Object obj = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long currentTimeMillis = System.currentTimeMillis() - timestamp;
        if (currentTimeMillis > j) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    @Override
    protected void loadAfterInit() {
        long j = 1697798495158L;
        long timestamp = System.currentTimeMillis();
        // A new request is built on every load, so parameter changes in the superclass take effect
        // on the next call.
        RequestParameters build = buildBaiduRequestParameters().build();
        // The app SID is set before loadFeedAd so that the request carries it.
        nativeManager.setAppSid(AdCoreManager.getInstance().getBaiduAppSid());
        // loadFeedAd returns at once; all results arrive later through this listener, so the
        // timing at the end of this method covers only the start of the request.
        nativeManager.loadFeedAd(build, new BaiduNativeManager.FeedAdListener(){
            @Override
            public void onLpClosed() {
                long j = 1697798495158L;
                long timestamp = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Forwarded as a close event only when a listener is attached; otherwise only
                // logged.
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                long NS_CAL_END = System.currentTimeMillis() - timestamp;
                if (NS_CAL_END > j) {
                    PrintStream printStream = System.out;
                    printStream.println(NS_CAL_END + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int errorCode, String msg) {
                long j = 1697798495158L;
                long timestamp = System.currentTimeMillis();
                // The reason joins the code, a decoded separator and the message; code 3 with
                // message "timeout" gives 3, the separator, then "timeout".
                String reason = errorCode+ StringDecoder.decode(new byte[]{}, new byte[]{})+msg;
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{})+reason);
                loadFailStat(reason);
                // Statistics are recorded first, then control passes to the next source, so this
                // loader ends its attempt here.
                loadNext();
                long NS_CAL_END = System.currentTimeMillis() - timestamp;
                if (NS_CAL_END > j) {
                    // j is overwritten only so that the elapsed value is printed; it is not read
                    // afterwards.
                    j = NS_CAL_END;
                    PrintStream printStream = System.out;
                    printStream.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long j = 1697798495158L;
                long timestamp = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is handled like a failure and returns early, leaving
                // nativeResponse and nativeAdData unchanged.
                if (list == null || list.size() == 0) {
                    loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loadNext();
                    long NS_CAL_END = System.currentTimeMillis() - timestamp;
                    if (NS_CAL_END > j) {
                        PrintStream printStream = System.out;
                        printStream.println(NS_CAL_END + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
                // Only the first response is kept; any others in the list are ignored.
                BaiduFeedAdLoader3.this.nativeResponse = list.get(0);
                if (isPropertyFive()) {
                    // The price is set before onAdLoaded, so anything reacting to the load already
                    // sees this source's parsed ECPM.
                    setCurADSourceEcpmPrice(parseEcpm(nativeResponse.getECPMLevel()));
                }
                // Created with the plain adListener; doShow later swaps in the dispatcher that
                // reports bidding success.
                nativeAdData = new BaiduNativeAd(context, nativeResponse, adListener);
                if (adListener != null) {
                    // Called only after nativeAdData is assigned, so a listener that shows
                    // immediately finds the ad ready.
                    adListener.onAdLoaded();
                }
                long timestamp2 = System.currentTimeMillis() - timestamp;
                if (timestamp2 > j) {
                    PrintStream printStream2 = System.out;
                    printStream2.println(timestamp2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int errorCode, String msg) {
                long j = 1697798495158L;
                long timestamp = System.currentTimeMillis();
                String reason = errorCode+StringDecoder.decode(new byte[]{}, new byte[]{})+msg;
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{})+reason);
                loadFailStat(reason);
                loadNext();
                long NS_CAL_END = System.currentTimeMillis() - timestamp;
                if (NS_CAL_END > j) {
                    j = NS_CAL_END;
                    PrintStream printStream = System.out;
                    printStream.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long j = 1697798495158L;
                long timestamp = System.currentTimeMillis();
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long NS_CAL_END = System.currentTimeMillis() - timestamp;
                if (NS_CAL_END > j) {
                    PrintStream printStream = System.out;
                    printStream.println(NS_CAL_END + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long j = 1697798495158L;
                long timestamp = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long NS_CAL_END = System.currentTimeMillis() - timestamp;
                if (NS_CAL_END > j) {
                    PrintStream printStream = System.out;
                    printStream.println(NS_CAL_END + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long NS_CAL_END = System.currentTimeMillis() - timestamp;
        if (NS_CAL_END > j) {
            PrintStream printStream = System.out;
            printStream.println(NS_CAL_END + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
