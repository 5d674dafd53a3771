package com.telmeno.core.base.net;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.syvetor.basis.net.NetworkUtils2;
import com.syvetor.vipgift.StringDecoder;

/**
 * URLs of the ad core's back end. The host is the app's back-end setting (system property
 * {@code drama.backend.host}, default this machine: see {@link NetworkUtils2#getHost(boolean)}).
 */
public final class ApiUrls {

    private ApiUrls() {
    }

    public static String getHost() {
        return NetworkUtils2.getHost(false);
    }

    public static String getBaseUrl() {
        return NetworkUtils2.getBaseUrl(false);
    }

    public static String baseUrl() {
        return getBaseUrl();
    }

    /** host + function (service) path + path, joined with single slashes */
    public static String buildUrl(String host, String funName, String path) {
        return NetworkUtils2.buildUrl(host, path, funName, false);
    }

    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return TextUtils.isEmpty(id) ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    /** the app's key, from the application's manifest meta-data ("" when not set) */
    public static String getAppKey(Application application) {
        try {
            Bundle metaData = application.getPackageManager().getApplicationInfo(
                    application.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String key = metaData == null ? null : metaData.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return key == null ? "" : key;
        } catch (Exception e) {
            return "";
        }
    }
}
