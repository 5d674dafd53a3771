/*
 * Contract for drawing native ad data into a banner at a set aspect ratio.
 */
package com.telmeno.core.adcore.ad.view.banner_render;


public interface BannerRenderer {
    void render(unnamed.BaseNativeAdRender<?> nativeAdData);

    void setRatio(float ratio);
}
