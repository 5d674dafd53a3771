package com.syvetor.basis.utils;

import android.content.Context;

/**
 * Leaving a notification's trampoline page: the notification shade is closed so the page it opened shows.
 */
public final class ActivityExit {

    private ActivityExit() {
    }

    public static void exit(Context context) {
        StatusBarUtils.collapseStatusBar(context);
    }
}
