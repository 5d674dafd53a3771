/*
 * Renders a Sigmob WindNativeAdData through BaseNativeAdRender, with the text getters reading
 * straight from the ad data. prepareMediaView builds a MediaViewLayout whose content depends on
 * the ad's pattern type, and onViewsAttached then binds the container, the click views, any image
 * view and, for video, the media container to the SDK. SDK events flow back through the listener:
 * exposure goes to dispatchShowed, clicks go to dispatchClick, and display errors go to
 * adListener. Until prepareMediaView has run, getAdView returns null and no image or video media
 * gets bound.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmeno.core.adcore.ad.view.media.MediaViewLayout;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.sigmobcore.R;
import com.syvetor.vipgift.StringDecoder;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.NativeADEventListener;
import com.sigmob.windad.natives.WindNativeAdData;

import java.util.ArrayList;
import java.util.List;

public class SigmobNativeAd extends BaseNativeAdRender<WindNativeAdData> {
    /**
     * Created by prepareMediaView and returned by getAdView; it is null before that call.
     */
    private MediaViewLayout mediaView;
    /**
     * Set to true only for pattern type 1; it decides whether onViewsAttached binds the SDK media
     * view.
     */
    private boolean isVideo;
    /**
     * Holds the single image view created for pattern types 2 and 3; while it is null,
     * onViewsAttached skips bindImageViews.
     */
    private List<ImageView> imageViews;

    public SigmobNativeAd(WindNativeAdData nativeADDataRef, @Nullable IAdListener adListener) {
        super(nativeADDataRef, adListener);
    }

    @Override
    public String getDescription() {
        return adData.getDesc();
    }

    @Override
    public String getAdType() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * Any exception thrown by the SDK's destroy is swallowed, and a null adData is skipped.
     */
    @Override
    public void destroy() {
        if (adData != null) {
            try {
                adData.destroy();
            } catch (Exception ex) {

            }
        }
    }

    @Override
    public int getAdIconRes() {
        return R.drawable.sceneadsdk_module_sigmob_ad_tag;
    }

    /**
     * Each call replaces mediaView with a fresh layout that is full width, wraps its height and is
     * centred.
     */
    void prepareMediaView(Activity context) {
        mediaView = new MediaViewLayout(context);
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        mediaView.setLayoutParams(layoutParams);
        int templateType = adData.getAdPatternType();
        // pattern 1 is a video ad, patterns 2 and 3 are image ads; others get no media
        if (templateType == 1) {
            isVideo = true;
            LogUtils2.logDebug(
                    null,
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else if (templateType == 3 || templateType == 2) {
            isVideo = false;
            LogUtils2.logDebug(
                    null,
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            ImageView icView = new ImageView(context);
            imageViews = new ArrayList<>();
            imageViews.add(icView);
            // -1 and -2 are the ViewGroup.LayoutParams values MATCH_PARENT and WRAP_CONTENT, so
            // the image fills the container's width and wraps its height.
            mediaView.getMediaContainer().addView(icView, -1, -2);
        }
    }

    @Override
    protected void onViewsAttached(@NonNull ViewGroup container, @NonNull List<View> clickViewList) {
        // clickViewList is passed as both the second and third arguments, with null as the fourth.
        adData.bindViewForInteraction(
                container,
                clickViewList,
                clickViewList,
                null,
                new NativeADEventListener() {
                    @Override
                    public void onAdError(WindAdError adError) {
                        // Without a listener the error is dropped. An IAdListener2 receives the
                        // SDK's code and message wrapped in an ErrorInfo, while any other listener
                        // gets only the bare failure call.
                        if (adListener != null) {
                            if (adListener instanceof IAdListener2) {
                                IAdListener2 scIAdListener2 = (IAdListener2) adListener;
                                ErrorInfo errorInfo = new ErrorInfo(adError.getErrorCode(), adError.getMessage());
                                scIAdListener2.onAdShowFailed(errorInfo);
                            } else {
                                adListener.onAdShowFailed();
                            }
                        }
                    }

                    @Override
                    public void onAdExposed() {
                        dispatchShowed();
                    }

                    @Override
                    public void onAdDetailShow() {}

                    @Override
                    public void onAdClicked() {
                        dispatchClick();
                    }

                    @Override
                    public void onAdDetailDismiss() {}
                }); // NativeADEventListener 点击与监听的事件回调
        // Only image-pattern ads reach this call, because imageViews is set solely for pattern
        // types 2 and 3.
        if (imageViews != null) {
            adData.bindImageViews(imageViews, 0);
        }

        // For video ads the media container is handed to the SDK; every media-listener callback is
        // empty, so video load, progress and errors have no effect here.
        if (isVideo) {
            adData.bindMediaView(
                    mediaView.getMediaContainer(),
                    new WindNativeAdData.NativeADMediaListener() {
                        @Override
                        public void onVideoLoad() {}

                        @Override
                        public void onVideoError(WindAdError error) {}

                        @Override
                        public void onVideoStart() {}

                        @Override
                        public void onVideoPause() {}

                        @Override
                        public void onVideoResume() {}

                        @Override
                        public void onVideoCompleted() {}
                    });
        }
    }

    @Override
    public List<String> getImageUrls() {
        return null;
    }

    @Override
    public String getIconUrl() {
        return adData.getIconUrl();
    }

    @Override
    public String getCallToAction() {
        return adData.getCTAText();
    }

    /**
     * The brand name reuses the ad title, so this returns the same text as getTitle.
     */
    @Override
    public String getBrandName() {
        return adData.getTitle();
    }

    @Override
    public View getAdView() {
        return mediaView;
    }

    @Override
    public String getTitle() {
        return adData.getTitle();
    }

    @Override
    public boolean isVideo() {
        return false;
    }
}
