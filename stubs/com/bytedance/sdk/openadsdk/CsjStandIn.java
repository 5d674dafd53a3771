/*
 * Part of the stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk): main-thread posting, the plain
 * coloured box every ad renders as (a label, and a "×" close mark when asked), and the ad info map.
 */
package com.bytedance.sdk.openadsdk;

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

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class CsjStandIn {
    static final int BOX_COLOR = Color.rgb(255, 140, 0);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private CsjStandIn() {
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

    /** A coloured box with a label; with onClose, a "×" in its top right corner calls it. */
    static FrameLayout box(Context context, String label, View.OnClickListener onClose) {
        FrameLayout box = new FrameLayout(context);
        box.setBackgroundColor(BOX_COLOR);
        box.setClickable(true);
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
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            close.setPadding(pad, pad, pad, pad);
            close.setOnClickListener(onClose);
            box.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return box;
    }

    /** Puts a full-window view over the activity's content. */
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

    /** Runs once when the view is first attached to a window (at once if it already is). */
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

    static Map<String, Object> mediaExtra(AdSlot slot) {
        Map<String, Object> info = new HashMap<>();
        info.put("request_id", UUID.randomUUID().toString());
        info.put("code_id", slot == null ? null : slot.codeId);
        return info;
    }
}
