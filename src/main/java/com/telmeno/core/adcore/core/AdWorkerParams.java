package com.telmeno.core.adcore.core;

import android.view.ViewGroup;

/** Per-request options of an {@link AdWorker}: where a banner/feed ad is shown and the ad scene. */
public class AdWorkerParams {
    private ViewGroup bannerContainer;
    private String adScene;

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public String getAdScene() {
        return adScene;
    }
}
