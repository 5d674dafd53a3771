package com.telmeno.core.adcore.core;

import android.view.ViewGroup;

/** Per-request options of an {@link AdWorker}: where a banner/feed ad is shown and the ad scene. */
public class AdWorkerParams {
    private ViewGroup bannerContainer;
    private String adScene;
    private String videoTips;
    private int[] drawVideoBtnColors;
    private int drawVideoBtnTextColor;
    private boolean shouldShowTTSplashAnim;

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public String getAdScene() {
        return adScene;
    }

    /** Text shown over a full-screen / reward video while it plays. */
    public String getVideoTips() {
        return videoTips;
    }

    public int[] getDrawVideoBtnColors() {
        return drawVideoBtnColors;
    }

    public int getDrawVideoBtnTextColor() {
        return drawVideoBtnTextColor;
    }

    /** Whether a CSJ splash shrinks into its small "click eye" window when it closes. */
    public boolean isShouldShowTTSplashAnim() {
        return shouldShowTTSplashAnim;
    }
}
