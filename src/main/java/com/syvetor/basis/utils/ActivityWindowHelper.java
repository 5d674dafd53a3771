package com.syvetor.basis.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window set-up of full-screen activities, and the battery level read for the web bridge.
 */
public final class ActivityWindowHelper {

    private ActivityWindowHelper() {
    }

    /** Full-screen window: the content may lay out into the display cutout (notch) area */
    public static void applyWindowStyle(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }

    public static void setUp(Activity activity) {
        applyWindowStyle(activity);
    }

    /** Battery level in percent (0-100); -1 when unknown */
    public static float readBatteryLevel(Activity activity) {
        if (activity == null) {
            return -1f;
        }
        Context context = activity.getApplicationContext();
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return -1f;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level < 0 || scale <= 0) {
            return -1f;
        }
        return level * 100f / scale;
    }
}
