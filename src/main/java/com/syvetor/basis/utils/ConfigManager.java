/*
 * Reads and writes app-wide switches and ids in the shared PreferenceStore, and also reads device
 * ids and checks the process. Every stored value goes through store(), which looks up the
 * PreferenceStore on each call, so nothing is cached here and a value a setter writes is seen by
 * the next read. Boolean switches read through flag(), which falls back to the default given at
 * each call site while the key has never been written. The device getters turn a null or a thrown
 * exception into an empty string instead of failing.
 */
package com.syvetor.basis.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.syvetor.basis.BasisConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's switches and ids, kept in the app's {@link PreferenceStore} so that what is set (privacy consent,
 * the news switch, the login report) survives restarts; each switch reads its stored value or its default.
 */
public final class ConfigManager {

    /**
     * Every key shares this prefix, which keeps these entries apart from keys such as case_number
     * and auth_cache.token that other classes write to the same preferences file.
     */
    private static final String KEY_PREFIX = "config_manager.";
    private static final String KEY_PRIVACY_AGREED = KEY_PREFIX + "privacy_agreed";
    private static final String KEY_OPEN_NEWS_SWITCH = KEY_PREFIX + "open_news_switch";
    private static final String KEY_REPORTED = KEY_PREFIX + "reported";
    private static final String KEY_REPORTED_VALUE = KEY_PREFIX + "reported_value";
    private static final String KEY_REVIEW_MODE = KEY_PREFIX + "review_mode";
    private static final String KEY_COMMERCE_ENABLED = KEY_PREFIX + "commerce_enabled";
    private static final String KEY_AD_ENABLED = KEY_PREFIX + "ad_enabled";
    private static final String KEY_NOTIFICATION_ENABLED = KEY_PREFIX + "notification_enabled";
    private static final String KEY_ENABLED = KEY_PREFIX + "enabled";
    private static final String KEY_ENABLED_FEATURE = KEY_PREFIX + "enabled_feature";
    private static final String KEY_FEATURE_ENABLED = KEY_PREFIX + "feature_enabled";
    private static final String KEY_TRACKING_ENABLED = KEY_PREFIX + "tracking_enabled";
    private static final String KEY_POLLING_DISABLED = KEY_PREFIX + "polling_disabled";
    private static final String KEY_IMEI_PERMISSION_ENABLED = KEY_PREFIX + "imei_permission_enabled";
    private static final String KEY_NATURE_ENABLED = KEY_PREFIX + "nature_enabled";
    private static final String KEY_LOGGED_IN = KEY_PREFIX + "logged_in";
    private static final String KEY_LOGIN_SKIPPED = KEY_PREFIX + "login_skipped";
    private static final String KEY_TIMEOUT_SECONDS = KEY_PREFIX + "timeout_seconds";
    private static final String KEY_CONFIG_VERSION = KEY_PREFIX + "config_version";
    private static final String KEY_BID_COUNT = KEY_PREFIX + "bid_count";
    private static final String KEY_SYNC_STATE = KEY_PREFIX + "sync_state";
    private static final String KEY_USER_ID = KEY_PREFIX + "user_id";
    private static final String KEY_USER_EXP = KEY_PREFIX + "user_exp";
    private static final String KEY_OAID = KEY_PREFIX + "oaid";
    /**
     * Ends in a dot because getDailyUseCount appends the eight-digit yyyyMMdd day, which gives one
     * key per calendar day.
     */
    private static final String KEY_DAILY_USE_COUNT = KEY_PREFIX + "daily_use_count.";

    private ConfigManager() {
    }

    /**
     * Holder idiom: class initialization creates the instance on the first call and makes that
     * creation thread-safe without locking.
     */
    public static ConfigManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The first use needs AppContextHolder to hold a context, because PreferenceStore.getInstance
     * builds the process-wide store from it; once the store exists, the context passed in is not
     * used.
     */
    private static PreferenceStore store() {
        return PreferenceStore.getInstance(AppContextHolder.getContext());
    }

    /**
     * defaultValue applies only while the key has never been written, so each switch's default is
     * the literal at its call site.
     */
    private static boolean flag(String key, boolean defaultValue) {
        return store().getBoolean(key, defaultValue);
    }

    // ---- set by the app ----

    public void setPrivacyAgreed() {
        // Only ever stores true; nothing in this class withdraws consent.
        store().putBoolean(KEY_PRIVACY_AGREED, true);
    }

    public boolean isPrivacyAgreed() {
        return flag(KEY_PRIVACY_AGREED, false);
    }

    public void setOpenNewsSwitch(boolean open) {
        store().putBoolean(KEY_OPEN_NEWS_SWITCH, open);
    }

    public boolean isOpenNewsSwitch() {
        // Defaults to on, so news shows until setOpenNewsSwitch(false) has been stored.
        return flag(KEY_OPEN_NEWS_SWITCH, true);
    }

    /** A login was reported to the server (see {@link #hasLoginRecord()}) */
    public void setReported(boolean reported) {
        store().putBoolean(KEY_REPORTED, reported);
    }

