/*
 * Turns a Date into text with the pattern of a DateStyle, in the default locale and time zone.
 */
package com.syvetor.basis.utils.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats dates in a {@link DateStyle}.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static String format(Date date, DateStyle style) {
        // A new SimpleDateFormat is made on every call because the class is not thread-safe.
        return new SimpleDateFormat(style.getPattern(), Locale.getDefault()).format(date);
    }
}
