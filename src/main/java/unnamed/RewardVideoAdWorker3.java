/*
 * Loads and shows a Sigmob rewarded video through the shared bidding loader, turning the SDK's
 * callbacks into the project's IAdListener events. startLoad builds the callback object, parses
 * the reward callback extra data from JSON into request options, and asks for the ad by placement
 * id and reward user id, passing the bid token when bidding mode supplies one. doShow later plays
 * that same WindRewardVideoAd once it is ready, and destroy releases it. Showing therefore only
 * works after startLoad has created the ad and before destroy clears it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAdWorker3 extends SigmobBiddingAdLoader {


    /**
     * Created anew on each startLoad call and attached again in doShow, so callbacks during
     * playback reach the same handlers as those during loading.
     */
    private WindRewardVideoAdListener rewardVideoAdListener;
    /**
     * Created by startLoad, read by doShow, and released and set to null by destroy.
     */
    private WindRewardVideoAd rewardVideoAd;


    public RewardVideoAdWorker3(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sdkParseAdsourceId) {
        super(ctx, adSource, positionConfigItem, adListener, adWorkerParams, sdkParseAdsourceId);

    }

    @Override
    protected void startLoad() {
        //加载广告
        rewardVideoAdListener = new WindRewardVideoAdListener() {
            @Override
            public void onRewardAdLoadSuccess(String placementId) {
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Each callback checks adListener for null before it forwards an event.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onRewardAdPreLoadSuccess(String placementId) {
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRewardAdLoadError(WindAdError error, String placementId) {
                // Starts as a default message and becomes the error code followed by the error's
                // description when the SDK passes an error.
                String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (error != null) {
                    errorMsg = error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.toString();
                }
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                // loadNext runs before loadFailStat, so the next source is requested first and
                // this failure is recorded after that.
                loadNext();
                loadFailStat(errorMsg);

            }

            @Override
            public void onRewardAdPlayStart(String placementId) {
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onRewardAdPlayEnd(String placementId) {
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (adListener != null) {
                    adListener.onVideoFinish();
                }
            }

            @Override
            public void onRewardAdClicked(String placementId) {
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onRewardAdClosed(String placementId) {
                // Closing always reports onRewardFinish and then onAdClosed, whether or not
                // onRewardAdRewarded reported a granted reward.
                if (adListener != null) {
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }
            }


            @Override
            public void onRewardAdPlayError(WindAdError error, String placementId) {
                String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (error != null) {
                    errorMsg = error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.toString();
                }
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                showFailStat(errorMsg);
                if (adListener != null) {
                    adListener.onAdShowFailed();
                }

            }

            @Override
            public void onRewardAdPreLoadFail(String placementId) {
                // 预缓冲失败时回调该方法
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo info, String placementId) {
                // A null info counts as not rewarded, so onStimulateSuccess fires only when the
                // SDK marks the reward as granted.
                boolean isRw = info != null && info.isReward();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + isRw);
                if (adListener != null && isRw) {
                    adListener.onStimulateSuccess();
                }

            }

        };

        String extra = makeRewardCallbackExtraData();
        // Turns the extra JSON string into a string-keyed map that the request carries as its
        // options.
        Map options = JSON.parseObject(extra, new TypeReference<HashMap<String, Object>>() {
        });
        String userid = makeRewardCallbackUserid();
        // positionId comes from the parent loader and serves as the Sigmob placement id.
        WindRewardAdRequest request = new WindRewardAdRequest(positionId, userid, options);
        rewardVideoAd = new WindRewardVideoAd(request);
        rewardVideoAd.setWindRewardVideoAdListener(rewardVideoAdListener);
        // Uses a plain load when bidding mode is off, or when bidToken is null or empty.
        if (isBiddingMode() && !TextUtils.isEmpty(bidToken)) {

            rewardVideoAd.loadAd(bidToken);
        } else {
            rewardVideoAd.loadAd();

        }
    }

    @Override
    protected void biddingECPMLoss(AdLoader adLoader) {
        super.biddingECPMLoss(adLoader);

    }

    @Override
    protected void biddingECPMWin(AdLoader adLoader) {
        super.biddingECPMWin(adLoader);
    }

    @Override
    public void destroy() {
        super.destroy();
        // The null check lets destroy run before any load or a second time; clearing the field
        // afterwards makes a later doShow do nothing.
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
        }
        rewardVideoAd = null;
    }

    @Override
    protected void doShow(Activity activity) {
        try {
            // An ad that is missing or not ready is skipped quietly and no fail stat is recorded;
            // only an exception thrown here or during show reaches showFailStat.
            if (rewardVideoAd != null && rewardVideoAd.isReady()) {
                rewardVideoAd.setWindRewardVideoAdListener(rewardVideoAdListener);
                HashMap<String, String> options = new HashMap<String, String>();
                // Shows with an empty options map.
                rewardVideoAd.show(options);
            }
        } catch (Exception e) {
            showFailStat(e.getMessage());
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        // Reports this loader to the framework as the rewarded-video source type.
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    protected boolean isVideo() {
        // Always reports true, marking this loader as a video ad.
        return true;
    }


}
