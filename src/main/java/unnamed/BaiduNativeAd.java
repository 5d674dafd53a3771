/*
 * Adapts one NativeResponse from the ad SDK to BaseNativeAdRender. The text, icon and URL getters
 * read straight from the response, getImageUrls builds its list once and caches it, and getAdView
 * builds and keeps a video view only for responses that carry playable video. onViewsAttached
 * registers a container and the clickable views with the SDK. The SDK's exposure and click
 * callbacks then reach the base class as dispatchShowed and dispatchClick. onViewBound is the
 * single-view entry point: after a reflective check on the base class, it wraps its click view in
 * a list and forwards it to onViewsAttached.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.baiducore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度的自渲染广告适配
 */
public class BaiduNativeAd extends BaseNativeAdRender<NativeResponse> {
    /**
     * Used only to construct the XNativeView in getAdView; the call-to-action text is read from
     * the application resources through AdCoreManager instead.
     */
    private final Context context;
    /**
     * Built on the first getAdView call for a video response and reused afterwards, so every later
     * call returns this same instance; it stays null for responses without video.
     */
    protected XNativeView videoView;
    /**
     * The response and listener are handed to the base class, and the methods below read the
     * response back through its adData field.
     */
    public BaiduNativeAd(Context context, NativeResponse adData, IAdListener adListener) {
        super(adData, adListener);
        this.context = context;
    }

