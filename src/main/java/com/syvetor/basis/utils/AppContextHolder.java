/*
 * Keeps a static reference to the Application, set by init, and serves it under several getter
 * names; the Context getters return null until init runs. Helpers built on it check whether a
 * package is installed or a permission is granted, open the system share sheet, and open the
 * package installer for a downloaded file. Launches go through startActivitySafely, which swallows
 * any failure.
 */
package com.syvetor.basis.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;

import unnamed.NetworkUtils2;

/**
 * Holds the app's Application for the global Context; the Application sets it in onCreate through {@link #init(Application)}.
 */
public final class AppContextHolder {

    /** WeChat's package name */
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * Null until init runs; isReady reports whether it has been set.
     */
    private static Application application;

    private AppContextHolder() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static boolean isReady() {
        return application != null;
    }

    public static Application getApplication() {
        return application;
    }

    public static Application getApp() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static Context get() {
        return application;
    }

    public static Application applicationContext() {
        return application;
    }

    /** The app's applicationId (its package name) */
    public static String getAppId() {
        // Returns an empty string rather than null before init.
        return application != null ? application.getPackageName() : "";
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils2.isNetworkAvailable(context);
    }

    public static boolean isWechatInstalled(Context context) {
        if (context == null) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, which becomes
            // false. On Android 11 and later, a package the app is not allowed to see also reads
            // as absent.
            return context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether WeChat login can run on this device: WeChat must be installed */
    public static boolean isSupported(Context context) {
        return isWechatInstalled(context);
    }

    public static boolean hasPermission(Context context, String permission) {
        if (context == null || TextUtils.isEmpty(permission)) {
            return false;
        }
        // A null context or an empty permission name gives false instead of throwing.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Shares a title and a link through the system share sheet */
    public static void shareContent(String title, String url) {
        if (application == null) {
            return;
        }
        // Example: title "Show" and url "u" give "Show\nu". With no title the text is just the url
        // and the subject extra is null.
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(title)) {
            text.append(title);
        }
        if (!TextUtils.isEmpty(url)) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(url);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        Intent chooser = Intent.createChooser(send, title);
        // Needed because the chooser is started from the Application, not from an Activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(application, chooser);
    }

    /** A download finished: opens the downloaded package file for install */
    public static void handleDownloadedFile(String filePath, Context context) {
        if (context == null || TextUtils.isEmpty(filePath)) {
            return;
        }
        String path = filePath.startsWith("file://") ? Uri.parse(filePath).getPath() : filePath;
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return;
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // From API 24 a file: URI may not leave the app, so a content URI is built with
                // the package name plus ".fileprovider" as the authority.
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            } catch (IllegalArgumentException e) {
                // no FileProvider declared for this authority
                return;
            }
        } else {
            uri = Uri.fromFile(file);
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI. NEW_TASK is needed because the
        // application context starts the activity.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivitySafely(context.getApplicationContext(), install);
    }

    /**
     * Returns false on any exception, such as no activity able to handle the intent; both callers
     * ignore the result.
     */
    private static boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
