/*
 * Stand-in for the Sigmob SDK's WindSplashAdRequest (com.sigmob.windad.Splash), which no registry serves.
 * Only the members the app calls.
 */
package com.sigmob.windad.Splash;

import com.sigmob.windad.WindAdRequest;

import java.util.Map;

public class WindSplashAdRequest extends WindAdRequest {

    private boolean disableAutoHideAd;
    private int fetchDelay;

    public WindSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        super(placementId, userId, options);
    }

    /** true: the splash stays after it is closed, the app removes it. */
    public void setDisableAutoHideAd(boolean disable) {
        disableAutoHideAd = disable;
    }

    public boolean isDisableAutoHideAd() {
        return disableAutoHideAd;
    }

    /** Seconds the load may take. */
    public void setFetchDelay(int seconds) {
        fetchDelay = seconds;
    }
}
