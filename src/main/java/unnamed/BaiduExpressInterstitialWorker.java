/*
 * Wraps an ExpressInterstitialAd from the ad SDK so it runs as an interstitial (INTERACTION)
 * source under the AbstractEcpmAdLoader lifecycle. loadAfterInit creates the SDK ad, attaches a
 * listener and starts the request. The listener turns SDK callbacks into IAdListener events, into
 * failure statistics, or into a loadNext hand-off to the next loader. The expressAd field is
 * shared state: doShow, biddingECPMLoss and getAdvertiserObject act on the instance built by the
 * latest loadAfterInit, so that call must come first. The host learns of a load only from
 * onVideoDownloadSuccess, not from onADLoaded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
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

public class BaiduExpressInterstitialWorker extends AbstractEcpmAdLoader {
    /**
     * Null until loadAfterInit runs, and replaced by a new instance on each later call; doShow and
     * biddingECPMLoss check it for null before using it.
     */
    private ExpressInterstitialAd expressAd;

    /**
     * Passes every argument to AbstractEcpmAdLoader unchanged; no SDK object is created here, so
     * the worker has no ad until loadAfterInit.
     */
    public BaiduExpressInterstitialWorker(Context ctx, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkParams, String sspId) {
        super(ctx, source, positionConfigItem, adListener, adWorkParams, sspId);
    }

    @Override
    protected void biddingECPMLoss(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        super.biddingECPMLoss(adLoader);
        // When expressAd is null (loss reported before any load), only the base handling runs and
        // nothing is sent to the SDK.
        if (expressAd != null) {
            // The same description string goes to both the debug log and biddingFail, so the two
            // always match.
            String ecpmDescription = getEcpmDescription();
            HashMap biddingResult = buildSourceStats(adLoader);
            LogUtils2.logDebug(AD_LOG_TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + getSource().getSourceType()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + positionId
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + ecpmDescription
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + biddingResult.toString());
            expressAd.biddingFail(ecpmDescription, biddingResult);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495155L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (expressAd != null && expressAd.isReady()) {
            expressAd.show(activity);
        } else {
            notifyAdShowFailed(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495155L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.INTERACTION;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495155L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        boolean supportCalculateECPM = super.isSupportCalculateECPM();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495155L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return supportCalculateECPM;
    }

    @Override
    protected Object getAdvertiserObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object object = ReflectUtils.reflect((Object)
                ReflectUtils.reflect(expressAd)
                        .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495155L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    protected void loadAfterInit() {
        long startTime = System.currentTimeMillis();
        expressAd = new ExpressInterstitialAd(application, positionId);
        // The app SID comes from the shared AdCoreManager singleton, so every worker of this type
        // sends the same value.
        expressAd.setAppSid(AdCoreManager.getInstance().getBaiduAppSid());

        expressAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onADExposed() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdShowed();
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495155L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposureFailed() {
                long startTime = System.currentTimeMillis();
                notifyAdShowFailed(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495155L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoaded() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495155L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheFailed() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495155L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheSuccess() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495155L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClick() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495155L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495155L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(int i, String s) {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                loadFailStat(i, s);
                loadNext();

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495155L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495155L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int i, String s) {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                loadFailStat(i, s);
                loadNext();

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495155L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Deprecated
            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495155L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Deprecated
            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                if (isPropertyFive()) {
                    double ecmpPrice = parseEcpm(expressAd.getECPMLevel());
                    setCurADSourceEcpmPrice(ecmpPrice);
                }

                // With no adListener, the load is neither reported nor logged.
                if (adListener != null) {
                    LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adListener.onAdLoaded();
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495155L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // The parameters from buildBaiduRequestParameters are fixed with build() before load, so
        // they apply to this request.
        expressAd.setRequestParameters(buildBaiduRequestParameters().build());
        // Results arrive only through the listener callbacks above; load() returns nothing.
        expressAd.load();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495155L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
