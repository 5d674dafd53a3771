/*
 * Builds and shows short toasts. makeText prefers the application context and, only on API 25,
 * wraps the toast's handler. showToast moves the call onto the main thread when needed. The other
 * show methods all end in the same plain short toast.
 */
package com.syvetor.basis.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.syvetor.basis.utils.toast.Api25Toast;

/**
 * Toasts on the main thread, with the API 25 crash of the toast handler guarded ({@link Api25Toast}).
 */
public final class ToastUtils2 {

    /**
     * Created when the class loads, and bound to the main looper whatever thread that happens on.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils2() {
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        // Falls back to the given context when getApplicationContext returns null.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Toast toast = Toast.makeText(app, text, duration);
        // N_MR1 is API 25, the only level where the handler is hooked.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            Api25Toast.hookHandler(toast);
        }
        return toast;
    }

    public static Toast makeToast(Context context, CharSequence text, int duration) {
        return makeText(context, text, duration);
    }

    public static void showToast(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // On the main thread, the toast shows at once. From any other thread, it is posted, and
        // the lambda keeps the context until it runs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> makeText(context, text, Toast.LENGTH_SHORT).show());
        }
    }

    public static void show(Context context, String text) {
        showToast(context, text);
    }

    /**
     * Success and warning toasts look the same as any other toast.
     */
    public static void showSuccess(Context context, String text) {
        showToast(context, text);
    }

    public static void showWarning(Context context, String text) {
        showToast(context, text);
    }
}
