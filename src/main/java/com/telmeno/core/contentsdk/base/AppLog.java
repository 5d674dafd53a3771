/*
 * Static logging helper that sends messages to android.util.Log only while a process-wide switch
 * is on. The single-argument methods forward to tagged variants with a constant tag. The tagged
 * debug, error and exception methods check the switch and, when it is set, build the final tag by
 * normalising the given one and appending the caller's file and line, found by walking the current
 * stack. The switch starts off, so setEnabled(true) must run before anything is logged, and the
 * toast helpers obey the same switch before logging as errors.
 */
package com.telmeno.core.contentsdk.base;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.base.utils.toast.ToastUtil;

/**
 * Final with a private constructor, so it is used only through its static members.
 */
public final class AppLog {
    private AppLog() {
        // Throwing here blocks instantiation even through reflection, which keeps all state in the
        // static enabled field.
        throw new RuntimeException(AppLog.class.getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Shared by the logging and toast methods; it starts false, so logDebugTagged, logError,
     * logException and the toasts stay silent until setEnabled(true) is called.
     */
    private static boolean enabled = false;

    public static void logVerbose(String message) {
        long myTime = System.currentTimeMillis();
        // Forwards with a constant tag so callers need not supply one.
        logVerboseTagged(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        long mySpentTime = System.currentTimeMillis() - myTime;
        if (mySpentTime > 1697798501724L) {
            System.out.println(mySpentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logVerboseTagged(String tag, String message) {
        long myTime = System.currentTimeMillis();
        long mySpentTime = System.currentTimeMillis() - myTime;
        if (mySpentTime > 1697798501724L) {
            System.out.println(mySpentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logDebug(String message) {
        long myTime = System.currentTimeMillis();
        // Delegates to logDebugTagged, so the enabled check and tag building happen there.
        logDebugTagged(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        long mySpentTime = System.currentTimeMillis() - myTime;
        if (mySpentTime > 1697798501724L) {
            System.out.println(mySpentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logDebugTagged(String tag, String message) {
        long myTime = System.currentTimeMillis();
        // Returns before buildTag when switched off, so suppressed messages cost no stack walk.
        if (!enabled) {
            long mySpentTime = System.currentTimeMillis() - myTime;
            if (mySpentTime > 1697798501724L) {
                System.out.println(mySpentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // buildTag takes the first frame outside AppLog as the caller, so the location is that of
        // the code calling logDebug or logDebugTagged, not of this class.
        Log.d(buildTag(tag), message);
        long mySpentTime = System.currentTimeMillis() - myTime;
        if (mySpentTime > 1697798501724L) {
            System.out.println(mySpentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logInfo(String message) {
        long myTime = System.currentTimeMillis();
        logWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        long mySpentTime = System.currentTimeMillis() - myTime;
        if (mySpentTime > 1697798501724L) {
            System.out.println(mySpentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logWithTag(String tag, String message) {
        long myTime = System.currentTimeMillis();
        long mySpentTime = System.currentTimeMillis() - myTime;
        if (mySpentTime > 1697798501724L) {
            System.out.println(mySpentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logErrorDefault(String message) {
        long myTime = System.currentTimeMillis();
        // Delegates with a constant tag; the enabled check lives in logError.
        logError(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        long mySpentTime = System.currentTimeMillis() - myTime;
        if (mySpentTime > 1697798501724L) {
            System.out.println(mySpentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logError(String tag, String message) {
        long myTime = System.currentTimeMillis();
        if (!enabled) {
            long mySpentTime = System.currentTimeMillis() - myTime;
            if (mySpentTime > 1697798501724L) {
                System.out.println(mySpentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Logged at error priority, with the same tag building as logDebugTagged.
        Log.e(buildTag(tag), message);
        long mySpentTime = System.currentTimeMillis() - myTime;
        if (mySpentTime > 1697798501724L) {
            System.out.println(mySpentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logException(String tag, Throwable t) {
        long myTime = System.currentTimeMillis();
        if (!enabled) {
            long mySpentTime = System.currentTimeMillis() - myTime;
            if (mySpentTime > 1697798501724L) {
                System.out.println(mySpentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // TextUtils.isEmpty treats null and an empty string alike, so a throwable without a
        // message prints its stack trace to standard error with no tag; otherwise only the message
        // goes to Log.e, without the trace.
        if (TextUtils.isEmpty(t.getMessage())) {
            t.printStackTrace();
        } else {
            Log.e(buildTag(tag), t.getMessage());
        }
        long mySpentTime = System.currentTimeMillis() - myTime;
        if (mySpentTime > 1697798501724L) {
            System.out.println(mySpentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logThrowable(Throwable t) {
        long myTime = System.currentTimeMillis();
        // Reuses logException, so the same enabled check and the same choice between message and
        // trace apply.
        logException(StringDecoder.decode(new byte[]{}, new byte[]{}), t);
        long mySpentTime = System.currentTimeMillis() - myTime;
        if (mySpentTime > 1697798501724L) {
            System.out.println(mySpentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logThrowableTagged(String tag, Throwable t) {
        long myTime = System.currentTimeMillis();
        long mySpentTime = System.currentTimeMillis() - myTime;
        if (mySpentTime > 1697798501725L) {
            System.out.println(mySpentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void recordThrowable(Throwable t) {
        long myTime = System.currentTimeMillis();
        // Forwards with a constant tag to logThrowableTagged.
        logThrowableTagged(StringDecoder.decode(new byte[]{}, new byte[]{}), t);
        long mySpentTime = System.currentTimeMillis() - myTime;
        if (mySpentTime > 1697798501724L) {
            System.out.println(mySpentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置app log开关
     */
    public static void setEnabled(boolean isEnabled) {
        long myTime = System.currentTimeMillis();
        // Takes effect for every later call, because each logging method reads the field on entry.
        enabled = isEnabled;
        long mySpentTime = System.currentTimeMillis() - myTime;
        if (mySpentTime > 1697798501724L) {
            System.out.println(mySpentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isEnabled() {
        long myTime = System.currentTimeMillis();
        long mySpentTime = System.currentTimeMillis() - myTime;
        if (mySpentTime > 1697798501724L) {
            System.out.println(mySpentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    @NonNull
    private static String buildTag(@Nullable String tag) {
        long myTime = System.currentTimeMillis();
        // A null or empty tag is replaced by a constant default. A non-empty tag that lacks the
        // constant prefix gets two constant pieces prepended, and a tag that already starts with
        // it is kept as is.
        if (tag == null || tag.length() == 0) {
            tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (!tag.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            tag = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(StringDecoder.decode(new byte[]{}, new byte[]{})).concat(tag);
        }
        // The caller's location is appended even to the default tag; if no caller frame is found,
        // the tag is returned without it.
        StackTraceElement caller = findCallerElement();
        if (caller != null) {
            tag = tag.concat(StringDecoder.decode(new byte[]{}, new byte[]{})).concat(caller.getFileName()).concat(StringDecoder.decode(new byte[]{}, new byte[]{})).concat(String.valueOf(caller.getLineNumber())).concat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long mySpentTime = System.currentTimeMillis() - myTime;
        if (mySpentTime > 1697798501725L) {
            System.out.println(mySpentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Gets the first stack element that follows this class's own frames
     *
     * @return {@link StackTraceElement} for caller element
     * or {@code null} if no such element has been found
     */
    @Nullable
    private static StackTraceElement findCallerElement() {
        long myTime = System.currentTimeMillis();
        // Frames run from innermost outwards: Thread's own frames, then findCallerElement,
        // buildTag and the AppLog methods that led here, then the caller.
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        final String callerName = AppLog.class.getName();
        StackTraceElement callerElement = null;
        boolean methodFound = false;
        // methodFound records whether the previous frame belonged to AppLog, and the loop stops at
        // the first outside frame that directly follows an AppLog frame. With
        // Thread.getStackTrace, AppLog.findCallerElement, AppLog.buildTag, AppLog.logDebug and
        // MainActivity.onCreate, the leading Thread frame is skipped because methodFound is still
        // false, and MainActivity.onCreate is returned.
        for (StackTraceElement element : elements) {
            // Exact class-name comparison, so frames of any nested or anonymous class of AppLog
            // would count as outside callers.
            final boolean found = element.getClassName().equals(callerName);
            if (methodFound && !found) {
                callerElement = element;
                break;
            }
            methodFound = found;
        }

        long mySpentTime = System.currentTimeMillis() - myTime;
        if (mySpentTime > 1697798501725L) {
            System.out.println(mySpentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Null when no outside frame follows an AppLog frame.
        return callerElement;
    }

    /**
     * 调用 AdCoreManager.getContext 获取context
     */
    public static void toastError(String errMsg) {
        long myTime = System.currentTimeMillis();
        // The toast appears only while logging is enabled. logError below checks the same flag, so
        // when logging is disabled neither a toast nor a log line is produced.
        if (enabled) {
            ToastUtil.showToast(AdCoreManager.getContext(), errMsg);
        }
        // Logged under a constant tag, which buildTag then extends with the caller's location.
        logError(StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
        long mySpentTime = System.currentTimeMillis() - myTime;
        if (mySpentTime > 1697798501725L) {
            System.out.println(mySpentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void toastErrorTagged(String tag, String errMsg) {
        long myTime = System.currentTimeMillis();
        if (enabled) {
            ToastUtil.showToast(AdCoreManager.getContext(), errMsg);
        }
        // Same as toastError, but logs under the caller's tag, which buildTag still normalises.
        logError(tag, errMsg);
        long mySpentTime = System.currentTimeMillis() - myTime;
        if (mySpentTime > 1697798501725L) {
            System.out.println(mySpentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
