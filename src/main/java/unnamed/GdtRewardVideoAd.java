/*
 * Adapts a com.qq.e UnifiedInterstitialAD, loaded and shown in full-screen mode, into a
 * bidding-aware reward-video ad source. loadAd creates the SDK object, using the bid token when
 * one is set, applies the mute setting and starts the request. The SDK callbacks then forward
 * load, exposure, click, video-finish and close events to adListener, or on failure hand over to
 * the next source through loadNext and loadFailStat. All later calls (doShow, the win and loss
 * notices, destroy and the reflective advertiser lookup) work on the interstitialAd field that
 * loadAd sets, so they only act after loadAd has run.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

public class GdtRewardVideoAd extends GdtBiddingLoader {

    /**
     * Stays null until loadAd gets past its activity check, and each such loadAd replaces it.
     * Every method that uses it checks for null first, except readAdvertiserInfo.
     */
    private UnifiedInterstitialAD interstitialAd;

    /**
     * Keeps no state of its own and passes every argument to the bidding superclass, which owns
     * positionId, bidToken, mutedConfig and the listener.
     */
    public GdtRewardVideoAd(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, params, sceneAdId);
    }

    /**
     * 按 mutedConfig 设置视频是否静音：《- 1 ->》是无声，《- 0 ->》不设置，其他值有声
     * @see VideoOption
     */
    private void applyVideoOption() {
        long currentTimeMillis = System.currentTimeMillis();
        // mutedConfig 1 mutes both autoplay and the detail page. Any other non-zero value, such as
        // 2, sets both to false. 0 skips the call and leaves the SDK default. The null check makes
        // this a silent no-op if it runs before interstitialAd exists, so loadAd must call it
        // after construction.
        if (interstitialAd != null && this.mutedConfig != 0) {
            VideoOption option = new VideoOption.Builder().setAutoPlayMuted(this.mutedConfig == 1).setDetailPageMuted(this.mutedConfig == 1).build();
            interstitialAd.setVideoOption(option);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495457L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the SDK ad for the current activity and starts an asynchronous full-screen load. The
     * outcome arrives only through the listener below: success in onADReceive, failure in onNoAD.
     */
    @Override
    protected void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // Without an activity the SDK object cannot be built, so this counts as a failed load: it
        // moves on to the next source, records the failure and returns. interstitialAd keeps
        // whatever it held before, which is null on a first call.
        if (getActivity() == null) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtils2.logInfo(AD_LOG_TAG, message);
            loadNext();
            loadFailStat(message);
            // In debug builds only, a toast shows the scene id with the same message that was
            // logged and recorded.
            if (com.telmeno.core.adcore.core.AdCoreManager.isDebug()) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.sceneAdId + " " + message, Toast.LENGTH_SHORT).show();
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1697798495457L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // One listener per load. The SDK calls it back, and its methods read interstitialAd
        // through the enclosing instance, so they see the object assigned below.
        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                long receiveTimeMillis = System.currentTimeMillis();
                LogUtils2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The eCPM and level are read from the SDK and the placement info applied before
                // loadSucceed is set and before adListener.onAdLoaded fires, in that order.
                updateEcpmPrice(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                applyPlacementRequestId(interstitialAd.getExtraInfo());
                // Marks success before the listener is told, so code that reacts to onAdLoaded
                // already sees the flag set.
                loadSucceed = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                // The media listener is attached only once an ad has been received. Most of its
                // callbacks just log, and only onVideoComplete reaches adListener.
                interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1697798495456L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1697798495456L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoReady(long duration) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // The video duration the SDK reports is appended to the log line.
                        LogUtils2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + duration);
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1697798495456L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1697798495456L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1697798495456L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Video completion is forwarded as onVideoFinish. This is separate from
                        // the reward signal, which is sent on close.
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1697798495456L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // adError may be null here. In that case only the fixed prefix is logged,
                        // without message or code.
                        LogUtils2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + (adError != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() : ""));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1697798495456L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1697798495456L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1697798495456L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long elapsed = System.currentTimeMillis() - receiveTimeMillis;
                if (elapsed > 1697798495457L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Render success and failure trigger no listener call for this full-screen ad.
            @Override
            public void onRenderSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1697798495457L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderFail() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1697798495457L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Exposure, not onADOpened, is what counts as shown for adListener.
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1697798495457L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1697798495457L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Leaving the app is ignored and not reported.
            @Override
            public void onADLeftApplication() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1697798495457L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Every close sends onRewardFinish and then onAdClosed, whether or not
                // onVideoComplete fired earlier.
                if (adListener != null) {
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1697798495457L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADOpened() {
                // Opening is only logged. Listeners learn of display through onADExposure.
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1697798495457L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                requestWithPlaceholders("", 0, 3);
                LogUtils2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // Same order as the missing-activity path: the next source is tried first, then
                // the failure is recorded as the error code joined to the message.
                loadNext();
                loadFailStat(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1697798495457L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoCached() {
                // Caching is only logged. It does not change loadSucceed and does not notify
                // adListener.
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1697798495457L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        Activity activity = getActivity();
        // With no bid token this is a plain request for positionId. With one, the five-argument
        // constructor passes null and the token so the SDK serves the bid result.
        if (TextUtils.isEmpty(this.bidToken)) {
            interstitialAd = new UnifiedInterstitialAD(activity, this.positionId, listener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, this.positionId, listener, null, this.bidToken);
        }
        // Must come after the assignment above and before loadFullScreenAD so the mute setting
        // applies to this load.
        applyVideoOption();
        interstitialAd.loadFullScreenAD();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495457L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tells the SDK this ad lost the auction, passing the winner's ecpm type, a fixed reason value
     * of 1 and the price string. It is a no-op if loadAd never created an ad.
     */
    @Override
    protected void reportBiddingLoss(String price, int winEcpmType) {
        long currentTimeMillis = System.currentTimeMillis();
        if (interstitialAd != null) {
            int lostReason = 1;
            LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + winEcpmType);
            interstitialAd.sendLossNotification(winEcpmType, lostReason, price);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495457L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the superclass cleanup first, then releases the SDK ad. The field is not cleared, so
     * later null checks still see the object.
     */
    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495457L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * interstitialAd is set as soon as loadAd gets past its activity check, so this null check
     * does not show whether onADReceive has fired yet.
     */
    @Override
    protected void doShow(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (interstitialAd != null) {
            interstitialAd.showFullScreenAD(activity);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495457L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports REWARD_VIDEO even though the SDK object is an interstitial, because the full-screen
     * video form serves as the reward ad here.
     */
    @Override
    protected AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adWorkerType = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495457L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adWorkerType;
    }

    /**
     * Returns the JSONObject from readAdvertiserInfo unchanged. Any reflection failure or null
     * along the way propagates to the caller as a Throwable.
     */
    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject info = readAdvertiserInfo();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495457L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    /**
     * Always true, matching loadAd, which reads the price from the SDK's getECPM on every
     * successful receive.
     */
    @Override
    public boolean isSupportCalculateECPM() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495457L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * @return 视频广告，固定返回true
     */
    @Override
    protected boolean isVideo() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495457L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 竞价胜利时调用
     */
    @Override
    protected void reportBiddingWin() {
        long currentTimeMillis = System.currentTimeMillis();
        // Sends the inherited winPrice to the SDK. It does nothing if no ad was created.
        if (interstitialAd != null) {
            interstitialAd.sendWinNotification(winPrice);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495457L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通过反射逐层读取广告对象的内部字段，取得广告主信息
     */
    protected JSONObject readAdvertiserInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // The walk starts at the grandparent class of the ad's runtime class, because the first
        // field is looked up on that class. interstitialAd must be non-null, otherwise the
        // getClass call throws.
        Object delegate = ReflectionUtils.getFieldValue(interstitialAd, interstitialAd.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each later step looks the field up on the runtime class of the value found before. A
        // null at any level throws before the next lookup.
        Object adModel = ReflectionUtils.getFieldValue(delegate, delegate.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adData = ReflectionUtils.getFieldValue(adModel, adModel.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adDataHolder = ReflectionUtils.getFieldValue(adData, adData.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The last field is looked up on the holder's superclass and cast to JSONObject. A value
        // of another type fails with ClassCastException, which propagates to the caller.
        JSONObject info = (JSONObject) ReflectionUtils.getFieldValue(adDataHolder, adDataHolder.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495457L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }
}
