package com.telmeno.core.adcore.ad.view.style;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.IAdProvider;
import com.syvetor.basis.componentprovider.toggle.bean.LaunchConfig;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.gdtcore.GDTSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.GdtNativeAd;
import unnamed.AdListenerAdapter;

/**
 * Every native style the slot config can name (NativeAdLayFactory.getNativeAdRender) draws a loaded native ad into
 * the slot's container: each style's layout holds its views as the kinds the style reads them as. In a sandbox of
 * its own (the graphics mode sets it apart): the marquee styles' endless animations would run on into other tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NativeAdLayFactoryTest {
    private static final int[] STYLES = {0, 1, 3, 4, 5, 10, 11, 13, 14, 15, 21, 22, 23, 24, 34, 35, 36, 37, 38, 55};

    @Test
    public void everyNativeStyleDrawsTheAd() {
        Application app = RuntimeEnvironment.getApplication();
        IAdProvider provider = ComponentManager.Companion.getInstance().getAdProvider();
        provider.setPreInit(app, false);
        provider.init(app, new LaunchConfig());
        List<Integer> notDrawn = new ArrayList<>();
        for (int style : STYLES) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout container = new FrameLayout(activity);
            activity.setContentView(container);
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            item.setAdId("9301");
            item.setAdType(23);
            item.setAdStyle(style);
            AdWorkerParams params = new AdWorkerParams();
            params.setBannerContainer(container);
            AdLoader loader = new GdtNativeAd(activity, new GDTSource("1101"), item, new AdListenerAdapter(),
                    params, "session-1");
            loader.load();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            loader.show(activity);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            if (container.getChildCount() == 0) {
                notDrawn.add(style);
            }
        }
        assertEquals(List.of(), notDrawn);
    }
}
