/*
 * Adds the guide fragment to a bare activity with a callback that records each result, checks that
 * the guide view shows and nothing is reported yet, then clicks the guide view's first child.
 * After that click exactly one true result must be recorded, and the fragment must be gone from
 * the manager.
 */
package com.syvetor.drama.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.drama.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.RedPocketMaskEvent;

/**
 * The new-user guide as the main tab page adds it on the red-packet mask event: once started it shows its guide
 * view; "look more" hands true to the caller's callback and the fragment removes itself.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideViewFragmentTest {

    @Test
    public void lookMoreReportsAndRemovesTheGuide() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        GuideViewFragment guide = GuideViewFragment.newInstance(results::add);
        // The mask event is set before the commit, so it is in place when the fragment starts.
        guide.setDramaHolderBUIDone(new RedPocketMaskEvent());
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, guide, GuideViewFragment.TAG)
                .commitNow();
        // Runs main-looper tasks posted during start before the guide view is checked.
        shadowOf(Looper.getMainLooper()).idle();

        GuideView guideView = guide.requireView().findViewById(R.id.guide_view);
        assertEquals(View.VISIBLE, guideView.getVisibility());
        assertTrue(results.isEmpty());

        ((ViewGroup) guideView).getChildAt(0).performClick();
        // Lets work posted by the click run before the removal is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        // assertSame holds because boxing true always yields the cached Boolean.TRUE.
        assertSame(Boolean.TRUE, results.get(0));
        assertFalse(guide.isAdded());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(GuideViewFragment.TAG));
    }
}
