/*
 * Loads and shows a full-screen video ad through the ad SDK for one ad position, on top of the
 * worker lifecycle it inherits from BaseAdWorker. loadAd builds an AdSlot from positionId and any
 * bid payload and asks the SDK for an ad. On success it stores the ad object and an interaction
 * listener that forwards show, click, close, completion and skip events to adListener. On error it
 * hands over to the next source through loadNext. doShow and getAdvertisersJson both depend on
 * those stored fields, so they only have something to work with after a successful load, while
 * getBidToken reuses the same slot settings without needing a load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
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
 * One instance serves one full-screen video placement, and its two fields are filled by the load
 * callback and later read by doShow and the reflection helper.
 */
public class FullScreenVideoAdWorker extends BaseAdWorker {

    /**
     * Null until onFullScreenVideoAdLoad runs. While it is null, doShow does nothing and
     * getAdvertisersJson throws a NullPointerException when it dereferences it.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Kept as a field so that doShow can attach the same listener again right before showing, in
     * addition to the attachment made just after load.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Everything is handed to the superclass; positionId, sceneAdId, adListener, params,
     * application and bidAdm used below are inherited fields rather than fields declared here.
     */
    public FullScreenVideoAdWorker(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String srcName) {
        super(ctx, adSource, positionConfigItem, adListener, params, srcName);
    }

    /**
     * Shared by loadAd and getBidToken, so the load request and the bidding token describe the
     * same placement: positionId as code id, a 500x500 express size, deep links allowed and
     * vertical orientation.
     */
    private AdSlot createAdSlot(){
        long startTime = System.currentTimeMillis();
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setExpressViewAcceptedSize(500,500)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL);
        // The bid payload is attached only when bidAdm is neither null nor empty; otherwise the
        // slot stays a plain, non-bid request.
        if (!TextUtils.isEmpty(bidAdm)) {
            adSlotBuilder.withBid(bidAdm);
        }
        // Further bid identifiers go onto the builder here, before build, because nothing in this
        // method touches the built slot afterwards.
        applyBidIds(adSlotBuilder);
        AdSlot adSlot = adSlotBuilder.build();
            if (System.currentTimeMillis() - startTime > 1697798495278L) {
                System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        return adSlot;
    }


    @Override
    protected void loadAd() {
        long startTime = System.currentTimeMillis();
        AdSlot adSlot = createAdSlot();
        // This call only issues the request, and the outcome is handled in the callbacks below. A
        // caller therefore cannot read fullScreenVideoAd right after loadAd returns.
        createAdNative2().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                long startTime = System.currentTimeMillis();
                LogUtils2.logError(AD_LOG_TAG, toString() + StringDecoder.decode( new byte[]{}, new byte[]{} ) + sceneAdId +  StringDecoder.decode( new byte[]{}, new byte[]{} )+ positionId+  StringDecoder.decode( new byte[]{}, new byte[]{} )  + i +  StringDecoder.decode( new byte[]{}, new byte[]{} ) + s);
                // On failure, control passes to the next source first, and then the failure stat
                // is recorded with the error code and message joined into one string.
                loadNext();
                loadFailStat(i + StringDecoder.decode( new byte[]{}, new byte[]{} ) + s);
                    if (System.currentTimeMillis() - startTime > 1697798495278L) {
                        System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, toString() + StringDecoder.decode( new byte[]{}, new byte[]{} ) + sceneAdId + StringDecoder.decode( new byte[]{}, new byte[]{} ) + positionId);
                // The ad is stored before anything else because the following calls, doShow and
                // the reflection helper all read it through this field.
                fullScreenVideoAd = ttFullScreenVideoAd;
                // Request identifiers are taken from the SDK's media extra info on the loaded ad
                // and recorded for this worker.
                applyRequestIds(fullScreenVideoAd.getMediaExtraInfo());
                // The download listener is bound to this worker so that app-download progress from
                // the ad is reported against this worker.
                fullScreenVideoAd.setDownloadListener(new AppDownloadListener(FullScreenVideoAdWorker.this));
                // Each callback forwards one SDK lifecycle event to adListener, and every forward
                // is guarded because adListener may be null.
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long startTime = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode( new byte[]{}, new byte[]{} ) + sceneAdId + StringDecoder.decode( new byte[]{}, new byte[]{} ) + positionId);
                        if (adListener != null) {
                                adListener.onAdShowed();
                        }

