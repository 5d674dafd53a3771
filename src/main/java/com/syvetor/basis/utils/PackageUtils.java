/*
 * Reports whether a package is installed by asking the PackageManager for its info; a null
 * context, an empty name or a NameNotFoundException all give false.
 */
package com.syvetor.basis.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Installed-package check.
 */
public final class PackageUtils {

    private PackageUtils() {
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Flags 0: only whether the package exists matters, so no extra details are requested.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
