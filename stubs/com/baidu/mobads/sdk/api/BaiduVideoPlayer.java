/*
 * Part of the stand-in for the Baidu Mobile Ads SDK: "plays" a reward or full-screen video for VIDEO_MS. With an
 * Activity it shows a coloured box over it (tap: click, "×": close, a skip before completion); without one it plays
 * unseen and closes itself on completion.
 */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;

final class BaiduVideoPlayer {
    static final long VIDEO_MS = 15_000L;

    interface Events {
        void shown();

        void clicked();

        void completed();

        void closed(float progress, boolean skipped);
    }

    private final String label;
    private View view;
    private boolean playing;
    private boolean completed;
    private long startedAt;
    private Runnable finish;

    BaiduVideoPlayer(String label) {
        this.label = label;
    }

    void show(Context context, Events events) {
        if (playing) {
            return;
        }
        playing = true;
        if (context instanceof Activity) {
            view = BaiduAdStandIn.box(context, label, v -> close(events));
            view.setOnClickListener(v -> events.clicked());
            BaiduAdStandIn.overlay((Activity) context, view);
        }
        startedAt = SystemClock.uptimeMillis();
        BaiduAdStandIn.post(events::shown);
        finish = () -> {
            completed = true;
            events.completed();
            if (view == null) {
                close(events);
            }
        };
        BaiduAdStandIn.postDelayed(finish, VIDEO_MS);
    }

    private void close(Events events) {
        if (!playing) {
            return;
        }
        playing = false;
        BaiduAdStandIn.cancel(finish);
        BaiduAdStandIn.detach(view);
        float progress = completed ? 1f : Math.min(1f, (SystemClock.uptimeMillis() - startedAt) / (float) VIDEO_MS);
        events.closed(progress, !completed);
    }
}
