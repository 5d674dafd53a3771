package com.syvetor.syhsdk;

import android.app.Application;

import com.syvetor.basis.componentprovider.syh.AdController;
import com.syvetor.basis.componentprovider.syh.IAdProvider;
import com.syvetor.basis.componentprovider.toggle.bean.AdRequest;
import com.syvetor.basis.componentprovider.toggle.bean.LaunchConfig;
import com.syvetor.basis.utils.DebugFlags;
import com.telmeno.core.adcore.core.AdConfig;
import com.telmeno.core.adcore.core.AdCoreManager;

/**
 * The app's ad provider: starts the ad core (AdCoreManager) and hands out one controller per ad request.
 * Before the user's consent (pre-init) the ad core is not started.
 */
public class SyhAdProvider implements IAdProvider {
    private volatile boolean preInit;
    private volatile String testDeviceId;

    @Override
    public void setPreInit(Application application, boolean preInit) {
        this.preInit = preInit;
    }

    @Override
    public void preInit(Application application, LaunchConfig launchConfig) {
        setPreInit(application, true);
    }

    @Override
    public void init(Application application, LaunchConfig launchConfig) {
        if (preInit || AdCoreManager.isReady(application)) {
            return;
        }
        AdConfig config = new AdConfig();
        config.setDebug(DebugFlags.isDebug());
        AdCoreManager.init(application, config);
    }

    @Override
    public void setTestDeviceId(String deviceId) {
        testDeviceId = deviceId;
    }

    @Override
    public int getSDKVersionCode() {
        return SdkConstants.SDK_VERSION_CODE;
    }

    @Override
    public String getSDKVersionName() {
        int code = SdkConstants.SDK_VERSION_CODE;
        return code / 1000000 + "." + code / 10000 % 100 + "." + code / 100 % 100 + "." + code % 100;
    }

    @Override
    public AdController createAdController(AdRequest request) {
        return new SyhAdController(request);
    }
}
