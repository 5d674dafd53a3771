/*
 * Keeps a running total of app usage time in a preference store. start marks the current uptime
 * and schedules run one minute later on a background handler thread; run saves a full minute and
 * starts again, so the total grows minute by minute while the timer runs. stop and pause save any
 * partial minute and cancel the pending run, and getTotalUsage adds the unsaved current span to
 * the stored total.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.PreferenceStore;
import com.syvetor.vipgift.StringDecoder;

/**
 * 统计 APP 使用时长，需要能够暂停用户使用时间
 * 简单实现一个 Timer，支持启停
 */
public class UsageTimer implements PausableTimer, Runnable {
    private static final String USAGE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int INTERVAL_MS = 60 * 1000;
    private TimerHandler handler;

    private long totalTime = PreferenceStore.getInstance(AppContextHolder.getContext()).getLong(
            StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    private long startTime;

    // Holder class, so INSTANCE is created only on first use.
    private static class SingletonHolder {
        private static final UsageTimer INSTANCE = new UsageTimer();
    }

    public static UsageTimer getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The handler thread is started here and keeps running for the life of the singleton; each
     * scheduled run executes on it.
     */
    private UsageTimer() {
        HandlerThread timerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
        timerThread.start();
        handler = new TimerHandler(timerThread.getLooper());
    }

    private void addElapsed(long elapsed) {
        PreferenceStore store = PreferenceStore.getInstance(AppContextHolder.getContext());
        totalTime += elapsed;
        store.putLong(USAGE_KEY, totalTime);
        store.apply();
    }

    public long getTotalUsage() {
        // startTime 0 means not running, so only the stored total is returned.
        long current = startTime == 0 ? 0 : SystemClock.uptimeMillis() - startTime;
        return current + PreferenceStore.getInstance(AppContextHolder.getContext()).getLong(USAGE_KEY, 0);
    }

    @Override
    public void start() {
        startTime = SystemClock.uptimeMillis();
        handler.postDelayed(this, INTERVAL_MS);
    }

    @Override
    public void pause() {
        stop();
    }

    @Override
    public void stop() {
        // Saves only a span under one minute, since run has already saved each full minute and
        // reset startTime. Example: stopping 25,000 ms after start adds 25,000; a second stop
        // finds startTime 0 and adds nothing.
        if (startTime != 0) {
            long elapsed = SystemClock.uptimeMillis() - startTime;
            startTime = 0;
            if (elapsed < INTERVAL_MS) {
                addElapsed(elapsed);
            }
        }
        handler.removeCallbacks(this);
    }

    @Override
    public void resume() {
        start();
    }

    public static class TimerHandler extends Handler {
        public TimerHandler(Looper timerThread) {
            super(timerThread);
        }
    }

    @Override
    public void run() {
        // startTime is cleared before the minute is saved, and start then sets a fresh mark, so
        // this minute is never counted again by stop.
        startTime = 0;
        addElapsed(INTERVAL_MS);
        start();
    }
}
