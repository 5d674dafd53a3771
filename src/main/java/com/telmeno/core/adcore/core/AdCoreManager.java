package com.telmeno.core.adcore.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import java.util.UUID;

import unnamed.ImageLoaderHelper;

/**
 * The ad core's entry state: the application and the config handed in by the ad provider's init.
 * Static accessors serve the whole ad module; {@link #getInstance()} serves callers that go through an
 * instance.
 */
public final class AdCoreManager {
    private static final AdCoreManager instance = new AdCoreManager();
    private static volatile Application application;
    private static volatile AdConfig config;
    private static volatile String sessionId;
    private static volatile String launchSource;

    private AdCoreManager() {
    }

    /** Called once by the ad provider when it initialises the ad module. */
    public static synchronized void init(Application app, AdConfig adConfig) {
        application = app;
        config = adConfig;
        sessionId = UUID.randomUUID().toString();
        ImageLoaderHelper.initImageLoader(app);
    }

    public static AdCoreManager getInstance() {
        return instance;
    }

    public static boolean isInitialized() {
        return application != null && config != null;
    }

    /** Ready for a module that runs in {@code app}: initialised for that same application. */
    public static boolean isReady(Application app) {
        return isInitialized() && (app == null || app == application);
    }

    /** The ad core holds the config handed in by the ad provider's init. */
    public static boolean isConfigMatched() {
        return config != null;
    }

    /** No config yet, but the ad core already knows the application it runs in. */
    public static boolean isAlternateConfigMatched() {
        return application != null;
    }

    public static Application getApplication() {
        return application;
    }

    public static Application getAdCoreApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static Context getAppContext() {
        return application == null ? null : application.getApplicationContext();
    }

    public static Resources getResources() {
        return application == null ? null : application.getResources();
    }

    public static AdConfig getConfig() {
        return config;
    }

    public static AdConfig getAdConfig() {
        return config;
    }

    public static AdConfig getParams() {
        return config;
    }

    public static boolean isDebug() {
        return config != null && config.isDebug();
    }

    public static boolean isDebugMode() {
        return isDebug();
    }

    /** Load failures are shown to the developer in debug builds. */
    public static boolean isShowLoadFail() {
        return isDebug();
    }

    public static String getProductId() {
        return config == null ? null : config.getProductId();
    }

    /** The app's id on the ad back end (its product id). */
    public static String getAppId() {
        return getProductId();
    }

    public static String getBaiduAppSid() {
        return config == null ? null : config.getBaiduAppSid();
    }

    /** Identifies this app in shared (debug) files: its package name. */
    public static String getIdentifier() {
        return application == null ? "" : application.getPackageName();
    }

    /** One id per process run, sent with the ad reports. */
    public static String getSessionId() {
        return sessionId;
    }

    public static void updateLaunchSource(String source) {
        launchSource = source;
    }

    /** What the ad core reports about itself with the basic info: where this launch came from. */
    public String getCoreInfo() {
        return launchSource;
    }

    /** Holds the device's OAID (the app's config, where the id is stored once read). */
    public static com.syvetor.basis.utils.ConfigManager getOaidHelper() {
        return com.syvetor.basis.utils.ConfigManager.getInstance();
    }

    /** The app's channel id (read from the package, see ChannelIdReader). */
    public static String getChannel() {
        return application == null ? null : unnamed.ChannelIdReader.getChannelId(application);
    }

    /** The channel the host named in the config, if any (see getDefaultChannel). */
    public static String getCustomChannel() {
        return config == null ? null : config.getCustomChannel();
    }

    /** The package's own channel. */
    public static String getDefaultChannel() {
        return getChannel();
    }

    /** Keeps the device id (cdid) the device id SDK found in the config. */
    public static void setCdid(String cdid) {
        if (config != null) {
            config.setCdid(cdid);
        }
    }

    /** Settings row "log out account": signs the user out and closes the settings screen. */
    public static void logoutAccount(Activity activity) {
        com.syvetor.basis.componentprovider.ComponentManager.Companion.getInstance().getAccountService()
                .logout(activity, activity::finish);
    }

    /** Settings row "rollback" (withdraw the privacy consent): signs the user out and closes the app's screens. */
    public static void openRollback(Activity activity) {
        com.syvetor.basis.componentprovider.ComponentManager.Companion.getInstance().getAccountService()
                .logout(activity, com.blankj.utilcode.util.ActivityUtils::finishAllActivities);
    }


    /** The app's launcher Activity. */
    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> getActivityClass() {
        if (application == null) {
            return null;
        }
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
