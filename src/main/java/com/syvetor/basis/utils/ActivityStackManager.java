package com.syvetor.basis.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's live activities in start order (kept by AppLifecycleMonitor), and the one in front.
 */
public final class ActivityStackManager {

    private final List<WeakReference<Activity>> stack = new ArrayList<>();
    private WeakReference<Activity> current;

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        return Holder.INSTANCE;
    }

    public synchronized void push(Activity activity) {
        if (activity != null) {
            stack.add(new WeakReference<>(activity));
        }
    }

    public synchronized void remove(Activity activity) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (a == null || a == activity) {
                stack.remove(i);
            }
        }
        if (current != null && current.get() == activity) {
            current = null;
        }
    }

    /** The activity that came to the front (resumed) */
    public synchronized void setCurrent(Activity activity) {
        current = activity == null ? null : new WeakReference<>(activity);
    }

    /** The front activity, else the last started one still alive; null when none */
    public synchronized Activity getTopActivity() {
        Activity front = current == null ? null : current.get();
        if (front != null && !front.isFinishing()) {
            return front;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (a != null && !a.isFinishing()) {
                return a;
            }
        }
        return null;
    }

    private static final class Holder {
        private static final ActivityStackManager INSTANCE = new ActivityStackManager();
    }
}
