/*
 * Reads another package's version code and name, checks an APK file on disk and launches installed
 * apps through the PackageManager. The query and launch methods catch exceptions and return a
 * neutral value (0, an empty string or false) instead of throwing. onPackageInstalled checks its
 * arguments and then hands off to launchApp.
 */
package com.syvetor.basis.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

/**
 * Package queries and launches.
 */
public final class PackageUtils2 {

    private PackageUtils2() {
    }

    public static int getVersionCode(Context context, String packageName) {
        try {
            // Catching Exception also covers a null context and an unknown package, and both give
            // 0.
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getVersionName(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean launchApp(Context context, String packageName) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            // A package without a launcher activity has no launch intent, so the method reports
            // false.
            if (intent == null) {
                return false;
            }
            // NEW_TASK lets a context that is not an Activity, such as the application, start the
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether the file at this path is an installable package the package manager can read */
    public static boolean isApkValid(Context context, String apkPath) {
        if (context == null || TextUtils.isEmpty(apkPath)) {
            return false;
        }
        try {
            // getPackageArchiveInfo parses the file and returns null when it is not a package it
            // can read.
            PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
            return info != null;
        } catch (Exception e) {
            return false;
        }
    }

    /** A downloaded app finished installing: it is opened */
    public static void onPackageInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return;
        }
        launchApp(context, packageName);
    }
}
