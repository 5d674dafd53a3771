/*
 * Stand-in for the UMeng crash SDK (com.umeng.umcrash.UMCrash), which no registry serves. Only the members the
 * app calls; it keeps the version and callback it is given and reports nothing.
 */
package com.umeng.umcrash;

public final class UMCrash {

    private static String versionName;
    private static String buildVersion;
    private static String versionCode;
    private static UMCrashCallback callback;

    private UMCrash() {
    }

    public static void setAppVersion(String name, String build, String code) {
        versionName = name;
        buildVersion = build;
        versionCode = code;
    }

    public static void registerUMCrashCallback(UMCrashCallback crashCallback) {
        callback = crashCallback;
    }
}
