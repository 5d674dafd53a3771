package com.syvetor.basis.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time stamps as text for logs.
 */
public final class TimeFormatUtils {

    private TimeFormatUtils() {
    }

    /** Milliseconds since the epoch as "yyyy-MM-dd HH:mm:ss" */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }
}
