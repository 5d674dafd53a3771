package com.syvetor.basis.utils;

import android.app.Application;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * Starts the Sensors analytics SDK and sets the user's profile properties.
 * The server the events go to is a setting: the system property {@link #SERVER_URL_PROPERTY}, pointing at
 * this machine; empty (the default) means nothing is uploaded.
 */
public final class SensorsHelper {

    public static final String SERVER_URL_PROPERTY = "sensors.server.url";

    private SensorsHelper() {
    }

    public static void init(Application application) {
        String serverUrl = System.getProperty(SERVER_URL_PROPERTY, "");
        SAConfigOptions options = new SAConfigOptions(serverUrl);
        options.enableLog(DebugFlags.isDebug());
        SensorsDataAPI.startWithConfigOptions(application, options);
        if (TextUtils.isEmpty(serverUrl)) {
            SensorsDataAPI.sharedInstance().enableNetworkRequest(false);
        }
    }

    /** Sets the profile's properties; with {@code once}, only those the profile does not have yet. */
    public static void setProfile(JSONObject properties, boolean once) {
        if (properties == null) {
            return;
        }
        if (once) {
            SensorsDataAPI.sharedInstance().profileSetOnce(properties);
        } else {
            SensorsDataAPI.sharedInstance().profileSet(properties);
        }
    }
}
