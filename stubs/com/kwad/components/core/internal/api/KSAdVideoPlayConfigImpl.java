/*
 * Stand-in for the Kuaishou ad SDK's KSAdVideoPlayConfigImpl (com.kwad.components.core.internal.api), which no
 * registry serves: how a native ad's video view plays. Only the members the app calls.
 */
package com.kwad.components.core.internal.api;

public class KSAdVideoPlayConfigImpl {

    private boolean videoSoundEnable = true;

    public void setVideoSoundEnable(boolean enable) {
        videoSoundEnable = enable;
    }

    public boolean isVideoSoundEnable() {
        return videoSoundEnable;
    }
}
