/*
 * Stand-in for the UMeng common SDK (com.umeng.commonsdk.UMConfigure), which no registry serves. Only the members
 * the app calls. It reports nothing: it keeps what it was given so that the app's init runs through it.
 */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;
    private static String appKey;
    private static String channel;
    private static boolean initialized;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String key, String channelId) {
        appKey = key;
        channel = channelId;
    }

    public static void init(Context context, String key, String channelId, int deviceType, String pushSecret) {
        preInit(context, key, channelId);
        initialized = true;
    }

    public static boolean isInit() {
        return initialized;
    }
}
