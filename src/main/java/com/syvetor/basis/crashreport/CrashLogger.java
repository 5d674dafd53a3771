package com.syvetor.basis.crashreport;

import android.util.Log;

/**
 * Log output of the crash-report classes.
 */
class CrashLogger {

    static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    static void error(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
