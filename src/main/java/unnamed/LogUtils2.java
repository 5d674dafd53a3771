/*
 * Writes tagged messages to Android's logcat, gated by one static switch and a per-tag filter.
 * Every public logging method first asks isLoggable, then runs the tag through buildTag, drops a
 * null message, and writes at its own level. Info, debug and verbose messages longer than one
 * chunk are split across several logcat lines. The info and error paths can also append the line
 * to a log file, and logInfo and logError are their file-less forms. Because loggingEnabled starts
 * false and all methods share it, nothing appears until setLoggingEnabled(true) is called.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.common.logging.LogPaths;
import com.telmeno.core.base.log.LogTagFilter;
import com.telmeno.core.base.utils.FileHelper;

public class LogUtils2 {
    /**
     * Limits the chunk loops, which run while the counter i is at most this value, so at most five
     * full chunks are split off before the remainder is written in one call.
     */
    public static final int MAX_CHUNK_COUNT = 4;
    /**
     * Length of each split-off chunk. Worked example: a 10,000-character info message gives chunks
     * of 4,000 and 4,000, then a 2,000-character remainder, three logcat lines in all.
     */
    public static final int MAX_CHUNK_LENGTH = 4000;
    /**
     * While this is false, isLoggable rejects every tag, so even logException prints nothing.
     */
    private static boolean loggingEnabled = false;
    /**
     * buildTag returns a tag that starts with this as it is; any other non-empty tag gets a fixed
     * string put in front.
     */
    private static final String tagPrefix = StringDecoder.decode(new byte[0], new byte[0]);

    /**
     * The global switch is checked first, so the tag filter is only consulted while logging is
     * enabled.
     */
    private static boolean isLoggable(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!loggingEnabled) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1697798495993L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return false;
        }
        // A tag the filter reports as filtered is muted even with logging on.
        boolean z = !LogTagFilter.getInstance().isFiltered(str);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1697798495993L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return z;
    }

    /**
     * Warnings are not chunked: the whole message goes to one Log.w call, however long.
     */
    public static void logWarn(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isLoggable(str)) {
            String buildTag = buildTag(str);
            // A null message logs nothing, although the tag has already been built.
            if (str2 == null) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1697798495993L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                }
                return;
            }
            Log.w(buildTag, str2);
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1697798495993L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Writes five warning lines under one tag, with str2 appended only to the middle one and fixed
     * lines around it. Each line goes through logWarn separately, so the switch and filter are
     * checked five times.
     */
    public static void logWarnMulti(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        logWarn(str, StringDecoder.decode(new byte[0], new byte[0]));
        logWarn(str, StringDecoder.decode(new byte[0], new byte[0]));
        logWarn(str, StringDecoder.decode(new byte[0], new byte[0]) + str2);
        logWarn(str, StringDecoder.decode(new byte[0], new byte[0]));
        logWarn(str, StringDecoder.decode(new byte[0], new byte[0]));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495993L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * The file-less info form: output goes to logcat only.
     */
    public static void logInfo(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        logInfoWithFile(str, str2, false);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495993L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Same five-line layout as logWarnMulti at info level, so a long str2 in the middle line is
     * also chunked.
     */
    public static void logInfoMulti(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        logInfo(str, StringDecoder.decode(new byte[0], new byte[0]));
        logInfo(str, StringDecoder.decode(new byte[0], new byte[0]));
        logInfo(str, StringDecoder.decode(new byte[0], new byte[0]) + str2);
        logInfo(str, StringDecoder.decode(new byte[0], new byte[0]));
        logInfo(str, StringDecoder.decode(new byte[0], new byte[0]));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495993L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Logs at info level, chunking long messages, and appends one line to the log file when z is
     * true.
     */
    public static void logInfoWithFile(String str, String str2, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isLoggable(str)) {
            String buildTag = buildTag(str);
            if (str2 == null) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1697798495993L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                }
                return;
            }
            // The chunk loop shortens this copy and keeps str2 whole, so the file line gets the
            // full message even when logcat got it in pieces.
            String str3 = str2;
            if (str3.length() > MAX_CHUNK_LENGTH) {
                int i = 0;
                while (str3.length() > MAX_CHUNK_LENGTH && i <= MAX_CHUNK_COUNT) {
                    Log.i(buildTag, str3.substring(0, MAX_CHUNK_LENGTH));
                    str3 = str3.substring(MAX_CHUNK_LENGTH);
                    i++;
                }
            }
            // The remainder after the loop, or the whole message when it fit in one chunk. Past
            // the chunk limit it can still be long: 30,000 characters give five chunks of 4,000
            // and then one 10,000-character line.
            Log.i(buildTag, str3);
            // The logcat output above happens either way; the file append adds to it, and each
            // file line ends with \r\n.
            if (z) {
                // the path is read as a static field through a typed null reference
                FileHelper.appendToFile(((LogPaths) null).logFilePath, StringDecoder.decode(new byte[0], new byte[0]) + buildTag + StringDecoder.decode(new byte[0], new byte[0]) + str2 + "\r\n");
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1697798495993L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static void logError(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        logErrorWithFile(str, str2, false);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495993L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Error-level form of logInfoWithFile, except that the message is never chunked: one Log.e
     * call carries all of it.
     */
    public static void logErrorWithFile(String str, String str2, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isLoggable(str)) {
            String buildTag = buildTag(str);
            if (str2 == null) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1697798495993L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                }
                return;
            }
            Log.e(buildTag, str2);
            // Appends to the file only when z is true, after the logcat line, with the full
            // message.
            if (z) {
                // the path is read as a static field through a typed null reference
                FileHelper.appendToFile(((LogPaths) null).logFilePath, StringDecoder.decode(new byte[0], new byte[0]) + buildTag + StringDecoder.decode(new byte[0], new byte[0]) + str2 + "\r\n");
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1697798495993L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Debug-level chunked logging with no file option. The loop shortens str2 itself because
     * nothing after it needs the full text.
     */
    public static void logDebug(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isLoggable(str)) {
            String buildTag = buildTag(str);
            if (str2 == null) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1697798495993L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                }
                return;
            }
            if (str2.length() > MAX_CHUNK_LENGTH) {
                int i = 0;
                while (str2.length() > MAX_CHUNK_LENGTH && i <= MAX_CHUNK_COUNT) {
                    Log.d(buildTag, str2.substring(0, MAX_CHUNK_LENGTH));
                    str2 = str2.substring(MAX_CHUNK_LENGTH);
                    i++;
                }
            }
            Log.d(buildTag, str2);
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1697798495993L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Logs the message with the throwable's stack trace at debug level. A null message skips the
     * call, so the throwable is not logged either.
     */
    public static void logDebugThrowable(String str, String str2, Throwable th) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isLoggable(str)) {
            String buildTag = buildTag(str);
            if (str2 == null) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1697798495993L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                }
                return;
            }
            Log.d(buildTag, str2, th);
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1697798495993L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Verbose-level form of logDebug, with the same chunking and no file option.
     */
    public static void logVerbose(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isLoggable(str)) {
            String buildTag = buildTag(str);
            if (str2 == null) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1697798495993L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                }
                return;
            }
            if (str2.length() > MAX_CHUNK_LENGTH) {
                int i = 0;
                while (str2.length() > MAX_CHUNK_LENGTH && i <= MAX_CHUNK_COUNT) {
                    Log.v(buildTag, str2.substring(0, MAX_CHUNK_LENGTH));
                    str2 = str2.substring(MAX_CHUNK_LENGTH);
                    i++;
                }
            }
            Log.v(buildTag, str2);
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1697798495993L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Sets the switch that every method reads through isLoggable; it takes effect on the next call
     * of any of them.
     */
    public static void setLoggingEnabled(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        loggingEnabled = z;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495993L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Reports only the switch; a tag can still be muted by the tag filter while this returns true.
     */
    public static boolean isLoggingEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = loggingEnabled;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495993L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return z;
    }

    /**
     * th must be non-null, since its message is read without a check. With no message,
     * printStackTrace sends the trace to standard error, outside the tagged logcat output.
     * Otherwise the message is logged at error level, where logError checks the same tag again.
     */
    public static void logException(String str, Throwable th) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isLoggable(str)) {
            String message = th.getMessage();
            if (message == null) {
                th.printStackTrace();
            } else {
                logError(str, message);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495993L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Builds a LogFileWriter2 for the given path, which may be null; unlike the logging methods,
     * it does not consult the switch.
     */
    public static LogFileWriter2 newFileWriter(@Nullable String str) {
        long currentTimeMillis = System.currentTimeMillis();
        LogFileWriter2 writer = new LogFileWriter2(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495993L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return writer;
    }

    /**
     * Chooses the logcat tag in three cases. A null or empty tag gets a fixed default, a tag that
     * already starts with tagPrefix is kept, and any other tag gets a fixed string put in front,
     * so a caller passing "Ad" logs under that string followed by "Ad".
     */
    private static String buildTag(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(str)) {
            String defaultTag = StringDecoder.decode(new byte[0], new byte[0]);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1697798495993L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return defaultTag;
        }
        if (str.startsWith(tagPrefix)) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1697798495993L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return str;
        }
        String str2 = StringDecoder.decode(new byte[0], new byte[0]) + str;
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1697798495993L) {
            System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str2;
    }
}
