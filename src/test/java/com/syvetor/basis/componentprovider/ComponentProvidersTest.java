/*
 * Uses the ComponentManager singleton, which is shared across the tests of a JVM, so the cached
 * auth token and the reader's static channel are cleared before each test. The first test checks
 * the type of each getter's result and that repeated calls return the same object. The second
 * reads the token and the channel back. The third replays the init sequence and then checks the
 * launch time, the package version and that the analytics SDK has started.
 */
package com.syvetor.basis.componentprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.syvetor.basis.componentprovider.account.UserProvider;
import com.syvetor.basis.componentprovider.push.PushService;
import com.syvetor.basis.utils.AuthCache;
import com.syvetor.basis.utils.SensorsHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ChannelReader;

/**
 * The providers AppInitManager asks ComponentManager for, called in the order AppInitManager calls them.
 */
@RunWith(RobolectricTestRunner.class)
public class ComponentProvidersTest {

    private ComponentManager components;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        components = ComponentManager.Companion.getInstance();
        // The token is cleared so that each test starts signed out; getAccessToken then returns an
        // empty string, not null.
        AuthCache.clear();
        // The channel is reset to null so that a value set by one test does not carry into the
        // next.
        ChannelReader.channel = null;
    }

    @Test
    public void providersAreHandedOutOnceByTheirInterface() {
        assertTrue(components.getCommonProvider() instanceof CommonProvider);
        assertTrue(components.getUserProvider() instanceof UserProvider);
        assertTrue(components.getServiceProvider() instanceof ServiceProvider);
        assertTrue(components.getWarmUpProvider() instanceof WarmUpProvider);
        assertTrue(components.getTimeProvider() instanceof TimeProviderImpl);
        assertTrue(components.getBaseInfoProvider() instanceof BaseInfoProvider);
        assertTrue(components.getPushProvider() instanceof PushService);
        // Two calls return the same object: the provider is cached, not built on each call.
        assertSame(components.getCommonProvider(), components.getCommonProvider());
    }

    @Test
    public void commonProviderGivesTheSignedInTokenAndThePackageChannel() {
        assertEquals("", components.getCommonProvider().getAccessToken());
        AuthCache.setAuthToken("token-42");
        assertEquals("token-42", components.getCommonProvider().getAccessToken());

        // The channel as the channel reader found it in the package (a new provider: the shared one keeps the
        // channel an earlier test of this JVM read).
        ChannelReader.channel = "1024";
        CommonProvider common = new CommonProvider();
        // prefetch is the step that copies the channel into the provider, so it has to run before
        // getChannel.
        common.prefetch();
        assertEquals("1024", common.getChannel());
    }

    @Test
    public void initStepsRunAsAppInitManagerCallsThem() throws Exception {
        // initWithConfig: user, Sensors, prefetch, services, warm-up
        components.getUserProvider().initialize();
        SensorsHelper.init(app);
        components.getCommonProvider().prefetch();
        components.getServiceProvider().register(app);
        components.getWarmUpProvider().warmUp();
        // identifyUser: time, services, user refresh, push, profile, base info
        components.getTimeProvider().init(app);
        components.getServiceProvider().startAll();
        components.getUserProvider().refreshUserInfo();
        components.getPushProvider().start();
        JSONObject profile = new JSONObject();
        profile.put("manufacturer", android.os.Build.MANUFACTURER);
        SensorsHelper.setProfile(profile, true);
        components.getBaseInfoProvider().init(app);
        // Runs the tasks these steps posted to the main looper, so their results are in place
        // before the checks.
        ShadowLooper.idleMainLooper();

        long launch = ((TimeProviderImpl) components.getTimeProvider()).getLaunchTimeMillis();
        // After init, the launch time is positive and not in the future.
        assertTrue(launch > 0 && launch <= System.currentTimeMillis());

        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        BaseInfoProvider baseInfo = (BaseInfoProvider) components.getBaseInfoProvider();
        // The version name and code match the package manager's values for this package.
        assertEquals(info.versionName, baseInfo.getVersionName());
        assertEquals(info.versionCode, baseInfo.getVersionCode());

        // Started for real (before start, sharedInstance() hands out SensorsDataAPIEmptyImplementation).
        assertEquals(SensorsDataAPI.class, SensorsDataAPI.sharedInstance().getClass());
    }
}
