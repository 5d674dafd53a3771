/*
 * Static forwards to ThreadUtils2: each method passes its runnable straight on, and runDelayed
 * passes delayMillis as given, in milliseconds.
 */
package unnamed;

// Runs work on the main thread through ThreadUtils2
public class MainThreadRunner {

    public static void post(Runnable runnable) {
        ThreadUtils2.postToMain(runnable);
    }

    public static void runOnMainThread(Runnable runnable) {
        ThreadUtils2.runOnMainThread(runnable, false);
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        ThreadUtils2.postMainDelayed(runnable, delayMillis);
    }
}
