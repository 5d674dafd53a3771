package com.syvetor.drama.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.exception.HandlerException;
import com.syvetor.basis.utils.AuthCache;
import com.syvetor.drama.R;
import com.syvetor.drama.datacenter.DataCenter;
import com.syvetor.drama.datacenter.DramaItem;
import com.syvetor.drama.play.csj.CSJDramaPlayFragment;
import com.syvetor.main.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.DramaInfo;

/**
 * The "continue watching" notification, started by the CSJ player once its drama is loaded (requestDramaDetailResult
 * → DramaNotificationManagement.subscribeUserGroup). The management builds the notification with its content intent
 * to the NotificationPolytechnicActivity trampoline and binds the drama into its remote views; the post itself stops
 * because NotificationHelper asks for the notification service by a hidden (empty) name (NotificationHelper.java:49),
 * so notifyWithTag has no manager. The content intent, sent as a tap sends it, opens the trampoline, which closes and
 * forwards a signed-in user: to the player by its hidden route (ARouter refuses it) when there is a drama, else to
 * the app's launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaNotificationTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Throwable thrown;

    /** Runs the main looper until the condition holds or a posted task throws (kept in thrown) */
    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && thrown == null && System.currentTimeMillis() < end) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            } catch (RuntimeException e) {
                thrown = e;
            }
            Thread.sleep(20);
        }
    }

    /** Opens the trampoline with the intent; a forward it runs on the main looper may throw (kept in thrown) */
    private NotificationPolytechnicActivity open(Intent intent) {
        ActivityController<NotificationPolytechnicActivity> controller =
                Robolectric.buildActivity(NotificationPolytechnicActivity.class, intent);
        try {
            controller.setup();
        } catch (RuntimeException e) {
            thrown = e;
        }
        return controller.get();
    }

    private static boolean thrownIn(Throwable e, Class<? extends Throwable> type, String className, String method) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (type.isInstance(t)) {
                for (StackTraceElement frame : t.getStackTrace()) {
                    if (frame.getClassName().startsWith(className) && frame.getMethodName().equals(method)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Test
    public void playerDramaBuildsTheNotificationAndItsTapOpensTheTrampoline() throws Exception {
        DramaItem item = new DramaItem();
        item.gzdpDrama = new DramaInfo();
        item.gzdpDrama.id = 7L;
        item.gzdpDrama.title = "Drama";

        new CSJDramaPlayFragment().requestDramaDetailResult(item);
        idleUntil(() -> false);

        // bound into the remote views, then stopped where it posts without a notification manager
        assertTrue(thrownIn(thrown, NullPointerException.class, "unnamed.NotificationHelper", "notifyWithTag"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
        View content = DramaNotificationManagement.getInstance().getRemoteViews().apply(app, new FrameLayout(app));
        assertEquals("Drama", ((TextView) content.findViewById(R.id.title)).getText().toString());

        // the tap: the content intent the management made opens the trampoline, a declared activity
        Intent click = new Intent(DramaNotificationManagement.ACTION_NOTIFICATION_CLICK)
                .setClass(app, NotificationPolytechnicActivity.class);
        PendingIntent contentIntent = PendingIntent.getActivity(app, 0, click, PendingIntent.FLAG_NO_CREATE);
        assertNotNull(contentIntent);
        contentIntent.send();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationPolytechnicActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(app.getPackageManager().resolveActivity(started, 0));

        // a signed-in user's tap forwards at once: with the player's drama by the player's hidden route
        AuthCache.setAuthToken("token");
        thrown = null;
        assertTrue(open(started).isFinishing());
        idleUntil(() -> false);
        assertTrue(thrownIn(thrown, HandlerException.class, NotificationPolytechnicActivity.class.getName(), "invoke"));

        // with no drama it opens the app from its launcher
        thrown = null;
        DataCenter.Companion.getInstance().setCurrentIndex(null);
        assertTrue(open(started).isFinishing());
        Intent[] forward = new Intent[1];
        idleUntil(() -> (forward[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(LaunchActivity.class.getName(), forward[0].getComponent().getClassName());
        AuthCache.clear();
    }
}
