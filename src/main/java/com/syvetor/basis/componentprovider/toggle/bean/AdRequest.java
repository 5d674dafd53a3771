/*
 * Holds one ad request as mutable fields behind getters and setters, and an AdController exposes
 * it as adRequest. Some setters write the same field under other names: setHostActivity writes
 * activity, and setAdPosition and setAdId both write positionId, so the last of these calls wins.
 * The activity field is typed Context rather than Activity and sits beside a separate context
 * field.
 */
package com.syvetor.basis.componentprovider.toggle.bean;

import android.content.Context;
import android.view.ViewGroup;

import com.syvetor.basis.componentprovider.syh.AdListener;

/**
 * What an ad controller loads: the ad position, where it is shown and who hears its events.
 */
public class AdRequest {
    private Context activity;
    private Context context;
    private String positionId;
    private String adCode;
    private String placement;
    private String source;
    /**
     * container and bannerContainer are separate fields, and setting one leaves the other
     * unchanged.
     */
    private ViewGroup container;
    private ViewGroup bannerContainer;
    /**
     * Stays false until setCacheEnabled(true) is called.
     */
    private boolean cacheEnabled;
    /**
     * The request carries its own listener; AdController.setAdListener takes a listener too, and
     * nothing in this class ties the two together.
     */
    private AdListener adListener;

    public Context getActivity() {
        return activity;
    }

    public void setActivity(Context activity) {
        this.activity = activity;
    }

    /**
     * Writes the same field as setActivity: setActivity(a) followed by setHostActivity(b) leaves
     * getActivity() returning b.
     */
    public void setHostActivity(Context hostActivity) {
        this.activity = hostActivity;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setAdPosition(String adPosition) {
        this.positionId = adPosition;
    }

    /**
     * There is no separate adId field: setAdPosition("x") followed by setAdId("y") makes
     * getPositionId() return "y".
     */
    public void setAdId(String adId) {
        this.positionId = adId;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getPlacement() {
        return placement;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
