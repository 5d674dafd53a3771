/*
 * Keeps a process-wide table of TimeTracker objects keyed by name and lets callers record events
 * on them by name. createTimer must run first for a name: it builds a fresh tracker, reads an
 * optional delay out of the name itself and stores the tracker. Every other mutator looks the name
 * up and, if it is found, calls exactly one setter on that tracker; unknown names are ignored, and
 * getTimer returns null for them. The pairing of method to setter does not follow the names, for
 * example pauseTimer calls setSentMark, so read each body before relying on it.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class TimerRegistry {

    /**
     * This map is static and shared by every method. Only createTimer adds entries and nothing in
     * this class removes them, so a tracker stays reachable until its name is created again.
     */
    private static Map<String, TimeTracker> timers = new HashMap<>();

    public static void pauseTimer(String name) {
        long start = System.currentTimeMillis();
        // A missing name is a no-op, because trackers are never created on demand here.
        TimeTracker tracker = timers.get(name);
        if (tracker != null) {
            tracker.setSentMark();
        }
        long cost = System.currentTimeMillis() - start;
        // Call-duration log; the threshold is never reached in practice
        if (cost > 1697798495973L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void resumeTimer(String name) {
        long start = System.currentTimeMillis();
        TimeTracker tracker = timers.get(name);
        if (tracker != null) {
            // resumeTimer records the stop mark, not a resume mark.
            tracker.setStopMark();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1697798495973L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void stopTimer(String name) {
        long start = System.currentTimeMillis();
        TimeTracker tracker = timers.get(name);
        if (tracker != null) {
            // stopTimer records the start mark.
            tracker.setStartMark();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1697798495973L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void cancelTimer(String name) {
        long start = System.currentTimeMillis();
        TimeTracker tracker = timers.get(name);
        if (tracker != null) {
            // cancelTimer records the alternate start mark.
            tracker.setAltStartMark();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1697798495973L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void tickTimer(String name) {
        long start = System.currentTimeMillis();
        TimeTracker tracker = timers.get(name);
        if (tracker != null) {
            // tickTimer records the base mark.
            tracker.setBaseMark();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1697798495973L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void receiveTimer(String name) {
        long start = System.currentTimeMillis();
        TimeTracker tracker = timers.get(name);
        if (tracker != null) {
            // receiveTimer is one of the few whose setter matches its name: it records the
            // received mark.
            tracker.setReceivedMark();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1697798495973L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static TimeTracker getTimer(String name) {
        long start = System.currentTimeMillis();
        // The live tracker is returned from the map directly, so the caller sees marks set by
        // later calls for this name. The result is null when createTimer was never called for the
        // name.
        TimeTracker tracker = timers.get(name);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1697798495973L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tracker;
    }

    public static void expireTimer(String name) {
        long start = System.currentTimeMillis();
        TimeTracker tracker = timers.get(name);
        if (tracker != null) {
            // expireTimer records the check mark.
            tracker.setCheckMark();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1697798495973L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void restartTimer(String name) {
        long start = System.currentTimeMillis();
        TimeTracker tracker = timers.get(name);
        if (tracker != null) {
            // restartTimer records the begin mark.
            tracker.setBeginMark();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1697798495973L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void snoozeTimer(String name) {
        long start = System.currentTimeMillis();
        TimeTracker tracker = timers.get(name);
        if (tracker != null) {
            // snoozeTimer records the fallback mark.
            tracker.setFallbackMark();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1697798495973L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void flushTimer(String name) {
        long start = System.currentTimeMillis();
        TimeTracker tracker = timers.get(name);
        if (tracker != null) {
            // flushTimer records the finish mark.
            tracker.setFinishMark();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1697798495973L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void lapTimer(String name) {
        long start = System.currentTimeMillis();
        TimeTracker tracker = timers.get(name);
        if (tracker != null) {
            // lapTimer records the done mark.
            tracker.setDoneMark();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1697798495973L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportTimer(String name) {
        long start = System.currentTimeMillis();
        TimeTracker tracker = timers.get(name);
        if (tracker != null) {
            // reportTimer records the end mark.
            tracker.setEndMark();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1697798495973L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void resetTimer(String name) {
        long start = System.currentTimeMillis();
        TimeTracker tracker = timers.get(name);
        if (tracker != null) {
            // resetTimer only calls setLastMark, and the tracker stays in the map under the same
            // name.
            tracker.setLastMark();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1697798495973L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void startTimer(String name) {
        long start = System.currentTimeMillis();
        TimeTracker tracker = timers.get(name);
        if (tracker != null) {
            // startTimer records the request mark; the start mark is set by stopTimer instead.
            tracker.setRequestMark();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1697798495973L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void createTimer(String name) {
        long start = System.currentTimeMillis();
        // A new tracker is made on every call, so calling createTimer again for an existing name
        // drops all marks recorded on the earlier tracker.
        TimeTracker tracker = new TimeTracker();
        // The whole name is split on the decoded delimiter characters, which are dropped from the
        // tokens. The unsplit name, delay part included, remains the map key.
        StringTokenizer st = new StringTokenizer(name, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        long delayMills = 0;

        // The delay is taken from the first token carrying the prefix; 0 if none or unparsable
        String token;
        while (st.hasMoreTokens()) {
            token = st.nextToken();
            // Only the first token with the prefix is used. The break runs even when parsing
            // fails, so a later well-formed token is never tried.
            if (token != null && token.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                try {
                    // replace strips every occurrence of the prefix, not only the leading one,
                    // before parsing. A token made of the prefix followed by 1500 yields 1500,
                    // while any trailing text makes parseLong throw and leaves the delay at 0.
                    String time = token.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    delayMills = Long.parseLong(time);
                } catch (Exception e) {
                }
                break;
            }
        }

        // The delay is set before the tracker is published in the map, so no lookup can see it
        // without one.
        tracker.setDelayMs(delayMills);
        // put replaces any earlier tracker under the same name.
        timers.put(name, tracker);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1697798495973L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void markTimer(String name) {
        long start = System.currentTimeMillis();
        TimeTracker tracker = timers.get(name);
        if (tracker != null) {
            // markTimer records the resume mark.
            tracker.setResumeMark();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1697798495973L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reviveTimer(String name) {
        long start = System.currentTimeMillis();
        TimeTracker tracker = timers.get(name);
        if (tracker != null) {
            // reviveTimer records the response mark.
            tracker.setResponseMark();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1697798495973L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void unpauseTimer(String name) {
        long start = System.currentTimeMillis();
        TimeTracker tracker = timers.get(name);
        if (tracker != null) {
            // unpauseTimer records the pause mark, while pauseTimer records the sent mark.
            tracker.setPauseMark();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1697798495973L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
