/*
 * Static shorthand over LogUtils2: each method forwards at once, so the switch, tag filter, tag
 * building and chunking all come from LogUtils2.
 */
package unnamed;

// Short names for the ad-core logger LogUtils2 (same switch, same tags)
public class LogUtils {

    public static void logDebug(String tag, String msg) {
        LogUtils2.logDebug(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        LogUtils2.logInfo(tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        LogUtils2.logWarn(tag, msg);
    }

    public static void logError(String tag, String msg) {
        LogUtils2.logError(tag, msg);
    }

    /**
     * log, i and info are three names for logInfo, and none of them writes a file.
     */
    public static void log(String tag, String msg) {
        LogUtils2.logInfo(tag, msg);
    }

    public static void i(String tag, String msg) {
        LogUtils2.logInfo(tag, msg);
    }

    public static void info(String tag, String msg) {
        LogUtils2.logInfo(tag, msg);
    }

    public static void error(String tag, String msg) {
        LogUtils2.logError(tag, msg);
    }

    /**
     * The only path here to the log file, and only at info level.
     */
    public static void logWithFile(String tag, String msg, boolean writeToFile) {
        LogUtils2.logInfoWithFile(tag, msg, writeToFile);
    }
}
