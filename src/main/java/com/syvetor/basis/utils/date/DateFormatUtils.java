package com.syvetor.basis.utils.date;

import java.util.Date;

/**
 * Short form of {@link DateFormatter#format(Date, DateStyle)}.
 */
public final class DateFormatUtils {

    private DateFormatUtils() {
    }

    public static String format(Date date, DateStyle style) {
        return DateFormatter.format(date, style);
    }
}
