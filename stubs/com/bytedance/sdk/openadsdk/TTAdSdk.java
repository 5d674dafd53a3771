/*
 * Stand-in for the CSJ/Pangle ad SDK entry point com.bytedance.sdk.openadsdk.TTAdSdk, which no registry serves.
 * Loads succeed by default; a test can make the next load fail with setNextLoadError.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    private static CSJAdError nextLoadError;

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    /** Test switch: the next ad load of any kind fails with this code and message. */
    public static synchronized void setNextLoadError(int code, String msg) {
        nextLoadError = new CSJAdError(code, msg);
    }

    static synchronized CSJAdError takeNextLoadError() {
        CSJAdError error = nextLoadError;
        nextLoadError = null;
        return error;
    }
}
