/*
 * Wraps a com.qq.e RewardVideoAD so it can take part in bidding. loadAd builds a listener whose
 * SDK callbacks update shared flags and pass events on to adListener. adLoaded decides whether an
 * error counts as a load failure, which moves on to the next source through loadNext, or as a show
 * failure. showRequested stops a second doShow and makes isShow report true. doShow starts an
 * AdActionControl monitor under monitorId, which onADShow or a show-time onError later stops, so
 * the monitor only has meaning when doShow runs before those callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.manager.AdActionControl;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class RewardVideoAdLoader extends GdtBiddingLoader {
    /**
     * Null until loadAd runs. reportBiddingLoss, doShow, isShow and reportBiddingWin check for
     * null; fetchAdvertisersJson does not.
     */
    private RewardVideoAD rewardVideoAd;
    /**
     * Set by the first onADLoad. Later onADLoad calls return early, and onError reads it to tell a
     * show failure from a load failure.
     */
    private boolean adLoaded = false;
    /**
     * Set only when doShow actually calls showAD, and nothing in this class clears it, so one
     * loader instance asks the SDK to show at most once.
     */
    private boolean showRequested = false;
    /**
     * Key for the AdActionControl monitor. Adding this instance's hashCode after the position type
     * keeps loaders of the same position type from all using one key.
     */
    private String monitorId;
    /**
     * Key list handed to startMonitor in doShow; the constructor fills it with four decoded
     * entries and it is not changed afterwards.
     */
    private ArrayList<String> monitorKeys;

    public RewardVideoAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem configItem, IAdListener adListener, AdWorkerParams adWorkerParams, String adType) {
        super(context, adSource, configItem, adListener, adWorkerParams, adType);
        monitorId = StringDecoder.decode(new byte[]{}, new byte[]{}) + configItem.getAdPositionType() + hashCode();
        monitorKeys = new ArrayList<>();
        monitorKeys.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        monitorKeys.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        monitorKeys.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        monitorKeys.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    protected void loadAd() {
        long startTime = System.currentTimeMillis();
        // The SDK calls these methods during load, show and playback; they share the loader's
        // fields with doShow and the bidding reports.
        RewardVideoADListener rewardVideoADListener = new RewardVideoADListener() {

            @Override
            public void onADClick() {
                long startTime = System.currentTimeMillis();

                // The repeat-click flag is written into the statistics bean before onAdClicked, so
                // the bean already holds it when the listener reacts.
                LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    mStatisticsAdBean.setIsCilckSame(AdActionControl.getInstance().isClickSame());
                    adListener.onAdClicked();
                }

                long endTime = System.currentTimeMillis();
                long usedTime = endTime - startTime;
                // Each callback and method here measures its own run time and prints it only when
                // it passes this fixed threshold; the check changes no state.
                if (usedTime > 1697798495458L) {
                    System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onADClose() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logDebug(AD_LOG_TAG, RewardVideoAdLoader.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    // The listener gets onRewardFinish before onAdClosed, and the click-same flag
                    // is refreshed between them so the close event carries the latest value.
                    adListener.onRewardFinish();
                    mStatisticsAdBean.setIsCilckSame(AdActionControl.getInstance().isClickSame());
                    adListener.onAdClosed();
                }
                long endTime = System.currentTimeMillis();
                long usedTime = endTime - startTime;
                if (usedTime > 1697798495458L) {
                    System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExpose() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logDebug(AD_LOG_TAG, RewardVideoAdLoader.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneAdId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                long endTime = System.currentTimeMillis();
                long usedTime = endTime - startTime;
                if (usedTime > 1697798495458L) {
                    System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoad() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logDebug(AD_LOG_TAG, RewardVideoAdLoader.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneAdId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);

                // Guards against a repeated onADLoad, so the price and onAdLoaded are reported
                // only once per loader.
                if (adLoaded) {
                    long endTime = System.currentTimeMillis();
                    long usedTime = endTime - startTime;
                    if (usedTime > 1697798495458L) {
                        System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                adLoaded = true;
                // Price and level are read from the SDK object before loadSucceed and onAdLoaded.
                // A listener that looks at the price in onAdLoaded therefore sees the SDK's
                // values.
                updateEcpmPrice(rewardVideoAd.getECPM(), rewardVideoAd.getECPMLevel());
                // The SDK's extra info goes to applyPlacementRequestId before the load is
                // announced.
                applyPlacementRequestId(rewardVideoAd.getExtraInfo());

                loadSucceed = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long endTime = System.currentTimeMillis();
                long usedTime = endTime - startTime;
                if (usedTime > 1697798495458L) {
                    System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADShow() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logDebug(AD_LOG_TAG, RewardVideoAdLoader.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneAdId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                // Ends the monitor that doShow started; its result is stored as the show-with-view
                // flag.
                boolean clickAlert = AdActionControl.getInstance().stopMonitor(monitorId);
                mStatisticsAdBean.setIsShowWithView(clickAlert);
                // Records the placement request id under a decoded key; the result tells the bean
                // whether this resource was seen before.
                boolean sameClick = AdActionControl.getInstance().saveResuourceId(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getPlacementRequestId());
                mStatisticsAdBean.setIsSameResource(sameClick);
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                long endTime = System.currentTimeMillis();
                long usedTime = endTime - startTime;
                if (usedTime > 1697798495458L) {
                    System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(AdError adError) {
                long startTime = System.currentTimeMillis();
                // These defaults apply only when adError is null, and in that case the method just
                // logs and runs neither failure path below.
                int adErrorCode = 500;
                String adErrorMsg = "";
                if (adError != null) {
                    adErrorCode = adError.getErrorCode();
                    adErrorMsg = adError.getErrorMsg();
                }

                LogUtils2.logDebug(AD_LOG_TAG, RewardVideoAdLoader.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneAdId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + (adError != null ? adError.getErrorMsg() : ""));

                if (adError != null) {
                    // After a load, an error means the show failed: the monitor is stopped and the
                    // failure goes to showFailStat and notifyShowFailed. Before a load it is a
                    // load failure, reported and followed by loadNext.
                    if (adLoaded) {
                        AdActionControl.getInstance().stopMonitor(monitorId);
                        showFailStat(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                        notifyShowFailed(adErrorCode, adErrorMsg);
                    } else {
                        requestWithPlaceholders("", 0, 3);
                        loadFailStat(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                        loadNext();
                    }
                }
                long endTime = System.currentTimeMillis();
                long usedTime = endTime - startTime;
                if (usedTime > 1697798495458L) {
                    System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onReward(Map<String, Object> map) {
                long startTime = System.currentTimeMillis();
                LogUtils2.logDebug(AD_LOG_TAG, RewardVideoAdLoader.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Takes one entry from the SDK's reward map by a decoded key and only logs it; map
                // is used without a null check.
                Object customData = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils2.logDebug(AD_LOG_TAG, RewardVideoAdLoader.this.toString() + customData);
                if (adListener != null) {
                    adListener.onStimulateSuccess();
                }
                long endTime = System.currentTimeMillis();
                long usedTime = endTime - startTime;
                if (usedTime > 1697798495458L) {
                    System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoCached() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logDebug(AD_LOG_TAG, RewardVideoAdLoader.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                long usedTime = endTime - startTime;
                if (usedTime > 1697798495458L) {
                    System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoComplete() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logDebug(AD_LOG_TAG, RewardVideoAdLoader.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (adListener != null) {
                    adListener.onVideoFinish();
                }
                long endTime = System.currentTimeMillis();
                long usedTime = endTime - startTime;
                if (usedTime > 1697798495458L) {
                    System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };

        // The field is assigned before loadAD, because onADLoad reads rewardVideoAd for the price
        // and extra info.
        rewardVideoAd = createRewardVideoAd(application, positionId, rewardVideoADListener, bidToken);
        rewardVideoAd.loadAD();

        long endTime = System.currentTimeMillis();
        long usedTime = endTime - startTime;
        if (usedTime > 1697798495459L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void reportBiddingLoss(final String winBiddingPlatform, final int winEcpm) {
        long startTime = System.currentTimeMillis();
        if (rewardVideoAd != null) {
            LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + winBiddingPlatform + StringDecoder.decode(new byte[]{}, new byte[]{}) + winEcpm);
            rewardVideoAd.sendLossNotification(winEcpm, 1, winBiddingPlatform);
        }
        long endTime = System.currentTimeMillis();
        long usedTime = endTime - startTime;
        if (usedTime > 1697798495459L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();

        // Once a show has been requested, any later doShow only logs a warning and returns.
        if (showRequested) {
            LogUtils2.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long usedTime = endTime - startTime;
            if (usedTime > 1697798495459L) {
                System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        if (rewardVideoAd != null) {
            // If the SDK reports the ad as already shown, only a warning is logged and
            // showRequested stays false.
            if(!rewardVideoAd.hasShown()) {
                showRequested = true;
                // The monitor starts before showAD, so it is already running when onADShow calls
                // stopMonitor.
                AdActionControl.getInstance().startMonitor(monitorId, monitorKeys);
                rewardVideoAd.showAD();
            } else {
                LogUtils2.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        long endTime = System.currentTimeMillis();
        long usedTime = endTime - startTime;
        if (usedTime > 1697798495459L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Any Throwable from the reflection chain reaches the caller unchanged.
        JSONObject jsonObject = fetchAdvertisersJson();
        long endTime = System.currentTimeMillis();
        long usedTime = endTime - startTime;
        if (usedTime > 1697798495459L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    protected JSONObject fetchAdvertisersJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Walks the SDK's private fields by reflection down to the advertiser JSON
        Object treeMapAdvParameter = ReflectionUtils.getFieldValue(rewardVideoAd, rewardVideoAd.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adParameters = ReflectionUtils.getFieldValue(treeMapAdvParameter, treeMapAdvParameter.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object poster = ReflectionUtils.getFieldValue(adParameters, adParameters.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject impressionJson = (JSONObject) ReflectionUtils.getFieldValue(poster, poster.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        long usedTime = endTime - startTime;
        if (usedTime > 1697798495459L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return impressionJson;
    }

    @Override
    public boolean isShow() {
        long startTime = System.currentTimeMillis();

        boolean ret = false;
        // True as soon as doShow has called showAD, even before the SDK confirms; otherwise the
        // SDK's own hasShown decides.
        if (showRequested) {
            ret = true;
        } else if (rewardVideoAd != null && rewardVideoAd.hasShown()) {
            ret = true;
        }

        long endTime = System.currentTimeMillis();
        long usedTime = endTime - startTime;
        if (usedTime > 1697798495459L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return ret;
    }

    @Override
    public boolean isSupportCache() {
        long startTime = System.currentTimeMillis();

        // Always true; cache support does not depend on loader state.
        boolean ret = true;

        long endTime = System.currentTimeMillis();
        long usedTime = endTime - startTime;
        if (usedTime > 1697798495459L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return ret;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();

        // Always true, so the loader's ECPM comes from the SDK value that onADLoad passes to
        // updateEcpmPrice.
        boolean ret = true;

        long endTime = System.currentTimeMillis();

        long usedTime = endTime - startTime;
        if (usedTime > 1697798495459L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return ret;
    }

    @Override
    protected boolean isVideo() {
        long startTime = System.currentTimeMillis();

        // Always true: every instance counts as a video ad.
        boolean ret = true;

        long endTime = System.currentTimeMillis();
        long usedTime = endTime - startTime;
        if (usedTime > 1697798495459L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return ret;
    }

    @Override
    protected void reportBiddingWin() {
        long startTime = System.currentTimeMillis();

        if (rewardVideoAd != null) {
            // winPrice comes from the parent class; the notice is skipped when no ad object
            // exists.
            rewardVideoAd.sendWinNotification(winPrice);
        }

        long endTime = System.currentTimeMillis();
        long usedTime = endTime - startTime;
        if (usedTime > 1697798495459L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
