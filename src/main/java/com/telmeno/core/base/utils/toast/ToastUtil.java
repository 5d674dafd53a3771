package com.telmeno.core.base.utils.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.syvetor.basis.utils.ToastUtils2;

/**
 * Toasts of the ad core and content SDK: shown on the main thread, whatever thread asks.
 */
public final class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return ToastUtils2.makeText(context, text, duration);
    }

    public static void show(Context context, String text) {
        showToast(context, text, false);
    }

    public static void showToast(Context context, String text) {
        showToast(context, text, false);
    }

    /** Shows a toast; a long one when {@code longDuration} is set. */
    public static void showToast(Context context, String text, boolean longDuration) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        int duration = longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            makeText(context, text, duration).show();
        } else {
            MAIN.post(() -> makeText(context, text, duration).show());
        }
    }
}
