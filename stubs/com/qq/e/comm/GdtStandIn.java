/*
 * Part of the stand-in for the GDT / Tencent Ads SDK (com.qq.e), which no registry serves. Not an SDK class: the
 * shared plumbing of the stand-in ads. Callbacks run asynchronously on the main Looper; an ad is a coloured box
 * with a short label; every ad bids ECPM cents (a fixed price); win/loss notices are kept in NOTICES; a test may
 * set failNextLoad to make the next load answer onNoAD.
 */
package com.qq.e.comm;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class GdtStandIn {

    /** The price, in cents (fen), every stand-in ad reports through getECPM(). */
    public static final int ECPM = 1200;
    /** The price level every stand-in ad reports through getECPMLevel(). */
    public static final String ECPM_LEVEL = "A1";
    public static final int NO_AD_CODE = 5004;

    /** Set by a test: the next load answers onNoAD instead of an ad; cleared by that load. */
    public static volatile boolean failNextLoad;
    /** Bidding notices the ads were sent, oldest first: "win <posId> <price>" / "loss <posId> <price> <reason> <adn>". */
    public static final List<String> NOTICES = Collections.synchronizedList(new ArrayList<>());

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicLong SEQ = new AtomicLong();

    private GdtStandIn() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** The error of a failed load once failNextLoad was set, else null. */
    public static synchronized AdError takeFailure() {
        if (!failNextLoad) return null;
        failNextLoad = false;
        return new AdError(NO_AD_CODE, "no ad (stand-in)");
    }

    public static Map<String, Object> extraInfo(String posId) {
        Map<String, Object> info = new HashMap<>();
        info.put("request_id", "gdt-" + posId + "-" + SEQ.incrementAndGet());
        return info;
    }

    /**
     * The activity a full-screen ad shows in: the context itself if it is one, else the app's top activity
     * (as utilcode's ActivityUtils, which the app uses too, sees it).
     */
    public static Activity activityOf(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        Activity top = ActivityUtils.getTopActivity();
        return top == null || top.isFinishing() ? null : top;
    }

    public static void win(String posId, int price) {
        NOTICES.add("win " + posId + " " + price);
    }

    public static void loss(String posId, int price, int reason, String adnId) {
        NOTICES.add("loss " + posId + " " + price + " " + reason + " " + adnId);
    }

    public static TextView box(Context context, String label) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(30, 110, 230));
        view.setMinimumHeight(200);
        return view;
    }

    /** Runs onShow (posted) the first time the view is attached to a window, at once if it already is. */
    public static void onAttach(View view, Runnable onShow) {
        if (view.isAttachedToWindow()) {
            post(onShow);
            return;
        }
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
