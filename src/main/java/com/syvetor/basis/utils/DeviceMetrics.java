package com.syvetor.basis.utils;

import android.app.Application;

import java.math.BigDecimal;
import java.math.RoundingMode;

import unnamed.DensityUtils;

/**
 * dp/px conversion with the app's display density (set by {@link #init(Application)}); before that the system
 * density of {@link DensityUtils}.
 */
public final class DeviceMetrics {

    private static float density;

    private DeviceMetrics() {
    }

    public static void init(Application application) {
        density = application.getResources().getDisplayMetrics().density;
    }

    public static int dp2px(float dp) {
        if (density <= 0) {
            return DensityUtils.dp2px(dp);
        }
        return (int) (dp * density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int pxToDp(float px) {
        if (density <= 0) {
            return DensityUtils.px2dp(px);
        }
        return (int) (px / density + 0.5f);
    }

    /** A float as a double rounded to two decimals (the float's binary tail dropped) */
    public static double toDouble(float value) {
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
