/*
 * Wraps a qq.e unified interstitial ad so it can run inside the GdtBiddingLoader load, show and
 * bidding flow. loadAd needs an Activity, builds a listener, creates the SDK ad with or without
 * bidToken, applies the mute options and starts the load. The listener callbacks forward load,
 * exposure, click and close events to adListener and handle failure through loadNext and
 * loadFailStat. doShow, the win and loss reports and destroy all act on the interstitialAd field,
 * which only loadAd sets, so they do nothing before a load. fetchAdvertiserInfo reads the
 * advertiser JSON by walking the SDK's private fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import org.json.JSONObject;

public class TencentInterstitialAd extends GdtBiddingLoader {

    /**
     * Stays null until loadAd builds it, which is why the methods that use it after load check it
     * first.
     */
    private UnifiedInterstitialAD interstitialAd;

    /**
     * Passes everything to the base class and does no setup of its own; the SDK ad is created
     * later, in loadAd.
     */
    public TencentInterstitialAd(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, source, positionConfigItem, adListener, adWorkerParams, sceneAdId);


    }

    /**
     * Maps mutedConfig from the base class onto the SDK: 0 keeps the SDK defaults, 1 mutes, and
     * any other nonzero value, for example 2, unmutes. Does nothing if the ad has not been created
     * yet.
     */
    private void applyVideoOption() {
        long startTime = System.currentTimeMillis();
        if (interstitialAd != null){
            if(mutedConfig != 0 ){
                boolean autoPlayMuted = true;
                if(mutedConfig == 1){
                    autoPlayMuted = true;
                }else {
                    autoPlayMuted = false;
                }

                // The same flag drives both autoplay and the detail page, so the two can never
                // differ.
                VideoOption option = new VideoOption.Builder()
                        .setAutoPlayMuted(autoPlayMuted)
                        .setDetailPageMuted(autoPlayMuted)
                        .build();

                interstitialAd.setVideoOption(option);

            }

        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495461L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Without an Activity the SDK ad cannot be built. In that case it logs the reason, hands off
     * to the next source, records a failure stat and returns, leaving interstitialAd unset.
     */
    @Override
    protected void loadAd() {
        long startTime = System.currentTimeMillis();
        Activity activity = getActivity();
        if(null == activity){
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtils2.logInfo(AD_LOG_TAG, message);
            loadNext();
            loadFailStat(message);
            // The toast appears only when AdCoreManager's show-load-fail switch is on, and it
            // names sceneAdId together with the failure message.
            if (AdCoreManager.getInstance().isShowLoadFail()) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneAdId + " " + message, Toast.LENGTH_SHORT).show();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495461L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The listener has to exist before the ad because the constructor takes it. Its callbacks
        // read the interstitialAd field, which is assigned below before loadAD is called.
        UnifiedInterstitialADListener interstitialListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // eCPM price, level and the request id from extra info are stored before
                // loadSucceed is set and adListener is told, so a listener reacting to onAdLoaded
                // already sees the price.
                updateEcpmPrice(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                applyPlacementRequestId(interstitialAd.getExtraInfo());
                loadSucceed = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495461L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Video caching, opening, leaving the app and render success or failure are received
            // here but not passed on to adListener.
            @Override
            public void onVideoCached() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495461L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                // The SDK's error message is appended to a decoded prefix for the log.
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // Called with fixed arguments before the fall-through to the next source and the
                // failure stat.
                requestWithPlaceholders("", 0, 3);
                loadNext();
                // The failure stat text is the numeric error code, a decoded separator, then the
                // SDK message.
                loadFailStat(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495461L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADOpened() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495461L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long startTime = System.currentTimeMillis();
                // Exposure, not onADOpened, is the event that drives adListener.onAdShowed.
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495461L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495461L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLeftApplication() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495461L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Forwards the close event so the caller can react to the interstitial being
            // dismissed.
            @Override
            public void onADClosed() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495461L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderSuccess() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495461L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderFail() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495461L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        Activity activity1 = getActivity();
        // A null or empty bidToken gives a plain load. Otherwise the five-argument constructor
        // passes bidToken, with null as the fourth argument, for a bidding load.
        if (TextUtils.isEmpty(bidToken)) {
            interstitialAd = new UnifiedInterstitialAD(activity1, positionId, interstitialListener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity1, positionId, interstitialListener, null, bidToken);
        }
        // Mute options are set after construction and before loadAD, so they apply to the load
        // itself.
        applyVideoOption();
        interstitialAd.loadAD();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495461L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the SDK a loss notice with the winning eCPM, a fixed reason code of 1 and the highest
     * price string, after logging the source type and position. Skipped entirely if no ad was
     * created.
     */
    @Override
    protected void reportBiddingLoss(String theHighestPrice, int winEcpm) {
        long startTime = System.currentTimeMillis();
        if (interstitialAd != null) {
            LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + theHighestPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + winEcpm);
            interstitialAd.sendLossNotification(winEcpm, 1, theHighestPrice);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495461L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Base class cleanup runs first, then the SDK ad is destroyed if one was created.
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495461L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Applies the mute options again right before showing; if load never created an ad, nothing is
     * shown.
     */
    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (interstitialAd != null) {
            applyVideoOption();
            interstitialAd.show(activity);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495461L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns true, which matches onADReceive feeding the SDK's eCPM into updateEcpmPrice.
     */
    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495461L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Reports winPrice, kept by the base class, to the SDK as the winning price; does nothing
     * before load.
     */
    @Override
    protected void reportBiddingWin() {
        long startTime = System.currentTimeMillis();
        if (interstitialAd != null) {
            interstitialAd.sendWinNotification(winPrice);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495461L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to fetchAdvertiserInfo, so any reflection failure reaches the caller as a
     * Throwable instead of being caught here.
     */
    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject advertiserInfo = fetchAdvertiserInfo();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495461L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return advertiserInfo;
    }



    // Walks the SDK's internal object chain by reflection to reach the advertiser JSON
    protected JSONObject fetchAdvertiserInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // The first field is read on the class two levels above the ad's runtime class.
        // interstitialAd must already be set, or getClass throws here.
        Object level1Object = ReflectionUtils.getFieldValue(interstitialAd, interstitialAd.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each later hop looks the field up on the runtime class of the previous object; a null at
        // any level ends the walk with a NullPointerException.
        Object level2Object = ReflectionUtils.getFieldValue(level1Object, level1Object.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object level3Object = ReflectionUtils.getFieldValue(level2Object, level2Object.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object level4Object = ReflectionUtils.getFieldValue(level3Object, level3Object.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object level5Object = ReflectionUtils.getFieldValue(level4Object, level4Object.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object level6Object = ReflectionUtils.getFieldValue(level5Object, level5Object.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The last field is read on level6Object's superclass and cast to JSONObject, so a value
        // of any other type throws ClassCastException.
        JSONObject advertiserInfo = (JSONObject) ReflectionUtils.getFieldValue(level6Object, level6Object.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495461L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return advertiserInfo;
    }
}
