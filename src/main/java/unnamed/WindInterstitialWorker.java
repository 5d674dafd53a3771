/*
 * Loads and shows a Sigmob WindAd interstitial video as one bidding-capable ad source. startLoad
 * builds the request, listener and ad object, then starts loading, with or without a bid token.
 * The listener forwards SDK events to the shared adListener and records load or show failures. A
 * failed load also calls loadNext. doShow plays the ad only after a load has made it ready, and
 * destroy releases the SDK object and drops the listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;

import java.util.HashMap;

public class WindInterstitialWorker extends SigmobBiddingAdLoader {
    /**
     * Null until startLoad runs, so doShow and destroy both check it before use.
     */
    private WindInterstitialAd interstitialAd;
    /**
     * Kept as a field so doShow can reattach the same callbacks before showing. Cleared in
     * destroy.
     */
    private WindInterstitialAdListener interstitialListener;
    public WindInterstitialWorker(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem sourceConfig, IAdListener adListener, AdWorkerParams adWorkerParams, String appid) {
        super(ctx, adSource, sourceConfig, adListener, adWorkerParams, appid);
    }
    @Override
    protected void startLoad() {
        // The request carries the position id and the user id from makeRewardCallbackUserid. The
        // third argument is passed as null.
        WindInterstitialAdRequest request = new WindInterstitialAdRequest(positionId,makeRewardCallbackUserid(), null);
        interstitialListener = new WindInterstitialAdListener() {
            @Override
            public void onInterstitialAdClicked(String s) {
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialAdClosed(String s) {

                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Each close is reported as reward finish first and then as closed, so listeners
                // see the reward step before teardown.
                if (adListener != null) {
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError windAdError, String s) {
                // The next source is requested before the error text is built and logged, so the
                // load chain moves on whatever the error holds.
                loadNext();
                String errMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                // With a null error the default text stands. Otherwise it is the error code, a
                // separator, then the error's toString.
                if(windAdError != null) {
                    errMsg = windAdError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + windAdError.toString();
                }
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg) ;
                loadFailStat(errMsg);
            }

            @Override
            public void onInterstitialAdLoadSuccess(String s) {
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onInterstitialAdPlayEnd(String s) {
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(adListener != null) {
                    adListener.onVideoFinish();
                }
            }

            @Override
            public void onInterstitialAdPlayError(WindAdError windAdError, String s) {
                // Built the same way as the load error text.
                String errMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                if(windAdError != null) {
                    errMsg = windAdError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + windAdError.toString();
                }
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg) ;
                // A playback error is only logged and recorded as a show failure. adListener gets
                // no callback here.
                showFailStat(errMsg);
            }

            @Override
            public void onInterstitialAdPlayStart(String s) {
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(adListener != null) {
                    adListener.onAdShowed();
                }
            }

            // Both preload callbacks only log and do not notify adListener.
            @Override
            public void onInterstitialAdPreLoadFail(String s) {
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialAdPreLoadSuccess(String s) {
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };
        interstitialAd = new WindInterstitialAd(request);
        interstitialAd.setWindInterstitialAdListener(interstitialListener);

        // bidding mode loads with the bid token when one is present
        if (isBiddingMode() && !TextUtils.isEmpty(bidToken)) {
            // A null or empty token falls through to the plain load, and so does a token set
            // outside bidding mode.
            interstitialAd.loadAd(bidToken);
        } else {
            interstitialAd.loadAd();
        }

    }

    @Override
    public void destroy() {
        // Superclass cleanup runs before the SDK ad is released.
        super.destroy();
        // destroy can run before startLoad ever created the ad.
        if(interstitialAd != null){
            interstitialAd.destroy();
        }
        interstitialListener = null;
    }

    @Override
    protected void doShow(Activity activity) {
        try {
            // If the ad is missing or not yet ready, the call returns silently and records no show
            // failure.
            if (interstitialAd != null && interstitialAd.isReady()) {
                // The listener is reattached so show events reach this worker's callbacks.
                interstitialAd.setWindInterstitialAdListener(interstitialListener);
                interstitialAd.show(new HashMap<>());
            }
        }catch (Exception e){
            // Any exception from the SDK is recorded as a show failure. The message passed on may
            // be null.
            showFailStat(e.getMessage());
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        // Reported as a full-screen video source, which matches isVideo returning true.
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    protected boolean isVideo() {
        return true;
    }
}
