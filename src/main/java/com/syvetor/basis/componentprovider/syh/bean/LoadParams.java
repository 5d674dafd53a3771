package com.syvetor.basis.componentprovider.syh.bean;

import android.app.Activity;

/**
 * One load of a compared ad position: where it is loaded and the ad id and price it got.
 */
public class LoadParams {
    private Activity activity;
    private String position;
    private String adId;
    private double ecpm;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }
}
