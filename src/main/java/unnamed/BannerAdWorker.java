/*
 * Loads one banner ad through the SDK's UnifiedBannerView, passes its callbacks on to the shared
 * IAdListener, and adds the view to the container from AdWorkerParams when shown. requestAd builds
 * the callback listener and the view, then starts the load. Later calls reuse the stored
 * bannerView: doShow, the bidding win and loss notices, destroy and the advertiser lookup. Until
 * requestAd runs they skip their work, except the advertiser lookup, which throws. A failed load
 * hands over to the next source through loadNext once, guarded by adFailed. The ECPM read when the
 * ad arrives sets the price that bidding reports use.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.controller.ViewRemoveHelper;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import org.json.JSONObject;

public class BannerAdWorker extends GdtBiddingLoader {

    /**
     * Set only in requestAd and null before it, so each method that uses it checks for null first,
     * except fetchAdvertiserInfo.
     */
    private UnifiedBannerView bannerView;
    /**
     * Becomes true after the first onNoAD is handled. Nothing here resets it, so later failures on
     * this worker don't call loadNext or record a failure again.
     */
    private boolean adFailed;
    public BannerAdWorker(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener
            , AdWorkerParams params, String abtest) {
        super(context, source, positionConfigItem, listener, params, abtest);


    }

    @Override
    protected void requestAd() {
        long startTime = System.currentTimeMillis();
        // Creating the view needs an Activity, so without one the request ends here. The next
        // source is loaded and the failure is recorded, and in debug mode a toast shows sceneAdId
        // with the message.
        if (getActivity() == null) {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtils2.logInfo(AD_LOG_TAG, str);
            loadNext();
            loadFailStat(str);
            if (AdCoreManager.getInstance().isDebugMode()) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneAdId + " " + str, Toast.LENGTH_SHORT).show();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495454L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        UnifiedBannerADListener bannerADListener = new UnifiedBannerADListener() {
            @Override
            public void onADReceive() {
                long startTime = System.currentTimeMillis();
                // The price and its level are read from the loaded view and stored before
                // onAdLoaded is sent, so anything that reacts to the load already has this ad's
                // price.
                updateEcpmPrice(bannerView.getECPM(), bannerView.getECPMLevel());
                // The view's extra info is handed to applyPlacementRequestId, so the request id
                // comes from the ad actually received.
                applyPlacementRequestId(bannerView.getExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495454L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long startTime = System.currentTimeMillis();
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495454L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long startTime = System.currentTimeMillis();
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495454L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                long startTime = System.currentTimeMillis();
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495454L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Leaving the application is not passed on to adListener, unlike the other events.
            @Override
            public void onADLeftApplication() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495454L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode());
                // Only the first failure moves on to the next source. For example, two onNoAD
                // calls give one loadNext and one failure record, whose text joins the error code
                // and message.
                if (!adFailed) {
                    requestWithPlaceholders("", 0, 3);
                    loadNext();
                    loadFailStat(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                    adFailed = true;
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495454L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        Activity activity = getActivity();
        // An empty or null bidToken selects the plain constructor. Otherwise the bidding form gets
        // the token, with null as its fourth argument.
        if (TextUtils.isEmpty(bidToken)) {
            bannerView = new UnifiedBannerView(activity, positionId, bannerADListener);
        } else {
            bannerView = new UnifiedBannerView(activity, positionId, bannerADListener, null, bidToken);
        }
        // set refresh interval
        bannerView.setRefresh(0); // disable refresh
        // The outcome comes back through the listener above, as onADReceive on success or onNoAD
        // on failure, not from this call.
        bannerView.loadAD();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495454L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void reportBiddingLoss(String loseReason, int winnerPrice) {
        long startTime = System.currentTimeMillis();
        if (bannerView != null) {
            LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loseReason + StringDecoder.decode(new byte[]{}, new byte[]{}) + +winnerPrice);

            bannerView.sendLossNotification(winnerPrice, 1, loseReason);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495454L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        LogUtils2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (bannerView != null) {
            bannerView.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495454L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (bannerView != null && params != null && params.getBannerContainer() != null && bannerView.getParent() == null) {
            params.getBannerContainer().addView(bannerView);
            ViewRemoveHelper.attachRemoveListener(params.getBannerContainer(), bannerView, this::destroy);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495454L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject res = fetchAdvertiserInfo();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495454L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    // Walks the banner view's internal fields by reflection down to the ad's JSON data.
    protected JSONObject fetchAdvertiserInfo() throws Throwable {
        // Relies on the SDK's internal field layout. If a class or field name changes, the chain
        // throws instead of returning partial data.
        long startTime = System.currentTimeMillis();
        // Each step reads one named field from the previous object. It is looked up on the
        // object's own class or one or two superclasses up, as each line states. If any link is
        // null, the next getClass call throws NullPointerException.
        Object bannerDelegate = ReflectionUtils.getFieldValue(bannerView, bannerView.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object delegateCore = ReflectionUtils.getFieldValue(bannerDelegate, bannerDelegate.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adController = ReflectionUtils.getFieldValue(delegateCore, delegateCore.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adModel = ReflectionUtils.getFieldValue(adController, adController.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adModelData = ReflectionUtils.getFieldValue(adModel, adModel.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adInfo = ReflectionUtils.getFieldValue(adModelData, adModelData.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adInfoHolder = ReflectionUtils.getFieldValue(adInfo, adInfo.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object detailObject = ReflectionUtils.getFieldValue(adInfoHolder, adInfoHolder.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object baseAdObject = ReflectionUtils.getFieldValue(detailObject, detailObject.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The last field is cast to JSONObject. A value of any other type throws
        // ClassCastException, and a null passes through as the result.
        JSONObject descObj = (JSONObject) ReflectionUtils.getFieldValue(baseAdObject, baseAdObject.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495454L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return descObj;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495454L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    protected void reportBiddingWin() {
        long startTime = System.currentTimeMillis();
        if(bannerView != null){
            bannerView.sendWinNotification(winPrice);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495454L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
