package com.syvetor.basis.utils;

import android.content.Context;

import com.syvetor.account.AccountConfig;
import com.syvetor.basis.BasisConfig;
import com.syvetor.bugly.BuglyConfig;

/**
 * Debug switches of the app, from the compile-time flags of the modules' config classes.
 */
public final class DebugFlags {

    private DebugFlags() {
    }

    /** Debug build: the basis module's flag */
    public static boolean isDebug() {
        return BasisConfig.debugEnabled;
    }

    /** Debug build of any module (basis, account, bugly) */
    public static boolean isDebugEnabled() {
        return BasisConfig.debugEnabled || AccountConfig.debugEnabled || BuglyConfig.debugEnabled;
    }

    /** The debug flag under the name the host/URL builders take it (NetworkUtils2.getHost(boolean)) */
    public static boolean getContext() {
        return isDebug();
    }

    /** The debug flag under the name NetworkUtils2.buildUrl(boolean) takes it */
    public static boolean getBaseUrl() {
        return isDebug();
    }

    /** The environment the device id is read in: the app's context */
    public static Context getEnvironment() {
        return AppContextHolder.getContext();
    }
}
