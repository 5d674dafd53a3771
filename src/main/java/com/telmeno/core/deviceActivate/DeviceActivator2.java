package com.telmeno.core.deviceActivate;

import com.syvetor.basis.utils.ConfigManager;

import unnamed.AdStatisticsReporter;

/**
 * The device-activation side the ad core asks: whether the ad SDKs may be initialised yet (not before the
 * user agreed to the privacy policy), and where the ad handlers' activation results are reported.
 */
public final class DeviceActivator2 {
    private static final DeviceActivator2 INSTANCE = new DeviceActivator2();
    private long foregroundTime;

    private DeviceActivator2() {
    }

    public static DeviceActivator2 getInstance() {
        return INSTANCE;
    }

    public boolean isInitBlocked() {
        return !ConfigManager.getInstance().isPrivacyAgreed();
    }

    /** The app came to the foreground (its first started Activity). */
    public void onAppForeground() {
        foregroundTime = System.currentTimeMillis();
    }

    /** Reports what an ad handler answered, with how long the app has been in the foreground. */
    public void reportActivation(int handlerId, String result) {
        long inForeground = foregroundTime == 0 ? 0 : System.currentTimeMillis() - foregroundTime;
        AdStatisticsReporter.reportKeyValue(String.valueOf(handlerId), result + "/" + inForeground);
    }
}
