package com.syvetor.basis.utils;

import android.app.Activity;

/**
 * System bar style of full-screen pages.
 */
public final class SystemBarUtils {

    private SystemBarUtils() {
    }

    public static void applyStyle(Activity activity) {
        ActivityWindowHelper.applyWindowStyle(activity);
    }
}
