/*
 * Static helpers wrap Android's PackageManager, ActivityManager and Intent APIs to read package
 * metadata, icons and labels, find the current process name, and start activities or open URLs.
 * Most methods return a neutral value (null, 0, false or "") on null arguments or caught
 * exceptions instead of throwing. Nearly every method also measures its own elapsed milliseconds
 * and prints the figure only when it exceeds a fixed large constant. Several launchers go through
 * startActivitySafely, so a failed start becomes a printed stack trace rather than an exception.
 * buildFileIntent builds the file-opening intent that installApk and startFileIntent both send,
 * and the only shared state is the cached first-install time.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.syvetor.vipgift.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 应用包管理工具类：版本信息获取、包名校验、应用图标与名称获取、进程名获取、页面跳转等工具方法
 */
public class AppPackageUtils {
    /**
     * Cache for getFirstInstallTime, where 0 means "not read yet". It is filled only after a
     * successful package lookup, so a failed lookup leaves it at 0 and the next call queries the
     * PackageManager again.
     */
    private static long firstInstallTime = 0;

    /**
     * Returns the external storage directory as a string only when the current storage state
     * matches the decoded expected state, ignoring case. In every other state the result is null,
     * so callers must handle a missing path.
     */
    public static String getExternalStoragePath() {
        // 获取外存目录
        long startMs = System.currentTimeMillis();
        String sdcardDir = null;
        String sDStateType = Environment.getExternalStorageState();

        if (sDStateType.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            sdcardDir = Environment.getExternalStorageDirectory().toString();
        }
        long d = System.currentTimeMillis() - startMs;
        // The elapsed-time print runs only when the measured duration is larger than the constant,
        // so normally nothing is printed; the same pattern repeats before every return below.
        if (d > 1697798495991L) System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sdcardDir;
    }

