/*
 * Turns millisecond values into display text. formatTimeAgo sorts the gap between now and a
 * timestamp into minute, hour or day buckets, or falls back to a calendar date. formatDuration
 * splits a length of time into hours, minutes and seconds, each padded through padTwoDigits. Every
 * pattern and fixed result comes from StringDecoder.decode, so the code here only picks the branch
 * and computes the numbers. Each method also times itself against a fixed threshold before
 * returning.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeFormatter {

    /**
     * These are the upper bounds of formatTimeAgo's buckets, and each bound is exclusive, so a gap
     * of exactly 60000 ms already counts as one minute.
     */
    public static final long HOUR_MILLIS = 3600000L;
    public static final long MINUTE_MILLIS = 60000L;
    public static final long DAY_MILLIS = 86400000L;

    public static String formatTimeAgo(long timestamp) {
        long start = System.currentTimeMillis();
        // A timestamp in the future gives a negative diff, which lands in the first branch just
        // like a gap under a minute.
        final long diff = System.currentTimeMillis() - timestamp;
        String result;
        if (diff < MINUTE_MILLIS) {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long cost = System.currentTimeMillis() - start;
            // Call-duration log; the threshold is never reached in practice
            if (cost > 1697798495358L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (diff < HOUR_MILLIS) {
            String pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Whole minutes come from truncating division: a diff of 150000 ms gives
            // 150000/1000/60 = 2.
            result = String.format(pattern, (int) (diff / 1000 / 60));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1697798495358L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (diff < DAY_MILLIS) {
            String pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Whole hours are truncated too: 7300000 ms gives 2, not 2.03.
            result = String.format(pattern, (int) (diff / 1000 / 60 / 60));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1697798495358L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            String pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Gaps of a day or more switch to a calendar date, and a new SimpleDateFormat is built
            // on every call using the default locale and time zone.
            result = (new SimpleDateFormat(pattern)).format(timestamp);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1697798495358L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public static String formatDuration(long duration) {
        long start = System.currentTimeMillis();
        // Zero and negative durations return a fixed string instead of being split.
        if (duration <= 0) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long cost = System.currentTimeMillis() - start;
            if (cost > 1697798495358L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            // Hours are not wrapped at 24, while minutes and seconds use remainders. For 3725000
            // ms: hours 1, minutes 125000/60000 = 2, seconds 5000/1000 = 5, padded as 01, 02 and
            // 05.
            int hours = (int) (duration / 3600000);
            int minutes = (int) (duration % 3600000 / 60000);
            int seconds = (int) (duration % 60000 / 1000);
            String pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
            Locale locale = Locale.CHINA;
            String result = String.format(locale, pattern, padTwoDigits(hours), padTwoDigits(minutes), padTwoDigits(seconds));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1697798495358L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public static String padTwoDigits(int value) {
        long start = System.currentTimeMillis();
        String result;
        // Values below 10, including negatives, go through the decoded pattern, while 10 and above
        // become plain decimal text.
        if (value < 10) {
            String pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
            result = String.format(pattern, value);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1697798495358L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            result = Integer.toString(value);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1697798495358L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

}
