/*
 * Part of the stand-in for the Pangle content ("DP") SDK: the main-thread handler its callbacks are posted on.
 */
package com.bytedance.sdk.dp;

import android.os.Handler;
import android.os.Looper;

final class DPMain {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private DPMain() {
    }

    static void post(Runnable r) {
        HANDLER.post(r);
    }

    static void postDelayed(Runnable r, long delayMs) {
        HANDLER.postDelayed(r, delayMs);
    }

    static void cancel(Runnable r) {
        HANDLER.removeCallbacks(r);
    }
}