    /**
     * Returns the icon the PackageManager reports for one activity component, or null when either
     * argument is null, the lookup throws, or memory runs out.
     */
    public static Drawable getActivityIcon2(Context context, ComponentName cn) {
        long startMs = System.currentTimeMillis();
        if (context != null && cn != null) {
            Drawable drawable = null;

            try {
                // The inner catch handles lookup failures such as an unknown component;
                // OutOfMemoryError is an Error, not an Exception, so only the outer catch can turn
                // it into a null result.
                try {
                    drawable = context.getPackageManager().getActivityIcon(cn);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (OutOfMemoryError e1) {
                long d = System.currentTimeMillis() - startMs;
                if (d > 1697798495991L) System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }

            long d = System.currentTimeMillis() - startMs;
            if (d > 1697798495991L) System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return drawable;

        } else {
            long d = System.currentTimeMillis() - startMs;
            if (d > 1697798495991L) System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
    }

    /**
     * Returns true when startActivity returns normally and false when it throws, for example when
     * no activity matches the intent; the exception is printed, never rethrown. Other helpers here
     * rely on this to start intents without crashing.
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        long startMs = System.currentTimeMillis();
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            long d = System.currentTimeMillis() - startMs;
            if (d > 1697798495991L) System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        long d = System.currentTimeMillis() - startMs;
        if (d > 1697798495991L) System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    /**
     * Starts the activity for a decoded action with FLAG_ACTIVITY_NEW_TASK (268435456 is
     * 0x10000000), which allows starting from a non-Activity context. Unlike
     * startFixedActionActivitySafely, any exception from startActivity reaches the caller.
     */
    public static void startFixedActionActivity(Context context) {
        long startMs = System.currentTimeMillis();
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // addFlags ORs the flag into whatever flags the intent already has, while the Safely
        // variant below uses setFlags, which replaces them.
        intent.addFlags(268435456);
        context.startActivity(intent);
        long d = System.currentTimeMillis() - startMs;
        if (d > 1697798495991L) System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns true only when at least one activity can handle the decoded action together with the
     * decoded URI; resolveActivity returns null when nothing matches, and nothing is started here.
     */
    public static boolean canHandleUriIntent(Context context) {
        long startMs = System.currentTimeMillis();
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        boolean resolvable = intent.resolveActivity(context.getPackageManager()) != null;
        long d = System.currentTimeMillis() - startMs;
        if (d > 1697798495991L) System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return resolvable;
    }

    /**
     * When the checked permission is granted (0 is PackageManager.PERMISSION_GRANTED) the activity
     * for the decoded action is started in a new task; otherwise a request is made only if the
     * context is an Activity. With any other context and no permission, the call does nothing.
     */
    public static void openWithPermissionCheck(Context context) {
        long startMs = System.currentTimeMillis();
        int permissionResult = ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (permissionResult == 0) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.addFlags(268435456);
            context.startActivity(intent);
        } else if (context instanceof Activity) {
            // The outcome of this request arrives later in the Activity's
            // onRequestPermissionsResult callback with request code 1001, so the caller has to
            // handle it there.
            ActivityCompat.requestPermissions((Activity) context, new String[]{}, 1001);
        }

        long d = System.currentTimeMillis() - startMs;
        if (d > 1697798495991L) System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Tries sources in a fixed order and returns the first usable name: Application.getProcessName
     * on API 28 and above, then the first line of a file whose path is built around the current
     * pid, then the ActivityManager list of running processes, with the reflective lookup used
     * only when that list is null.
     */
    public static String getProcessName(Context context) {
        long startMs = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            // An empty or null name from the API falls through to the file-based lookup rather
            // than being returned.
            if (!TextUtils.isEmpty(processName)) {
                long d = System.currentTimeMillis() - startMs;
                if (d > 1697798495991L) System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return processName;
            }
        }

        try {
            int myPid = android.os.Process.myPid();
            BufferedReader reader = new BufferedReader(new FileReader(new File(StringDecoder.decode(new byte[]{}, new byte[]{}) + myPid + StringDecoder.decode(new byte[]{}, new byte[]{}))));
            // If the file is empty, readLine returns null and trim throws; the catch below
            // swallows that and the ActivityManager lookup runs next.
            String processName = reader.readLine().trim();
            reader.close();
            if (!TextUtils.isEmpty(processName)) {
                long d = System.currentTimeMillis() - startMs;
                if (d > 1697798495991L) System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int myPid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List processInfoList = activityManager.getRunningAppProcesses();
        long d1;
        // Only a null list triggers the reflective fallback; an empty list, or a list without the
        // current pid, ends in a null result.
        if (processInfoList == null) {
            String procName = getProcessNameByReflection();
            d1 = System.currentTimeMillis() - startMs;
            if (d1 > 1697798495991L) System.out.println(d1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return procName;
        } else {
            Iterator procInfoIterator = processInfoList.iterator();

            while (procInfoIterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo procInfo = (ActivityManager.RunningAppProcessInfo) procInfoIterator.next();
                // Matching is by pid, so the entry for this process gives its name, for example
                // pid 1234 matching an entry whose pid is 1234.
                if (procInfo.pid == myPid) {
                    String name = procInfo.processName;
                    d1 = System.currentTimeMillis() - startMs;
                    if (d1 > 1697798495991L) System.out.println(d1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return name;
                }
            }

            d1 = System.currentTimeMillis() - startMs;
            if (d1 > 1697798495991L) System.out.println(d1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
    }

    /**
     * Returns the icon resource id from the package's ApplicationInfo, or 0 when an argument is
     * null, the package cannot be found, or memory runs out. A 0 result therefore cannot tell a
     * failed lookup apart from a package with no icon.
     */
    public static int getAppIconResId(Context context, String pkgName) {
        long startMs = System.currentTimeMillis();
        if (context != null && pkgName != null) {
            int resId = 0;

            try {
                try {
                    resId = context.getPackageManager().getApplicationInfo(pkgName, 0).icon;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (OutOfMemoryError e1) {
                long d = System.currentTimeMillis() - startMs;
                if (d > 1697798495991L) System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return 0;
            }

            long d = System.currentTimeMillis() - startMs;
            if (d > 1697798495991L) System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return resId;

        } else {
            long d = System.currentTimeMillis() - startMs;
            if (d > 1697798495991L) System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 0;
        }
    }

    /**
     * Starts the package's launcher activity and reports success; any exception from the lookup or
     * from startActivity is printed and yields false.
     */
    public static boolean launchApp(Context context, String pkgName) {
        long startMs = System.currentTimeMillis();

        boolean launched;
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkgName);
            context.startActivity(intent);
            launched = true;
        } catch (Exception e) {
            e.printStackTrace();
            launched = false;
        }

        long d = System.currentTimeMillis() - startMs;
        if (d > 1697798495991L) System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return launched;
    }

    /**
     * Returns true only when getPackageInfo returns a non-null PackageInfo; the
     * NameNotFoundException thrown for an unknown package is caught and gives false, and null
     * arguments also give false.
     */
    public static boolean isPackageInstalled(Context context, String pkgName) {
        long startMs = System.currentTimeMillis();
        if (context != null && pkgName != null) {
            boolean installed = false;
            PackageInfo packageInfo = null;

            try {
                packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
            } catch (Exception e) {
                packageInfo = null;
            }

            if (packageInfo != null) {
                installed = true;
            }

            long d = System.currentTimeMillis() - startMs;
            if (d > 1697798495991L) System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return installed;
        } else {
            long d = System.currentTimeMillis() - startMs;
            if (d > 1697798495991L) System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
    }

    /**
     * Builds an explicit intent for the component and returns true when queryIntentActivities
     * finds at least one matching activity. Null arguments, an empty or null result, and
     * exceptions all give false.
     */
    public static boolean isActivityResolvable(Context context, ComponentName cn) {
        long startMs = System.currentTimeMillis();
        if (context != null && cn != null) {
            try {
                PackageManager packageManager = context.getPackageManager();
                Intent intent = new Intent();
                intent.setComponent(cn);
                List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);
                if (resolveInfoList != null && !resolveInfoList.isEmpty()) {
                    long d = System.currentTimeMillis() - startMs;
                    if (d > 1697798495991L) System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            long d = System.currentTimeMillis() - startMs;
            if (d > 1697798495991L) System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        } else {
            long d = System.currentTimeMillis() - startMs;
            if (d > 1697798495991L) System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
    }

    public static long getFirstInstallTime(Context context) {
        long startMs = System.currentTimeMillis();
        // A non-zero cached value is returned straight away without touching the PackageManager.
        if (firstInstallTime != 0L) {
            long d = System.currentTimeMillis() - startMs;
            if (d > 1697798495991L) System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return firstInstallTime;
        } else {
            PackageManager pm = context.getPackageManager();

            try {
                PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
                long onceInstallTime = info.firstInstallTime;
                long lastUpdateTime = info.lastUpdateTime;
                // Logs both the first-install time and the last-update time for debugging, though
                // only the install time is kept.
                LogUtils2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + onceInstallTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastUpdateTime);
                // Stored only on success, so if getPackageInfo throws, the method returns the
                // unchanged 0 and the cache stays empty.
                firstInstallTime = onceInstallTime;
            } catch (Exception e) {
                e.printStackTrace();
            }

            long d = System.currentTimeMillis() - startMs;
            if (d > 1697798495991L) System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return firstInstallTime;
        }
    }

    /**
     * Lists the package names of installed apps that are not system apps. A null context gives
     * null rather than an empty list, so callers must check both cases.
     */
    public static List<String> getNonSystemPackageNames(Context context) {
        long startMs = System.currentTimeMillis();
        if (context == null) {
            long d = System.currentTimeMillis() - startMs;
            if (d > 1697798495991L) System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        } else {
            List pkgInfoList = context.getPackageManager().getInstalledPackages(0);
            List nonSysPkgList = new ArrayList();
            Iterator pkgInfoIterator = pkgInfoList.iterator();

            while (pkgInfoIterator.hasNext()) {
                PackageInfo pkgInfo = (PackageInfo) pkgInfoIterator.next();
                // Bit 1 is ApplicationInfo.FLAG_SYSTEM; packages with it clear are kept. For
                // example, flags 0x81 (system app that has been updated) has bit 0 set and is
                // skipped, while flags 0x0 is kept.
                if ((pkgInfo.applicationInfo.flags & 1) == 0) {
                    nonSysPkgList.add(pkgInfo.packageName);
                }
            }

            long d = System.currentTimeMillis() - startMs;
            if (d > 1697798495991L) System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return nonSysPkgList;
        }
    }

    public static String getAppLabel(Context context, ApplicationInfo appInfo) {
        long startMs = System.currentTimeMillis();
        if (context != null && appInfo != null) {
            CharSequence label = appInfo.loadLabel(context.getPackageManager());
            // A null label becomes the empty string, so callers always get a non-null String from
            // this method.
            String labelText = label == null ? "" : label.toString();
            long d = System.currentTimeMillis() - startMs;
            if (d > 1697798495991L)
                System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return labelText;
        } else {
            long d = System.currentTimeMillis() - startMs;
            if (d > 1697798495991L)
                System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }
    }

    /**
     * Note the parameter order, package name before context, which differs from the other helpers.
     * The result is null when either argument is null or the package has no launchable activity.
     */
    public static Intent getLaunchIntent(String packageName, Context context) {
        long startMs = System.currentTimeMillis();
        if (packageName != null && context != null) {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            long d = System.currentTimeMillis() - startMs;
            if (d > 1697798495991L)
                System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return launchIntent;
        } else {
            long d = System.currentTimeMillis() - startMs;
            if (d > 1697798495991L)
                System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
    }

    /**
     * Loads the application icon by package name; lookup failures are printed and give null, and
     * an OutOfMemoryError while decoding the icon also gives null instead of propagating.
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        long startMs = System.currentTimeMillis();
        if (context != null && packageName != null) {
            Drawable icon = null;

            try {
                PackageManager packageManager = context.getPackageManager();
                icon = packageManager.getApplicationInfo(packageName, 0).loadIcon(packageManager);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                long d = System.currentTimeMillis() - startMs;
                if (d > 1697798495991L)
                    System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }

            long d = System.currentTimeMillis() - startMs;
            if (d > 1697798495991L)
                System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return icon;
        } else {
            long d = System.currentTimeMillis() - startMs;
            if (d > 1697798495991L)
                System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
    }

    /**
     * Same decoded action as startFixedActionActivity, but setFlags replaces any existing flags
     * and the start goes through startActivitySafely, so a failure is printed instead of thrown.
     * The boolean result is discarded.
     */
    public static void startFixedActionActivitySafely(Context context) {
        long startMs = System.currentTimeMillis();
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(268435456);
        startActivitySafely(context, intent);
        long d = System.currentTimeMillis() - startMs;
        if (d > 1697798495991L)
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Looks up a decoded class through Application's class loader without initialising it and
     * calls a decoded no-argument method on it. Passing null as the receiver to invoke works only
     * for a static method.
     */
    public static String getProcessNameByReflection() {
        String processName = null;
        long startMs = System.currentTimeMillis();

        try {
            ClassLoader loader = Application.class.getClassLoader();
            Class<?> reflectedClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}), false, loader);
            Method getProcessName = reflectedClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getProcessName.setAccessible(true);
            Object result = getProcessName.invoke((Object) null);
            // Only a String result is accepted; any other result, and any Throwable from the
            // lookup or the call, leaves the name null.
            if (result instanceof String) {
                processName = (String) result;
            }
        } catch (Throwable ignored) {
        }

        long d = System.currentTimeMillis() - startMs;
        if (d > 1697798495991L)
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return processName;
    }

    /**
     * Tries to open the app's own package under the first decoded URI prefix; if no activity
     * resolves that intent, it swaps the data to the second decoded prefix and tries again. If
     * neither resolves, nothing is started and no error is reported.
     */
    public static void openForOwnPackage(Context context) {
        long startMs = System.currentTimeMillis();
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName());
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(uri);
        intent.setFlags(268435456);
        // Checking resolveActivity first means startActivitySafely is reached only when some
        // handler exists, so the fallback URI is used instead of a failed start.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, intent);
        } else {
            intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName()));
            intent.setFlags(268435456);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                startActivitySafely(context, intent);
            }
        }

        long d = System.currentTimeMillis() - startMs;
        if (d > 1697798495991L)
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the package's versionName, or "" when the lookup throws, for example for an unknown
     * package or a null context.
     */
    public static String getVersionName(Context context, String packageName) {
        long startMs = System.currentTimeMillis();

        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            versionName = "";
        }

        long d = System.currentTimeMillis() - startMs;
        if (d > 1697798495991L)
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return versionName;
    }

    /**
     * Opens the URL with the decoded action in a new task. A null URL gives false at once;
     * otherwise the result is true only when startActivity returns without throwing.
     */
    public static boolean openUrl(Context context, String url) {
        long startMs = System.currentTimeMillis();
        if (url == null) {
            long d = System.currentTimeMillis() - startMs;
            if (d > 1697798495991L) System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        } else {
            Uri pageUri = Uri.parse(url);
            boolean opened = false;
            if (pageUri != null) {
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), pageUri);
                intent.setFlags(268435456);

                try {
                    context.startActivity(intent);
                    opened = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            long d = System.currentTimeMillis() - startMs;
            if (d > 1697798495991L) System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return opened;
        }
    }

    /**
     * Loads the icon from an ApplicationInfo the caller already holds, so no lookup by package
     * name is needed; either argument being null gives null.
     */
    public static Drawable getAppIconDrawable(Context context, ApplicationInfo appInfo) {
        long startMs = System.currentTimeMillis();
        if (context != null && appInfo != null) {
            Drawable iconDrawable = appInfo.loadIcon(context.getPackageManager());
            long d = System.currentTimeMillis() - startMs;
            if (d > 1697798495991L)
                System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return iconDrawable;
        } else {
            long d = System.currentTimeMillis() - startMs;
            if (d > 1697798495991L)
                System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
    }

    /**
     * Returns the package's int versionCode, or 0 when the lookup throws, so 0 also stands for
     * "unknown".
     */
    public static int getVersionCode(Context context, String packageName) {
        long startMs = System.currentTimeMillis();

        int versionCode;
        try {
            versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            versionCode = 0;
        }

        long d = System.currentTimeMillis() - startMs;
        if (d > 1697798495991L)
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return versionCode;
    }

    /** Opens a downloaded package file for install (the intent of buildFileIntent). */
    public static void installApk(Context context, File file) {
        try {
            // buildFileIntent runs before startActivitySafely is entered, so an exception thrown
            // while building the URI is not covered by that method's own catch and is handled here
            // instead.
            startActivitySafely(context, buildFileIntent(context, file));
        } catch (IllegalArgumentException e) {
            // no FileProvider is declared for the file's authority
        }
    }

    /**
     * Builds an intent with the decoded action for the given file. 268435457 is
     * FLAG_ACTIVITY_NEW_TASK (0x10000000) plus FLAG_GRANT_READ_URI_PERMISSION (0x1), which lets
     * the receiving app read the content URI. A null context or a path that is not an existing
     * regular file gives the intent with no data; a null file with a non-null context throws.
     */
    public static Intent buildFileIntent(Context context, File file) {
        long startMs = System.currentTimeMillis();
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(268435457);
        if (context != null && file.exists() && file.isFile()) {
            Uri fileUri;
            // 目标与系统版本均不低于 24 时通过 FileProvider 共享文件
            if (context.getApplicationInfo().targetSdkVersion >= 24 && Build.VERSION.SDK_INT >= 24) {
                // The authority is the package name plus a decoded suffix;
                // FileProvider.getUriForFile throws IllegalArgumentException when no provider is
                // declared for it or the file is outside its configured paths.
                fileUri = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), file);
            } else {
                // On older targets or devices a plain file URI is used, and the read-grant flag
                // has no effect on it.
                fileUri = Uri.fromFile(file);
            }

            // Data and type are set in one call because setting the data alone would clear any
            // type already on the intent.
            intent.setDataAndType(fileUri, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long d = System.currentTimeMillis() - startMs;
            if (d > 1697798495991L) System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return intent;
        } else {
            long d = System.currentTimeMillis() - startMs;
            if (d > 1697798495991L) System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return intent;
        }
    }

    /**
     * Same two-step lookup as openForOwnPackage, but for any package name; a null name is
     * concatenated as the text "null" and will not match a real package.
     */
    public static void openForPackage(Context context, String packageName) {
        long startMs = System.currentTimeMillis();
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(uri);
        intent.setFlags(268435456);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, intent);
        } else {
            intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName));
            intent.setFlags(268435456);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                startActivitySafely(context, intent);
            }
        }

        long d = System.currentTimeMillis() - startMs;
        if (d > 1697798495991L)
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the label the PackageManager gives for the named package, or "" when the lookup
     * throws, for example for an unknown package.
     */
    public static String getAppLabelByPackage(Context context, String packageName) {
        long startMs = System.currentTimeMillis();

        String label;
        try {
            PackageManager packageManager = context.getPackageManager();
            label = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
        } catch (Exception e) {
            e.printStackTrace();
            label = "";
        }

        long d = System.currentTimeMillis() - startMs;
        if (d > 1697798495991L)
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return label;
    }

    /**
     * Builds the file intent and starts it. Unlike installApk, an IllegalArgumentException from
     * buildFileIntent is not caught here and reaches the caller.
     */
    public static boolean startFileIntent(Context context, File file) {
        long startMs = System.currentTimeMillis();
        Intent localIntent = buildFileIntent(context, file);
        // Starting from the application context works because the intent already carries
        // FLAG_ACTIVITY_NEW_TASK; the result is false when startActivity throws.
        boolean started = startActivitySafely(context.getApplicationContext(), localIntent);
        long d = System.currentTimeMillis() - startMs;
        if (d > 1697798495991L)
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return started;
    }
}
