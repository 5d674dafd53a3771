package com.syvetor.drama.windows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.syvetor.basis.net.LocalBackEnd;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.PreferenceStore;
import com.syvetor.drama.datacenter.DataCenter;
import com.syvetor.drama.review.WebBrowseActivity;
import com.syvetor.drama.web.DramaCommonWebView;
import com.syvetor.drama.web.DramaOverallWebView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

/**
 * The main page (DramaMainFragment) attaches the app's one overlay, DramaCommonWebView, to its activity and shows it:
 * FloatWindow2 waits for the user mode from the back end (a local server here), puts its DramaOverallWebView into the
 * activity's content and registers its ActivityLifecycleWatcher, which carries the overlay over to the next screen
 * the user resumes; hiding it (the fragment's onDestroy) takes it off and stops the watcher.
 */
@RunWith(RobolectricTestRunner.class)
// a sandbox of its own (its graphics mode differs from the other tests'): the overlay is one per process, and the
// main page hosted by earlier tests has already attached it
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FloatWindowShowTest {

    private LocalBackEnd backEnd;

    @Before
    public void startServer() throws Exception {
        JSONObject user = new JSONObject();
        user.put("userMode", "mode-b");
        backEnd = LocalBackEnd.start(new JSONObject(Collections.singletonMap("", user)).toString());
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).remove("");
    }

    @After
    public void stopServer() {
        backEnd.stop();
    }

    private static DramaOverallWebView overlayIn(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof DramaOverallWebView) return (DramaOverallWebView) child;
        }
        return null;
    }

    private static DramaOverallWebView awaitOverlay(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (overlayIn(activity) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return overlayIn(activity);
    }

    @Test
    public void showPutsTheOverlayOverTheActivityAndFollowsTheUser() throws Exception {
        // the user mode comes from the back end (whatever an earlier test of this JVM cached)
        DataCenter.Companion.getInstance().refreshWithDrawable(ok -> kotlin.Unit.INSTANCE);

        Activity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DramaCommonWebView overlay = DramaCommonWebView.getInstance();
        // as DramaMainFragment.onViewCreated does (DramaMainFragment.kt:258, 261); hosting the fragment itself stops once the
        // main looper runs, on the tab answer's hidden (empty) colours (DramaMainPresenter.kt:132, Color.parseColor)
        overlay.attach(main);
        overlay.show(main);

        DramaOverallWebView shown = awaitOverlay(main);
        assertNotNull("the overlay is in the activity's content", shown);
        assertEquals(1f, shown.getAlpha(), 0.001f);

        // the watcher FloatWindow2 registered moves the overlay onto the next screen the user resumes
        Activity next = Robolectric.buildActivity(WebBrowseActivity.class).setup().get();
        DramaOverallWebView moved = awaitOverlay(next);
        assertTrue("the same overlay follows", moved == shown);
        assertNull("and has left the screen below", overlayIn(main));

        // the main page goes away: the overlay is taken off and the watcher stops
        overlay.hide();
        assertNull(overlayIn(next));
        Activity later = Robolectric.buildActivity(WebBrowseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(overlayIn(later));
    }
}