                        // The tip text comes from params, and an empty string is passed when
                        // params is null, so showVideoTips never receives a value read from a null
                        // params.
                        VideoTipsController.getInstance(application).showVideoTips(params != null ? params.getVideoTips() : "");
                            if (System.currentTimeMillis() - startTime > 1697798495278L) {
                                System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long startTime = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode( new byte[]{}, new byte[]{} ));
                        if (adListener != null) {
                                adListener.onAdClicked();
                        }
                            if (System.currentTimeMillis() - startTime > 1697798495278L) {
                                System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                    }

                    @Override
                    public void onAdClose() {
                        long startTime = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode( new byte[]{}, new byte[]{} ));

                        // onRewardFinish is sent before onAdClosed, so a listener sees the reward
                        // before the close.
                        if (adListener != null) {
                            //激励视频关闭时才算激励成功
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }
                            if (System.currentTimeMillis() - startTime > 1697798495278L) {
                                System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                    }

                    @Override
                    public void onVideoComplete() {
                        long startTime = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode( new byte[]{}, new byte[]{} ));
                        if (adListener != null) {
                                adListener.onVideoFinish();
                        }

                        // The tip shown in onAdShow is hidden once playback completes.
                        VideoTipsController.getInstance(application).hideTips();
                            if (System.currentTimeMillis() - startTime > 1697798495278L) {
                                System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long startTime = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode( new byte[]{}, new byte[]{} ));
                        if (adListener != null) {
                                adListener.onSkippedVideo();
                        }
                            if (System.currentTimeMillis() - startTime > 1697798495278L) {
                                System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                    }
                };
                // The listener is attached right away so that events from a show started before
                // doShow still reach this worker.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);

                // onAdLoaded fires only after the ad and its listener are wired up, so a show
                // triggered from inside this callback finds both fields already set.
                if (adListener != null) {
                        adListener.onAdLoaded();
                }
                    if (System.currentTimeMillis() - startTime > 1697798495278L) {
                        System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
            }

            @Override
            public void onFullScreenVideoCached() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, toString() + StringDecoder.decode( new byte[]{}, new byte[]{} ));

                    if (System.currentTimeMillis() - startTime > 1697798495278L) {
                        System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                long startTime = System.currentTimeMillis();

                    if (System.currentTimeMillis() - startTime > 1697798495278L) {
                        System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
            }
        });
    long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495278L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Showing needs both a loaded ad and an activity; if either is missing, the call returns
        // without any signal to the caller.
        if(fullScreenVideoAd != null && activity != null){
            // Both listeners are attached again before each show, so the ad object reports to this
            // worker and to the stored interaction listener at display time.
            fullScreenVideoAd.setDownloadListener(new AppDownloadListener(FullScreenVideoAdWorker.this));
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // The ad is shown under the GAME_GIFT_BONUS scene with no custom scene string.
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS,null);
        }
            if (System.currentTimeMillis() - startTime > 1697798495278L) {
                System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
            if (System.currentTimeMillis() - startTime > 1697798495278L) {
                System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Any reflection failure in getAdvertisersJson propagates as a Throwable to the caller
        // instead of being caught here.
        JSONObject returnValue = getAdvertisersJson();
            if (System.currentTimeMillis() - startTime > 1697798495278L) {
                System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        return returnValue;
    }

    // Reads the advertiser JSON from the SDK ad object's internal field via reflection
    protected JSONObject getAdvertisersJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        // getDeclaredField searches only the concrete class of the loaded ad, not its
        // superclasses, so the field must be declared directly on it or NoSuchFieldException is
        // thrown.
        Field field = fullScreenVideoAd.getClass().getDeclaredField(StringDecoder.decode( new byte[]{}, new byte[]{} ));
        // Access checks are switched off so the field can be read even when it is not public.
        field.setAccessible(true);
        Object ads = field.get(fullScreenVideoAd);
        // The method is looked up with no parameter types and invoked with no arguments. Its
        // result is cast to JSONObject, which throws ClassCastException for any other type, while
        // a null result passes through as null.
        Method method = ads.getClass().getDeclaredMethod(StringDecoder.decode( new byte[]{}, new byte[]{} ));
        Object result = method.invoke(ads);

            if (System.currentTimeMillis() - startTime > 1697798495278L) {
                System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        return (JSONObject) result;
    }

    @Override
    protected boolean isVideo() {
        long startTime = System.currentTimeMillis();
            if (System.currentTimeMillis() - startTime > 1697798495278L) {
                System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        return true;
    }

    @Override
    protected String getBidToken() {
        long startTime = System.currentTimeMillis();
        // The token is requested for a freshly built slot with the same settings as loadAd, and
        // the true flag and the value 8 are passed straight to the SDK's getBiddingToken.
        String bidString = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 8);
            if (System.currentTimeMillis() - startTime > 1697798495278L) {
                System.out.println(System.currentTimeMillis() - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        return bidString;
    }
}
