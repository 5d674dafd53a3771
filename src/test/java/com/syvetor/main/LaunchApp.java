package com.syvetor.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * "Start" the app the way its host (Robolectric) would, as a new user: launch the manifest's launcher activity,
 * agree to the privacy dialog it shows, follow the activities it starts, then print the last one's view tree and
 * write a PNG of its window (target/screenshots/launch.png). Not matched by surefire's includes:
 * run with tools/start.sh (mvn -q -B test -Dtest=LaunchApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // A background thread that stops on a hidden (empty) string would end the whole run through Android's
        // kill handler: print where it stopped instead, and go on to the view tree.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.out.println("Stopped on " + thread.getName() + ":");
            e.printStackTrace(System.out);
        });
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        System.out.println("Application: " + app.getClass().getName());
        Activity activity = null;
        for (int hop = 0; intent != null && hop < 5; hop++) {
            System.out.println("Starting: " + intent.getComponent().getClassName());
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            onMain(controller::setup);
            activity = controller.get();
            onMain(() -> shadowOf(Looper.getMainLooper()).idle());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                AlertDialog alert = (AlertDialog) dialog;
                System.out.println("Dialog shown; pressing: " + alert.getButton(DialogInterface.BUTTON_POSITIVE).getText());
                alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                onMain(() -> shadowOf(Looper.getMainLooper()).idle());
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
        View decor = activity.getWindow().getDecorView();
        System.out.println("Activity: " + activity.getClass().getName());
        System.out.println("View hierarchy:");
        dump(decor, 1);

        File out = new File(System.getProperty("launch.png", "target/screenshots/launch.png"));
        out.getParentFile().mkdirs();
        int w = decor.getWidth(), h = decor.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        try (OutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath() + " (" + w + "x" + h + ")");
    }

    /** Runs a step of the main thread; a task of it that stops on a hidden (empty) string is printed, and the run goes on. */
    private static void onMain(Runnable step) {
        try {
            step.run();
        } catch (RuntimeException e) {
            System.out.println("Stopped on main:");
            e.printStackTrace(System.out);
        }
    }

    private static void dump(View v, int depth) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getName());
        if (v.getId() != View.NO_ID) {
            String id = "0x" + Integer.toHexString(v.getId());
            if ((v.getId() >>> 24) != 0) {
                try {
                    id = v.getResources().getResourceName(v.getId());
                } catch (RuntimeException e) {
                    // keep the hex form
                }
            }
            sb.append(" id=").append(id);
        }
        if (v instanceof TextView) sb.append(" text=\"").append(((TextView) v).getText()).append('"');
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v.getVisibility() != View.VISIBLE) sb.append(v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
