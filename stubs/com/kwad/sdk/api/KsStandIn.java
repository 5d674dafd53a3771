/*
 * Part of the stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry serves. Not an SDK class: the
 * shared plumbing of the stand-in ads. Callbacks run asynchronously on the main Looper; an ad is a coloured box
 * with a short label; every ad bids ECPM cents (a fixed price); a test may set failNextLoad to make the next load
 * answer with an error.
 */
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class KsStandIn {

    /** The price, in cents (fen), that every stand-in ad reports through getECPM(). */
    public static final int ECPM = 1500;
    /** Error code and message a failed load reports. */
    public static final int NO_AD_CODE = 40003;
    public static final String NO_AD_MSG = "no ad (stand-in)";

    /** Set by a test: the next load answers onError instead of an ad; cleared by that load. */
    public static volatile boolean failNextLoad;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicLong SEQ = new AtomicLong();

    private KsStandIn() {
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }

    /** true once per armed failNextLoad. */
    static synchronized boolean takeFailure() {
        boolean fail = failNextLoad;
        failNextLoad = false;
        return fail;
    }

    /** The extra info of one loaded ad: its request id and price. */
    static Map<String, Object> extraInfo(KsScene scene) {
        Map<String, Object> info = new HashMap<>();
        info.put("request_id", "ks-" + scene.getPosId() + "-" + SEQ.incrementAndGet());
        info.put("ecpm", ECPM);
        return info;
    }

    static TextView box(Context context, String label, int color) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setMinimumHeight(200);
        return view;
    }

    /** Runs onShow (posted) the first time the view is attached to a window. */
    static void onFirstAttach(View view, Runnable onShow) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(onShow);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * Plays a full-screen ad over the activity: a box on top of its content, then, one main-loop turn apart,
     * started, (video end + reward), dismissed. A tap on the box is a click.
     */
    static void playFullScreen(Activity activity, String label, Runnable start, Runnable click, Runnable end,
                               Runnable dismiss) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View view = box(activity, label, Color.rgb(255, 80, 0));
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
                    dismiss.run();
                });
            });
        });
    }
}
