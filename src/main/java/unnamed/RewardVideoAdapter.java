/*
 * Adapts the SDK's RewardVideoAd to the loader framework. loadAfterInit builds the ad with a
 * listener, configures it from AdCoreManager and the base loader's helpers, then starts an
 * asynchronous load. The listener turns each SDK callback into a call on adListener. On failure it
 * records the error and moves on with loadNext, and on load it may store a parsed ECPM price for
 * bidding. doShow, biddingECPMLoss and getAdvertiserObject act on the ad field that loadAfterInit
 * creates, so they depend on that call having run first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 百度的激励视频
 */
public class RewardVideoAdapter extends AbstractEcpmAdLoader {
    /**
     * Created in loadAfterInit and null before then; the callbacks, doShow, biddingECPMLoss and
     * getAdvertiserObject all read it.
     */
    private RewardVideoAd rewardVideoAd; //百度广告

    /**
     * Passes every argument unchanged to the base loader; no ad is created here, that waits for
     * loadAfterInit.
     */
    public RewardVideoAdapter(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                              IAdListener adListener, AdWorkerParams adWorkerParams, String requestId) {
        super(ctx, adSource, positionConfigItem, adListener, adWorkerParams, requestId);
    }

    /**
     * Always true, marking this source as video for the base loader.
     */
    @Override
    protected boolean isVideo() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495164L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Always reports REWARD_VIDEO as the source type.
     */
    @Override
    protected AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495164L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Delegates to the base class without changing its answer.
     */
    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        boolean supportCalculateECPM = super.isSupportCalculateECPM();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495164L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return supportCalculateECPM;
    }

    /**
     * Shows the loaded ad; the activity argument is not used because RewardVideoAd.show is called
     * without one. Requires loadAfterInit to have run first, otherwise rewardVideoAd is null and
     * the call throws NullPointerException.
     */
    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        rewardVideoAd.show();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495164L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void loadAfterInit() {
        long startTime = System.currentTimeMillis();
        // The listener is an anonymous inner class, so each use of rewardVideoAd inside it reads
        // this field when the callback fires, not when the listener is built. The trailing false
        // argument is passed to the SDK constructor as given.
        rewardVideoAd = new RewardVideoAd(context, positionId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Each forward is guarded, so with a null adListener the event is only logged and
                // then dropped.
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                // Bidding success is reported at display time, passing the ad's own ECPM level
                // back as the price.
                if (null != rewardVideoAd) {
                    LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder
                            .decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardVideoAd.getECPMLevel());

                    rewardVideoAd.biddingSuccess(rewardVideoAd.getECPMLevel());
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495163L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String error) {
                long startTime = System.currentTimeMillis();
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                // The failure is counted first, then loadNext hands the request on, so a failed
                // load does not by itself end the request.
                loadFailStat(error);
                loadNext();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495163L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClick() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // A click is forwarded as is, with no bidding or stats work.
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495163L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose(float v) {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // onRewardFinish is always sent before onAdClosed, so a listener sees the reward
                // flow end before the close event; this happens on every close, whatever the value
                // of v.
                if (adListener != null) {
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495163L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVerify(boolean b) {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + b);
                if (adListener != null) {
                    // Success and failure go to different listener types: a false verification
                    // casts adListener to IAdListener2, which throws ClassCastException if the
                    // listener does not implement that interface. The failure carries error code
                    // -500.
                    if (b) {
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        adListener.onStimulateSuccess();
                    } else {
                        ((IAdListener2) adListener).onStimulateFail(new ErrorInfo(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }

                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495163L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                // A successful video download is only logged; listeners are told of readiness
                // through onAdLoaded instead.
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495163L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void playCompletion() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Playback completion is forwarded separately from closing, so a listener may
                // receive both for one viewing.
                if (adListener != null) {
                    adListener.onVideoFinish();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495163L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdSkip(float v) {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    // A skip is reported as its own event; the close that may follow still goes
                    // through onAdClose.
                    adListener.onSkippedVideo();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495163L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A video download failure takes the same path as onAdFailed, recording a fixed
                // message instead of an SDK error text and then calling loadNext.
                loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                loadNext();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495163L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Only when isPropertyFive holds is the ECPM level string parsed to a double and
                // stored as this source's price. This happens before listeners learn of the load,
                // so the price is already set when they react.
                if (isPropertyFive()) {
                    double bidEcpm = parseEcpm(rewardVideoAd.getECPMLevel());
                    setCurADSourceEcpmPrice(bidEcpm);
                }

                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495163L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);

        // All configuration must come before load(): the app sid from the core manager, download
        // confirm policy 3, the reward callback user id and extra data, and request parameters
        // from the base builder.
        rewardVideoAd.setAppSid(AdCoreManager.getInstance().getBaiduAppSid());

        rewardVideoAd.setDownloadAppConfirmPolicy(3);

        rewardVideoAd.setUserId(makeRewardCallbackUserid());
        rewardVideoAd.setExtraInfo(makeRewardCallbackExtraData(true));
        // buildBaiduRequestParameters returns a builder; build() turns it into the
        // RequestParameters the ad needs.
        RequestParameters requestParameters = buildBaiduRequestParameters().build();

        rewardVideoAd.setRequestParameters(requestParameters);
        // load() is asynchronous; results arrive later through the listener callbacks, not as a
        // return value.
        rewardVideoAd.load();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495164L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void biddingECPMLoss(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The base loss handling always runs first; the SDK is told of the loss only if an ad was
        // created.
        super.biddingECPMLoss(loader);
        if (rewardVideoAd != null) {
            String ecpmDescription = getEcpmDescription();
            // Stats are built from the loader passed in and sent together with this source's ECPM
            // description.
            HashMap<String, Object> params = buildSourceStats(loader);
            LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder
                    .decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmDescription
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString());

            rewardVideoAd.biddingFail(ecpmDescription, params);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495164L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected Object getAdvertiserObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads a field of the ad and then a field of that inner object, both by reflection. If
        // either field is absent, ReflectUtils throws and the Throwable propagates to the caller.
        Object proxy = ReflectUtils.reflect(rewardVideoAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object adData = ReflectUtils.reflect(proxy)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495164L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adData;
    }

}
