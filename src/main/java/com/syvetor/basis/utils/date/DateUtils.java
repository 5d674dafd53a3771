/*
 * Formats dates as days and counts the days between two "yyyy-MM-dd" texts.
 */
package com.syvetor.basis.utils.date;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Day dates as "yyyy-MM-dd" text.
 */
public final class DateUtils {

    private DateUtils() {
    }

    public static String format(Date date) {
        return DateFormatter.format(date, DateStyle.YYYY_MM_DD);
    }

    /** Days from {@code earlier} to {@code later} (both "yyyy-MM-dd"); -1 when either cannot be read */
    public static int daysBetween(String later, String earlier) {
        if (TextUtils.isEmpty(later) || TextUtils.isEmpty(earlier)) {
            return -1;
        }
        // Parsing in UTC makes every day exactly 24 hours long, so daylight-saving changes cannot
        // skew the count.
        SimpleDateFormat format = new SimpleDateFormat(DateStyle.YYYY_MM_DD.getPattern(), Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        try {
            long to = format.parse(later).getTime();
            long from = format.parse(earlier).getTime();
            // Example: the 10th and the 1st of the same month give 9. If later comes before
            // earlier, the result is negative.
            return (int) TimeUnit.MILLISECONDS.toDays(to - from);
        } catch (ParseException e) {
            // Unreadable text gives the same -1 as empty input.
            return -1;
        }
    }
}
