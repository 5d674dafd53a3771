package com.telmeno.core.adcore.ad.loader.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Watches shown ads for the statistics: whether the network's own ad view (by its view resource names)
 * was on screen while the ad was shown, whether a click repeats the previous click of the same shown ad,
 * and whether a network hands out the same ad resource (request id) twice in a row.
 */
public class AdActionControl {
    private static volatile AdActionControl instance;

    private final Map<String, List<String>> monitors = new HashMap<>();
    private final Map<String, Boolean> seen = new HashMap<>();
    private final Map<String, String> lastResourceIds = new HashMap<>();
    private String lastClickMonitor;

    private AdActionControl() {
    }

    public static AdActionControl getInstance() {
        if (instance == null) {
            synchronized (AdActionControl.class) {
                if (instance == null) {
                    instance = new AdActionControl();
                }
            }
        }
        return instance;
    }

    /** Starts watching a shown ad for views whose resource entry names are given. */
    public synchronized void startMonitor(String key, List<String> resourceIds) {
        monitors.put(key, resourceIds == null ? new ArrayList<>() : new ArrayList<>(resourceIds));
        seen.put(key, false);
        checkTopActivity(key);
    }

    /** Stops watching; true when one of the watched views was on screen. */
    public synchronized boolean stopMonitor(String key) {
        if (!monitors.containsKey(key)) {
            return false;
        }
        checkTopActivity(key);
        monitors.remove(key);
        Boolean found = seen.remove(key);
        if (key.equals(lastClickMonitor)) {
            lastClickMonitor = null;
        }
        return found != null && found;
    }

    /** A click on a shown ad: true when the previous click was on the same shown ad. */
    public synchronized boolean isClickSame() {
        String current = monitors.isEmpty() ? null : monitors.keySet().iterator().next();
        boolean same = current != null && current.equals(lastClickMonitor);
        lastClickMonitor = current;
        return same;
    }

    /** Keeps the resource id of a network's shown ad; true when it equals the one shown before. */
    public synchronized boolean saveResuourceId(String type, String resourceId) {
        if (TextUtils.isEmpty(resourceId)) {
            return false;
        }
        String previous = lastResourceIds.put(type, resourceId);
        return resourceId.equals(previous);
    }

    private void checkTopActivity(String key) {
        Activity activity = ActivityUtils.getTopActivity();
        List<String> names = monitors.get(key);
        if (activity == null || names == null || names.isEmpty() || activity.getWindow() == null) {
            return;
        }
        if (containsView(activity.getWindow().getDecorView(), names)) {
            seen.put(key, true);
        }
    }

    private static boolean containsView(View view, List<String> names) {
        if (view.getId() != View.NO_ID && view.getResources() != null) {
            try {
                if (names.contains(view.getResources().getResourceEntryName(view.getId()))) {
                    return true;
                }
            } catch (RuntimeException ignored) {
                // ids made at run time have no resource name
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (containsView(group.getChildAt(i), names)) {
                    return true;
                }
            }
        }
        return false;
    }
}
