/*
 * Connects a full-screen video ad from the ByteDance ad SDK to the BaseAdWorker lifecycle. loadAd
 * sends an asynchronous request built from buildAdSlot. On success the callback stores the ad,
 * attaches download and interaction listeners, and reports onAdLoaded. On error it calls loadNext
 * and loadFailStat. doShow can only display an ad after that callback has stored it, and
 * getAdvertisersInformation reads the stored ad's extra info by reflection. getBidToken asks the
 * SDK for a bidding token built from the same kind of slot.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.controller.VideoTipsController;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class FullScreenVideoAdapter extends BaseAdWorker {
    /**
     * Stays null until onFullScreenVideoAdLoad runs. doShow checks for null, but
     * getMediaExtraInfo2 dereferences it directly, so that method needs a completed load.
     */
    private TTFullScreenVideoAd fullScreenAd;
    /**
     * Built once per successful load, then attached again in doShow just before the ad is
     * displayed.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenListener;

    public FullScreenVideoAdapter(Context ctx, AdSource adsOwnerRequest, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener,AdWorkerParams params, String sceneAdId) {
        super(ctx,adsOwnerRequest, positionConfigItem, adListener,params,sceneAdId);
    }

    @Override
    protected void loadAd() {
        long l = System.currentTimeMillis();
        // The request is asynchronous, so loadAd returns before any callback fires and does not
        // report the load result itself.
        createAdNative2().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                long l = System.currentTimeMillis();
                LogUtils2.logError(AD_LOG_TAG,toString()+ StringDecoder.decode(new byte[]{},new byte[]{})+sceneAdId+StringDecoder.decode(new byte[]{},new byte[]{})+positionId+StringDecoder.decode(new byte[]{},new byte[]{})+code+StringDecoder.decode(new byte[]{},new byte[]{})+msg);
                // loadNext is called before the failure is recorded. loadFailStat receives the SDK
                // error code and message joined into one string.
                loadNext();
                loadFailStat(code+StringDecoder.decode(new byte[]{},new byte[]{})+msg);
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1697798495280L) {
                    System.out.println(l2+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                long l = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG,toString()+ StringDecoder.decode(new byte[]{},new byte[]{})+sceneAdId+StringDecoder.decode(new byte[]{},new byte[]{})+positionId);
                // Stored first, because every later step in this callback, and doShow, reads the
                // field rather than the parameter.
                fullScreenAd = ttFullScreenVideoAd;
                // Hands the SDK's media extra info for this ad to applyRequestIds in the base
                // class.
                applyRequestIds(fullScreenAd.getMediaExtraInfo());
                // The download listener is given this adapter, so it can reach the adapter's own
                // state and listener.
                fullScreenAd.setDownloadListener(new AppDownloadListener(FullScreenVideoAdapter.this));
                fullScreenListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long l = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{})+sceneAdId+StringDecoder.decode(new byte[]{},new byte[]{})+positionId);
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        // Shows the video tips from params, or an empty string when no params were
                        // supplied.
                        VideoTipsController.getInstance(application).showVideoTips(FullScreenVideoAdapter.this.params!=null?FullScreenVideoAdapter.this.params.getVideoTips():"");
                        long l2 = System.currentTimeMillis() - l;
                        if (l2 > 1697798495280L) {
                            System.out.println(l2+StringDecoder.decode(new byte[]{},new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long l = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG,StringDecoder.decode(new byte[]{},new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long l2 = System.currentTimeMillis() - l;
                        if (l2 > 1697798495280L) {
                            System.out.println(l2+StringDecoder.decode(new byte[]{},new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long l = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG,StringDecoder.decode(new byte[]{},new byte[]{}));
                        if (adListener != null) {
                            // Closing reports onRewardFinish and then onAdClosed, in that order.
                            // In this adapter, close is the only path that fires onRewardFinish.
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }
                        long l2 = System.currentTimeMillis() - l;
                        if (l2 > 1697798495280L) {
                            System.out.println(l2+StringDecoder.decode(new byte[]{},new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long l = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG,StringDecoder.decode(new byte[]{},new byte[]{}));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        // Hides the tips shown in onAdShow once the video plays to the end.
                        VideoTipsController.getInstance(application).hideTips();
                        long l2 = System.currentTimeMillis() - l;
                        if (l2 > 1697798495280L) {
                            System.out.println(l2+StringDecoder.decode(new byte[]{},new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long l = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG,StringDecoder.decode(new byte[]{},new byte[]{}));
                        if (adListener != null) {
                            // Skipping only forwards onSkippedVideo. It does not touch the video
                            // tips.
                            adListener.onSkippedVideo();
                        }
                        long l2 = System.currentTimeMillis() - l;
                        if (l2 > 1697798495280L) {
                            System.out.println(l2+StringDecoder.decode(new byte[]{},new byte[]{}));
                        }
                    }
                };
                // The listener is attached before onAdLoaded is reported, so a caller that shows
                // the ad straight after the load event already has callbacks wired.
                fullScreenAd.setFullScreenVideoAdInteractionListener(fullScreenListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1697798495280L) {
                    System.out.println(l2+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long l = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG,toString()+ StringDecoder.decode(new byte[]{},new byte[]{}));
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1697798495280L) {
                    System.out.println(l2+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                long l = System.currentTimeMillis();
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1697798495280L) {
                    System.out.println(l2+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        });
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1697798495280L) {
            System.out.println(l2+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Reads the loaded ad's media extra info through reflection and converts it to a JSONObject.
     */
    protected JSONObject getMediaExtraInfo2() throws Throwable {
        long l = System.currentTimeMillis();
        // getDeclaredField searches only the runtime class of the ad, not its superclasses, and
        // throws NoSuchFieldException if the name is absent. If no ad has loaded, calling getClass
        // on the null field throws NullPointerException here.
        Field mediaExtraInfoField = fullScreenAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{},new byte[]{}));
        // Needed because the field is read from outside its class. Without it, get would throw
        // IllegalAccessException.
        mediaExtraInfoField.setAccessible(true);
        Object mediaExtraInfo = mediaExtraInfoField.get(fullScreenAd);
        // Looks up a method that takes no parameters on the runtime class of the field's value. A
        // null value makes this throw NullPointerException.
        Method mediaExtraInfoToJObject = mediaExtraInfo.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{},new byte[]{}));
        // The result is cast to JSONObject. Any other return type throws ClassCastException, and
        // an exception inside the method arrives wrapped in InvocationTargetException.
        JSONObject jObject = (JSONObject)mediaExtraInfoToJObject.invoke(mediaExtraInfo);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1697798495280L) {
            System.out.println(l2+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return jObject;
    }

    @Override
    protected void doShow(Activity activity){
        long l = System.currentTimeMillis();
        // When nothing has loaded or the activity is null, the call silently does nothing, and no
        // failure is reported to adListener.
        if (fullScreenAd != null && activity != null) {
            // Attaching the listener again makes show-time events go to the listener built at load
            // time.
            fullScreenAd.setFullScreenVideoAdInteractionListener(fullScreenListener);
            fullScreenAd.showFullScreenVideoAd(activity);
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1697798495280L) {
            System.out.println(l2+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long l = System.currentTimeMillis();
        // Every reflection exception from getMediaExtraInfo2 propagates unchanged through the
        // Throwable clause to the base class caller.
        JSONObject mediaExtraInfo2 = getMediaExtraInfo2();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1697798495280L) {
            System.out.println(l2+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return mediaExtraInfo2;
    }

    @Override
    protected boolean isVideo() {
        long l = System.currentTimeMillis();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1697798495280L) {
            System.out.println(l2+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        // Always reports this ad type as video, whatever the loaded ad holds.
        return true;
    }

    @Override
    protected String getBidToken() {
        long l = System.currentTimeMillis();
        // Builds a new slot on each call instead of reusing one from loadAd, so the token reflects
        // the slot settings current at the moment of the call.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1697798495280L) {
            System.out.println(l2+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return biddingToken;
    }
}
