/*
 * Adapts a KsAdSDK full-screen video ad to the surrounding ad framework, which loads it, gives it
 * a price and shows it. doLoad passes requestAd to runIfSdkReady. requestAd asks the SDK load
 * manager for an ad. On success it stores the first ad in ksVideoAd, sets its price and tells
 * adListener. On an error or an empty result it calls loadNext and records a failure. doShow and
 * getAdvertisersInformation both read the stored ad, so they depend on a successful load coming
 * first.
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
import com.telmeno.core.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Supplies the load, show, type and advertiser-info hooks of KsBiddingAdLoader for one full-screen
 * video placement; the ECPM support it reports is backed by the price set when an ad arrives.
 */
public class KsFullScreenVideoAdapter extends KsBiddingAdLoader {
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
    /**
     * Holds the ad from the last successful load and stays null until one succeeds; doShow checks
     * for null, but getAdvertisersInformation does not.
     */
    private KsFullScreenVideoAd ksVideoAd;

    /**
     * Passes all arguments to the superclass unchanged; no SDK work happens until doLoad.
     */
    public KsFullScreenVideoAdapter(Context ctx, AdSource adSource,
                                    PositionConfigBean.PositionConfigItem positionConfigItem,
                                    IAdListener adListener, AdWorkerParams requestInfo, String packageName) {
        super(ctx, adSource, positionConfigItem, adListener, requestInfo, packageName);
    }

    @Override
    protected void doLoad() {
        final long startTime = System.currentTimeMillis();
        // The request is not issued here directly but handed to runIfSdkReady as a callback.
        runIfSdkReady(this::requestAd);

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1697798495175L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void requestAd(){
        final long startTime = System.currentTimeMillis();

        // The scene comes from createSceneBuilder in the base class, and the anonymous listener
        // below receives the outcome of this one request.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(createSceneBuilder().build(), new KsLoadManager.FullScreenVideoAdListener(){
            @Override
            public void onError(int i, String s) {
                final long startTime = System.currentTimeMillis();

                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + i
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // The next source is tried first, and then the SDK error code and message are
                // recorded together as one failure string.
                loadNext();
                loadFailStat(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);

                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1697798495174L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                final long startTime = System.currentTimeMillis();

                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Success needs a non-null, non-empty list whose first entry is non-null; a list
                // holding just [null] takes the failure branch, and any ads after the first are
                // ignored.
                boolean result = list != null && list.size() > 0 && list.get(0) != null;
                if (result) {
                    ksVideoAd = list.get(0);
                    // The ad's media extra info goes to the base class before the price is set and
                    // before adListener hears of the load.
                    applyPlacementRequestId(ksVideoAd.getMediaExtraInfo());
                    // A positive SDK ECPM is divided by 100.0 before it is stored, so 1250 becomes
                    // 12.5; zero or a negative value leaves the current price as it was.
                    if (ksVideoAd.getECPM() > 0) {
                        setCurADSourceEcpmPrice(ksVideoAd.getECPM() / 100.0);
                    }
                    // onAdLoaded fires only after ksVideoAd has been assigned, so a show started
                    // from that callback finds the ad in place.
                    if (adListener != null)
                        adListener.onAdLoaded();
                } else {
                    // An empty result is handled like an error: move on to the next source and
                    // record a fixed failure message.
                    loadNext();
                    loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1697798495174L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                final long startTime = System.currentTimeMillis();

                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1697798495174L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1697798495175L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        final long startTime = System.currentTimeMillis();

        // Showing needs a loaded ad that the SDK still reports as enabled, plus a non-null
        // activity; if either check fails, the method returns without calling adListener at all.
        boolean result1 = this.ksVideoAd != null && this.ksVideoAd.isAdEnable();
        boolean result2 = activity != null;
        if (result1 && result2) {
            // The listener is attached before showFullScreenVideoAd so that early playback events,
            // such as play start, reach adListener.
            this.ksVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    final long startTime = System.currentTimeMillis();

                    LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed > 1697798495174L){
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onPageDismiss() {
                    final long startTime = System.currentTimeMillis();

                    LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        // A dismissal is reported as a finished reward followed by a close, in
                        // that order, whether or not the video was skipped.
                        adListener.onRewardFinish();
                        adListener.onAdClosed();
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed > 1697798495174L){
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSkippedVideo() {
                    final long startTime = System.currentTimeMillis();

                    LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        // A skip is forwarded on its own; the close still arrives later through
                        // onPageDismiss.
                        adListener.onSkippedVideo();
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed > 1697798495174L){
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    final long startTime = System.currentTimeMillis();

                    LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        // The end of playback maps to onVideoFinish, separate from the close
                        // event.
                        adListener.onVideoFinish();
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed > 1697798495174L){
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    final long startTime = System.currentTimeMillis();

                    // A playback error is only logged with its two codes and is not forwarded to
                    // adListener.
                    LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + i
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + i1);

                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed > 1697798495174L){
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    final long startTime = System.currentTimeMillis();

                    LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        // adListener's "showed" event is tied to the start of playback, not to the
                        // call of doShow.
                        adListener.onAdShowed();
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed > 1697798495174L){
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // The video is always played in portrait, since showLandscape is false.
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            // 0 keeps the SDK's sound setting, 1 mutes the video
            if (mutedConfig != 0) {
                // Any non-zero value other than 1, such as 2, turns sound on explicitly.
                config.setVideoSoundEnable(!(mutedConfig == 1));
            }
            this.ksVideoAd.showFullScreenVideoAd(activity, config);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1697798495175L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable{
        final long startTime = System.currentTimeMillis();

        // getDeclaredField searches only the ad's concrete class. If the field is missing, the ad
        // is not yet loaded, or the value is not an AdInfo, the reflective exception propagates
        // through the throws clause.
        Field field = ksVideoAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        AdInfo object = (AdInfo) field.get(ksVideoAd);

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1697798495175L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    protected AdSourceType getAdSourceType() {
        final long startTime = System.currentTimeMillis();

        // The source is reported as REWARD_VIDEO, consistent with onPageDismiss raising
        // onRewardFinish.
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1697798495175L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        final long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1697798495175L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns true with no condition, so the ECPM set from the loaded ad is the price this
        // adapter offers.
        return true;
    }
}
