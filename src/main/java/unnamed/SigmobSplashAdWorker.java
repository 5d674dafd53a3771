/*
 * Adapts a Sigmob splash ad to this ad-loading framework. loadSplashAd builds a request, creates
 * the splash ad with a listener that forwards click, close, load and show events to adListener,
 * then starts the load. On load failure the listener moves on to the next source through loadNext.
 * doShow displays the ad only once the SDK reports it ready, and destroy releases the SDK object
 * and clears the field so later doShow calls do nothing.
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
import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;

public class SigmobSplashAdWorker extends SigmobBiddingAdLoader{

    /**
     * Null until loadSplashAd runs and again after destroy, so every use checks it first.
     */
    private WindSplashAD splashAd;

    public SigmobSplashAdWorker(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String requestId) {
        super(ctx, adSource, positionConfigItem, adListener, params, requestId);

    }

    @Override
    protected void loadSplashAd() {
        WindSplashAdRequest request = new WindSplashAdRequest(positionId, makeRewardCallbackUserid(), null);
        request.setDisableAutoHideAd(false);
        // The division and int cast drop any fraction, so a bestWaiting of 3500 gives a fetch
        // delay of 3.
        request.setFetchDelay((int) (this.bestWaiting/1000));

        splashAd = new WindSplashAD(request, new WindSplashADListener() {
            @Override
            public void onSplashAdClick(String s) {

                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onSplashAdClose(String s) {

                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    // The reward-finish event is always sent before the close event.
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onSplashAdLoadFail(WindAdError windAdError, String s) {
                String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                // errorMsg keeps its default text when the SDK passes no error object; otherwise
                // it joins the error code and the error's toString.
                if(windAdError != null) {
                    errorMsg = windAdError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + windAdError.toString();
                }
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                // Hands the request on to the next source before recording the failure statistic.
                loadNext();
                loadFailStat(errorMsg);
            }

            @Override
            public void onSplashAdLoadSuccess(String s) {

                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onSplashAdShow(String s) {
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onSplashAdShowError(WindAdError windAdError, String s) {
                // Without an error object the code falls back to -1 and the message to the
                // callback's string argument.
                notifyShowFail(windAdError != null ? windAdError.getErrorCode() : -1, windAdError != null ? windAdError.getMessage() : s);
            }

            @Override
            public void onSplashAdSkip(String s) {

            }
        });
        // The bid token is used only in bidding mode with a non-empty token; an empty token falls
        // back to a plain load.
        if(isBiddingMode() && !TextUtils.isEmpty(bidToken)){
            splashAd.loadAd(bidToken);
        } else {
            splashAd.loadAd();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if(splashAd != null) {
            splashAd.destroy();
        }
        splashAd = null;
    }

    @Override
    protected void doShow(Activity activity) {
        // Showing before a successful load, or after destroy, silently does nothing.
        if(splashAd != null && splashAd.isReady()){
            splashAd.show(params.getBannerContainer());
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

}