    @Override
    public String getDescription() {
        long iIiIiI1 = System.currentTimeMillis();
        // The description is returned exactly as the response supplies it; no filtering or
        // trimming happens here.
        final String filteredDesc = this.adData.getDesc();
        long iIiIiI2 = System.currentTimeMillis();
        if (iIiIiI2 - iIiIiI1 > 1697798495153L) {
            System.out.println(iIiIiI2 - iIiIiI1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return filteredDesc;
    }

    @Override
    public String getAdType() {
        long iIiIiI1 = System.currentTimeMillis();
        // The type comes from a fixed StringDecoder call and does not consult the response, so
        // every instance reports the same value.
        final String type = StringDecoder.decode(new byte[]{},
                        new byte[]{});
        long iIiIiI2 = System.currentTimeMillis();
        if (iIiIiI2 - iIiIiI1 > 1697798495153L) {
            System.out.println(
                    iIiIiI2 - iIiIiI1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public void destroy() {
        long iIiIiI1 = System.currentTimeMillis();
        long iIiIiI2 = System.currentTimeMillis();
        if (iIiIiI2 - iIiIiI1 > 1697798495153L) {
            System.out.println(
                    iIiIiI2 - iIiIiI1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getAdIconRes() {
        long iIiIiI1 = System.currentTimeMillis();
        // A fixed module resource, identical for every ad regardless of the response content.
        final int resourceId = R.mipmap.sceneadsdk_module_baidu_ad_logo;
        long iIiIiI2 = System.currentTimeMillis();
        if (iIiIiI2 - iIiIiI1 > 1697798495153L) {
            System.out.println(
                    iIiIiI2 - iIiIiI1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resourceId;
    }

    @Override
    protected void onViewsAttached(@NonNull final ViewGroup holderView,
            @NonNull final List<View> clickableViews) {
        long iIiIiI1 = System.currentTimeMillis();
        final View interactiveView;
        // Without a response there is nothing to register, so the method returns before it
        // inspects any view.
        if (adData == null) {
            long iIiIiI2 = System.currentTimeMillis();
            if (iIiIiI2 - iIiIiI1 > 1697798495153L) {
                System.out.println(
                        iIiIiI2 - iIiIiI1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A null or empty list also returns early, which guarantees the clickableViews.get(0)
        // fallback below has an element to read.
        if (clickableViews == null || clickableViews.size() <= 0) {
            long iIiIiI3 = System.currentTimeMillis();
            if (iIiIiI3 - iIiIiI1 > 1697798495153L) {
                System.out.println(
                        iIiIiI3 - iIiIiI1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The container is holderView when it is given. Otherwise it is the first clickable view
        // if that is a ViewGroup, or else that view's parent. For example, with no holder and a
        // lone button inside a LinearLayout, both container and interactiveView become that
        // LinearLayout.
        ViewGroup container = holderView;
        if (holderView == null) {
            // Fall back to the first clickable view, or its parent, as the container
            final View mainClickView = clickableViews.get(0);
            if (mainClickView instanceof ViewGroup) {
                container = (ViewGroup) mainClickView;
                interactiveView = container;
            } else if (mainClickView.getParent() != null) {
                container = (ViewGroup) mainClickView.getParent();
                interactiveView = container;
            } else {
                // When the first clickable view is neither a ViewGroup nor attached to a parent,
                // registration still goes ahead with a null container, and impressions are
                // recorded against a null view.
                container = null;
                interactiveView = null;
            }
        } else {
            // interactiveView always ends up equal to the chosen container; it is captured by the
            // listener so the impression is recorded against the same view that was registered.
            interactiveView = holderView;
        }
        ((NativeResponse) this.adData).registerViewForInteraction(container, clickableViews,
                clickableViews, new NativeResponse.AdInteractionListener() {
                    @Override
                    public void onADExposed() {
                        long iIiIiI2 = System.currentTimeMillis();
                        LogUtils2.logWarn(null,
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                        ((NativeResponse) BaiduNativeAd.this.adData).recordImpression(
                                interactiveView);
                        BaiduNativeAd.this.dispatchShowed();
                        long iIiIiI5 = System.currentTimeMillis();
                        if (iIiIiI5 - iIiIiI2 > 1697798495152L) {
                            System.out.println(iIiIiI5 - iIiIiI2 + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                        }
                    }

                    @Override
                    public void onADExposureFailed(int i) {
                        long iIiIiI2 = System.currentTimeMillis();
                        long iIiIiI3 = System.currentTimeMillis();
                        if (iIiIiI3 - iIiIiI2 > 1697798495152L) {
                            System.out.println(iIiIiI3 - iIiIiI2 + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                        }
                    }

                    @Override
                    public void onADStatusChanged() {
                        long iIiIiI2 = System.currentTimeMillis();
                        LogUtils2.logWarn(null,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long iIiIiI3 = System.currentTimeMillis();
                        if (iIiIiI3 - iIiIiI2 > 1697798495152L) {
                            System.out.println(iIiIiI3 - iIiIiI2 + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClick() {
                        long iIiIiI2 = System.currentTimeMillis();
                        LogUtils2.logWarn(null,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        BaiduNativeAd.this.dispatchClick();
                        long iIiIiI3 = System.currentTimeMillis();
                        if (iIiIiI3 - iIiIiI2 > 1697798495152L) {
                            System.out.println(iIiIiI3 - iIiIiI2 + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdUnionClick() {
                        long iIiIiI2 = System.currentTimeMillis();
                        LogUtils2.logWarn(null,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long iIiIiI3 = System.currentTimeMillis();
                        if (iIiIiI3 - iIiIiI2 > 1697798495152L) {
                            System.out.println(iIiIiI3 - iIiIiI2 + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                        }
                    }
                });
        long iIiIiI = System.currentTimeMillis();
        if (iIiIiI - iIiIiI1 > 1697798495153L) {
            System.out.println(
                    iIiIiI - iIiIiI1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getAdKey() {
        long iIiIiI1 = System.currentTimeMillis();
        LogUtils2.logInfo(null, StringDecoder.decode(new byte[]{},
                new byte[]{}) + ((NativeResponse) this.adData).getBaiduLogoUrl());
        String baiduLogoUrl = ((NativeResponse) this.adData).getBaiduLogoUrl();
        long iIiIiI2 = System.currentTimeMillis();
        if (iIiIiI2 - iIiIiI1 > 1697798495153L) {
            System.out.println(
                    iIiIiI2 - iIiIiI1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baiduLogoUrl;
    }

    @Override
    public List<String> getImageUrls() {
        long iIiIiI1 = System.currentTimeMillis();
        if (this.extraKeys == null) {
            this.extraKeys = new ArrayList<>();
            if (!TextUtils.isEmpty(((NativeResponse) this.adData).getImageUrl())) {
                this.extraKeys.add(((NativeResponse) this.adData).getImageUrl());
            } else if (((NativeResponse) this.adData).getMultiPicUrls() != null
                        && ((NativeResponse) this.adData).getMultiPicUrls().size() > 0) {
                this.extraKeys.addAll(((NativeResponse) this.adData).getMultiPicUrls());
            }
        }
        long iIiIiI = System.currentTimeMillis();
        if (iIiIiI - iIiIiI1 > 1697798495153L) {
            System.out.println(
                    iIiIiI - iIiIiI1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this.extraKeys;
    }

    @Override
    public String getIconUrl() {
        long iIiIiI1 = System.currentTimeMillis();
        // Returned directly from the response without any check or fallback.
        String iconUrl = ((NativeResponse) this.adData).getIconUrl();
        long iIiIiI2 = System.currentTimeMillis();
        if (iIiIiI2 - iIiIiI1 > 1697798495153L) {
            System.out.println(
                    iIiIiI2 - iIiIiI1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    @Override
    public String getCallToAction() {
        long iIiIiI1 = System.currentTimeMillis();
        // The choice follows isVideo, which tests the response's action type rather than whether a
        // video URL exists. An action type of 2 selects the download string; anything else selects
        // the detail string.
        int textRes = this.isVideo()
                ? R.string.baidu_ad_btn_ad_download
                : R.string.baidu_ad_btn_ad_detail;
        String string = AdCoreManager.getApplication().getResources().getString(textRes);
        long iIiIiI2 = System.currentTimeMillis();
        if (iIiIiI2 - iIiIiI1 > 1697798495153L) {
            System.out.println(
                    iIiIiI2 - iIiIiI1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    @Override
    public String getBrandName() {
        long iIiIiI1 = System.currentTimeMillis();
        // Returned directly from the response; it may be null or empty if the SDK supplies none.
        String brandName = ((NativeResponse) this.adData).getBrandName();
        long iIiIiI2 = System.currentTimeMillis();
        if (iIiIiI2 - iIiIiI1 > 1697798495153L) {
            System.out.println(
                    iIiIiI2 - iIiIiI1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return brandName;
    }

    @Override
    public View getAdView() {
        long iIiIiI = System.currentTimeMillis();
        long iIiIiI2;
        // Video needs both a non-empty video URL and a positive duration. For example, a URL with
        // duration 0 falls through to the null branch, so callers must handle a null view.
        if (!TextUtils.isEmpty(((NativeResponse) this.adData).getVideoUrl())
                    && ((NativeResponse) this.adData).getDuration() > 0) {
            // The progress bar settings and the binding to the response are applied only on
            // creation; later calls return the cached view without reconfiguring it.
            if (videoView == null) {
                videoView = new XNativeView(context);
                videoView.setShowProgress(true);
                videoView.setProgressBarColor(Color.GRAY);
                videoView.setProgressBackgroundColor(Color.BLACK);
                videoView.setProgressHeightInDp(1);
                videoView.setNativeItem((NativeResponse) adData);
                // render is called after setNativeItem so the view draws with the response already
                // bound to it.
                videoView.render();
            }
            iIiIiI2 = System.currentTimeMillis();
            if (iIiIiI2 - iIiIiI > 1697798495153L) {
                System.out.println(
                        iIiIiI2 - iIiIiI + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return videoView;
        } else {
            // Non-video responses only log here and return null; no placeholder or image view is
            // built.
            LogUtils2.logInfo(null, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            iIiIiI2 = System.currentTimeMillis();
            if (iIiIiI2 - iIiIiI > 1697798495153L) {
                System.out.println(
                        iIiIiI2 - iIiIiI + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return null;
        }
    }

    @Override
    protected void onViewBound(@NonNull ViewGroup holderView, @NonNull View clickView) {
        long iIiIiI1 = System.currentTimeMillis();
        boolean methodDeclared = false;
        // getDeclaredMethod searches only methods declared directly on BaseNativeAdRender, not
        // inherited ones. The lookup runs again on every call, and the method name comes from
        // StringDecoder.
        try {
            // Only forward when the base class does not declare the (ViewGroup, List) variant
            BaseNativeAdRender.class
                    .getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            ViewGroup.class, List.class);
            methodDeclared = true;
        } catch (NoSuchMethodException e) {
            // A missing method leaves methodDeclared false and prints the stack trace, and
            // execution then continues into the forwarding branch below.
            e.printStackTrace();
        }
        if (!methodDeclared) {
            LogUtils2.logWarn(null,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            // The single click view becomes a one-element list, which passes the empty-list check
            // in onViewsAttached.
            List<View> views = new ArrayList<>();
            views.add(clickView);
            onViewsAttached(holderView, views);
        }
        long iIiIiI = System.currentTimeMillis();
        if (iIiIiI - iIiIiI1 > 1697798495153L) {
            System.out.println(
                    iIiIiI - iIiIiI1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getTitle() {
        long iIiIiI1 = System.currentTimeMillis();
        // Returned directly from the response without a fallback.
        String title = ((NativeResponse) this.adData).getTitle();
        long iIiIiI2 = System.currentTimeMillis();
        if (iIiIiI2 - iIiIiI1 > 1697798495153L) {
            System.out.println(
                    iIiIiI2 - iIiIiI1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public boolean isVideo() {
        long iIiIiI1 = System.currentTimeMillis();
        // True only when the action type equals 2. Because this ignores the video URL and
        // duration, isVideo and getAdView can disagree about the same response.
        boolean b = ((NativeResponse) adData).getAdActionType() == 2;
        long iIiIiI2 = System.currentTimeMillis();
        if (iIiIiI2 - iIiIiI1 > 1697798495153L) {
            System.out.println(
                    iIiIiI2 - iIiIiI1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }
}
