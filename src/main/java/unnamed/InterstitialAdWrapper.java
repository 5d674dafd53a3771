/*
 * Loads one interstitial ad through KsAdSDK's load manager and shows it on an activity, reporting
 * results to the position's listener. startLoad waits for the SDK through runIfSdkReady and then
 * calls requestAd. A successful load callback stores the first returned ad and builds an
 * interaction listener, and doShow later depends on both. Load failures and empty results call
 * loadNext and then record the failure. getAdvertisersInformation reads ad info out of the loaded
 * ad, so it only works after a load has succeeded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

public class InterstitialAdWrapper extends KsBiddingAdLoader {

    /**
     * Stays null until onInterstitialAdLoad receives a non-empty list; doShow and
     * getAdvertisersInformation both read it.
     */
    private KsInterstitialAd interstitialAd;
    /**
     * Built once per successful load and set on the ad again in doShow, so the ad shown always
     * reports through the same callbacks.
     */
    private KsInterstitialAd.AdInteractionListener interactionListener;

    public InterstitialAdWrapper(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem position, IAdListener positionAdListener, AdWorkerParams params, String sdkAppId) {
        super(ctx, adSource, position, positionAdListener, params, sdkAppId);
    }

    private void requestAd() {
        long startTime = System.currentTimeMillis();
        // The request is built from the base class's scene builder; every result comes back
        // through this anonymous listener, not through a return value.
        KsAdSDK.getLoadManager().loadInterstitialAd(createSceneBuilder().build(),new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int i, String s) {
                long startTime = System.currentTimeMillis();
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + i + StringDecoder.decode(new byte[]{},new byte[]{}) + s);
                // Calls loadNext before recording the failure, so a failed request starts the next
                // attempt without waiting for the stats call.
                loadNext();
                // The failure reason joins the SDK error code and its message into one string,
                // with a decoded separator between them.
                loadFailStat(i + StringDecoder.decode(new byte[]{},new byte[]{})+s);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495180L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG,StringDecoder.decode(new byte[]{},new byte[]{}) + list);
                // A null or empty list is handled like an error: it calls loadNext and records a
                // failure with a fixed decoded reason, and it never calls onAdLoaded.
                if (list == null || list.size() == 0) {
                    loadNext();
                    loadFailStat(StringDecoder.decode(new byte[]{},new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1697798495180L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
                    return;
                }
                // Only the first ad is kept; any further ads in the list are ignored.
                interstitialAd = list.get(0);
                // The ad's media extra info goes to applyPlacementRequestId before the listener is
                // notified, so that step finishes before onAdLoaded.
                applyPlacementRequestId(interstitialAd.getMediaExtraInfo());
                interactionListener = new KsInterstitialAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        long startTime = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
                        // Every forwarding callback checks adListener for null, because the
                        // wrapper can run with no position listener attached.
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1697798495179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }

                    @Override
                    public void onAdClosed() {
                        long startTime = System.currentTimeMillis();
                        // The SDK's onAdClosed only logs here; the listener's onAdClosed is called
                        // from onPageDismiss instead.
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1697798495179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }

                    @Override
                    public void onAdShow() {
                        long startTime = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1697798495179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }

                    @Override
                    public void onPageDismiss() {
                        long startTime = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
                        if (adListener != null) {
                            // The page being dismissed is the event reported to the position
                            // listener as the ad closing.
                            adListener.onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1697798495179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }

                    @Override
                    public void onSkippedAd() {
                        long startTime = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
                        if (adListener != null) {
                            // A skip is forwarded as a skipped video, which the listener receives
                            // separately from the close.
                            adListener.onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1697798495179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        long startTime = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG,StringDecoder.decode(new byte[]{},new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1697798495179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }

                    @Override
                    public void onVideoPlayError(int i, int i1) {
                        long startTime = System.currentTimeMillis();
                        // Video errors are only logged, with both SDK codes, and do not change
                        // load or show state.
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + i + StringDecoder.decode(new byte[]{},new byte[]{}) + i1);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1697798495179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }

                    @Override
                    public void onVideoPlayStart() {
                        long startTime = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG,StringDecoder.decode(new byte[]{},new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1697798495179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                };
                // The listener is attached before onAdLoaded fires, so a caller that shows right
                // away in that callback still gets click and show events.
                interstitialAd.setAdInteractionListener(interactionListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495180L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            @Override
            public void onRequestResult(int i) {
                long startTime = System.currentTimeMillis();
                // Only logs the request result code, with no effect on state.
                LogUtils2.logInfo(AD_LOG_TAG,StringDecoder.decode(new byte[]{},new byte[]{}) + i);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495180L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495180L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    @Override
    protected void startLoad() {
        long startTime = System.currentTimeMillis();
        // The request is deferred until runIfSdkReady invokes the lambda; startLoad itself returns
        // without waiting for the ad.
        runIfSdkReady(() -> requestAd());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495180L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        // If no ad has loaded or the activity is null, the method returns without showing anything
        // and without calling any listener.
        if (interstitialAd != null && activity != null) {
            // Starts from a default play config, so only the sound setting below is changed from
            // the SDK defaults.
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().build();
            interstitialAd.setAdInteractionListener(interactionListener);
            // 0 keeps the SDK's default sound setting, 1 plays muted
            if (mutedConfig != 0) {
                config.setVideoSoundEnable(mutedConfig != 1);
            }
            // The show uses the activity passed in, so the caller controls which screen hosts the
            // interstitial.
            interstitialAd.showInterstitialAd(activity, config);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495180L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            return;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495180L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType adSourceType;
        // The value is always INTERACTION, whatever was loaded.
        adSourceType = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495180L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        return adSourceType;
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads the ad's template through reflection to reach its first ad info
        Field templateField = interstitialAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{},new byte[]{}));
        // setAccessible is needed because the field is not public; without it, get would throw an
        // IllegalAccessException.
        templateField.setAccessible(true);
        Object template = templateField.get(interstitialAd);
        AdInfo adInfo = null;
        // A null template leaves adInfo null; the empty branch exists only so the else can handle
        // the non-null case.
        if (template == null);
        else {
            // The template is cast to AdTemplate, so a value of another type throws a
            // ClassCastException here; an empty adInfoList also returns null.
            if (((AdTemplate)template).adInfoList.size() > 0) {
                adInfo = ((AdTemplate) template).adInfoList.get(0);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495180L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        // The result is the first AdInfo or null, returned as a plain Object to match the base
        // method's signature.
        return adInfo;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495180L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        // Always reports that eCPM can be calculated for this ad type, without checking the loaded
        // ad.
        return true;
    }
}
