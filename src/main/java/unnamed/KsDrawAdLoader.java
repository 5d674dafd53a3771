/*
 * Loads one draw-format ad through the SDK load manager, keeps the first ad returned along with an
 * interaction listener that forwards clicks and shows to the shared ad listener, and later adds
 * the ad's view to the banner container from the worker params. doShow does nothing until a load
 * has succeeded and set drawAd. Empty results and errors both move on with loadNext and report a
 * reason through loadFailStat. getAdvertisersInformation uses reflection to read the loaded ad's
 * template and returns its first AdInfo.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.lang.reflect.Field;
import java.util.List;

public class KsDrawAdLoader extends KsBiddingAdLoader {

    /**
     * Kept as a field so doShow can attach the same listener again just before adding the view.
     */
    private KsDrawAd.AdInteractionListener interactionListener;
    /**
     * Stays null until a load returns a usable ad, and only index 0 of the result list is kept.
     */
    private KsDrawAd drawAd;

    public KsDrawAdLoader(Context ctx, AdSource adsource, PositionConfigBean.PositionConfigItem positionConfigItem,
                          IAdListener listener, AdWorkerParams adWorkerParams, String sdkParseCode) {
        super(ctx, adsource, positionConfigItem, listener, adWorkerParams, sdkParseCode);
    }

    private void requestDrawAd() {
        KsAdSDK.getLoadManager().loadDrawAd(createSceneBuilder().build(), new KsLoadManager.DrawAdListener() {
            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> adList) {
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list, an empty list or a null first element all take the failure branch,
                // and any ads after index 0 are ignored.
                if (adList != null && adList.size() > 0 && adList.get(0) != null) {
                    drawAd = adList.get(0);
                    applyPlacementRequestId(drawAd.getMediaExtraInfo());
                    // Only click and show reach adListener; the video callbacks below only log.
                    interactionListener = new KsDrawAd.AdInteractionListener() {

                        @Override
                        public void onAdClicked() {
                            LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdShowed();
                            }
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onVideoPlayError() {
                            LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onVideoPlayPause() {
                            LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onVideoPlayResume() {
                            LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onVideoPlayStart() {
                            LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    };
                    drawAd.setAdInteractionListener(interactionListener);
                    // Fires only after the listener is attached, so a show that follows straight
                    // away already reports clicks and shows.
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    //请求成功，但是广告为空，加载下一个
                    loadNext();
                    //上报失败原因
                    loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                // Errors take the same path as an empty result: try the next source, then report
                // the code and message.
                loadNext();
                loadFailStat(errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
            }
        });
    }

    @Override
    protected void doLoad() {
        // The request goes out only through runIfSdkReady, so the load manager is never called
        // directly from doLoad.
        runIfSdkReady(() -> {
            requestDrawAd();
        });
    }

    @Override
    protected void doShow(Activity activity) {
        // The parent check stops the same view being added twice, since Android's addView throws
        // when a child already has a parent.
        if (drawAd != null && activity != null && (drawAd.getDrawView(activity).getParent() == null)) {
            if (params != null && params.getBannerContainer() != null) {
                // Sets the stored listener again before the view goes on screen.
                drawAd.setAdInteractionListener(interactionListener);
                params.getBannerContainer().addView(drawAd.getDrawView(activity));
            }

        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        // Any reflection failure, or a call before a successful load, reaches the caller through
        // the declared Throwable.
        Field adTemplateFields = drawAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        adTemplateFields.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) adTemplateFields.get(drawAd);
        AdInfo adInfo = null;
        // Returns null when the template is missing or its ad list is empty.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        return adInfo;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

}
