/*
 * Lists the SimpleDateFormat patterns that DateFormatter and DateUtils use.
 */
package com.syvetor.basis.utils.date;

/**
 * Date text formats.
 */
public enum DateStyle {
    YYYY_MM_DD("yyyy-MM-dd"),
    /**
     * HH is the 24-hour clock, so 13:05:00 never appears as 01:05:00.
     */
    YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss");

    private final String pattern;

    DateStyle(String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }
}
