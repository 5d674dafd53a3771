/*
 * Stand-in for the Pangle content ("DP", Pangrowth) SDK entry point com.bytedance.sdk.dp.DPSdk, which no registry
 * serves. init keeps the settings name and config; start reports through its listener on the main thread; factory
 * hands out widgets and drama requests backed by a small built-in catalogue.
 */
package com.bytedance.sdk.dp;

import android.content.Context;

public final class DPSdk {

    public interface StartListener {
        void onStartComplete(boolean success, String message);
    }

    private static Context appContext;
    private static String settingsName;
    private static DPSdkConfig config;
    private static final IDPWidgetFactory FACTORY = new DPWidgetFactoryImpl();

    private DPSdk() {
    }

    public static void init(Context context, String settings, DPSdkConfig sdkConfig) {
        appContext = context == null ? null : context.getApplicationContext();
        settingsName = settings;
        config = sdkConfig;
    }

    public static void start(StartListener listener) {
        final boolean ok = config != null;
        if (listener != null) {
            DPMain.post(() -> listener.onStartComplete(ok, ok ? "success" : "DPSdk.init was not called"));
        }
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
