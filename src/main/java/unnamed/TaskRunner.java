package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.syvetor.vipgift.StringDecoder;

// Runs work on the main thread (through ThreadUtils2), on the background pool, or on one ordered worker thread
public class TaskRunner {
    private static Handler workerHandler;

    private static synchronized Handler getWorkerHandler() {
        if (workerHandler == null) {
            HandlerThread thread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
            thread.start();
            workerHandler = new Handler(thread.getLooper());
        }
        return workerHandler;
    }

    // --- main thread ---

    public static void post(Runnable runnable) {
        ThreadUtils2.postToMain(runnable);
    }

    public static void postTask(Runnable runnable) {
        post(runnable);
    }

    // Runs at once when already on the main thread, else posts
    public static void runOnUiThread(Runnable runnable) {
        ThreadUtils2.runOnMainThread(runnable, false);
    }

    public static void runOnMain(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void runInUiThread(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void runInUIThread(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        ThreadUtils2.postMainDelayed(runnable, delayMillis);
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }

    public static void scheduleDelayed(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }

    public static void runOnMainDelayed(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }

    public static void runInUIThreadDelayed(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }

    // Drops a runnable still waiting on the main thread
    public static void cancel(Runnable runnable) {
        ThreadUtils2.removeMainCallbacks(runnable);
    }

    public static void remove(Runnable runnable) {
        cancel(runnable);
    }

    public static void removeCallbacks(Runnable runnable) {
        cancel(runnable);
    }

    public static void removeTask(Runnable runnable) {
        cancel(runnable);
    }

    // --- background ---

    public static void execute(Runnable runnable) {
        ThreadUtils2.execute(runnable);
    }

    // Runs on the ordered worker thread: at once when already there and not forced to post, else queued
    public static void execute(Runnable runnable, boolean forcePost) {
        if (runnable == null) {
            return;
        }
        Handler handler = getWorkerHandler();
        if (!forcePost && Looper.myLooper() == handler.getLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public static void postDeferred(Runnable runnable, boolean forcePost) {
        execute(runnable, forcePost);
    }

    public static void runTask(Runnable runnable, boolean forcePost) {
        execute(runnable, forcePost);
    }
}
