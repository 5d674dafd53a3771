/*
 * Compares two epoch-millisecond times by calendar day in the device's default time zone.
 */
package com.syvetor.basis.utils;

import java.util.Calendar;

/**
 * Date comparisons in the device's time zone.
 */
public final class DateTimeUtils {

    private DateTimeUtils() {
    }

    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        // Both the year and the day of the year must match; 1 January of two different years
        // shares day 1 but differs in year.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }
}
