/*
 * Contract for a self-rendered ad layout: an implementation names its layout resource, exposes the
 * views that ad data is bound into, and takes the ad data and display switches through setters.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.BaseNativeAdRender;

/** A self-rendered ad layout: its views, and the ad data bound into them. */
public interface INativeAdRender {
    <T extends ViewGroup> T getAdContainer();

    /**
     * The layout resource id for the ad container; NativeAdStyle29 returns its own style layout.
     */
    int getAdContainerLayout();

    Context getContext();

    ImageView getIconIV();

    ImageView getAdTagIV();

    TextView getAdTitleTV();

    TextView getDesTV();

    TextView getBtnTV();

    ImageView getBannerIV();

    ViewGroup getBannerContainer();

    View getCloseBtn();

    View getClickView();

    /**
     * Receives the ad data that fills the views returned by the getters above.
     */
    void setNativeDate(BaseNativeAdRender<?> nativeDate);

    void setDisplayMarquee(boolean hasMarquee);

    void setEnableDownloadGuide(boolean enabled);

    void setWrapHeight(boolean wrap);
}
