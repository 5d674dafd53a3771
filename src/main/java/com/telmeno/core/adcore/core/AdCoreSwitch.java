package com.telmeno.core.adcore.core;

/** Switches of the ad core's own diagnostics. */
public final class AdCoreSwitch {
    private AdCoreSwitch() {
    }

    /** Whole configs are printed to the log only in debug builds. */
    public static boolean isPrintEnabled() {
        return AdCoreManager.isDebug();
    }
}
