/*
 * Wraps a TTAdSdk full-screen video ad as a BaseAdWorker. loadAd requests the ad asynchronously,
 * and the load callback stores the ad plus an interaction listener that doShow later re-attaches
 * before showing. Each SDK event (shown, clicked, closed, skipped, completed) is forwarded to
 * adListener when one is set, and show and completion also show or hide the video tips overlay. A
 * failed load hands over to loadNext and records a failure statistic. getAdvertisersInformation
 * reads a JSONObject out of the loaded ad by reflection, and getBidToken asks the SDK for a
 * bidding token built from the same kind of ad slot.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.controller.VideoTipsController;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * Holds at most one loaded ad at a time, because each successful load overwrites both
 * fullScreenVideoAd and interactionListener.
 */
public class FullScreenVideoWorker extends BaseAdWorker{
    /**
     * Set only in onFullScreenVideoAdLoad and cleared in destroy; doShow and getMediaExtraJson
     * both depend on it being non-null.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Created on each successful load and kept so doShow can re-attach the same callbacks right
     * before showing; it stays null until the first load succeeds.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
    /**
     * Passes every argument unchanged to BaseAdWorker, and no ad is requested until loadAd runs.
     */
    public FullScreenVideoWorker(Context ctx, AdSource sdkConfig, PositionConfigBean.PositionConfigItem adConfig, IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(ctx, sdkConfig, adConfig, adListener, params, sceneAdId);
    }


    @Override
    protected void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The request is asynchronous: loadAd returns right after this call and results arrive
        // through the listener below, so neither field is set yet when loadAd returns.
        createAdNative2().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.logError(AD_LOG_TAG,  toString() +StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneAdId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // Hands over to loadNext before recording the failure statistic, whose message
                // joins the SDK error code and message around a separator string.
                loadNext();

                loadFailStat(code +StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1697798495277L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long loadStartTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, toString() +StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneAdId +StringDecoder.decode(new byte[]{}, new byte[]{})+positionId);
                // The ad is stored first because applyRequestIds and the listener setup below all
                // read it through this field.
                fullScreenVideoAd = ad;
                // Hands the ad's media extra info to the base class's applyRequestIds.
                applyRequestIds(fullScreenVideoAd.getMediaExtraInfo());

                fullScreenVideoAd.setDownloadListener(new AppDownloadListener(FullScreenVideoWorker.this));

                // Built inside the load callback, so each new ad gets fresh callbacks. The
                // anonymous class reads adListener, params and application from the worker when an
                // event fires, not when the ad loads.
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{})+ sceneAdId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                        if(adListener != null){
                            adListener.onAdShowed();
                        }
                        // When params is null an empty string is passed, so the tips controller is
                        // still called on every show.
                        VideoTipsController.getInstance(application).showVideoTips(params != null ? params.getVideoTips():"");
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1697798495277L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if(adListener != null){
                            adListener.onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1697798495277L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if(adListener != null){
                            // onRewardFinish is sent before onAdClosed on every close, with no
                            // check on whether the video completed, so listeners get a
                            // reward-finish signal even after onSkippedVideo.
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1697798495277L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    @Override
                    public void onSkippedVideo() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if(null != adListener){
                            adListener.onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1697798495277L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if(adListener != null){
                            adListener.onVideoFinish();
                        }
                        // Only this callback hides the tips that onAdShow showed; onSkippedVideo
                        // and onAdClose leave them as they are.
                        VideoTipsController.getInstance(application).hideTips();
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1697798495277L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);


                // onAdLoaded fires only after both listeners are attached, so a caller that shows
                // the ad as soon as it gets this signal shows a fully wired ad.
                if(adListener != null){
                    adListener.onAdLoaded();
                }
                long loadElapsed = System.currentTimeMillis() - loadStartTime;
                if (loadElapsed > 1697798495277L) {
                    System.out.println(loadElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, toString() +StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1697798495277L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad){
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1697798495277L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Reads the ad's internal JSON data via reflection
    protected JSONObject getMediaExtraJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // getDeclaredField looks only at the ad's runtime class, not its superclasses, and throws
        // NoSuchFieldException if the named field is not declared there. A null fullScreenVideoAd,
        // before a load or after destroy, throws NullPointerException here.
        Field declaredField = fullScreenVideoAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Needed because the field is read from outside its declaring class; without it, get
        // throws IllegalAccessException for a private field.
        declaredField.setAccessible(true);

        Object obj = declaredField.get(fullScreenVideoAd);


        // The lookup passes no parameter types, so the target must be a no-argument method
        // declared directly on the field value's class.
        Method declaredMethod = obj.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The cast throws ClassCastException if the method returns anything other than a
        // JSONObject, while a null return passes through as null.
        JSONObject returnValue = (JSONObject) declaredMethod.invoke(obj);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }
    @Override
    public void destroy(){
        long currentTimeMillis = System.currentTimeMillis();
        // The base class is torn down first and then the ad reference is dropped, so doShow does
        // nothing and getMediaExtraJson fails until a new load stores another ad.
        super.destroy();
        if(fullScreenVideoAd != null){
            fullScreenVideoAd = null;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override
    protected void doShow(Activity context){
        long currentTimeMillis = System.currentTimeMillis();
        // Returns without showing and without notifying adListener when no ad is loaded or no
        // Activity is given.
        if(fullScreenVideoAd != null && context != null){
            // Both listeners are set again right before showing, so the ad reports to this worker
            // even if they were replaced after the load; interactionListener is the one built in
            // the load callback.
            fullScreenVideoAd.setDownloadListener(new AppDownloadListener(FullScreenVideoWorker.this));
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Shows the ad with the GAME_GIFT_BONUS scene constant and a null third argument.
            fullScreenVideoAd.showFullScreenVideoAd(context, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Reports INTERACTION for this worker on every call.
        AdSourceType type = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    protected boolean isVideo() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns a fixed false for this worker.
        return false;
    }
    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Any exception from the reflective read propagates unchanged to the caller, since this
        // method declares throws Throwable.
        JSONObject object = getMediaExtraJson();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    protected String getBidToken() {
        long currentTimeMillis = System.currentTimeMillis();
        // Builds a new ad slot on every call with buildAdSlot, the same helper loadAd uses, so the
        // token request carries the load request's slot settings; the other two arguments are
        // fixed at true and 8.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495277L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

}
