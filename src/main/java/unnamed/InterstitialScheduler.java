/*
 * Tracks how long the user stays in an app session and how many times per day a target activity
 * has been hidden, and keeps both counters in SharedPrefsHelper. Nothing runs until the target
 * activity is first opened. onActivityOpened then creates a repeating timer. On each tick its
 * RefreshTask recomputes elapsed time, saves the counters and reports usage in the background,
 * then posts timeoutTask to the main thread to restart or clear the session. onActivityShown and
 * onActivityOpened read and change the shared session start time, while onActivityHidden raises
 * the daily count.
 */
package unnamed;

import android.app.Activity;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.common.UsageReport;

import java.util.Calendar;

public class InterstitialScheduler {

    private static final int MINUTE_MILLIS = 60_000;
    private static final int THREE_MINUTES_MILLIS = 3 * MINUTE_MILLIS;

    public static final String logTag =
            StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String dailyCountKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    public static final String timestampKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});

    public static final String[] ignoredActivityNames = new String[0];

    private final String targetActivityName;
    private SharedPrefsHelper prefs;
    private RepeatTaskScheduler timer;

    /**
     * Times the target activity was hidden on lastDayOfYear; it rolls over whenever the stored day
     * differs from today's Calendar.DAY_OF_YEAR.
     */
    private int dailyShowCount;
    private int lastDayOfYear;

    /**
     * Zero means no session is running, and computeElapsed then yields 0.
     */
    private long sessionStartMillis;
    private long elapsedMillis;
    /**
     * Set by onActivityShown so that the next markSessionStart clears the session instead of
     * restarting it.
     */
    private boolean resetPending;

    private final Runnable timeoutTask;

    /**
     * loadCounters must run here because it creates prefs, which saveCounters and every later
     * refresh depend on.
     */
    public InterstitialScheduler(String targetActivityName) {
        this.targetActivityName = targetActivityName;
        this.timeoutTask = () -> onTimeout();
        this.sessionStartMillis = 0L;
        this.elapsedMillis = 0L;
        this.resetPending = false;
        loadCounters();
    }

    private void onTimeout() {
        LogUtils2.logInfo(logTag,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        markSessionStart();
    }

    private void saveCounters() {
        prefs.putInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), dailyShowCount);
        prefs.putInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), lastDayOfYear);
    }

    private int elapsedSeconds() {
        return (int) (elapsedMillis / 1000L);
    }

    /**
     * Runs on each timer tick from RefreshTask. It snapshots elapsed time, rolls the day counter
     * without counting a show, saves it, and hands a UsageReport with both values to a background
     * task before timeoutTask resets the session.
     */
    private void refreshState() {
        elapsedMillis = computeElapsed();
        updateDailyCount(false);
        saveCounters();
        TaskExecutor.runInBackground(new UsageReport(
                elapsedMillis, dailyShowCount));
    }

    /**
     * On a new day the loaded count drops to 0, whereas updateDailyCount sets it to 1 in the same
     * case.
     */
    private void loadCounters() {
        prefs = new SharedPrefsHelper(
                AdCoreManager.getApplication(),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        dailyShowCount = prefs.getInt(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        lastDayOfYear = prefs.getInt(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        int currentDay =
                Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (lastDayOfYear != currentDay) {
            dailyShowCount = 0;
            lastDayOfYear = currentDay;
        }
    }

    /**
     * Example: a session started at 1,000,000 ms with the clock now at 1,090,000 ms gives 90,000
     * ms, which elapsedSeconds reports as 90.
     */
    private long computeElapsed() {
        return sessionStartMillis == 0L ? 0L : System.currentTimeMillis() - sessionStartMillis;
    }

    private boolean hasTimer() {
        return timer != null;
    }

    private void markSessionStart() {
        // A pending reset clears the session instead of starting a new one
        if (resetPending) {
            sessionStartMillis = 0L;
            resetPending = false;
        } else {
            sessionStartMillis = System.currentTimeMillis();
        }
        elapsedMillis = 0L;
    }

    /**
     * On the same day the count rises only when increment is true. On a different day it becomes 1
     * whatever the flag is, so a refresh tick on day 41, after day 40 was saved with count 3,
     * leaves count 1 and day 41.
     */
    private void updateDailyCount(boolean increment) {
        int currentDay =
                Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (lastDayOfYear == currentDay) {
            if (increment) {
                dailyShowCount++;
            }
        } else {
            dailyShowCount = 1;
            lastDayOfYear = currentDay;
        }
    }

    private boolean isTargetActivity(Activity activity) {
        return activity.getClass()
                .getCanonicalName()
                .equals(targetActivityName);
    }

    /**
     * Substring match on the simple name: any entry contained in it counts, so an entry Splash
     * would match both SplashActivity and MySplashScreen.
     */
    private boolean isIgnoredName(String name) {
        for (String ignored : ignoredActivityNames) {
            if (name.contains(ignored)) {
                return true;
            }
        }
        return false;
    }

    /**
     * One tick of the repeating timer. The state refresh runs wherever the timer invokes it, and
     * the session reset is then posted to the main thread.
     */
    private class RefreshTask implements Runnable {
        @Override
        public void run() {
            refreshState();
            ThreadUtils2.postToMain(timeoutTask);
        }
    }

    /**
     * Does nothing until the timer exists. With flag 0 and a non-ignored activity, it sets
     * resetPending and asks the timer to run its task, so the following markSessionStart zeroes
     * the session instead of restarting it. Other flags only refresh and log the elapsed time.
     */
    public void onActivityShown(Activity activity, int flag) {
        if (!hasTimer()) return;
        elapsedMillis = computeElapsed();
        if (flag == 0) {
            String name = activity.getClass().getSimpleName();
            if (isIgnoredName(name)) {
                LogUtils2.logWarn(logTag,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + name);
                return;
            }
            LogUtils2.logInfo(logTag,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            resetPending = true;
            timer.runTask();
        }
        LogUtils2.logInfo(logTag,
                StringDecoder.decode(new byte[]{},
                        new byte[]{})
                        + elapsedSeconds()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
    }

    /**
     * The first opening of the target activity creates the timer, once, with one-minute and
     * three-minute intervals. Until then every call returns at the hasTimer check.
     */
    public void onActivityOpened(Activity activity, int flag) {
        if (timer == null && isTargetActivity(activity)) {
            timer = new RepeatTaskScheduler();
            timer.schedule(new RefreshTask(),
                    MINUTE_MILLIS,
                    THREE_MINUTES_MILLIS);
            LogUtils2.logInfo(logTag,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        if (!hasTimer()) return;

        LogUtils2.logInfo(logTag,
                StringDecoder.decode(new byte[]{},
                        new byte[]{
                        }));
        // A session that is already running is only measured and logged, and no new one is
        // started.
        if (sessionStartMillis != 0L) {
            elapsedMillis = computeElapsed();
            LogUtils2.logInfo(logTag,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{})
                            + elapsedSeconds()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            return;
        }

        String simpleName = activity.getClass().getSimpleName();
        if (isIgnoredName(simpleName)) {
            LogUtils2.logWarn(logTag,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + simpleName);
        } else {
            // Starts the session clock only for activities whose simple name is not ignored, then
            // asks the timer to post its next run.
            sessionStartMillis = System.currentTimeMillis();
            if (timer != null) {
                timer.postNext();
            }
            LogUtils2.logInfo(logTag,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * Counts a show only when the target activity is hidden, and saves the new count at once.
     */
    public void onActivityHidden(Activity activity) {
        if (!isTargetActivity(activity)) return;
        updateDailyCount(true);
        saveCounters();
    }
}
