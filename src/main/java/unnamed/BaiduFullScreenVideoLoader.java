/*
 * Adapts a Baidu full-screen video ad to the ECPM loader framework. loadAfterInit creates the ad
 * with an anonymous listener, sets request parameters and the app sid, and starts the load. The
 * listener turns SDK events into adListener calls, and load or download failures record a stat and
 * fall through to loadNext. Every method shares the fullScreenVideoAd field, which stays null
 * until loadAfterInit runs, so doShow and getAdvertiserObject depend on that call coming first.
 * Bidding results go back to the SDK: success with the ad's own ECPM level when it shows, failure
 * with an ECPM description and source stats when it loses.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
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

/**
 * 百度全屏视频广告
 */
public class BaiduFullScreenVideoLoader extends AbstractEcpmAdLoader {

    /**
     * Created only in loadAfterInit. biddingECPMLoss and onAdShow check it for null, but doShow,
     * getAdvertiserObject and onVideoDownloadSuccess use it directly.
     */
    private FullScreenVideoAd fullScreenVideoAd;

    /**
     * Passes everything to the superclass and creates no SDK object; loading starts only when
     * loadAfterInit is called.
     */
    public BaiduFullScreenVideoLoader(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams adWorkerParams, String adSdkSourceType) {
        super(ctx, adSource, positionConfigItem, listener, adWorkerParams, adSdkSourceType);
    }

    /**
     * Runs the superclass loss handling first, then tells the SDK the bid failed if an ad was
     * created. The failure carries this loader's ECPM description and stats built from the passed
     * loader, and the same values are logged before being sent.
     */
    @Override
    protected void biddingECPMLoss(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.biddingECPMLoss(loader);
        if (fullScreenVideoAd != null) {
            // Both values are computed once so that the log line and the biddingFail call report
            // the same data.
            String ecpm = getEcpmDescription();
            HashMap sourceStats = buildSourceStats(loader);
            LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceStats.toString());
            fullScreenVideoAd.biddingFail(ecpm, sourceStats);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495159L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The activity argument is not used, because the SDK ad shows itself with the context it was
     * built with. This requires loadAfterInit to have created the ad already.
     */
    @Override
    protected void doShow(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        fullScreenVideoAd.show();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495159L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fixed as FULL_VIDEO; the framework uses this to classify the source.
     */
    @Override
    protected AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.FULL_VIDEO;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495159L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    /**
     * Keeps the superclass answer unchanged.
     */
    @Override
    public boolean isSupportCalculateECPM() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isSupportCalculateECPM = super.isSupportCalculateECPM();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495159L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isSupportCalculateECPM;
    }

    /**
     * Reads a private field of the SDK ad by reflection, then reads a second private field from
     * that result. The field names come from decoded strings. If either field is absent, a
     * Throwable propagates to the caller, which the declared throws clause requires callers to
     * handle.
     */
    @Override
    protected Object getAdvertiserObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        Object obj = ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenVideoAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495159L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }


    @Override
    protected void loadAfterInit() {
        long currentTimeMillis = System.currentTimeMillis();
        // The listener is attached at construction, so callbacks for this load reach this loader's
        // adListener and stats methods.
        fullScreenVideoAd = new FullScreenVideoAd(context, positionId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdClick() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1697798495159L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }


            // The float the SDK passes on close is ignored; only the closed event is forwarded.
            @Override
            public void onAdClose(float f) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1697798495159L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A load error is not forwarded to adListener. Instead the SDK message is recorded as
            // a failure stat, and loadNext hands the request on to the next source.
            @Override
            public void onAdFailed(String str) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                loadFailStat(str);
                loadNext();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1697798495159L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }


            // Only logs. The framework is told the ad is loaded later, in onVideoDownloadSuccess,
            // once the video itself is ready.
            @Override
            public void onAdLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1697798495159L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Forwards the show event, then reports a winning bid using the ad's own ECPM level as
            // the price, so success is signalled at display time rather than at load time.
            @Override
            public void onAdShow() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                if (fullScreenVideoAd != null) {
                    LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + fullScreenVideoAd.getECPMLevel());
                    fullScreenVideoAd.biddingSuccess(fullScreenVideoAd.getECPMLevel());
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1697798495159L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The skip position argument is ignored; only the skip event is forwarded.
            @Override
            public void onAdSkip(float f) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1697798495159L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A failed video download counts as a load failure and takes the same
            // stat-then-loadNext path as onAdFailed, with a fixed decoded message in place of an
            // SDK error.
            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                loadNext();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1697798495159L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }


            // Marks the point at which this loader treats the ad as loaded.
            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // When isPropertyFive holds, the SDK's ECPM level string is parsed and stored as
                // the current source price. This happens before onAdLoaded so that the price is
                // already set when the listener reacts.
                if (isPropertyFive()) {
                    double parseEcpm = parseEcpm(fullScreenVideoAd.getECPMLevel());
                    setCurADSourceEcpmPrice(parseEcpm);
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1697798495159L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }


            // Forwards natural video completion as onVideoFinish, which is separate from skip and
            // close.
            @Override
            public void playCompletion() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onVideoFinish();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1697798495159L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);

        // Request parameters and the app sid must be set before load so that the request carries
        // them.
        fullScreenVideoAd.setRequestParameters(buildBaiduRequestParameters().build());//设置请求参数
        fullScreenVideoAd.setAppSid(AdCoreManager.getInstance().getBaiduAppSid());
        fullScreenVideoAd.load();//加载广告
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495159L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
