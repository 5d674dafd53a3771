package com.syvetor.syhsdk;

import android.app.Application;

import com.syvetor.basis.componentprovider.syh.AdController;
import com.syvetor.basis.componentprovider.syh.IAdProvider;
import com.syvetor.basis.componentprovider.syh.ISyhComponent;
import com.syvetor.basis.componentprovider.toggle.bean.AdInfo2;
import com.syvetor.basis.componentprovider.toggle.bean.AdRequest;
import com.syvetor.basis.componentprovider.toggle.bean.LaunchConfig;
import com.syvetor.basis.componentprovider.toggle.bean.ValidCache;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.DebugFlags;
import com.telmeno.core.adcore.core.AdConfig;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.DeviceInfo2;

/**
 * The app's ad provider: starts the ad core (AdCoreManager) and hands out one controller per ad request.
 * Before the user's consent (pre-init) the ad core is not started. It is also the host side the ad module asks
 * through ServiceLocator as IModuleSceneAdService (the application, debug flag, product id, SDK version, pre-init).
 * The controllers of requests that ask for caching are kept: their loaded, not yet shown ads are the valid caches
 * of their position.
 */
public class SyhAdProvider implements IAdProvider, IModuleSceneAdService, ISyhComponent {
    private final List<SyhAdController> cachingControllers = new CopyOnWriteArrayList<>();
    private volatile Application application;
    private volatile boolean preInit;
    private volatile String testDeviceId;

    @Override
    public void setPreInit(Application application, boolean preInit) {
        this.application = application;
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
        SyhAdController controller = new SyhAdController(request);
        if (request.isCacheEnabled()) {
            cachingControllers.add(controller);
        }
        return controller;
    }

    /** The loaded, not yet shown ads of a position's caching controllers, the highest eCPM first, at most count. */
    @Override
    public Collection<ValidCache> getValidCaches(String adUnitId, int count) {
        List<ValidCache> caches = new ArrayList<>();
        for (SyhAdController controller : cachingControllers) {
            AdInfo2 info = controller.getAdInfo();
            if (controller.isReady() && info != null && adUnitId.equals(controller.getAdRequest().getPositionId())) {
                ValidCache cache = new ValidCache();
                cache.setTaskId(System.identityHashCode(controller));
                cache.setKey(adUnitId);
                cache.setEcpm(info.getEcpm());
                cache.setPrice(info.getEcpm());
                caches.add(cache);
            }
        }
        Collections.sort(caches);
        return caches.size() > count ? caches.subList(0, count) : caches;
    }

    @Override
    public Application getApplication() {
        return application != null ? application : AdCoreManager.getApplication();
    }

    @Override
    public boolean isDebug() {
        return DebugFlags.isDebug();
    }

    @Override
    public String getPrdId() {
        return AdCoreManager.getProductId();
    }

    /** No device id SDK hands the host an id: the ad module works out its own. */
    @Override
    public String getMidInfoDeviceId() {
        return null;
    }

    /** The host never switches the Android id off. */
    @Override
    public boolean isDisableAndroidId() {
        return false;
    }

    /** Only pre-initialised: the user has not agreed to the privacy policy yet. */
    @Override
    public boolean isOnlyPreInit() {
        return preInit;
    }

    /** Network mode as the host's ad SDK config gives it: 0 when offline, 2 on Wi-Fi, otherwise 1. */
    @Override
    public int getNetMode() {
        Application app = getApplication();
        return !AppContextHolder.isNetworkAvailable(app) ? 0 : DeviceInfo2.isWifiConnected(app) ? 2 : 1;
    }

    /** The host does not start the CSJ UROI SDK. */
    @Override
    public boolean hasCsjUroiSdkInit() {
        return false;
    }

    @Override
    public void trackEvent(String event, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(event, properties);
    }

    /** The host hands the ad module no WeChat login callback. */
    @Override
    public Object getWxLoginCallback() {
        return null;
    }

    /** The host keeps no statistics event from upload. */
    @Override
    public List<String> getFilterUploadEventList() {
        return null;
    }
}
