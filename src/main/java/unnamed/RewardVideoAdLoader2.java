/*
 * Loads and shows a Baidu reward video ad for one ad position and connects it to the ECPM bidding
 * flow of its superclass. loadAfterInit builds a RewardVideoAd with an anonymous listener,
 * configures it and starts the load. The listener turns SDK callbacks into IAdListener calls, and
 * on failure it records a stat and moves to the next source through loadNext. The one
 * rewardVideoAd field is shared by loading, showing, the reflective lookup and bidding, so
 * loadAfterInit has to run before doShow. When another loader wins, biddingECPMLoss reports the
 * loss back to the SDK.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import java.util.HashMap;

public class RewardVideoAdLoader2 extends AbstractEcpmAdLoader {

    /**
     * Stays null until loadAfterInit assigns it. The listener callbacks, doShow,
     * getAdvertiserObject and biddingECPMLoss all read this same instance.
     */
    private RewardVideoAd rewardVideoAd;

    public RewardVideoAdLoader2(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem adPosItem,
                                IAdListener adListener, AdWorkerParams adWorkerParams, String sdkSourceId) {
        super(context, adSource, adPosItem, adListener, adWorkerParams, sdkSourceId);
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Tells the superclass that this loader handles the reward video ad type.
        AdSourceType result = AdSourceType.REWARD_VIDEO;
        long totalTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (totalTimeMillis > 1697798495156L) {
            System.out.println(totalTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long currentTimeMillis = System.currentTimeMillis();
        // Passes the superclass answer through unchanged, so this override adds no rule of its
        // own.
        boolean result = super.isSupportCalculateECPM();
        long totalTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (totalTimeMillis > 1697798495156L) {
            System.out.println(totalTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Any reflection failure, such as a field that does not exist on the runtime class, escapes as
     * the Throwable declared here, so callers must handle it.
     */
    @Override
    protected Object getAdvertiserObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reaches the underlying ad object through two nested reflective field lookups
        Object innerAd = ReflectUtils.reflect(rewardVideoAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        // The second lookup runs on the object returned by the first, so both fields must exist in
        // that order for a result to come back.
        Object result = ReflectUtils.reflect(innerAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long totalTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (totalTimeMillis > 1697798495156L) {
            System.out.println(totalTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    protected void loadAfterInit(){
        long currentTimeMillis = System.currentTimeMillis();
        // The anonymous listener reads rewardVideoAd and adListener from the enclosing loader. It
        // is handed to the SDK constructor together with the context and the positionId inherited
        // from the superclass.
        rewardVideoAd = new RewardVideoAd(context, positionId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // adListener may be null, so every callback checks it before forwarding the event.
                if (adListener != null){
                    adListener.onAdShowed();
                }
                if (rewardVideoAd != null){
                    LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdLoader2.this.getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdLoader2.this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardVideoAd.getECPMLevel());
                    // At show time the ad's own ECPM level is reported to the SDK as the winning
                    // bid, which closes the bidding round on the Baidu side.
                    rewardVideoAd.biddingSuccess(rewardVideoAd.getECPMLevel());
                }
                long totalTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                if (totalTimeMillis > 1697798495156L) {
                    System.out.println(totalTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            @Override
            public void playCompletion() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null){
                    // A fully played video is forwarded as onVideoFinish, separately from the
                    // close event.
                    adListener.onVideoFinish();
                }
                long totalTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                if (totalTimeMillis > 1697798495156L) {
                    System.out.println(totalTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClick() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null){
                    adListener.onAdClicked();
                }
                long totalTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                if (totalTimeMillis > 1697798495156L) {
                    System.out.println(totalTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose(float v) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null){
                    adListener.onAdClosed();
                }
                long totalTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                if (totalTimeMillis > 1697798495156L) {
                    System.out.println(totalTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVerify(boolean b) {
                long currentTimeMillis = System.currentTimeMillis();
                long totalTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                if (totalTimeMillis > 1697798495156L) {
                    System.out.println(totalTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String reason) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                // The stat is recorded with the SDK's reason before loadNext hands control to the
                // next source in the chain.
                loadFailStat(reason);
                loadNext();
                long totalTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                if (totalTimeMillis > 1697798495156L) {
                    System.out.println(totalTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long totalTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                if (totalTimeMillis > 1697798495156L) {
                    System.out.println(totalTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // When isPropertyFive is true, the ECPM level string is parsed into a double and
                // stored as the current price. This happens before adListener.onAdLoaded, so the
                // listener already sees the price.
                if (isPropertyFive()){
                    double ecpm = parseEcpm(rewardVideoAd.getECPMLevel());
                    setCurADSourceEcpmPrice(ecpm);
                }
                if (adListener != null){
                    adListener.onAdLoaded();
                }
                long totalTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                if (totalTimeMillis > 1697798495156L) {
                    System.out.println(totalTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                // A failed video download is treated as a failed load and takes the same
                // stat-then-loadNext path as onAdFailed.
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                loadNext();
                long totalTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                if (totalTimeMillis > 1697798495156L) {
                    System.out.println(totalTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdSkip(float v) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null){
                    // A skip is forwarded as onSkippedVideo; the float argument is not used.
                    adListener.onSkippedVideo();
                }
                long totalTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                if (totalTimeMillis > 1697798495156L) {
                    System.out.println(totalTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);
        // The app SID, download confirm policy, user id, extra info and request parameters are all
        // set before load(), so the request goes out with them.
        rewardVideoAd.setAppSid(AdCoreManager.getInstance().getBaiduAppSid());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        // User id and extra info come from the superclass reward-callback helpers, so the SDK's
        // reward callback can be tied back to this request.
        rewardVideoAd.setUserId(makeRewardCallbackUserid());
        rewardVideoAd.setExtraInfo(makeRewardCallbackExtraData(true));
        rewardVideoAd.setRequestParameters(buildBaiduRequestParameters().build());
        rewardVideoAd.load();
        long totalTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (totalTimeMillis > 1697798495156L) {
            System.out.println(totalTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Nothing guards against a null here, so calling this before loadAfterInit throws a
        // NullPointerException.
        rewardVideoAd.show();
        long totalTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (totalTimeMillis > 1697798495156L) {
            System.out.println(totalTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void biddingECPMLoss(AdLoader iAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Superclass handling runs first. The SDK is told about the loss only after that, and only
        // if an ad was actually created.
        super.biddingECPMLoss(iAdLoader);
        if (rewardVideoAd != null){
            // The ECPM description and the stats map built from the winning loader are computed
            // once and used both for the log line and for biddingFail, so both show the same
            // values.
            String ecpm = getEcpmDescription();
            HashMap hashMap = buildSourceStats(iAdLoader);
            LogUtils2.logDebug(AD_LOG_TAG, 
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) +
                getSource().getSourceType() +
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + positionId +
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + ecpm +
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) +
                hashMap.toString()
            );

            // Sends this ad's ECPM description and the winner's source stats to the SDK as a
            // bidding failure.
            rewardVideoAd.biddingFail(ecpm, hashMap);
        }
        long totalTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (totalTimeMillis > 1697798495156L) {
            System.out.println(totalTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
