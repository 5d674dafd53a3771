package com.syvetor.basis.utils;

import android.content.Context;

/**
 * Short form of {@link ToastUtils2#showToast(Context, String)}.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showToast(Context context, String text) {
        ToastUtils2.showToast(context, text);
    }
}
