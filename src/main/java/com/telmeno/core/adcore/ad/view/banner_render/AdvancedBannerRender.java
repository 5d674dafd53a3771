/*
 * Renders one ad into a banner container. Each call clears the container and clips it to the
 * configured rounded outline. If the ad is a video, it shows the ad's own view; otherwise it loads
 * the first image URL asynchronously into a new ImageView. Once the bitmap arrives, tryAndShow may
 * resize the container to the ratio inherited from BaseBannerRender. The crop flag fixed at
 * construction takes precedence over any image style set later.
 */
package com.telmeno.core.adcore.ad.view.banner_render;

import android.graphics.Bitmap;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import unnamed.BaseNativeAdRender;
import unnamed.ImageLoaderHelper;

/**
 * Fills a banner container with the ad's video view, or with its first image: style 1 crops the image
 * to the container, style 2 fits it inside. Corners may be rounded.
 */
public class AdvancedBannerRender extends BaseBannerRender {

    /** How the image fills the container: 1 crop, 2 fit. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ImageStyle {
    }

    private final ViewGroup container;
    /**
     * Corner radii in pixels; applyCorners collapses the four values into one radius for the
     * outline.
     */
    private final int topLeftRadius;
    private final int topRightRadius;
    private final int bottomRightRadius;
    private final int bottomLeftRadius;
    /**
     * When true, images are cropped whatever the image style.
     */
    private final boolean centerCrop;
    /**
     * Defaults to 1, so images are cropped unless style 2 is set.
     */
    private int imageStyle = 1;

    public AdvancedBannerRender(ViewGroup container) {
        this(container, 0, 0, 0, 0, false);
    }

    public AdvancedBannerRender(ViewGroup container, boolean centerCrop) {
        this(container, 0, 0, 0, 0, centerCrop);
    }

    public AdvancedBannerRender(ViewGroup container, int radius) {
        this(container, radius, radius, radius, radius, false);
    }

    public AdvancedBannerRender(ViewGroup container, int topLeftRadius, int topRightRadius, int bottomRightRadius, int bottomLeftRadius) {
        this(container, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius, false);
    }

    private AdvancedBannerRender(ViewGroup container, int topLeftRadius, int topRightRadius, int bottomRightRadius,
                                 int bottomLeftRadius, boolean centerCrop) {
        this.container = container;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.centerCrop = centerCrop;
    }

    public void setImageStyle(@ImageStyle int imageStyle) {
        this.imageStyle = imageStyle;
    }

    @Override
    public void render(BaseNativeAdRender<?> nativeAdData) {
        if (container == null || nativeAdData == null) {
            return;
        }
        // Clears whatever an earlier render left, so render can run repeatedly on the same
        // container.
        container.removeAllViews();
        applyCorners();
        // Ads that are not video, or whose ad view is null, fall through to the image path.
        View adView = nativeAdData.isVideo() ? nativeAdData.getAdView() : null;
        if (adView != null) {
            ViewParent parent = adView.getParent();
            // A view can have only one parent; adding it while it still sits in another group
            // throws IllegalStateException.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(adView);
            }
            container.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return;
        }
        List<String> urls = nativeAdData.getImageUrls();
        // With no images the container is left empty.
        if (urls == null || urls.isEmpty()) {
            return;
        }
        final ImageView iv = new ImageView(container.getContext());
        // Images fit only for style 2 with the crop flag off; any other style value crops.
        iv.setScaleType(centerCrop || imageStyle == 1 ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        container.addView(iv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Loading is asynchronous. Only a completed non-null bitmap is shown; failure or
        // cancellation leaves the ImageView blank.
        ImageLoader.getInstance().loadImage(urls.get(0), ImageLoaderHelper.getImageLoaderConfig(), new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (loadedImage != null) {
                    tryAndShow(loadedImage, iv);
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }
        });
    }

    /** Shows the loaded image; with a ratio set, the container's height follows its width. */
    protected void tryAndShow(Bitmap bitmap, ImageView iv) {
        iv.setImageBitmap(bitmap);
        // Skipped while the ratio is unset (0) or the container has not been laid out yet.
        if (ratio > 0 && container.getWidth() > 0) {
            ViewGroup.LayoutParams lp = container.getLayoutParams();
            if (lp != null) {
                // The ratio is width over height: a width of 1080 with ratio 2 gives a height of
                // 540.
                lp.height = (int) (container.getWidth() / ratio);
                container.setLayoutParams(lp);
            }
        }
    }

    private void applyCorners() {
        // One radius per edge: the larger of the left and right values wins.
        final int top = Math.max(topLeftRadius, topRightRadius);
        final int bottom = Math.max(bottomLeftRadius, bottomRightRadius);
        // With no rounding, the outline provider and clipping are left as they were.
        if (top <= 0 && bottom <= 0) {
            return;
        }
        container.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // An Outline takes a single radius, so when both edges are rounded they share the
                // larger one.
                int r = Math.max(top, bottom);
                // Only one side rounded: stretch the outline past the other side so its corners stay square.
                int y0 = top > 0 ? 0 : -r;
                // Example: top 12 and bottom 0 give r 12 and an outline from 0 to height + 12. The
                // lower corners then fall outside the view and stay square.
                int y1 = bottom > 0 ? view.getHeight() : view.getHeight() + r;
                outline.setRoundRect(0, y0, view.getWidth(), y1, r);
            }
        });
        // Clips the container's children, including a video view, to the outline.
        container.setClipToOutline(true);
    }
}
