/*
 * Forwards messages to android.util.Log at debug, info, warn and error level; the alias methods
 * each delegate to d, i, logw or e. Before every call the tag and the message are normalised, so
 * callers may pass null or empty values.
 */
package com.syvetor.basis.utils;

import android.text.TextUtils;
import android.util.Log;

import com.syvetor.vipgift.StringDecoder;

// App-side logger over android.util.Log; callers that log only in debug builds check DebugFlags themselves
public class LogUtils {
    /**
     * Used whenever a caller passes a null or empty tag, including log(String), which always
     * passes null.
     */
    private static final String DEFAULT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static String tagOf(String tag) {
        return TextUtils.isEmpty(tag) ? DEFAULT_TAG : tag;
    }

    private static String textOf(String msg) {
        // A null message becomes the text "null", so android.util.Log is never handed a null
        // message.
        return msg == null ? String.valueOf((Object) null) : msg;
    }

    // --- debug ---

    public static void d(String tag, String msg) {
        Log.d(tagOf(tag), textOf(msg));
    }

    public static void logd(String tag, String msg) {
        d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    // --- info ---

    public static void i(String tag, String msg) {
        Log.i(tagOf(tag), textOf(msg));
    }

    public static void log(String tag, String msg) {
        i(tag, msg);
    }

    /**
     * Single-argument form: it logs at info level under the default tag.
     */
    public static void log(String msg) {
        i(null, msg);
    }

    public static void logi(String tag, String msg) {
        i(tag, msg);
    }

    public static void logI(String tag, String msg) {
        i(tag, msg);
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        i(tag, msg);
    }

    public static void printLog(String tag, String msg) {
        i(tag, msg);
    }

    // --- warn ---

    public static void logw(String tag, String msg) {
        Log.w(tagOf(tag), textOf(msg));
    }

    // --- error ---

    public static void e(String tag, String msg) {
        Log.e(tagOf(tag), textOf(msg));
    }

    public static void e(String tag, Throwable throwable) {
        // The throwable's toString becomes the message, and Log.e appends its stack trace.
        Log.e(tagOf(tag), String.valueOf(throwable), throwable);
    }

    public static void loge(String tag, Throwable throwable) {
        e(tag, throwable);
    }

    public static void logError(String tag, String msg) {
        e(tag, msg);
    }
}
