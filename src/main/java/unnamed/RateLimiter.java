/*
 * Counts events in a sliding time window and signals when a limit is reached. logError records a
 * key built from prefix and suffix as pending. A later logEvent with the same key removes it and
 * adds the current elapsed-realtime stamp to a time-ordered queue. queryFlag drops stamps older
 * than the window, adds the queue length to the pending count, and returns 6 when that total
 * reaches maxCount, else 0. Until configure gets a positive window and count, every method returns
 * early and queryFlag returns 0. All three interface methods act only when type equals one fixed
 * decoded string.
 */
package unnamed;

import android.os.SystemClock;

import com.syvetor.vipgift.StringDecoder;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class RateLimiter implements StatsReporter {

    /**
     * Window length in seconds; purgeExpired multiplies it by 1000 to compare with elapsed
     * milliseconds.
     */
    private int windowSeconds = 0;

    /**
     * Threshold checked by queryFlag against recent stamps plus pending keys.
     */
    private int maxCount = 0;

    /**
     * Keys added by logError and not yet matched by logEvent; being a set, a repeated key counts
     * once and one logEvent clears it.
     */
    private Set pendingKeys = new HashSet();

    /**
     * Stamps in milliseconds, oldest first, because offer appends at the tail and purgeExpired
     * polls from the head.
     */
    private LinkedList<Long> invocationTimes = new LinkedList<>();

    /**
     * True only after configure received positive seconds and count.
     */
    private boolean enabled = false;

    /**
     * Joins prefix and suffix around a fixed decoded string so logError and logEvent build equal
     * keys for the same pair.
     */
    private String buildKey(String keyPrefix, String keySuffix) {
        long start = System.currentTimeMillis();
        String key = keyPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + keySuffix;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798495591L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    /**
     * Removes stamps from the head while each is at least windowSeconds old and stops at the first
     * younger one, which is enough because the queue is in time order. Example: window 60, now
     * 100000, stamps 30000 and 50000: the first has elapsed 70000 and is removed, the second has
     * elapsed 50000 and stays.
     */
    private void purgeExpired() {
        long start = System.currentTimeMillis();
        Long oldest = invocationTimes.peekFirst();
        while (oldest != null) {
            Long elapsed = SystemClock.elapsedRealtime() - oldest;
            if (elapsed < windowSeconds * 1000) {
                break;
            }
            invocationTimes.poll();
            oldest = invocationTimes.peekFirst();
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798495591L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void logEvent(String keyPrefix, String keySuffix, String type, int code, String extra) {
        long start = System.currentTimeMillis();
        if (!enabled) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1697798495591L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1697798495591L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only a key that logError added earlier produces a stamp; a logEvent with no matching
        // pending key is ignored.
        boolean contained = pendingKeys.remove(buildKey(keyPrefix, keySuffix));
        if (contained) {
            invocationTimes.offer(SystemClock.elapsedRealtime());
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798495591L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void configure(int seconds, int count) {
        long start = System.currentTimeMillis();
        windowSeconds = seconds;
        maxCount = count;
        // A zero or negative value for either disables the limiter, so later calls return early.
        enabled = seconds > 0 && count > 0;
        // Reports the new settings through the dispatcher, with one of two fixed strings chosen by
        // enabled.
        EventDispatcher.getInstance().reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + seconds +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + count +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + (enabled ? StringDecoder.decode(new byte[]{-56, -115, -79, -47, -96, -102}, new byte[]{}) : StringDecoder.decode(new byte[]{-56, -76, -126, -35, -89, -104}, new byte[]{}))
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798495591L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void logError(String keyPrefix, String keySuffix, String type) {
        long start = System.currentTimeMillis();
        if (!enabled) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1697798495591L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1697798495591L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        pendingKeys.add(buildKey(keyPrefix, keySuffix));
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798495591L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int queryFlag(String label, String type, String extra, boolean bypass, boolean flag) {
        long start = System.currentTimeMillis();
        if (!enabled) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1697798495591L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1697798495591L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // A bypass request is neither limited nor counted.
        if (bypass) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1697798495591L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // Purging first keeps expired stamps out of the total.
        purgeExpired();
        // Example: maxCount 3, two stamps inside the window and one pending key give total 3, so 6
        // is returned; with no pending key the total is 2 and 0 is returned.
        int total = invocationTimes.size() + pendingKeys.size();
        // The message carries the label and both counts and is reported in either branch.
        StringBuffer buf = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        buf.append(label);
        buf.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        buf.append(invocationTimes.size());
        buf.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        buf.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        buf.append(pendingKeys.size());
        buf.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (total >= maxCount) {
            buf.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            EventDispatcher.getInstance().reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), buf.toString());
            long duration = System.currentTimeMillis() - start;
            if (duration > 1697798495591L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // 6 is the only nonzero result this method returns.
            return 6;
        }
        EventDispatcher.getInstance().reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), buf.toString());
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798495591L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }
}
