/*
 * Part of the stand-in for the CSJ/Pangle ad SDK: "plays" a reward or full-screen video ad as a coloured box over
 * the activity. Shown at once; a tap on the box is a click; after VIDEO_MS the video completes; the "×" closes it
 * (a close before completion counts as a skip).
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

final class CsjVideoPlayer {
    static final long VIDEO_MS = 15_000L;

    interface Events {
        void shown();

        void clicked();

        void completed();

        void skipped();

        void closed();
    }

    private final String label;
    private View view;
    private boolean completed;
    private Runnable finish;

    CsjVideoPlayer(String label) {
        this.label = label;
    }

    void show(Activity activity, Events events) {
        if (activity == null || view != null) {
            return;
        }
        view = CsjStandIn.box(activity, label, v -> close(events));
        view.setOnClickListener(v -> events.clicked());
        CsjStandIn.overlay(activity, view);
        CsjStandIn.post(events::shown);
        finish = () -> {
            completed = true;
            events.completed();
        };
        CsjStandIn.postDelayed(finish, VIDEO_MS);
    }

    private void close(Events events) {
        CsjStandIn.cancel(finish);
        CsjStandIn.detach(view);
        if (!completed) {
            events.skipped();
        }
        events.closed();
    }
}
