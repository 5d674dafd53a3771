/*
 * Schedules Runnables onto the Android main thread or onto a single background HandlerThread that
 * is started lazily, with delayed posting and cancellation for each, plus a pass-through to
 * TaskExecutor for immediate background work. Both handlers are static and shared by every caller,
 * and each is created on first use under the ThreadUtils2 class lock. The remove methods act on a
 * handler only after a post method has created it. Every public method returns at once on a null
 * Runnable.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import com.syvetor.vipgift.StringDecoder;

public class ThreadUtils2 {
    /**
     * Handler bound to the main Looper; it stays null until postMainDelayed or runOnMainThread
     * first runs.
     */
    private static Handler mainHandler;
    /**
     * Handler on backgroundThread's Looper, so delayed background tasks run one at a time, in the
     * order their delays expire, on that one thread.
     */
    private static Handler backgroundHandler;
    /**
     * Thread owning backgroundHandler's Looper; it is created and started once, together with the
     * handler, and never replaced.
     */
    private static HandlerThread backgroundThread;
    
    
    /**
     * Does not use backgroundHandler; a non-null task goes straight to
     * TaskExecutor.runInBackground.
     */
    public static void execute(final Runnable runnable) {
        long startTime = System.currentTimeMillis();
        if (runnable == null) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1697798495996L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        
        TaskExecutor.runInBackground(runnable);
        
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1697798495996L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    
    /**
     * Double-checked creation: the unlocked null test skips the lock once the handler exists, and
     * the second test inside the lock stops two racing callers from each starting a thread.
     */
    private static void initBackgroundHandler() {
        long startTime = System.currentTimeMillis();
        
        if (backgroundHandler == null) {
            synchronized (ThreadUtils2.class) {
                if (backgroundHandler == null) {
                    backgroundThread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The thread must be started before getLooper is called, because getLooper
                    // returns null for a thread that is not alive.
                    backgroundThread.start();
                    backgroundHandler = new Handler(backgroundThread.getLooper());
                }
            }
        }
        
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1697798495996L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    
    public static void postBackgroundDelayed(Runnable runnable, long delayMillis) {
        long startTime = System.currentTimeMillis();
        if (runnable == null) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1697798495996L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        
        // Ensures the handler exists before postDelayed dereferences it.
        initBackgroundHandler();
        // The delay counts from now; for example, 500 runs the task on the background thread no
        // earlier than half a second later.
        backgroundHandler.postDelayed(runnable, delayMillis);
        
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1697798495996L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    
    public static void removeMainCallbacks(Runnable runnable) {
        long startTime = System.currentTimeMillis();
        if (runnable == null) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1697798495996L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        
        // If mainHandler was never created, nothing was posted through it, so there is nothing to
        // cancel.
        if (mainHandler != null) {
            mainHandler.removeCallbacks(runnable);
        }
        
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1697798495996L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    
    public static void postMainDelayed(Runnable runnable, long delayMillis) {
        long startTime = System.currentTimeMillis();
        if (runnable == null) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1697798495996L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        
        // initMainHandler is static synchronized, so it holds the same class lock as the lazy
        // creation in runOnMainThread, and only one Handler is made.
        initMainHandler();
        mainHandler.postDelayed(runnable, delayMillis);
        
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1697798495996L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    
    public static void removeBackgroundCallbacks(Runnable runnable) {
        long startTime = System.currentTimeMillis();
        if (runnable == null) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1697798495996L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        
        // Removes only pending posts of this same Runnable object; a task that is already running
        // is not stopped.
        if (backgroundHandler != null) {
            backgroundHandler.removeCallbacks(runnable);
        }
        
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1697798495996L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    
    /**
     * Setting omitS to true forces a post even when the caller is on the main thread.
     */
    public static void runOnMainThread(final Runnable runnable, boolean omitS) {
        long startTime = System.currentTimeMillis();
        if (runnable == null) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1697798495996L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        
        if (mainHandler == null) {
            synchronized (ThreadUtils2.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        
        // Runs inline only when already on the main thread and posting is not forced
        boolean curThreadIsMain = Looper.myLooper() == Looper.getMainLooper();
        if (curThreadIsMain && !omitS) {
            // Runs synchronously: for example, when called from the main thread with omitS false,
            // the task has finished before this method returns.
            runnable.run();
        } else {
            // The task is queued behind messages already on the main Looper, so it runs after the
            // current main-thread work returns.
            mainHandler.post(runnable);
        }
        
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1697798495996L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    
    private static synchronized void initMainHandler() {
        long startTime = System.currentTimeMillis();
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1697798495996L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    
    public static void postToMain(Runnable runnable) {
        long startTime = System.currentTimeMillis();
        // Passes true, so the task is always queued and never run inline, even when called from
        // the main thread.
        runOnMainThread(runnable, true);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1697798495996L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
