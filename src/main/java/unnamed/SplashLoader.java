/*
 * Loads and shows a splash ad through the ad SDK's SplashAd and connects its callbacks to the
 * framework's IAdListener and eCPM bidding flow. loadAfterInit builds request parameters sized to
 * the screen, creates the SplashAd with an inline listener, stores it in splashAd, and starts the
 * load. A cached ad reports itself as loaded, optionally with its price. A failure is recorded and
 * hands control to the next source through loadNext. Later, doShow renders the ad into the banner
 * container, the show callback reports a bidding win, and biddingECPMLoss reports a loss to the
 * winning loader.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.baidu.mobads.sdk.internal.dn;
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

public class SplashLoader extends AbstractEcpmAdLoader {


    /**
     * Stays null until loadAfterInit runs. destroy, biddingECPMLoss and onAdPresent check for
     * null, but doShow and getAdvertiserObject do not, so those two throw a NullPointerException
     * if they are called before a load.
     */
    private SplashAd splashAd;

    public SplashLoader(Context ctx, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String loadTag) {
        super(ctx, source, positionConfigItem, adListener, params, loadTag);
    }

    @Override
    protected void biddingECPMLoss(AdLoader winLoader) {
        long $tmptime = System.currentTimeMillis();
        super.biddingECPMLoss(winLoader);
        if (splashAd != null) {
            String eCPMLevel = getEcpmDescription();
            HashMap loseReason = buildSourceStats(winLoader);
            LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + eCPMLevel + StringDecoder.decode(new byte[]{}, new byte[]{}) + loseReason.toString());
            splashAd.biddingFail(eCPMLevel, loseReason);
        }
        long elapsed = System.currentTimeMillis() - $tmptime;
        if (elapsed > 1697798495155L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void destroy() {
        long $tmptime = System.currentTimeMillis();
        super.destroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
        long elapsed = System.currentTimeMillis() - $tmptime;
        if (elapsed > 1697798495155L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long $tmptime = System.currentTimeMillis();
        if (params.getBannerContainer() == null) {
            String error = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtils2.logError(AD_LOG_TAG, error);
            debugToast(error);
            long elapsed = System.currentTimeMillis() - $tmptime;
            if (elapsed > 1697798495155L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        splashAd.show(params.getBannerContainer());
        long elapsed = System.currentTimeMillis() - $tmptime;
        if (elapsed > 1697798495155L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long $tmptime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - $tmptime;
        if (elapsed > 1697798495155L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }


    @Override
    public boolean isSupportCalculateECPM() {
        long $tmptime = System.currentTimeMillis();
        boolean supported = super.isSupportCalculateECPM();
        long elapsed = System.currentTimeMillis() - $tmptime;
        if (elapsed > 1697798495155L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return supported;
    }

    // Reads the SDK's internal ad object through two reflected fields
    @Override
    protected Object getAdvertiserObject() throws Throwable {
        long $tmptime = System.currentTimeMillis();
        // The first reflection reads a field of splashAd and casts it to dn. The second reads a
        // field of that dn object. A failed field lookup or a failed cast reaches the caller
        // through the throws clause instead of returning null.
        Object result = ReflectUtils.reflect((dn) ReflectUtils.reflect(splashAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - $tmptime;
        if (elapsed > 1697798495155L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    protected void loadAfterInit() {
        long $tmptime = System.currentTimeMillis();


        // Width and height are taken from the configuration in dp, not pixels. For example, a 411
        // x 891 dp screen sends width 411 and height 891. Three key/value extras are added on top
        // of the base parameters from buildBaiduRequestParameters.
        RequestParameters.Builder adRequestParam = buildBaiduRequestParameters()
                .setHeight(context.getResources().getConfiguration().screenHeightDp)
                .setWidth(context.getResources().getConfiguration().screenWidthDp)
                .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The SDK receives the application context rather than the Context given to the
        // constructor, so the ad does not keep a reference to that Context. The listener below is
        // the only path by which load results reach this loader.
        splashAd = new SplashAd(context.getApplicationContext(), positionId, adRequestParam.build(), new SplashInteractionListener() {
            @Override
            public void onADLoaded() {
                long $tmptime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - $tmptime;
                if (elapsed > 1697798495154L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheFailed() {
                long $tmptime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - $tmptime;
                if (elapsed > 1697798495154L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheSuccess() {
                long $tmptime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (isPropertyFive()) {
                    double priceBiding = parseEcpm(splashAd.getECPMLevel());
                    setCurADSourceEcpmPrice(priceBiding);
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - $tmptime;
                if (elapsed > 1697798495154L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClick() {
                long $tmptime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - $tmptime;
                if (elapsed > 1697798495154L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdDismissed() {
                long $tmptime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - $tmptime;
                if (elapsed > 1697798495154L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String s) {
                long $tmptime = System.currentTimeMillis();
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + s);

                loadFailStat(s);

                loadNext();
                long elapsed = System.currentTimeMillis() - $tmptime;
                if (elapsed > 1697798495154L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdPresent() {
                long $tmptime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdShowed();
                }

                if (splashAd != null) {
                    LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + splashAd.getECPMLevel());
                    splashAd.biddingSuccess(splashAd.getECPMLevel());
                }
                long elapsed = System.currentTimeMillis() - $tmptime;
                if (elapsed > 1697798495154L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long $tmptime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - $tmptime;
                if (elapsed > 1697798495154L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // The app sid comes from the AdCoreManager singleton and is set before load is called.
        splashAd.setAppSid(AdCoreManager.getInstance().getBaiduAppSid());
        // 加载广告
        splashAd.load();
        long elapsed = System.currentTimeMillis() - $tmptime;
        if (elapsed > 1697798495155L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
