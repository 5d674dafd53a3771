package com.syvetor.basis.utils;

import java.util.Calendar;

/**
 * Day arithmetic on time stamps, in the device's time zone.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /** Calendar days from the day of {@code from} to the day of {@code to} (negative when to is earlier) */
    public static long getDaysBetween(long from, long to) {
        return (startOfDay(to) - startOfDay(from)) / (24L * 60 * 60 * 1000);
    }

    static long startOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // a day is 23 or 25 hours long across a daylight-saving change: keep the zone offset out of the division
        return c.getTimeInMillis() + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET);
    }
}
