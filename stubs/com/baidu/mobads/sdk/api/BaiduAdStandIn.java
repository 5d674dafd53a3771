/*
 * Part of the stand-in for the Baidu Mobile Ads SDK (com.baidu.mobads.sdk.api), not an SDK class: main-thread posting,
 * the coloured box every stand-in ad renders as, and a test switch: setNextLoadError makes the next ad or content
 * load of any kind fail with that code and message (loads succeed by default).
 */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class BaiduAdStandIn {
    static final String ECPM_LEVEL = "100";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Integer nextErrorCode;
    private static String nextErrorMsg;

    private BaiduAdStandIn() {
    }

    public static synchronized void setNextLoadError(int code, String msg) {
        nextErrorCode = code;
        nextErrorMsg = msg;
    }

    /** The armed error as {code, msg}, or null; disarms it. */
    static synchronized Object[] takeNextLoadError() {
        if (nextErrorCode == null) {
            return null;
        }
        Object[] error = {nextErrorCode, nextErrorMsg};
        nextErrorCode = null;
        nextErrorMsg = null;
        return error;
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }

    static void postDelayed(Runnable r, long delayMs) {
        MAIN.postDelayed(r, delayMs);
    }

    static void cancel(Runnable r) {
        MAIN.removeCallbacks(r);
    }

    /** A blue box with a label; with onClose, a "×" in its top right corner calls it. */
    static FrameLayout box(Context context, String label, View.OnClickListener onClose) {
        FrameLayout box = new FrameLayout(context);
        box.setBackgroundColor(Color.rgb(41, 98, 255));
        box.setClickable(true);
        float density = context.getResources().getDisplayMetrics().density;
        box.setMinimumHeight((int) (96 * density));
        TextView text = new TextView(context);
        text.setText(label);
        text.setTextColor(Color.WHITE);
        box.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (onClose != null) {
            TextView close = new TextView(context);
            close.setText("×");
            close.setContentDescription("close");
            close.setTextColor(Color.WHITE);
            int pad = (int) (12 * density);
            close.setPadding(pad, pad, pad, pad);
            close.setOnClickListener(onClose);
            box.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return box;
    }

    static void overlay(Activity activity, View view) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    static void detach(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Runs once when the view is first attached to a window (soon, if it already is). */
    static void onceAttached(View view, Runnable action) {
        if (view.isAttachedToWindow()) {
            post(action);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(action);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
