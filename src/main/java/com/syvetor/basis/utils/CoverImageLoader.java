/*
 * Starts Glide loads of a URL into an ImageView, and skips a null context or view, an empty URL
 * and a destroyed Activity without raising an error. loadImage and its alias load keep the view's
 * own scaling, while loadCover adds a center crop.
 */
package com.syvetor.basis.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads drama cover images into image views with Glide.
 */
public final class CoverImageLoader {

    private CoverImageLoader() {
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        if (context == null || imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Glide.with throws for a destroyed Activity, so a late load, such as one from a callback
        // after the screen closed, is dropped instead.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    public static void load(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url);
    }

    /** A cover fills its view, cropped to the view's shape */
    public static void loadCover(Context context, ImageView imageView, String url) {
        if (context == null || imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
