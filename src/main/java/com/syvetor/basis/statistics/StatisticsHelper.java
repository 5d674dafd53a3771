/*
 * Holds the two permission outcomes in static flags until the permission page reports it is
 * finished, then logs both in one result event. Each request is logged at once under the name
 * "storage" or "phone_state".
 */
package com.syvetor.basis.statistics;

import com.syvetor.basis.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Statistics of the runtime-permission screen: which permissions were asked for and, when the screen is done,
 * which were granted. Each request and the outcome are logged as events.
 */
public final class StatisticsHelper {

    static final String EVENT_PERMISSION_REQUEST = "permission_request";
    static final String EVENT_PERMISSION_RESULT = "permission_result";
    static final String KEY_PERMISSION = "permission";
    static final String KEY_STORAGE_GRANTED = "storage_granted";
    static final String KEY_PHONE_STATE_GRANTED = "phone_state_granted";

    /**
     * Both flags start false and are never reset, so a later finish logs the last values that were
     * set.
     */
    private static boolean storagePermissionGranted;
    private static boolean phoneStatePermissionGranted;

    private StatisticsHelper() {
    }

    public static void trackStoragePermissionRequest() {
        trackRequest("storage");
    }

    public static void trackPhoneStatePermissionRequest() {
        trackRequest("phone_state");
    }

    public static void setStoragePermissionGranted(boolean granted) {
        storagePermissionGranted = granted;
    }

    public static void setPhoneStatePermissionGranted(boolean granted) {
        phoneStatePermissionGranted = granted;
    }

    public static void setPermissionPageFinished(boolean finished) {
        // A false argument logs nothing. Example: storage granted and phone state refused gives
        // {"storage_granted":true,"phone_state_granted":false}.
        if (finished) {
            JSONObject props = new JSONObject();
            try {
                props.put(KEY_STORAGE_GRANTED, storagePermissionGranted);
                props.put(KEY_PHONE_STATE_GRANTED, phoneStatePermissionGranted);
            } catch (JSONException ignored) {
            }
            LogUtils.logi(EVENT_PERMISSION_RESULT, props.toString());
        }
    }

    private static void trackRequest(String permission) {
        JSONObject props = new JSONObject();
        try {
            // put with a non-null key and a string value does not throw, so the empty catch exists
            // only for the checked exception.
            props.put(KEY_PERMISSION, permission);
        } catch (JSONException ignored) {
        }
        LogUtils.logi(EVENT_PERMISSION_REQUEST, props.toString());
    }
}
