package com.syvetor.drama.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.syvetor.drama.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home pages' scroll views (A and B layouts) take a vertical drag over the header above the drama list for
 * themselves: the choice is made once the finger has moved past the touch slop, and made again in each gesture,
 * also after a gesture they took (whose up they never see).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeNestedScrollViewTest {

    private static boolean intercepts(ScrollView scroll, int action, int y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 100, y, 0);
        try {
            return scroll.onInterceptTouchEvent(event);
        } finally {
            event.recycle();
        }
    }

    @Test
    public void verticalDragOverTheHeaderIsTakenInEachGesture() {
        for (int layout : new int[]{R.layout.gz_drama_home_fragment, R.layout.gz_drama_home_fragment_b}) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            activity.setContentView(layout);
            ViewGroup list = activity.findViewById(R.id.drama_total_list_ll);
            ScrollView scroll = (ScrollView) list.getParent();
            list.setTop(600);

            for (int gesture = 0; gesture < 2; gesture++) {
                assertFalse(intercepts(scroll, MotionEvent.ACTION_DOWN, 100));
                // a first move within the touch slop decides nothing yet
                assertFalse(intercepts(scroll, MotionEvent.ACTION_MOVE, 101));
                assertTrue("gesture " + gesture, intercepts(scroll, MotionEvent.ACTION_MOVE, 200));
            }
        }
    }
}
