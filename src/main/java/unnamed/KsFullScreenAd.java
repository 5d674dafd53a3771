/*
 * Loads a single KsAdSDK full-screen video ad and plays it for a bidding ad source, turning the
 * SDK's callbacks into calls on the shared adListener. requestLoad passes loadAd to runIfSdkReady,
 * and loadAd then asks the SDK load manager for an ad using a scene built by createSceneBuilder.
 * The result arrives asynchronously. On success the ad is kept in ksAd and onAdLoaded fires. On
 * failure loadNext and loadFailStat are called. doShow depends on that earlier load having set
 * ksAd: it registers an interaction listener and then starts playback. getAdvertisersInformation
 * reads the SDK's AdInfo out of the loaded ad by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.lang.reflect.Field;
import java.util.List;

public class KsFullScreenAd extends KsBiddingAdLoader {

    /**
     * Null until a load succeeds, then replaced by each later successful load. doShow and
     * getAdvertisersInformation both read it, so calling them before onAdLoaded finds no ad.
     */
    private KsFullScreenVideoAd ksAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Passes every argument unchanged to KsBiddingAdLoader and keeps no state of its own.
     */
    public KsFullScreenAd(Context context, AdSource loader, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sdkName) {
        super(context, loader, positionConfigItem, adListener, adWorkerParams, sdkName);
    }

    /**
     * Does not call the SDK itself. Loading starts only when runIfSdkReady invokes the loadAd
     * callback, so all SDK readiness handling is left to the base class.
     */
    @Override
    protected void requestLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        runIfSdkReady(this::loadAd);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495176L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The SDK answers later on the listener below, not in the return of this call, so this
        // method ends before any load outcome is known.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(createSceneBuilder().build(), new KsLoadManager.FullScreenVideoAdListener() {
            // Logs the SDK error code and message, moves the chain on with loadNext, and then
            // records a failure stat built from the same code and message.
            @Override
            public void onError(int code, String msg) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                loadNext();
                loadFailStat(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1697798495175L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only times itself and takes no action. Storing the ad and notifying adListener
            // happen solely in onFullScreenVideoAdLoad.
            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> ksFullScreenVideoAds) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1697798495175L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Logs arrival and keeps at most one ad from the returned list.
            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list, an empty list and a null first element all go to the failure
                // branch. When several ads come back, for example three, only index 0 is kept and
                // the rest are dropped.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    ksAd = list.get(0);
                    // The request id from the ad's media extra info is applied before onAdLoaded,
                    // so it is already set by the time the listener is told the ad is ready.
                    applyPlacementRequestId(ksAd.getMediaExtraInfo());
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    // Takes the same path as onError: loadNext first, then a failure stat. Here
                    // the stat has no SDK code because none was given.
                    loadNext();
                    loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1697798495175L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495176L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(final Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // With no ad loaded or an ad the SDK no longer reports as enabled, nothing is shown and
        // adListener gets no callback, so a caller waiting for onAdShowed or onAdClosed will not
        // hear back.
        if (ksAd != null && ksAd.isAdEnable()) {
            // A null activity is also skipped without notice. The play config set below fixes the
            // video to portrait through showLandscape(false).
            if (activity != null) {
                //设置视频的播放配置
                KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                        .showLandscape(false)
                        .build();
                // Registered before showFullScreenVideoAd so that events from the very start of
                // playback reach adListener.
                ksAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    // Logs the click and passes it on as onAdClicked.
                    @Override
                    public void onAdClicked() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1697798495176L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Every dismissal reports onRewardFinish and then onAdClosed, in that order,
                    // even when the video was skipped first.
                    @Override
                    public void onPageDismiss() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1697798495176L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Passes the skip on as onSkippedVideo. The dismissal that follows is reported
                    // separately by onPageDismiss.
                    @Override
                    public void onSkippedVideo() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1697798495176L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Completing playback is reported as onVideoFinish, which is separate from the
                    // close reported on dismissal.
                    @Override
                    public void onVideoPlayEnd() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1697798495176L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Logs both SDK error values but tells adListener nothing, so a playback
                    // failure produces no callback beyond what the SDK may report through other
                    // events.
                    @Override
                    public void onVideoPlayError(int i, int i1) {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i1);
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1697798495176L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // The show event is tied to the start of video playback, not to the call of
                    // showFullScreenVideoAd.
                    @Override
                    public void onVideoPlayStart() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1697798495176L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                ksAd.showFullScreenVideoAd(activity, playConfig);
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495176L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Finds a declared field on the loaded ad's runtime class by name, makes it accessible and
     * casts its value to AdInfo. If ksAd is null, or the field is missing or of another type, the
     * exception is thrown out through throws Throwable.
     */
    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        Field field = ksAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        AdInfo info = (AdInfo) field.get(ksAd);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495176L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    /**
     * Always returns true, marking this source as able to calculate eCPM, whatever the loaded ad
     * is.
     */
    @Override
    public boolean isSupportCalculateECPM() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495176L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Always returns true, so the base class treats this source as video in every case.
     */
    @Override
    protected boolean isVideo() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495176L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
