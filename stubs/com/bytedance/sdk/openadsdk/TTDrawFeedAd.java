/*
 * Stand-in for the CSJ/Pangle ad SDK's vertical video feed ad com.bytedance.sdk.openadsdk.TTDrawFeedAd.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

public class TTDrawFeedAd extends TTFeedAd {
    private boolean canInterruptVideoPlay;
    private Activity downloadActivity;

    TTDrawFeedAd(Context context, AdSlot slot, String title) {
        super(context, slot, title);
    }

    /**
     * Both values are only stored and never read here, unlike the real ad.
     */
    public void setCanInterruptVideoPlay(boolean value) {
        canInterruptVideoPlay = value;
    }

    public void setActivityForDownloadApp(Activity activity) {
        downloadActivity = activity;
    }
}
