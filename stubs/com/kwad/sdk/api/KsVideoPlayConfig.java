/*
 * Stand-in for the Kuaishou ad SDK's KsVideoPlayConfig (com.kwad.sdk.api), which no registry serves: how a
 * full-screen ad plays. Only the members the app calls.
 */
package com.kwad.sdk.api;

public class KsVideoPlayConfig {

    private final boolean showLandscape;
    private boolean videoSoundEnable = true;

    private KsVideoPlayConfig(boolean showLandscape) {
        this.showLandscape = showLandscape;
    }

    public void setVideoSoundEnable(boolean enable) {
        videoSoundEnable = enable;
    }

    public boolean isVideoSoundEnable() {
        return videoSoundEnable;
    }

    public static class Builder {
        private boolean showLandscape;

        public Builder showLandscape(boolean showLandscape) {
            this.showLandscape = showLandscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(showLandscape);
        }
    }
}
