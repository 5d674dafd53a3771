package com.syvetor.drama.play;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.WindowManager;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.exception.HandlerException;
import com.syvetor.drama.R;
import com.syvetor.drama.datacenter.DramaItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.DramaInfo;

/**
 * Opening a drama in the player. The player's route, its extras' keys and the route of the CSJ play fragment are
 * hidden strings (empty at run time), so ARouter refuses them: the start stops at its navigation, and the player
 * itself, opened as the route would open it, stops when initView builds the play fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaPlayActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static DramaItem drama(long id) {
        DramaItem item = new DramaItem();
        item.gzdpDrama = new DramaInfo();
        item.gzdpDrama.id = id;
        return item;
    }

    /** True when ARouter refused a route inside the given method of the player */
    private static boolean routerStoppedIn(Throwable e, String method) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof HandlerException) {
                for (StackTraceElement frame : t.getStackTrace()) {
                    if (frame.getClassName().startsWith(DramaPlayActivity.class.getName())
                            && frame.getMethodName().equals(method)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Test
    public void startStopsAtThePlayersHiddenRoute() {
        DramaItem item = drama(1024L);
        try {
            DramaPlayActivity.Companion.start(String.valueOf(item.getDramaId()), "home", 1, "", app);
            fail("the player's route is hidden: ARouter cannot build it");
        } catch (RuntimeException e) {
            assertTrue(routerStoppedIn(e, "openDramaPlay"));
        }
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void thePlayerStopsWhereItBuildsThePlayFragment() {
        ActivityController<DramaPlayActivity> controller =
                Robolectric.buildActivity(DramaPlayActivity.class, new Intent(app, DramaPlayActivity.class));
        try {
            controller.setup();
            fail("the CSJ play fragment's route is hidden: ARouter cannot build it");
        } catch (RuntimeException e) {
            assertTrue(routerStoppedIn(e, "initView"));
        }
        DramaPlayActivity activity = controller.get();
        // up to there: the presenter, the window kept on, the player's layout, the event subscription
        assertNotNull(activity.presenter);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertNotNull(activity.findViewById(R.id.fl_play_container));
        assertTrue(EventBus.getDefault().isRegistered(activity));
        EventBus.getDefault().unregister(activity);
    }
}
