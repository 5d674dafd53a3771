package com.telmeno.core.sensorsdata;

import android.os.Build;
import android.text.TextUtils;
import android.view.Surface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers for the properties of analytics events.
 */
public final class StatisticsDataAUtils {

    private StatisticsDataAUtils() {
    }

    /** Copies every field of {@code source} into {@code dest}, replacing fields of the same name. */
    public static void copyProperties(JSONObject source, JSONObject dest) throws JSONException {
        if (source == null || dest == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            dest.put(key, source.get(key));
        }
    }

    /** Like {@link #copyProperties}, for callers that do not handle JSON errors: a field that fails is skipped. */
    public static void copyJsonFields(JSONObject source, JSONObject dest) {
        if (source == null || dest == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                dest.put(key, source.get(key));
            } catch (JSONException ignored) {
                // the field is left out
            }
        }
    }

    /** Merges {@code source} into {@code dest}; nested objects are merged field by field. */
    public static void mergeProperties(JSONObject source, JSONObject dest) {
        if (source == null || dest == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                Object value = source.get(key);
                Object old = dest.opt(key);
                if (value instanceof JSONObject && old instanceof JSONObject) {
                    mergeProperties((JSONObject) value, (JSONObject) old);
                } else {
                    dest.put(key, value);
                }
            } catch (JSONException ignored) {
                // the field is left out
            }
        }
    }

    public static String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        return TextUtils.isEmpty(manufacturer) ? "" : manufacturer.trim();
    }

    public static String getDeviceProperty() {
        return getManufacturer();
    }

    /** The analytics SDK's id of this user (anonymous id until a login id is set). */
    public static String getDistinctId() {
        try {
            return SensorsDataAPI.sharedInstance().getDistinctId();
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The width of the screen in its natural (unrotated) orientation. */
    public static int getScreenWidth(int rotation, int width, int height) {
        return isNatural(rotation) ? width : height;
    }

    /** The height of the screen in its natural (unrotated) orientation. */
    public static int getScreenHeight(int rotation, int width, int height) {
        return isNatural(rotation) ? height : width;
    }

    private static boolean isNatural(int rotation) {
        return rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180;
    }
}
