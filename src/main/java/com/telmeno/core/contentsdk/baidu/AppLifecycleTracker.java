/*
 * Measures how long AppActivity screens stay alive and reports that time as an event. When
 * registered as an activity lifecycle callback, it stores a timestamp when an AppActivity is
 * created. When one is destroyed, it reads that timestamp back, computes the elapsed milliseconds
 * and sends them with the shared content config. The other lifecycle callbacks record nothing.
 * setConfig should run before any AppActivity is destroyed so that the report carries a config.
 */
package com.telmeno.core.contentsdk.baidu;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.AppActivity;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.model.ContentConfig;

import java.util.HashMap;
import java.util.Map;

import unnamed.EventReporter;

final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Keyed by the AppActivity class name, not by instance, so the map holds at most one entry. A
     * second AppActivity created before the first is destroyed overwrites the time, and both
     * destroy reports measure from the later creation.
     */
    private final Map<String, Long> createTimes = new HashMap<>();
    /**
     * Static, so every tracker instance reads the same value; it stays null until setConfig is
     * first called.
     */
    private static ContentConfig config;

    /**
     * Replaces the config that all later destroy reports attach; it does no validation, so null is
     * stored as given.
     */
    public static void setConfig(ContentConfig config) {
        long startTime = System.currentTimeMillis();
        AppLifecycleTracker.config = config;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        if (activity instanceof AppActivity) {
            // Records the creation time under the fixed key; activities that are not AppActivity
            // leave the map untouched.
            createTimes.put(AppActivity.class.getName(), System.currentTimeMillis());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();
        if (activity instanceof AppActivity) {
            Long createTime = createTimes.get(AppActivity.class.getName());
            // With no stored creation time the start defaults to 0, so the reported duration
            // equals the current epoch milliseconds rather than a lifetime.
            if (createTime == null) {
                createTime = 0L;
            }
            long duration = System.currentTimeMillis() - createTime;

            // One event is sent per AppActivity destruction, carrying the static config and the
            // computed duration; the map entry is not removed afterwards.
            EventReporter.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .withContent(config)
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), duration)
                    .send();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
