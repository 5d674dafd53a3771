/*
 * Follows activity lifecycle callbacks to keep a weak handle on the newest created, started or
 * resumed activity, which getCurrentActivity reads statically. startedActivityCount rises in
 * onActivityStarted and falls in onActivityStopped. When it goes from 0 to 1, DeviceActivator2 is
 * told and AppStateEvent(1) is posted on the default EventBus; when it drops to 0,
 * AppStateEvent(2) is posted. If the config carries a page id, create, start and stop callbacks
 * are also forwarded to an InterstitialScheduler along with the current count. Callbacks arrive
 * only after an instance is registered with the Application.
 */
package com.telmeno.core.adcore.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.deviceActivate.DeviceActivator2;
import com.telmeno.core.standard.AndroidStandardHelper;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppStateEvent;
import unnamed.InterstitialScheduler;
import unnamed.LogUtils2;

final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so every instance shares it. Being weak, it does not keep a finished activity alive,
     * and readers may see null at any time.
     */
    private static WeakReference<Activity> currentActivity;
    private boolean isFirstCreate = true;
    /**
     * Null when the config has no page id; every use below checks for null first.
     */
    private final InterstitialScheduler pageTracker;
    /**
     * Activities between onStart and onStop. Lifecycle callbacks come on the main thread, so it is
     * not synchronized.
     */
    private int startedActivityCount;

    /**
     * A null config or an empty page id both leave the scheduler off.
     */
    ActivityTracker(AdConfig config) {
        String pageId = config == null ? null : config.getPageId();
        if (TextUtils.isEmpty(pageId)) {
            pageTracker = null;
        } else {
            pageTracker = new InterstitialScheduler(pageId);
        }
    }

    /**
     * When a different activity arrives, the old reference is cleared, and then a new one is made
     * because get() now returns null. Example: tracking A, a call with B clears A and wraps B. A
     * repeat call with A changes nothing.
     */
    private void updateCurrentActivity(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentActivity == null || currentActivity.get() != activity) {
            if (currentActivity != null) {
                currentActivity.clear();
            }
        }

        if (currentActivity == null || currentActivity.get() == null) {
            currentActivity = new WeakReference<>(activity);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495707L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null before any tracked callback, after the current activity is destroyed, or once it has
     * been garbage collected.
     */
    static Activity getCurrentActivity() {
        long currentTimeMillis = System.currentTimeMillis();
        Activity activity = currentActivity == null ? null : currentActivity.get();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495707L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        // Marked current as soon as it is created, before it starts, and then passed to the
        // scheduler's onActivityHidden.
        updateCurrentActivity(activity);
        if (pageTracker != null) {
            pageTracker.onActivityHidden(activity);
        }
        if (isFirstCreate) {
            isFirstCreate = false;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495707L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Clears only when the destroyed activity is the current one, so finishing a background
        // activity keeps the foreground one reachable.
        if (currentActivity != null && currentActivity.get() == activity) {
            currentActivity.clear();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495707L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495707L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        updateCurrentActivity(activity);
        // Runs after the current activity is updated, so AndroidStandardHelper is notified with
        // that activity already tracked.
        AndroidStandardHelper.notifyResumed(activity);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495707L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495707L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        updateCurrentActivity(activity);
        // first started activity: the app comes to the foreground
        if (++startedActivityCount == 1) {
            DeviceActivator2.getInstance().onAppForeground();
            EventBus.getDefault().post(new AppStateEvent(1));
        }
        if (pageTracker != null) {
            // Gets the count after the increment, so the first started activity passes 1. The
            // foreground event has already been posted by then.
            pageTracker.onActivityOpened(activity, startedActivityCount);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495707L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // no started activity left: the app goes to the background
        if (--startedActivityCount == 0) {
            EventBus.getDefault().post(new AppStateEvent(2));
        }
        if (pageTracker != null) {
            // Gets the count after the decrement. For example, with two started and one stopping
            // it passes 1, and it passes 0 when the app has just gone to the background. The
            // current activity reference is left as it is.
            pageTracker.onActivityShown(activity, startedActivityCount);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495707L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
