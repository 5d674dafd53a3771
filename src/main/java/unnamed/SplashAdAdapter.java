/*
 * Adapts the com.qq.e splash SDK to the bidding loader: loadAd builds a SplashAD, with the bid
 * token when one is set, and only fetches it. The SDK listener then passes price, load, show,
 * click, close and failure events to adListener and the stats helpers. doShow later draws the
 * fetched ad into the banner container from params, so loadAd must run before it. The adLoaded
 * flag, set on load, decides whether a later no-ad callback counts as a load failure, which moves
 * on to the next source, or as a show failure.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import org.json.JSONObject;

public class SplashAdAdapter extends GdtBiddingLoader {

    /**
     * Created in loadAd and used afterwards by show, bidding and reflection calls, so those calls
     * assume loadAd has already run.
     */
    private SplashAD splashAd;
    /**
     * Makes sure onVideoFinish fires at most once, since the SDK ticks many times below the
     * threshold.
     */
    private boolean videoFinished;
    /**
     * Set only by onADLoaded; once true, an onNoAD callback is reported as a show failure instead
     * of a load failure.
     */
    private boolean adLoaded;

    public SplashAdAdapter(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(ctx, adSource, positionConfigItem, adListener, params, sceneAdId);
    }

    @Override
    protected void doShow(Activity activity) {
        long l = System.currentTimeMillis();
        showSplashAd(activity);
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l;
        if ((l2 > 1697798495461L)){
            System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Renders the ad that was already fetched; it does not load anything itself.
     */
    private void showSplashAd(Activity activity) {
        long l = System.currentTimeMillis();
        // All four conditions must hold: params and its container are non-null, the activity
        // exists and is not finishing, and the container is attached to a window. For example, a
        // container that was removed from its parent yields false and goes to the failure branch.
        boolean canShow = params !=null && params.getBannerContainer() != null && activity!=null && !activity.isFinishing() && params.getBannerContainer().isAttachedToWindow();
        LogUtils2.logInfo(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + canShow);
        if (canShow) {
            // Passes the caller's container to the SDK, which draws the splash into it; splashAd
            // is null here if loadAd never ran.
            splashAd.showAd(params.getBannerContainer());
        }else{
            LogUtils2.logError(null, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Reports -500 as the code for a local precondition failure, separate from the error
            // codes the SDK returns.
            notifyShowFail(-500, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            showFailStat(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l;
        if (l2 > 1697798495461L) {
            System.out.println(l2+com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void loadAd() {
        long l = System.currentTimeMillis();
        // The callbacks below refer to splashAd, which is assigned after this listener is built
        // but before fetchAdOnly starts the request, so they see the field already set.
        SplashADListener splashADListener = new SplashADListener() {
            @Override
            public void onADDismissed() {
                long l = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    // Forwards the SDK's dismiss to the shared listener as a close.
                    adListener.onAdClosed();
                }
                long l1 = System.currentTimeMillis();
                long l2 = l1 - l;
                if ((l2 > 1697798495460L)){
                    System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADPresent() {
                long l = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    // onADPresent is the callback forwarded as "showed"; onADExposure only logs.
                    adListener.onAdShowed();
                }
                long l1 = System.currentTimeMillis();
                long l2 = l1 - l;
                if ((l2 > 1697798495460L)){
                    System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long l = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l1 = System.currentTimeMillis();
                long l2 = l1 - l;
                if ((l2 > 1697798495460L)){
                    System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                long l = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long l1 = System.currentTimeMillis();
                long l2 = l1 - l;
                if ((l2 > 1697798495460L)){
                    System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADTick(long l) {
                long l1 = System.currentTimeMillis();
                // Treats 900 ms or less remaining as the end of playback. For example, ticks of
                // 1900 and 950 do nothing, a tick of 850 fires onVideoFinish, and a later tick of
                // 0 is skipped because videoFinished is already true.
                if (l <= 900){
                    if (adListener != null && !videoFinished){
                        LogUtils2.logInfo(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + l);
                        adListener.onVideoFinish();
                        videoFinished = true;
                    }
                }
                long l2 = System.currentTimeMillis();
                long l3 = l2 - l1;
                if ((l3 > 1697798495460L)){
                    System.out.println(l3 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long l = System.currentTimeMillis();
                // If the SDK passes no AdError, code 500 is reported along with a blank message.
                int errorCode = 500;
                String errMsg = "";
                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    errMsg = adError.getErrorMsg();
                }
                LogUtils2.logError(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode
                + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                // Clears the loader's success flag so the base class does not treat this source as
                // usable.
                loadSucceed = false;
                // The SDK can call onNoAD after a successful fetch, for example when showing
                // fails, so adLoaded picks the show-failure path and skips loading the next
                // source.
                if (adLoaded){
                    notifyShowFail(errorCode, errMsg);
                    showFailStat(errorCode + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                }else{
                    requestWithPlaceholders("", 0, 3);
                    loadFailStat(errorCode + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                    // On a real load failure, control goes back to the base loader so it can try
                    // the next source.
                    loadNext();
                }
                long l1 = System.currentTimeMillis();
                long l2 = l1 - l;
                if ((l2 > 1697798495460L)){
                    System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoaded(long adCreatedTime) {
                long l = System.currentTimeMillis();
                // Records the price the SDK offers for this ad before notifying the listener, so
                // bidding sees the price once load completes.
                updateEcpmPrice(splashAd.getECPM(), splashAd.getECPMLevel());
                adLoaded = true;
                // Takes the request id from the SDK's extra info for this placement.
                applyPlacementRequestId(splashAd.getExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long l1 = System.currentTimeMillis();
                long l2 = l1 - l;
                if ((l2 > 1697798495460L)){
                    System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // Without a bid token the plain constructor is used; with a token the SDK loads the ad
        // that won the bid.
        if (TextUtils.isEmpty(bidToken)){
            splashAd = new SplashAD(
                    context,
                    getPositionId(),
                    splashADListener,
                    5000
            );
        } else {
            splashAd = new SplashAD(
                    context,
                    getPositionId(),
                    splashADListener,
                    5000,
                    bidToken
            );
        }
        // Only fetches; the ad appears later when doShow calls showAd, which lets the loaded ad be
        // cached and compete in bidding first.
        splashAd.fetchAdOnly();
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l;
        if ((l2 > 1697798495460L)){
            System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long l = System.currentTimeMillis();
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l;
        if ((l2 > 1697798495461L)){
            System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The price always comes from the SDK's getECPM value, which onADLoaded records.
        return true;
    }

    @Override
    public boolean isSupportCache() {
        long l = System.currentTimeMillis();
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l;
        if ((l2 > 1697798495460L)){
            System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reports that a fetched splash can be held and shown later, which the fetch-only load
        // permits.
        return true;
    }

    @Override
    protected void reportBiddingLoss(String reason, int price) {
        long l = System.currentTimeMillis();
        // Does nothing if loadAd never created the ad.
        if (splashAd != null) {
            LogUtils2.logDebug(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + reason + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            // Sends the losing price and reason back to the SDK, with the fixed second argument 1.
            splashAd.sendLossNotification(price, 1, reason);
        }
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l;
        if ((l2 > 1697798495460L)){
            System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void reportBiddingWin() {
        long l = System.currentTimeMillis();
        if (splashAd != null) {
            // Reports winPrice, set by the base loader, to the SDK as the winning price.
            splashAd.sendWinNotification(winPrice);
        }
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l;
        if ((l2 > 1697798495461L)){
            System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long l = System.currentTimeMillis();
        JSONObject jSONObject = fetchAdInfo();
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l;
        if ((l2 > 1697798495461L)){
            System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    // Reads the advertiser data out of the SDK's private fields by reflection
    protected JSONObject fetchAdInfo() throws Throwable {
        long l = System.currentTimeMillis();
        // Starts at the field declared two classes above SplashAD's runtime class, then reads each
        // following field from the previous object's own class.
        Object adData = ReflectionUtils.getFieldValue(splashAd, splashAd.getClass().getSuperclass().getSuperclass(), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object dynamicInfo = ReflectionUtils.getFieldValue(adData, adData.getClass(), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adInfo = ReflectionUtils.getFieldValue(dynamicInfo, dynamicInfo.getClass(), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object cacheInfo = ReflectionUtils.getFieldValue(adInfo, adInfo.getClass(), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The last field is declared on the cache object's superclass and is cast to JSONObject. A
        // null anywhere in the chain raises NullPointerException, and a value of another type
        // raises ClassCastException, and both reach the caller as Throwable.
        JSONObject jSONObject = (JSONObject) ReflectionUtils.getFieldValue(cacheInfo, cacheInfo.getClass().getSuperclass(), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l;
        if ((l2 > 1697798495461L)){
            System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

}