    /** The value reported with the login (its ecpm), read back by {@link #getValue()} */
    public void setReportedValue(String value) {
        store().putString(KEY_REPORTED_VALUE, value);
    }

    public boolean hasLoginRecord() {
        // Reads the key that setReported writes; false until a report has been recorded.
        return flag(KEY_REPORTED, false);
    }

    public String getValue() {
        // Empty string when setReportedValue has never run.
        return store().getString(KEY_REPORTED_VALUE, "");
    }

    // ---- switches ----

    public boolean isReviewMode() {
        return flag(KEY_REVIEW_MODE, false);
    }

    /** The drama screens show unless the app runs in review mode */
    public boolean isDramaMode() {
        return !isReviewMode();
    }

    public boolean isCommerceEnabled() {
        // Defaults to true, like the ad, notification and feature_enabled switches; the other
        // switches here default to off.
        return flag(KEY_COMMERCE_ENABLED, true);
    }

    public boolean isAdEnabled() {
        return flag(KEY_AD_ENABLED, true);
    }

    public boolean isNotificationEnabled() {
        return flag(KEY_NOTIFICATION_ENABLED, true);
    }

    public boolean isEnabled() {
        return flag(KEY_ENABLED, false);
    }

    public boolean isEnabledFeature() {
        return flag(KEY_ENABLED_FEATURE, false);
    }

    public boolean isFeatureEnabled() {
        return flag(KEY_FEATURE_ENABLED, true);
    }

    public boolean isTrackingEnabled() {
        return flag(KEY_TRACKING_ENABLED, false);
    }

    public boolean isPollingDisabled() {
        return flag(KEY_POLLING_DISABLED, false);
    }

    public boolean isImeiPermissionEnabled() {
        return flag(KEY_IMEI_PERMISSION_ENABLED, false);
    }

    public boolean isNatureEnabled() {
        return flag(KEY_NATURE_ENABLED, false);
    }

    public boolean isLoggedIn() {
        return flag(KEY_LOGGED_IN, false);
    }

    public boolean isLoginSkipped() {
        return flag(KEY_LOGIN_SKIPPED, false);
    }

    /** Seconds in the background after which the splash shows again; negative: the built-in default */
    public long getTimeoutSeconds() {
        // Read as a long, so the key must have been written as a long; SharedPreferences throws
        // ClassCastException when the stored type differs.
        return store().getLong(KEY_TIMEOUT_SECONDS, -1L);
    }

    public int getConfigVersion() {
        return store().getInt(KEY_CONFIG_VERSION, 0);
    }

    public int getBidCount() {
        return store().getInt(KEY_BID_COUNT, 0);
    }

    public int getSyncState() {
        return store().getInt(KEY_SYNC_STATE, 0);
    }

    public String getUserId() {
        return store().getString(KEY_USER_ID, "");
    }

    public String getUserExp() {
        return store().getString(KEY_USER_EXP, "");
    }

    public int getDebugVersionCode() {
        // Comes from the compile-time BasisConfig, not from the store.
        return BasisConfig.versionCode;
    }

    /** Uses of the app counted for today */
    public static long getDailyUseCount() {
        // A new SimpleDateFormat per call, because the class is not thread-safe; it formats in the
        // device's default time zone, so the key changes at local midnight.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        // 0 for a day with no stored count, so the first read after midnight starts at zero.
        return store().getLong(KEY_DAILY_USE_COUNT + today, 0L);
    }

    // ---- process and device ----

    public boolean isInMainAppProcess() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return false;
        }
        // Application.getProcessName() exists from Android 9 (P); older versions search the
        // running processes for this pid.
        String processName = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? Application.getProcessName() : processNameOf(context, android.os.Process.myPid());
        // An unknown name counts as the main process, so code gated on this still runs; otherwise
        // only the process named exactly like the package matches, and a process such as
        // "pkg:remote" does not.
        return TextUtils.isEmpty(processName) || context.getPackageName().equals(processName);
    }

    private static String processNameOf(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses may return null, and no list means the name is unknown.
        if (am == null || am.getRunningAppProcesses() == null) {
            return null;
        }
        // The first process with a matching pid gives the name; null when none matches.
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    public String getOaid() {
        return store().getString(KEY_OAID, "");
    }

    public String getImei() {
        // The stored imei_permission switch gates the read; while it is off (the default), no IMEI
        // is requested at all.
        if (!isImeiPermissionEnabled()) {
            return "";
        }
        try {
            // Inside the try because the platform can throw, for example a SecurityException when
            // the phone-state permission is missing.
            String imei = PhoneUtils.getIMEI();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    public String getAndroidId() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return "";
        }
        // Settings.Secure may return null, which becomes an empty string like the other device
        // ids.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public String getMacAddress() {
        try {
            String mac = DeviceUtils.getMacAddress();
            return mac == null ? "" : mac;
        } catch (Exception e) {
            return "";
        }
    }

    private static final class Holder {
        private static final ConfigManager INSTANCE = new ConfigManager();
    }
}
