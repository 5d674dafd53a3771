package com.syvetor.drama.review;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.drama.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The review shell's video tab: CSJVideoFragment asks the content SDK service (ComponentManager's draw widget
 * service, over the Pangle DP stand-in) for the draw-video widget and puts its fragment in its container, resumed.
 * The review shell that holds it (ReviewFragment2) stops before, at its first tab's hidden route
 * (ARouter.build(""), ReviewFragment2.java:52).
 */
@RunWith(RobolectricTestRunner.class)
public class CSJVideoFragmentTest {

    @Test
    public void drawWidgetIsShownInTheTab() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        ConfigManager.getInstance().setPrivacyAgreed();
        ComponentManager.Companion.getInstance().getThirdSdkService().initSdk(app);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CSJVideoFragment tab = new CSJVideoFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Fragment widget = tab.getChildFragmentManager().findFragmentById(R.id.container);
        assertNotNull(widget);
        assertTrue(widget.isResumed());
        assertNotNull(widget.getView());
    }
}
