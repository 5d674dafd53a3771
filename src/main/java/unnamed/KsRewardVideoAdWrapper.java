/*
 * Wraps a KsAdSDK reward video ad in the loader framework inherited from KsBiddingAdLoader.
 * requestLoad waits until the SDK is ready, then loadAd requests one reward video; the first
 * non-null result is kept and reported through adListener.onAdLoaded, while an error or an empty
 * result moves on via loadNext and records a load-fail stat. doShow attaches an interaction
 * listener that turns SDK playback events into adListener callbacks, starts the AdActionControl
 * monitor under monitorKey and plays the ad in portrait. The monitor is stopped when the video
 * starts or fails to play, and the result is stored in mStatisticsAdBean.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.manager.AdActionControl;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.AdReward;
import com.telmeno.core.adcore.core.bean.ErrorInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 快手激励视频封装
 *
 */
public class KsRewardVideoAdWrapper extends KsBiddingAdLoader {

    /**
     * Holds the ad from the latest successful load; doShow and getAdvertisersInformation both read
     * it, and it stays null until a load delivers a non-null first element.
     */
    private KsRewardVideoAd rewardVideoAd;
    private String monitorKey;
    private ArrayList<String> monitorResourceIds;

    public KsRewardVideoAdWrapper(Context ctx, AdSource loader, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams mAdWorkerParams, String requestId) {
        super(ctx, loader, positionConfigItem, listener, mAdWorkerParams, requestId);
        // Adding hashCode() gives each wrapper instance its own key, so the startMonitor call in
        // doShow and the stopMonitor calls in the play callbacks pair up per instance even for the
        // same position type.
        monitorKey = StringDecoder.decode(new byte[]{},new byte[]{}) + positionConfigItem.getAdPositionType() + hashCode();
        monitorResourceIds = new ArrayList<>();
        // The list holds one decoded entry and is passed unchanged to every startMonitor call.
        monitorResourceIds.add(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Issues a single reward video request built from createSceneBuilder(); every outcome is
     * handled in the SDK callbacks below.
     */
    private void loadAd() {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        loadManager.loadRewardVideoAd(createSceneBuilder().build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int errCode, String msg) {
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + errCode + StringDecoder.decode(new byte[]{},new byte[]{}) + msg);
                // Falling through to loadNext lets the next source be tried before the failure
                // stat is written.
                loadNext();
                loadFailStat(errCode + StringDecoder.decode(new byte[]{},new byte[]{}) + msg);
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
                // Only the first element is used; a null list, an empty list or a null first
                // element all count as a failed load.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    rewardVideoAd = list.get(0);
                    // The ad's media extra info goes to applyPlacementRequestId before listeners
                    // are told, so the placement request id is in place when onVideoPlayStart
                    // reads it from mStatisticsAdBean.
                    applyPlacementRequestId(rewardVideoAd.getMediaExtraInfo());
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }else {
                    loadNext();
                    loadFailStat(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {

            }
        });
    }

    @Override
    protected void requestLoad() {
        // Loading is deferred through runIfSdkReady, so loadAd runs only once the SDK reports it
        // is ready.
        runIfSdkReady(() -> loadAd());
    }

    @Override
    protected void doShow(Activity activity) {
        // If the ad is missing or disabled, or the activity is null, nothing is shown and no
        // listener callback fires.
        if (rewardVideoAd != null && rewardVideoAd.isAdEnable() && activity != null) {
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
                    if (adListener != null) {
                        // The click-same flag is written to the statistics bean before the click
                        // is forwarded, so it is set when the listener handles the click.
                        mStatisticsAdBean.setIsCilckSame(AdActionControl.getInstance().isClickSame());
                        adListener.onAdClicked();
                    }

                }

                @Override
                public void onExtraRewardVerify(@KsExtraRewardType int verifyType) {
                    LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + verifyType);
                    // Only verifyType 1 yields an extra reward, and only for listeners
                    // implementing IAdListener2; any other type is just logged as a warning.
                    if (verifyType == 1) {
                        if (adListener != null && adListener instanceof IAdListener2) {
                            ((IAdListener2)adListener).onAdExtraReward(new AdReward());
                        }
                    } else {
                        LogUtils2.logWarn(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + verifyType + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                }

                @Override
                public void onPageDismiss() {
                    LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
                    if (adListener != null) {
                        mStatisticsAdBean.setIsCilckSame(AdActionControl.getInstance().isClickSame());
                        // On dismiss, reward-finish is always sent before close, whether or not
                        // onRewardVerify fired earlier.
                        adListener.onRewardFinish();
                        adListener.onAdClosed();
                    }

                }

                @Override
                public void onRewardStepVerify(int i, int i1) {

                }

                @Override
                public void onRewardVerify() {
                    LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
                    if (adListener != null) {
                        adListener.onStimulateSuccess();
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
                    if (adListener != null) {
                        adListener.onVideoFinish();
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    // Stopping the monitor here keeps a failed play from leaving it running before
                    // the failure is recorded and reported.
                    AdActionControl.getInstance().stopMonitor(monitorKey);
                    LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + code + StringDecoder.decode(new byte[]{},new byte[]{}) + extra);
                    showFailStat(code + StringDecoder.decode(new byte[]{},new byte[]{}) + extra);
                    notifyShowFailed(code, StringDecoder.decode(new byte[]{},new byte[]{}) + extra);
                }

                @Override
                public void onVideoPlayStart() {
                    LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
                    // The boolean returned by stopMonitor is kept as the isShowWithView statistic.
                    boolean isShowWithView = AdActionControl.getInstance().stopMonitor(monitorKey);
                    mStatisticsAdBean.setIsShowWithView(isShowWithView);
                    // The return value of saveResuourceId, called with a decoded key and this
                    // request's placement request id, is recorded as isSameResource.
                    boolean isSameSourceId = AdActionControl.getInstance().saveResuourceId(StringDecoder.decode(new byte[]{},new byte[]{}), mStatisticsAdBean.getPlacementRequestId());
                    mStatisticsAdBean.setIsSameResource(isSameSourceId);
                    if (adListener != null) {
                        adListener.onAdShowed();
                    }
                }

                @Override
                public void onVideoSkipToEnd(long l) {
                    LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
                    if (adListener != null) {
                        adListener.onSkippedVideo();
                    }
                }
            });
            // showLandscape(false) makes the video play in portrait.
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            // mutedConfig 1 means muted; 0 leaves the SDK default
            if(mutedConfig != 0) {
                config.setVideoSoundEnable(!(mutedConfig== 1));
            }
            // The monitor starts right before showRewardVideoAd, so its window runs until
            // onVideoPlayStart or onVideoPlayError stops it.
            AdActionControl.getInstance().startMonitor(monitorKey, monitorResourceIds);
            rewardVideoAd.showRewardVideoAd(activity, config);
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        // Reads the ad's creative info through reflection on a declared field of the concrete ad
        // class; any lookup, access or cast failure is thrown to the caller, as the signature
        // allows.
        Field field = rewardVideoAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{},new byte[]{}));
        field.setAccessible(true);
        return (AdInfo)field.get(rewardVideoAd);
    }

    /**
     * 展示失败回调
     *
     */
    protected void notifyShowFailed(int errCode, String msg) {
        // IAdListener2 listeners get an ErrorInfo carrying the code and message, other listeners
        // get the no-argument callback, and a null listener gets nothing.
        if (adListener != null) {
            if (adListener instanceof IAdListener2) {
                IAdListener2 listener2 = (IAdListener2) adListener;
                ErrorInfo errorInfo = new ErrorInfo(errCode, msg);
                listener2.onAdShowFailed(errorInfo);
            } else {
                adListener.onAdShowFailed();
            }
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        // Returns true, telling the inherited bidding logic that this ad type supports ECPM
        // calculation.
        return true;
    }

    @Override
    protected boolean isVideo() {
        // Returns true to mark this loader as a video ad.
        return true;
    }
}
