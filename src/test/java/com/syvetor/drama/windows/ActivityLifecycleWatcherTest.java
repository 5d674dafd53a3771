/*
 * Registers ActivityLifecycleWatcher on the test application, using a fake FloatWindowController
 * that records each activity passed to show. Two activities are then started, and show is expected
 * once for each, in start order.
 */
package com.syvetor.drama.windows;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The float window follows the user: once the watcher is registered, each resumed activity gets the window.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleWatcherTest {

    @Test
    public void showsTheWindowOverEachResumedActivity() {
        List<Activity> shownOver = new ArrayList<>();
        FloatWindowController window = new FloatWindowController() {
            @Override
            public void show(Activity activity) {
                shownOver.add(activity);
            }

            @Override
            public void hide() {
            }

            // Returning true means any check the watcher makes through this method lets every
            // activity through.
            @Override
            public boolean shouldShow(Activity activity) {
                return true;
            }
        };
        Application app = RuntimeEnvironment.getApplication();
        ActivityLifecycleWatcher watcher = new ActivityLifecycleWatcher(window);
        app.registerActivityLifecycleCallbacks(watcher);
        try {
            // setup takes each activity through create, start and resume, in that order.
            Activity first = Robolectric.buildActivity(Activity.class).setup().get();
            Activity second = Robolectric.buildActivity(Activity.class).setup().get();

            assertEquals(2, shownOver.size());
            assertEquals(first, shownOver.get(0));
            assertEquals(second, shownOver.get(1));
        } finally {
            // Unregistering in finally keeps the watcher off the application's callbacks after the
            // test, even when an assertion fails.
            app.unregisterActivityLifecycleCallbacks(watcher);
        }
    }
}
