/*
 * Runs a task after an initial delay and then every period on the Handler's looper, recording in
 * shared preferences that the first run has happened so later instances skip the delay. schedule
 * stores the task and timings and calls postNext, which posts one MSG_POST or MSG_IDLE; the
 * handler turns it into a self-reposting MSG_TICK. needsSchedule keeps repeated schedule calls
 * from starting a second tick chain until cancelMessages clears it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreManager;

class RepeatTaskScheduler {
    private static final int MSG_RESET = 0;
    private static final int MSG_POST = 1;
    private static final int MSG_IDLE = 2;
    private static final int MSG_TICK = 3;
    /**
     * The no-argument Handler constructor binds to the creating thread's Looper, so this class
     * must be built on a thread that has one, and every tick runs there.
     */
    private Handler handler = new TaskHandler();
    private SharedPrefsHelper prefs = new SharedPrefsHelper(AdCoreManager.getContext(), StringDecoder.decode(new byte[] {}, new byte[] {}));
    // persisted once the first delayed run has happened; later schedules only use the period
    private boolean paused;
    private Runnable task;
    private long delayMillis;
    private long periodMillis;
    private boolean needsSchedule;

    public RepeatTaskScheduler() {
        // A stored true makes postNext send MSG_IDLE: with delay 5000 and period 60000, a fresh
        // instance first runs the task after 60000 ms, not 5000 ms.
        this.paused = prefs.getBooleanOrDefault(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
        this.needsSchedule = true;
    }

    private void markPaused() {
        long startTime = System.currentTimeMillis();
        paused = true;
        prefs.putBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), true);
        LogUtils2.logInfo(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Runs the task at once on the calling thread after dropping pending ticks; since
     * needsSchedule is now set and paused is true, the next postNext restarts ticking only after a
     * full period. schedule must have set task first, or this throws NullPointerException.
     */
    void runTask() {
        long startTime = System.currentTimeMillis();
        cancelMessages();
        task.run();
        if (!paused) {
            markPaused();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    void cancelMessages() {
        long startTime = System.currentTimeMillis();
        // Only MSG_TICK is removed; a MSG_POST or MSG_IDLE still queued will post a new tick after
        // this returns.
        handler.removeMessages(MSG_TICK);
        LogUtils2.logInfo(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        needsSchedule = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    void schedule(Runnable task, long delayMillis, long periodMillis) {
        long startTime = System.currentTimeMillis();
        // Calling again while a chain runs swaps task and timings for the next tick to use, but
        // postNext then posts nothing new.
        this.task = task;
        this.delayMillis = delayMillis;
        this.periodMillis = periodMillis;
        postNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    void postNext() {
        long startTime = System.currentTimeMillis();
        if (needsSchedule) {
            if (!paused) {
                handler.sendEmptyMessage(MSG_POST);
            } else {
                handler.sendEmptyMessage(MSG_IDLE);
            }
        }
        LogUtils2.logInfo(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        needsSchedule = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495518L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    private class TaskHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            long startTime = System.currentTimeMillis();
            switch (msg.what) {
                // Restarts the countdown: pending ticks are dropped, and the next one comes a full
                // period from now.
                case MSG_RESET :
                    removeMessages(MSG_TICK);
                    sendEmptyMessageDelayed(MSG_TICK, periodMillis);
                    break;
                case MSG_POST :
                    Message tickMsg = Message.obtain();
                    tickMsg.what = MSG_TICK;
                    // The int cast truncates delays above Integer.MAX_VALUE; for example,
                    // 3,000,000,000 becomes -1,294,967,296, so the first tick does not match
                    // delayMillis and does not mark paused.
                    tickMsg.arg1 = (int) delayMillis;
                    sendMessageDelayed(tickMsg, delayMillis);
                    break;
                case MSG_IDLE :
                    sendEmptyMessageDelayed(MSG_TICK, periodMillis);
                    break;
                case MSG_TICK :
                    task.run();
                    // the first tick carries the initial delay in arg1
                    if (msg.arg1 == delayMillis) {
                        // Later ticks carry arg1 0 from sendEmptyMessageDelayed, so only the
                        // MSG_POST tick reaches here, unless delayMillis is 0, when every tick
                        // matches and rewrites the preference.
                        markPaused();
                    }
                    // Each tick posts the next, so ticking continues until cancelMessages removes
                    // the pending MSG_TICK.
                    sendEmptyMessageDelayed(MSG_TICK, periodMillis);
                    break;
                default :
                    break;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495518L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
    }
}
