/*
 * Static helpers around the CrashReport library: test crashes, posting caught exceptions, and
 * one-time setup with a user strategy. initCrashReport reads the current process name to limit
 * uploads, and passes crash-start callbacks to the caller's listener. The lookup helpers print
 * exceptions and return null or empty instead of throwing.
 */
package com.syvetor.bugly;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

public class BuglyHelper {
    public static void testAnrCrash() {
        CrashReport.testANRCrash();
    }

    /**
     * Reads the first line of a per-process file whose path is built around the pid, and trims it
     * when it is non-empty. Returns null on any failure; the reader is closed in finally either
     * way.
     */
    public static String readProcessName(int pid) {
        BufferedReader cmdlineReader = null;
        try {
            cmdlineReader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + pid + StringDecoder.decode(new byte[]{}, new byte[]{})));
            String processName = cmdlineReader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (cmdlineReader != null) {
                    cmdlineReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static void testJavaCrash() {
        CrashReport.testJavaCrash();
    }

    public static void reportCaughtException(Throwable throwable) {
        CrashReport.postCatchedException(throwable);
    }

    public static void initCrashReport(Context context, String channel, String deviceId, String deviceModel,
                                       String versionName, String gzUserId, final boolean debug,
                                       final CrashHandleListener listener) {
        try {
            Context appContext = context;
            String packageName = appContext.getPackageName();
            String processName = readProcessName(android.os.Process.myPid());

            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(appContext);
            // Uploads are enabled when the process name equals the package name (the main process)
            // or could not be read; a process named, say, package:remote does not upload.
            strategy.setUploadProcess(processName == null || processName.equals(packageName));

            strategy.setDeviceID(deviceId);
            strategy.setDeviceModel(deviceModel);
            strategy.setAppChannel(channel);
            // The reported version is a format string filled with the version name and then the
            // user id, so both end up in the version field.
            strategy.setAppVersion(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), versionName,
                    gzUserId));
            strategy.setAppPackageName(packageName);

            strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
                @Override
                public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType,
                                                                           String errorMessage, String errorStack) {
                    // The callback is synchronized, so concurrent crashes reach the listener one
                    // at a time; the listener must be non-null, since it is called without a
                    // check.
                    return listener.onCrashHandleStart2(crashType, errorType, errorMessage, errorStack);
                }
            });

            // The app id comes from manifest meta-data under a decoded key; any exception here,
            // including absent meta-data, is printed rather than thrown.
            CrashReport.initCrashReport(appContext, appContext.getPackageManager().getApplicationInfo(
                    appContext.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    debug,
                    strategy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when no package info is returned, but an empty string when the package is not
     * found.
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageInfo == null) {
                return null;
            }
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void testNativeCrash() {
        CrashReport.testNativeCrash();
    }

    public interface CrashHandleListener {
        Map<String, String> onCrashHandleStart2(int crashType, String errorType, String errorMessage,
                                                String errorStack);
    }
}
