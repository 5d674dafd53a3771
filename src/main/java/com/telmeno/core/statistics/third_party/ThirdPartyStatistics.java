package com.telmeno.core.statistics.third_party;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/** Hands ad and app events on to the third-party analytics SDK (Sensors) as well. */
public class ThirdPartyStatistics {
    private static volatile ThirdPartyStatistics instance;

    private ThirdPartyStatistics() {
    }

    public static ThirdPartyStatistics getInstance() {
        if (instance == null) {
            synchronized (ThirdPartyStatistics.class) {
                if (instance == null) {
                    instance = new ThirdPartyStatistics();
                }
            }
        }
        return instance;
    }

    /** Tracks the event with its properties; events without a name are dropped. */
    public void execUpload(Context context, String eventName, JSONObject properties) {
        if (context == null || eventName == null || eventName.isEmpty()) {
            return;
        }
        SensorsDataAPI.sharedInstance(context).track(eventName, properties);
    }
}
