/*
 * Checks that StatusBarSpaceView takes the exact width it is given and the status bar height as
 * its own height.
 */
package com.syvetor.drama.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusBarSpaceViewTest {

    @Test
    public void measuresToTheStatusBarHeightAndTheGivenWidth() {
        Application app = RuntimeEnvironment.getApplication();
        // The utilcode library must be initialised with the application before BarUtils is used.
        Utils.init(app);
        StatusBarSpaceView view = new StatusBarSpaceView(app);

        // The height spec is UNSPECIFIED with size 0, so a matching height cannot come from the
        // spec itself.
        view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        assertEquals(320, view.getMeasuredWidth());
        assertEquals(BarUtils.getStatusBarHeight(), view.getMeasuredHeight());
    }
}
