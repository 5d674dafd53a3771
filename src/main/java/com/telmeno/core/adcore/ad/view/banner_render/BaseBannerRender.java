package com.telmeno.core.adcore.ad.view.banner_render;

/** Base of the banner renderers: keeps the width/height ratio the banner is shown at. */
public abstract class BaseBannerRender implements BannerRenderer {
    protected float ratio;

    @Override
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
