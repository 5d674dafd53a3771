/*
 * Hands out one shared clock object whose time is System.currentTimeMillis().
 */
package com.syvetor.basis.utils;

/**
 * The clock the app's records are stamped with.
 */
public final class TimeProvider {

    private TimeProvider() {
    }

    public static TimeProvider getInstance() {
        return Holder.INSTANCE;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * The holder class is initialised on the first getInstance call, and class initialisation
     * makes that single creation thread-safe.
     */
    private static final class Holder {
        private static final TimeProvider INSTANCE = new TimeProvider();
    }
}
