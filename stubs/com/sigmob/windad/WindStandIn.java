/*
 * Part of the stand-in for the Sigmob SDK (com.sigmob.windad), which no registry serves. Not an SDK class: the
 * shared plumbing of the stand-in ads. Callbacks run asynchronously on the main Looper; an ad is a coloured box
 * with a short label; full-screen ads show over the app's top activity; a test may set failNextLoad to make the
 * next load fail. Sigmob prices come from the app's own server-side bid, so the stand-in reports none.
 */
package com.sigmob.windad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

public final class WindStandIn {

    public static final int NO_AD_CODE = 500422;

    /** Set by a test: the next load fails; cleared by that load. */
    public static volatile boolean failNextLoad;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private WindStandIn() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** The error of a failed load once failNextLoad was set, else null. */
    public static synchronized WindAdError takeFailure() {
        if (!failNextLoad) return null;
        failNextLoad = false;
        return new WindAdError(NO_AD_CODE, "no ad (stand-in)");
    }

    public static TextView box(Context context, String label) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(20, 160, 120));
        view.setMinimumHeight(200);
        return view;
    }

    /** The app's top activity (as utilcode's ActivityUtils, which the app uses too, sees it), or null. */
    public static Activity topActivity() {
        Activity top = ActivityUtils.getTopActivity();
        return top == null || top.isFinishing() ? null : top;
    }

    /**
     * Plays a full-screen ad over the activity: a box on top of its content, then, one main-loop turn apart,
     * start, end, and (box removed) close. A tap on the box is a click.
     */
    public static void playFullScreen(Activity activity, String label, Runnable start, Runnable click, Runnable end,
                                      Runnable close) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View view = box(activity, label);
        view.setOnClickListener(v -> click.run());
        if (content != null) {
            content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        post(() -> {
            start.run();
            post(() -> {
                end.run();
                post(() -> {
                    if (view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    close.run();
                });
            });
        });
    }
}
