/*
 * Collects device, network, app and locale details for the rest of the program through static
 * methods that each take a Context where they need one. Several results are memoized in static
 * fields: IMEI, MAC address, Android ID, location, tablet flag and first-install time are filled
 * on first success and returned directly afterwards. The user agent and one system property are
 * filled only by a background task that initUserAgent starts, so getUserAgent and
 * getCachedSystemProperty stay null until that task has run. getDeviceId ties several sources
 * together in a fixed order of preference, ending with getAndroidId.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.net.ApiUrls;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.base.services.IModuleSceneAdService;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

/**
 * All shared caches below are plain static fields with no locking; each getter reads and writes
 * them directly.
 */
public class DeviceInfo2 {

    /**
     * Evaluated once at class initialization from the running platform's SDK level, so it is true
     * on API 19 and above.
     */
    public static final boolean isAtLeastKitKat = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT);

    /**
     * Holds null until an IMEI lookup stores a result; an empty string also counts as a stored
     * result and is returned as is by getImei.
     */
    private static String cachedImei = null;
    /**
     * Set by getMacAddress only when a lookup returns non-null, so an empty string sticks while a
     * null lets the next call try again.
     */
    private static String cachedMacAddress = null;

    /**
     * Shared by getDeviceId and getAndroidId; once non-null it is returned before the
     * disable-Android-ID setting is consulted.
     */
    private static String cachedAndroidId;


    /**
     * Returns the subscriber id only when the app targets an SDK below 29 and the checked
     * permission is granted; the target-29 branch only logs and falls through to the same decoded
     * default string that a denied permission gets.
     */
    public static String getImsi(Context context) {
        long startTime = System.currentTimeMillis();
        // apps targeting API 29+ do not read the subscriber id
        if (context.getApplicationInfo().targetSdkVersion >= 29) {
            LogUtils.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Read only after the permission check above succeeded, and returned directly without
            // caching, so each call asks TelephonyManager again.
            String imsiTemp = telManager.getSubscriberId();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495992L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return imsiTemp;
        }

        String imsi = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imsi;
    }


    // Whether the Secure setting read here is non-zero; false if it cannot be read.
    public static boolean isSecureFlagEnabled(Context context) {
        long startTime = System.currentTimeMillis();
        int enabled;
        try {
            // The default of 0 means a missing setting reads as disabled; any throwable from the
            // resolver also yields false.
            enabled = Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        } catch (Throwable t) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495992L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled != 0;
    }


    /**
     * 返回当前手机屏幕的大小。
     */
    public static String getScreenResolution(Context context) {
        long startTime = System.currentTimeMillis();
        // The metrics come from the default display, filled in place by getMetrics.
        DisplayMetrics metric = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels; // 屏幕宽度（像素）
        int height = metric.heightPixels; // 屏幕高度（像素）
        // Width always comes first: a 1080 by 2340 display gives "1080", then the decoded
        // separator, then "2340".
        String resolution = width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolution;
    }


    // Whether another Secure setting is non-zero; false if it cannot be read.
    public static boolean isSecureOptionEnabled(Context context) {
        long startTime = System.currentTimeMillis();
        int enabled;
        try {
            // Same pattern as isSecureFlagEnabled with a different setting name: absent means 0,
            // any failure means false.
            enabled = Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        } catch (Throwable t) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495992L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled != 0;
    }

    /**
     * Builds a language-and-country string from the default locale language plus the SIM country,
     * falling back to the locale's own country when no SIM country is available.
     */
    public static String getCountryCode(Context context) {
        long startTime = System.currentTimeMillis();
        String targLanguage = null;
        Locale l = Locale.getDefault();
        TelephonyManager tm;
        try {
            tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                // The SIM ISO code is only reformatted when non-empty; a null or empty value
                // leaves the fallback below to fill the result.
                targLanguage = tm.getSimCountryIso();
                if (targLanguage != null && !targLanguage.equals("")) {
                    // Both parts are lowercased before formatting, so locale language "en" with
                    // SIM ISO "US" passes "en" and "us" to the pattern.
                    targLanguage = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), l.getLanguage().toLowerCase(), targLanguage.toLowerCase());
                }
            }
        } catch (Throwable e) {
        }

        // Reached when the telephony service is missing, the SIM country is empty, or an exception
        // was swallowed before anything was assigned; for locale "fr_FR" the pattern receives "fr"
        // and "fr".
        if (targLanguage == null || targLanguage.equals("")) {
            targLanguage = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), l.getLanguage().toLowerCase(), l.getCountry().toLowerCase());
        }
        if (targLanguage == null) {
            targLanguage = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return targLanguage;
    }


    public static int getCpuCount() {
        long startTime = System.currentTimeMillis();
        // Reports the processors currently available to the runtime, which the Java contract
        // guarantees to be at least one.
        int count = Runtime.getRuntime().availableProcessors();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }


    /**
     * Together with tabletFlag this memoizes isTablet; tabletChecked becomes true on the first
     * isTabletDevice call and never resets.
     */
    private static boolean tabletChecked;
    private static boolean tabletFlag;

    private static boolean isTablet(Context context) {
        long startTime = System.currentTimeMillis();
        // The size bits of screenLayout are ordered small to extra-large, so the comparison
        // accepts both the LARGE and XLARGE size classes.
        boolean tablet = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tablet;
    }


    /**
     * Used only by getLocation as a gate before querying providers; it queries the location
     * service once per call without caching.
     */
    private static boolean isLocationEnabled(Context context) {
        long startTime = System.currentTimeMillis();
        LocationManager locManager = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // enabled if either of the two providers is on
        boolean providerEnabled = locManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean otherProviderEnabled = locManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Both providers are always queried; the result is true when at least one reports enabled.
        boolean enabled = providerEnabled || otherProviderEnabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }


    /**
     * Picks a lookup by platform level and caches only non-null results, so a failed lookup is
     * retried on the next call.
     */
    public static String getMacAddress(Context context) {
        long startTime = System.currentTimeMillis();
        if (cachedMacAddress != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495992L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cachedMacAddress;
        }
        String result = null;
        // Below Marshmallow the Wi-Fi service is asked, on Marshmallow alone a shell command is
        // read, and from Nougat on the network interfaces are scanned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            result = getMacFromWifi(context);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            result = getMacFromShell();
        } else {
            result = getMacFromInterface();
        }
        if (result != null) {
            cachedMacAddress = result;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns false whenever the app key is empty or the application is null, regardless of the
     * argument; otherwise the argument is kept or inverted by the key's last character.
     */
    public static boolean resolveAppFlag(boolean original_true) {
        long startTime = System.currentTimeMillis();
        String appUniqeKey;
        Application application = ServiceLocator.get(IModuleSceneAdService.class).getApplication();
        if (application == null) {
            appUniqeKey = "";
        } else {
            appUniqeKey = ApiUrls.getAppKey(application);
        }
        if (TextUtils.isEmpty(appUniqeKey)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495992L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The last character is compared by its code value: a key ending in '7' (55, odd) keeps
        // the input, one ending in '8' (56, even) flips it.
        char chr = appUniqeKey.charAt(appUniqeKey.length() -1);
        // an even last character inverts the flag
        if (chr % 2 != 1) {
            original_true = !original_true;
        }
        LogUtils.logDebug(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + chr + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return original_true;
    }


    /**
     * Same display query as getScreenResolution but returns only the height in pixels.
     */
    public static int getScreenHeight(Context context) {
        long startTime = System.currentTimeMillis();
        DisplayMetrics metric = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(metric);
        int height = metric.heightPixels; // 屏幕高度（像素）
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return height;
    }

    public static int getVersionCode(Context context) {
        long startTime = System.currentTimeMillis();
        // Stays 0 when the package lookup throws, so callers cannot tell a failed lookup from a
        // real version code of 0.
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionCode;
    }

    /**
     * Equivalent to resolveAppFlag(true): true when the app key ends in a character with an odd
     * code, false when it ends in an even one or is empty.
     */
    public static boolean isAppFlagTrue() {
        long startTime = System.currentTimeMillis();
        boolean flag = resolveAppFlag(true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    public static boolean isSimReady() {
        long startTime = System.currentTimeMillis();
        boolean result;
        try {
            // Any throwable from the utility call is treated as a ready SIM so callers never see
            // an exception from this check.
            result = PhoneUtils.isSimCardReady();
        } catch (Throwable e) {
            //防止异常崩溃
            result = true;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Zero means not yet loaded; getFirstInstallTime stores a positive timestamp here on success.
     */
    private static long firstInstallTime;

    /**
     * Set on the calling thread right after the background task is handed off, so repeat calls to
     * initUserAgent return early even before the task finishes.
     */
    private static boolean userAgentScheduled;
    /**
     * Written by the background task in initUserAgent; stays null if the task has not run or the
     * user-agent call threw.
     */
    private static String userAgent;
    /**
     * Written by the same background task, before the user agent, from a decoded system property
     * name.
     */
    private static String cachedSystemProperty;
    /**
     * True only with a non-null context, a connectivity service, and an active network whose info
     * reports connected; every other case, including an exception, yields false.
     */
    public static boolean isNetworkConnected(Context context) {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        try {
            if (context != null) {
                ConnectivityManager connectivityMgr = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (connectivityMgr != null) {
                    NetworkInfo networkInfo = connectivityMgr.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected()) {
                        result = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Starts at most one background lookup of the WebView default user agent and a system
     * property; call it early so the two getters below have values later.
     */
    public static void initUserAgent(Context context) {
        long startTime = System.currentTimeMillis();
        if (userAgentScheduled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495992L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Scheduling also requires both values to be unset; if either was already filled, nothing
        // is started and the flag stays false.
        if (userAgent == null && cachedSystemProperty == null) {
            ThreadUtils2.execute(new Runnable() {
                @Override
                public void run() {
                    long runStart = System.currentTimeMillis();
                    try {
                        // The property is read before the user agent, so a failure inside
                        // getDefaultUserAgent can leave the property set while userAgent remains
                        // null.
                        cachedSystemProperty = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        userAgent = WebSettings.getDefaultUserAgent(context);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    long runElapsed = System.currentTimeMillis() - runStart;
                    if (runElapsed > 1697798495992L) {
                        System.out.println(runElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            userAgentScheduled = true;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns whatever the background task has stored so far, which is null until initUserAgent's
     * task completes successfully.
     */
    public static String getUserAgent() {
        long startTime = System.currentTimeMillis();
        String agent = userAgent;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return agent;
    }


    /**
     * Like isNetworkConnected, but additionally requires the active network to be of Wi-Fi type; a
     * connected mobile network gives false.
     */
    public static boolean isWifiConnected(Context context) {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        try {
            if (context != null) {
                ConnectivityManager connectivityMgr = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (connectivityMgr != null) {
                    NetworkInfo networkInfo = connectivityMgr.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        result = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Returns the cached timestamp when already positive; a failed lookup leaves the cache at 0,
     * so the next call queries the package manager again.
     */
    public static long getFirstInstallTime(Context context) {
        long startTime = System.currentTimeMillis();
        if (firstInstallTime > 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495992L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return firstInstallTime;
        }
        // This local shadows the static field of the same name, which is why the static one is
        // assigned through the class name further down.
        long firstInstallTime = 0;
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            firstInstallTime = pi.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        DeviceInfo2.firstInstallTime = firstInstallTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return firstInstallTime;
    }

    /**
     * Tries sources in order: the service's mid-info device id, then in debug mode the product-id
     * lookups, then the cached Android ID, then the disable setting, and finally getAndroidId; the
     * first non-empty value wins.
     */
    public static String getDeviceId(Context context) {
        long startTime = System.currentTimeMillis();
        String per;
        IModuleSceneAdService service = ServiceLocator.get(IModuleSceneAdService.class);
        if (service != null) {
            per = service.getMidInfoDeviceId();
            if (per != null && !TextUtils.isEmpty(per)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495992L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return per;
            }
        }

        // only used for debug test
        if (service != null && service.isDebug()) {
            // Both debug lookups are keyed by the service's product id; the first asks
            // getIdByPrdId, the second a cached value from ClipboardValueReader.
            per =  getIdByPrdId(context, service.getPrdId());
            if (per != null && !TextUtils.isEmpty(per)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495992L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return per;
            }
            per = ClipboardValueReader.getCachedValue(context, service.getPrdId());
            if (per != null && !TextUtils.isEmpty(per)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495992L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return per;
            }
        }

        // Because this cache check comes before the disable check, an Android ID cached earlier is
        // still returned after the setting turns it off.
        if (cachedAndroidId != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495992L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cachedAndroidId;
        }
        if (service != null && service.isDisableAndroidId()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495992L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }

        // getAndroidId caches its own result as well; this assignment only repeats that for
        // non-empty values.
        per =  getAndroidId(context);
        if (!TextUtils.isEmpty(per)) {
            cachedAndroidId = per;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return per;
    }

    /**
     * Returns the cached value when one is stored; otherwise reads the IMEI when the platform, the
     * service state and the permission all allow it.
     */
    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        long startTime = System.currentTimeMillis();
        if (cachedImei != null) {
            if (!TextUtils.isEmpty(cachedImei)) {
                LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedImei);
            }
            String cached = cachedImei;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495992L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cached;
        }

        String imei = null;
        TelephonyManager tm;
        IModuleSceneAdService service = ServiceLocator.get(IModuleSceneAdService.class);
        // From Android Q on, the result is an empty string that gets cached, so later calls return
        // "" without asking telephony again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LogUtils.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            imei = "";
        } else if ((service != null && service.isOnlyPreInit()) || ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            LogUtils.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Oreo and later expose getImei, while older releases only offer getDeviceId for the
            // same lookup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = tm.getImei();
            } else {
                imei = tm.getDeviceId();
            }

            if (imei == null) {
                cachedImei = "";
                LogUtils.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + imei);
            }
        }
        // This final assignment decides the cache: a null IMEI, whether from a refusal above or
        // from telephony, leaves the cache null.
        cachedImei = imei;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imei;
    }

    public static String getVersionName(Context context) {
        long startTime = System.currentTimeMillis();
        // Starts as an empty string so a failed package lookup returns "" rather than null.
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionName;
    }

    /**
     * Reports whether one app operation is allowed for this package; releases before KitKat have
     * no AppOpsManager, so they always report true.
     */
    public static boolean isAppOpAllowed(Context context) {
        long startTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495992L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        int mode;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appops = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            appops.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), applicationInfo.uid, applicationInfo.packageName);
            // Only this second check's mode is used; it must equal MODE_ALLOWED, so ignored,
            // errored or default modes all give false, as does any exception.
            mode = appops.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), applicationInfo.uid, applicationInfo.packageName);
        } catch (Exception e) {
            e.printStackTrace();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495992L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Memoizes isTablet: the first call computes and stores the answer, later calls return it even
     * if the configuration has since changed.
     */
    public static boolean isTabletDevice(Context context) {
        long startTime = System.currentTimeMillis();
        if (tabletChecked) {
            boolean flag = tabletFlag;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495992L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return flag;
        }
        tabletChecked = true;
        boolean flag = tabletFlag = isTablet(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    /**
     * Returns the property stored by initUserAgent's background task, or null before that task has
     * run.
     */
    public static String getCachedSystemProperty() {
        long startTime = System.currentTimeMillis();
        String value = cachedSystemProperty;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * Same display query as getScreenResolution but returns only the width in pixels.
     */
    public static int getScreenWidth(Context context) {
        long startTime = System.currentTimeMillis();
        DisplayMetrics metric = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels; // 屏幕宽度（像素）
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return width;
    }

    /**
     * Scans network interfaces for one whose name matches the decoded name, ignoring case, and
     * formats its hardware address byte by byte.
     */
    private static String getMacFromInterface() {
        long startTime = System.currentTimeMillis();
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface nif = en.nextElement();
                // A null element stops the scan early, and the method then falls through to return
                // an empty string.
                if (nif == null) {
                    break;
                }
                if (nif.getName().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    byte[] macBytes = nif.getHardwareAddress();
                    // A matching interface without a hardware address ends the search with ""
                    // instead of continuing to other interfaces.
                    if (macBytes == null) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1697798495992L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return "";
                    }

                    StringBuilder res1 = new StringBuilder();
                    for (Byte b : macBytes) {
                        // Each byte is formatted with the same decoded pattern, which appends a
                        // separator after every byte, hence the trailing one removed below.
                        res1.append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                b));
                    }

                    // drop the trailing separator
                    if (!TextUtils.isEmpty(res1)) {
                        res1.deleteCharAt(res1.length() - 1);
                    }
                    String mac = res1.toString();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1697798495992L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return mac;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reached when no interface matched or an exception was caught, so callers get "" rather
        // than null.
        return "";
    }

    /**
     * Returns the cached Android ID when present; otherwise reads it from Secure settings unless
     * the service disables it.
     */
    public static String getAndroidId(Context context) {
        long startTime = System.currentTimeMillis();
        if (cachedAndroidId != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495992L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cachedAndroidId;
        }
        // Unlike getDeviceId, this checks the service without a null guard, and the disable
        // setting returns "" without caching anything.
        if (ServiceLocator.get(IModuleSceneAdService.class).isDisableAndroidId()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495992L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        String androidId = null;
        if (context != null) {
            // With a non-null context the read value is cached even if it is null; a null context
            // returns null and caches nothing.
            androidId = Settings.Secure.getString(context.getContentResolver(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            cachedAndroidId = androidId;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return androidId;
    }

    /**
     * Holds longitude at index 0 and latitude at index 1; only a found location is stored, so
     * failures are retried on the next call.
     */
    private static double[] cachedLocation;
    /**
     * Returns the cached pair directly, so callers share one array instance and any change they
     * make affects later calls.
     */
    public static double[] getLocation(Context context) {
        long startTime = System.currentTimeMillis();

        if (cachedLocation != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495992L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cachedLocation;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both permissions must be denied to return null here; holding either one is enough to
            // continue.
            if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                // if permission is not granted
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495992L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
        }

        if (!isLocationEnabled(context)) {
            // if location not enabled
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495992L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        LocationManager locMgr = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only enabled providers are listed, and each one's last known fix is read without
        // requesting a fresh update.
        List<String> providers = locMgr.getProviders(true);
        Location bestLoc = null;
        for (String p : providers) {
            @SuppressLint("MissingPermission") Location loc = locMgr.getLastKnownLocation(p);
            if (loc != null) {
                // Lower accuracy values mean a tighter radius, so fixes of 20 and 5 meters from
                // two providers keep the 5-meter one.
                if (bestLoc == null || loc.getAccuracy() < bestLoc.getAccuracy()) {
                    bestLoc = loc;
                }
            }
        }

        if (bestLoc != null) {
            cachedLocation = new double[]{bestLoc.getLongitude(), bestLoc.getLatitude()};
            double[] location = cachedLocation;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495992L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return location;
        } else {
            // if location not found
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495992L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Maps the active network to a decoded label: one for Wi-Fi, one per group of mobile subtypes,
     * and one for other network types.
     */
    public static String getNetworkType(Context context) {
        long startTime = System.currentTimeMillis();
        String netType = "";
        try {
            ConnectivityManager cmg = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkInfo info = cmg.getActiveNetworkInfo();
            // No active network gives "", and so does any exception, since netType starts as ""
            // and the catch leaves it untouched.
            if (info == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495992L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return "";
            }

            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                int nSubType = info.getSubtype();
                switch (nSubType) {
                    // GPRS and EDGE share one label; the long case list below shares another.
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE: {
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    }
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA: {
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    }
                    // LTE has its own label; any subtype not listed, including unknown and newer
                    // ones, falls to the default label.
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    default:
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                }
            } else {
                netType = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return netType;

    }

    /**
     * Returns the SIM operator code from telephony, or the decoded default when the context is
     * null or the call throws.
     */
    public static String getSimOperator3(Context context) {
        long startTime = System.currentTimeMillis();
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (context != null) {
            try {
                //SIM card type of carrier
                str = ((TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getSimOperator();
            } catch (Throwable e) {
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }


    /**
     * Runs a decoded shell command and returns the first line of its output, trimmed, or null when
     * there is no output or reading fails.
     */
    private static String getMacFromShell() {
        long startTime = System.currentTimeMillis();
        String macSerial = null;
        String str = "";

        try {
            Process pp = Runtime.getRuntime().exec(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);

            // first line of output, trimmed
            for (; null != str; ) {
                str = input.readLine();
                if (str != null) {
                    macSerial = str.trim();
                    break;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return macSerial;
    }

    /**
     * Returns "" for a null context, null when no connection info is available, and otherwise the
     * Wi-Fi MAC in upper case.
     */
    private static String getMacFromWifi(Context context) {
        long startTime = System.currentTimeMillis();
        String macSerial = "";
        if (context == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495992L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return macSerial;
        }
        WifiManager wifiMan = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        WifiInfo wifiInfo = null;
        try {
            wifiInfo = wifiMan.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (wifiInfo == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495992L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        macSerial = wifiInfo.getMacAddress();
        if (!TextUtils.isEmpty(macSerial)) {
            // Locale.ENGLISH keeps the uppercase mapping stable regardless of the device language.
            macSerial = macSerial.toUpperCase(Locale.ENGLISH);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return macSerial;
    }

    /**
     * Prefers the SIM country ISO and falls back to the default locale's country when the SIM
     * value is null, empty or unavailable.
     */
    public static String getCountryIso(Context context) {
        long startTime = System.currentTimeMillis();
        String result = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) {
                result = telephonyManager.getSimCountryIso();
            }
        } catch (Throwable e) {
            result = null;
        }

        if (result == null || result.equals("")) {
            // The fallback is lowercased to match the SIM form: locale country "DE" becomes "de";
            // a locale without a country yields "".
            result = Locale.getDefault().getCountry().toLowerCase();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Looks up a product-keyed value first via ClipboardValueReader's clipboard read, then via its
     * provider query, returning "" when both are empty.
     */
    public static String getIdByPrdId(Context context, String prdId) {
        long startTime = System.currentTimeMillis();
        String key = "";
        key = ClipboardValueReader.readClipboardValue(context, prdId);
        if (key != null && !TextUtils.isEmpty(key)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495992L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return key;
        }
        key = ClipboardValueReader.queryProviderValue(context, prdId);
        if (key != null && !TextUtils.isEmpty(key)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495992L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return key;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

}
