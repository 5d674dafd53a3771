/*
 * Wraps a reward video ad from the ad SDK in the BaseAdWorker lifecycle. loadAd requests the ad;
 * on success it stores the ad, builds one interaction listener and reports onAdLoaded. doShow
 * later reattaches that listener, starts display monitoring under monitorKey and shows the ad in
 * an Activity. The listener callbacks turn SDK events into IAdListener calls and into statistics
 * on mStatisticsAdBean, and they stop the monitor on show or on video error. The ad and listener
 * fields are shared between load and show, so showing needs a successful load first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.controller.VideoTipsController;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.manager.AdActionControl;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONObject;

public class RewardVideoAdWorker2 extends BaseAdWorker {
    /**
     * Set only in onRewardVideoAdLoad. While it is null, doShow does nothing and getMediaExtraJson
     * throws a NullPointerException.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Built together with the ad and set on it again in doShow before each show.
     */
    private TTRewardVideoAd.RewardAdInteractionListener rewardInteractionListener;
    /**
     * AdActionControl monitor key, fixed at construction. It joins a decoded prefix, the position
     * type and this worker's hashCode, so workers of the same position type use separate keys.
     */
    private String monitorKey;
    /**
     * Passed to startMonitor along with monitorKey. The constructor fills it with a single decoded
     * entry.
     */
    private ArrayList<String> monitorIds;

    public RewardVideoAdWorker2(Context ctx, AdSource adsource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams adWorkerParams,String sceneAdId) {
        super(ctx, adsource, positionConfigItem, listener, adWorkerParams, sceneAdId);
        this.monitorKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionType() + hashCode();
        this.monitorIds = new ArrayList<>();
        this.monitorIds.add(StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    /**
     * Listeners that implement IAdListener2 get the code and message in an ErrorInfo. Plain
     * listeners get the no-argument call. With no listener, nothing is reported.
     */
    private void notifyShowFailed(int code,String message){
        if (adListener != null ) {
            if (adListener instanceof IAdListener2 ) {
                ((IAdListener2) adListener).onAdShowFailed(new ErrorInfo(code,message));
            }else {
                adListener.onAdShowFailed();
            }
        }
    }


    @Override
    protected void loadAd() {
        TTAdNative ttAdNative = createAdNative2();
        // The outcome arrives only through this callback: onError on failure, or
        // onRewardVideoAdLoad on success.
        ttAdNative.loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int i, String errorMsg) {
                LogUtils2.logError(AD_LOG_TAG, RewardVideoAdWorker2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneAdId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                // Hands off to loadNext first, then records the failure statistic with the code
                // and message joined into one string.
                loadNext();
                loadFailStat(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                LogUtils2.logInfo(AD_LOG_TAG, RewardVideoAdWorker2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneAdId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                // The ad is stored before its extra info, download listener and interaction
                // listener are applied, because each of those steps reads rewardVideoAd.
                rewardVideoAd = ad;
                applyRequestIds(rewardVideoAd.getMediaExtraInfo());
                rewardVideoAd.setDownloadListener(new AppDownloadListener(RewardVideoAdWorker2.this));
                rewardInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneAdId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                        // stopMonitor's result records whether the show was detected with a view,
                        // and saveResuourceId's result records whether the same resource was seen
                        // before.
                        boolean isshow = AdActionControl.getInstance().stopMonitor(monitorKey);
                        mStatisticsAdBean.setIsShowWithView(isshow);
                        boolean issamesource = AdActionControl.getInstance().saveResuourceId(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getCsjRequestId());
                        mStatisticsAdBean.setIsSameResource(issamesource);
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        // Uses the tips text from params, or an empty string when params is null.
                        VideoTipsController.getInstance(application).showVideoTips(params!=null?params.getVideoTips():"");
                    }


                    @Override
                    public void onAdVideoBarClick() {
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            // The click-same flag is recorded only when a listener exists to
                            // receive the click.
                            mStatisticsAdBean.setIsCilckSame(AdActionControl.getInstance().isClickSame());
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        LogUtils2.logInfo(AD_LOG_TAG, RewardVideoAdWorker2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            // The reward-finish callback always comes before onAdClosed, and both
                            // come after the click-same flag is stored.
                            adListener.onRewardFinish();
                            mStatisticsAdBean.setIsCilckSame(AdActionControl.getInstance().isClickSame());
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtils2.logInfo(AD_LOG_TAG, RewardVideoAdWorker2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        VideoTipsController.getInstance(application).hideTips();
                    }

                    @Override
                    public void onVideoError() {
                        // Stops the monitor started in doShow, as onAdShow does, so a failed show
                        // does not leave it running.
                        AdActionControl.getInstance().stopMonitor(monitorKey);
                        LogUtils2.logInfo(AD_LOG_TAG, RewardVideoAdWorker2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneAdId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                        VideoTipsController.getInstance(application).hideTips();
                        // For example, an expiration timestamp of 1000 ms and a current time of
                        // 1500 ms give true, which adds a second decoded part to the show-fail
                        // statistic.
                        boolean timeOut = rewardVideoAd != null && System.currentTimeMillis() > rewardVideoAd.getExpirationTimestamp();
                        showFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}) + (timeOut ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ""));
                        // Reports the failure with code -500 through notifyShowFailed, so the
                        // listener type decides whether the code and message are passed on.
                        notifyShowFailed(-500,StringDecoder.decode(new byte[]{}, new byte[]{}));

                    }

                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            if (b) {
                                adListener.onStimulateSuccess();
                            } else if (adListener instanceof IAdListener2) {
                                ((IAdListener2) adListener).onStimulateFail(new ErrorInfo(i1,s1));
                            }
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean b, int i, Bundle bundle) {

                    }

                    @Override
                    public void onSkippedVideo() {
                        // Forwards the skip only when a listener is present.
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                    }
                };
                // Attached here once and again in doShow, so each show uses this same listener.
                rewardVideoAd.setRewardAdInteractionListener(rewardInteractionListener);
                if (adListener != null) {
                    // Called last, after the ad is fully set up, so a caller may call show as soon
                    // as it is told the ad has loaded.
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }

        });

    }


    /**
     * Reads a private field of the loaded ad, named by a decoded string, then calls a declared
     * no-argument method, also named by a decoded string, on that field's value and casts the
     * result to JSONObject. A missing field or method, a null ad or a result that is not a
     * JSONObject throws, and the Throwable goes to the caller.
     */
    protected JSONObject getMediaExtraJson() throws Throwable {
        Field field = rewardVideoAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        Object value = field.get(rewardVideoAd);
        Method method = value.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject localTrackInfo = (JSONObject) method.invoke(value);
        return localTrackInfo;
    }

    @Override
    protected void doShow(Activity act) {
        // Without a loaded ad or an Activity the call returns silently, and no show failure is
        // reported.
        if (rewardVideoAd != null && act != null) {
            rewardVideoAd.setRewardAdInteractionListener(rewardInteractionListener);
            AdActionControl.getInstance().startMonitor(monitorKey,monitorIds);//开始监控广告是否被展示
            rewardVideoAd.showRewardVideoAd(act);
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        // Advertiser details come from the JSON read by reflection in getMediaExtraJson.
        return getMediaExtraJson();
    }

    @Override
    protected boolean isVideo() {
        return true;
    }

    @Override
    protected String getBidToken() {
        // Requests the token with a slot from the same buildAdSlot call that loadAd uses, passing
        // the flag and number as given.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 7);
    }
}
