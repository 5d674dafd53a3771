/*
 * Holds status bar helpers that reach a platform call through reflection.
 */
package com.syvetor.basis.utils;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Status bar helpers.
 */
public final class StatusBarUtils {

    private static final String TAG = "StatusBarUtils";

    private StatusBarUtils() {
    }

    /** Closes the notification shade (StatusBarManager.collapsePanels, a hidden platform call) */
    public static void collapseStatusBar(Context context) {
        if (context == null) {
            return;
        }
        try {
            // "statusbar" is passed as a literal service name. A null manager means the service is
            // not available, so the method returns.
            Object statusBarManager = context.getSystemService("statusbar");
            if (statusBarManager == null) {
                return;
            }
            // getMethod finds only public methods. A missing or blocked method throws, and the
            // catch below handles it.
            Method collapse = statusBarManager.getClass().getMethod("collapsePanels");
            collapse.invoke(statusBarManager);
        } catch (Exception e) {
            // Any failure is only logged, so callers never see an exception.
            Log.w(TAG, "collapseStatusBar: " + e);
        }
    }
}
