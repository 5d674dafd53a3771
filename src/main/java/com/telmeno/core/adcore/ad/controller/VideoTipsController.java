/*
 * Keeps one process-wide tips toast. Showing new tips always cancels the previous toast first, and
 * hideTips cancels whatever toast is still up.
 */
package com.telmeno.core.adcore.ad.controller;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows the request's video tips (AdWorkerParams.getVideoTips) while a reward / full-screen video plays and
 * takes them away when the video completes or fails.
 */
public class VideoTipsController {
    private static volatile VideoTipsController instance;
    private final Context context;
    private Toast tipsToast;

    private VideoTipsController(Context context) {
        // Only the application context is kept. Since the instance is created once, the context
        // from the first getInstance call is the one used, and later contexts are ignored.
        this.context = context.getApplicationContext();
    }

    public static VideoTipsController getInstance(Context context) {
        if (instance == null) {
            synchronized (VideoTipsController.class) {
                // The check repeated under the lock, with the volatile field, makes concurrent
                // first calls create just one instance.
                if (instance == null) {
                    instance = new VideoTipsController(context);
                }
            }
        }
        return instance;
    }

    public void showVideoTips(String tips) {
        // The old toast is cancelled before the emptiness check, so null or empty tips still clear
        // whatever is shown.
        hideTips();
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        tipsToast = Toast.makeText(context, tips, Toast.LENGTH_LONG);
        tipsToast.show();
    }

    public void hideTips() {
        if (tipsToast != null) {
            tipsToast.cancel();
            // Clearing the field makes a second hideTips call do nothing.
            tipsToast = null;
        }
    }
}
