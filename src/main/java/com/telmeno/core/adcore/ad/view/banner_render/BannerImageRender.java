/*
 * Displays the first image URL of an ad in the ImageView given at construction, using the shared
 * image loader and its common options; this renderer does not use the ratio or the video view.
 */
package com.telmeno.core.adcore.ad.view.banner_render;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import unnamed.BaseNativeAdRender;
import unnamed.ImageLoaderHelper;

/** Shows the ad's first image in a given ImageView. */
public class BannerImageRender extends BaseBannerRender {
    private final ImageView imageView;

    public BannerImageRender(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void render(BaseNativeAdRender<?> nativeAdData) {
        if (imageView == null || nativeAdData == null) {
            return;
        }
        List<String> urls = nativeAdData.getImageUrls();
        // A null or empty URL list leaves the view as it was.
        if (urls != null && !urls.isEmpty()) {
            ImageLoader.getInstance().displayImage(urls.get(0), imageView, ImageLoaderHelper.getImageLoaderConfig());
        }
    }
}
