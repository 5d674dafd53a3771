package com.telmeno.core.base.utils;

/** The base layer's clock for statistics times. */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
