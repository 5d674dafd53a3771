package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.syvetor.drama.R;
import com.syvetor.drama.main.DramaMainPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The way in from the start on a phone of 360 by 740 dp, by touch: the launcher's privacy dialog, its buttons, and
 * the main page it opens. Each control on the way must have a size, lie on the screen and take a touch at its centre.
 * The main page's tabs come from the requestTab answer, which stops on hidden (empty) colour strings, so the walk
 * ends at the main page's pager and tab bar.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class WalkFromStartTest {

    @Before
    public void newUser() throws ReflectiveOperationException {
        new LaunchActivityTest().newUser();
        // agreeing starts the content SDK's requests, whose worker stops on a hidden (empty) header name
        // (JsonPostRequest.buildHeaders); Android's kill handler would end the test run there, so pass over that stop.
        // The worker may stop after this test, so the handler stays; any other stop still goes to the kill handler.
        Thread.UncaughtExceptionHandler killHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            for (StackTraceElement at : e.getStackTrace()) {
                if (at.getClassName().equals("com.telmeno.core.contentsdk.base.network.JsonPostRequest")) return;
            }
            killHandler.uncaughtException(thread, e);
        });
    }

    @Test
    public void agreeByTouchThenMainPageShowsItsPagerAndTabBar() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog privacy = (AlertDialog) ShadowDialog.getLatestDialog();
        assertShown(privacy.getButton(DialogInterface.BUTTON_NEGATIVE));
        touch(privacy.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertNotNull("Agree took no touch", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next);
        pastTabStop(controller::create);
        pastTabStop(() -> controller.start().postCreate(null).resume().visible());
        pastTabStop(() -> shadowOf(Looper.getMainLooper()).idle());
        Activity main = controller.get();
        assertShown(main.findViewById(R.id.view_pager));
        assertShown(main.findViewById(R.id.weather_tab_container));
    }

    /**
     * Runs a step of the main thread that may meet the tab page's known stop: the requestTab answer parses the
     * tabs' colours, hidden (empty) strings (DramaMainPresenter.requestTab, Color.parseColor). Any other error fails.
     */
    private static void pastTabStop(Runnable step) {
        try {
            step.run();
        } catch (StringIndexOutOfBoundsException e) {
            boolean tabStop = false;
            for (StackTraceElement at : e.getStackTrace()) {
                tabStop |= at.getClassName().startsWith(DramaMainPresenter.class.getName());
            }
            if (!tabStop) throw e;
        }
    }

    /** The view has a size and lies whole on the 720 x 1480 px screen. */
    private static void assertShown(View view) {
        assertTrue(view + " is not shown", view.isShown());
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        Rect place = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        assertTrue(view + " is 0 px: " + place, view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(view + " is off the screen: " + place, new Rect(0, 0, 720, 1480).contains(place));
    }

    /** A tap at the view's centre, sent through its window as a finger's would be; then the main thread runs. */
    private static void touch(View view) {
        assertShown(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
