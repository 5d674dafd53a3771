/*
 * Reads dimension resources in pixels through the resources of the context held by
 * AppContextHolder, so callers need no context of their own. Every int reader ends in
 * getDimensionPixelSize and every float reader in getDimension, so for the same id each alias
 * returns the same value as its base method.
 */
package com.syvetor.drama.util;

import android.content.res.Resources;

import androidx.annotation.DimenRes;

import com.syvetor.basis.utils.AppContextHolder;

/**
 * Dimension resources of the app read in pixels (the names the drama code uses for them).
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    /**
     * The context is looked up on every call; nothing is cached here.
     */
    private static Resources resources() {
        return AppContextHolder.getContext().getResources();
    }

    /** Pixel size, rounded (Resources.getDimensionPixelSize) */
    public static int getDimensionPixelSize(@DimenRes int id) {
        return resources().getDimensionPixelSize(id);
    }

    public static int getDimenPx(@DimenRes int id) {
        return getDimensionPixelSize(id);
    }

    public static int getDimen(@DimenRes int id) {
        return getDimensionPixelSize(id);
    }

    public static int dimenPx(@DimenRes int id) {
        return getDimensionPixelSize(id);
    }

    public static int dimenPixel(@DimenRes int id) {
        return getDimensionPixelSize(id);
    }

    public static int toPx(@DimenRes int id) {
        return getDimensionPixelSize(id);
    }

    /**
     * The id is a dimension resource, and the result equals getDimensionPixelSize(id); no dp value
     * is converted here.
     */
    public static int dpToPx(@DimenRes int id) {
        return getDimensionPixelSize(id);
    }

    /** Exact size in pixels (Resources.getDimension) */
    public static float getDimension(@DimenRes int id) {
        // Unrounded: a resource of 10.5 px gives 10.5 here and 11 from getDimensionPixelSize.
        return resources().getDimension(id);
    }

    public static float getDimenFloat(@DimenRes int id) {
        return getDimension(id);
    }
}
