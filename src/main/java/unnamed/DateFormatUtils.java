/*
 * Formats dates and millisecond times, and checks them against a fixed cutoff date, all through
 * SimpleDateFormat objects from threadLocalFormat. Each pattern maps to a ThreadLocal, so each
 * thread gets its own SimpleDateFormat, because SimpleDateFormat is not thread-safe. A blank
 * pattern falls back to defaultPattern. Formatting problems return an empty string. Parsing
 * problems make the cutoff checks return false.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 日期格式化工具,格式为空时使用默认格式
 */
public class DateFormatUtils {

    /**
     * Keyed by pattern only, so the locale given when a pattern's entry is first created is the
     * one every later thread uses for that pattern. Guarded by the synchronized threadLocalFormat.
     */
    private static Map<String, ThreadLocal<SimpleDateFormat>> formatCache = new HashMap<String, ThreadLocal<SimpleDateFormat>>();
    public static final String DEFAULT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String defaultPattern = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 按指定格式格式化毫秒时间,格式为空时使用默认格式
     */
    public static String formatMillis(long time, String pattern) {
        // format(long) goes through DateFormat.format(Object), which treats the Number as epoch
        // milliseconds.
        SimpleDateFormat sdf = threadLocalFormat(TextUtils.isEmpty(pattern) ? defaultPattern : pattern, Locale.getDefault());
        // A null means the pattern could not be built into a SimpleDateFormat.
        if (sdf == null) {
            return "";
        }
        try {
            return sdf.format(time);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    public static String formatDate(Date date, String pattern) {
        return formatDateWithLocale(date, pattern, Locale.getDefault());
    }

    /**
     * Synchronized because formatCache is a plain HashMap shared by all threads.
     */
    private synchronized static SimpleDateFormat threadLocalFormat(
            final String pattern, final Locale locale) {
        ThreadLocal<SimpleDateFormat> threadLocalFormat = formatCache.get(pattern);
        if (threadLocalFormat == null) {
            threadLocalFormat = new ThreadLocal<SimpleDateFormat>() {
                @Override
                protected SimpleDateFormat initialValue() {
                    // Runs once per thread on that thread's first get(), so each thread builds its
                    // own instance.
                    return createFormat();
                }

                protected SimpleDateFormat createFormat() {
                    SimpleDateFormat formater = null;
                    try {
                        // An invalid pattern throws here, so formater stays null.
                        formater = locale == null ? new SimpleDateFormat(pattern, Locale
                                .getDefault()) : new SimpleDateFormat(pattern, locale);
                    } catch (Exception e) {

                    }
                    return formater;
                }
            };
            // 只缓存能成功创建格式的pattern
            if (threadLocalFormat.get() != null) {
                formatCache.put(pattern, threadLocalFormat);
            }
        }
        // For an uncached bad pattern this returns the same null, because the ThreadLocal stores
        // the null initial value.
        return threadLocalFormat.get();
    }

    /**
     * 按默认格式格式化
     */
    public static String formatDefaultDate(Date date, Locale locale) {
        return formatDateWithLocale(date, defaultPattern, locale);
    }

    public static String formatDateWithLocale(Date date, String pattern, Locale locale) {
        String format = TextUtils.isEmpty(pattern) ? defaultPattern : pattern;
        SimpleDateFormat sdf = threadLocalFormat(format, locale);
        if (sdf == null) {
            return "";
        }
        try {
            return sdf.format(date);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /**
     * 判断指定时间是否晚于截止日期
     */
    public static boolean isAfterCutoff(Date date) {
        try {
            // The cutoff is parsed on every call with the default-pattern formatter of the current
            // thread.
            Date cutoff = threadLocalFormat(defaultPattern, Locale.getDefault()).parse(
                    StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
            // Strictly after, so a date equal to the cutoff gives false.
            return date.after(cutoff);
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 按默认格式格式化
     */
    public static String formatWithDefaultPattern(Date date) {
        return formatDate(date, defaultPattern);
    }

    /**
     * 判断截止日期是否早于指定时间
     */
    public static boolean isBeforeCutoff(long time) {
        try {
            Date cutoff = threadLocalFormat(defaultPattern, Locale.getDefault()).parse(
                    StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
            // parse(String) throws rather than returning null, so this check is defensive only.
            if (cutoff == null) {
                return false;
            }
            // Strict comparison: a time of cutoff plus 1 ms gives true, and a time equal to the
            // cutoff gives false.
            return cutoff.getTime() < time;
        } catch (ParseException e) {
            return false;
        }
    }
}
