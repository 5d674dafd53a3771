/*
 * Answers whether WeChat is installed by passing the context straight to AppContextHolder, which
 * does the check.
 */
package com.syvetor.basis.utils;

import android.content.Context;

/**
 * Installed-app checks.
 */
public final class AppInstallUtils {

    private AppInstallUtils() {
    }

    public static boolean isWechatInstalled(Context context) {
        return AppContextHolder.isWechatInstalled(context);
    }
}
