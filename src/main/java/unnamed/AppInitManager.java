/*
 * Orchestrates application startup as a process-wide singleton, setting up analytics, crash
 * reporting and the ad, user, push and service components in a fixed order. onAppCreate does the
 * earliest setup. initWithConfig stores the LaunchConfig and pre-initializes ads, and it runs
 * identifyUser at once when privacy consent is already stored; otherwise start runs identifyUser
 * after recording consent. identifyUser reaches trackLaunch, which writes into launchConfig, so
 * initWithConfig must run before start.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.toggle.bean.LaunchConfig;
import com.syvetor.basis.componentprovider.toggle.bean.ToggleState;
import com.syvetor.basis.net.NetworkUtils2;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.DebugFlags;
import com.syvetor.basis.utils.DeviceMetrics;
import com.syvetor.basis.utils.MmkvManager;
import com.syvetor.basis.utils.PackageUtils2;
import com.syvetor.basis.utils.PreferenceStore;
import com.syvetor.basis.utils.SensorsHelper;
import com.telmeno.core.sensorsdata.SensorsDataTracker;
import com.syvetor.main.MainActivity;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.umeng.umcrash.UMCrashCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用级初始化编排器（单例）。
 */
public class AppInitManager {
    private final Application application;
    /**
     * Once start or initWithConfig sets this, later start calls return at once; initWithConfig
     * sets it only when consent is stored and never reads it.
     */
    private static boolean initialized;
    /**
     * Null until initWithConfig supplies it; setupMainEntry and trackLaunch each set
     * mainActivityClass before handing it to the ad provider.
     */
    private LaunchConfig launchConfig;

    /**
     * Holder's instance is built when this class initializes, and the constructor reads
     * AppContextHolder's Application then, so that must already be set.
     */
    private static final AppInitManager instance = AppInitManager.Holder.instance;

    /**
     * 友盟 SDK 预初始化：按调试模式开关日志、preInit，并开启页面自动采集。
     */
    private void initUmeng(){
        UMConfigure.setLogEnabled(DebugFlags.isDebug());
        // The key is read from manifest meta-data under the decoded name; initCrashReporting
        // repeats the lookup for the full UMConfigure.init.
        String umKey = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String chanelId = String.valueOf(ChannelIdReader.getChannelId(application));
        UMConfigure.preInit(application, umKey,chanelId);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 启动埋点与崩溃上报初始化后，初始化各组件，并把设备号绑定到神策身份及用户属性。
     */
    private void identifyUser() {
        trackLaunch();
        initCrashReporting();
        // A stored access token without a logged-in state triggers a user-info refresh before the
        // user provider initializes.
        if (!TextUtils.isEmpty(ComponentManager.Companion.getInstance().getCommonProvider().getAccessToken())
                && !ConfigManager.getInstance().isLoggedIn()) {
            ComponentManager.Companion.getInstance().getUserProvider().refreshUserInfo();
        }
        ComponentManager.Companion.getInstance().getUserProvider().initialize();
        ComponentManager.Companion.getInstance().getPushProvider().start();
        String deviceId = NetworkUtils2.getDeviceId(AppContextHolder.getApplication());
        // The distinct ID is the prefix, a decoded segment and the device ID; start sets the same
        // identity again after enableDataCollect.
        SensorsDataAPI.sharedInstance().identify(RemoteConfig.ID_PREFIX + StringDecoder.decode(new byte[]{}, new byte[]{}) +deviceId);
        try{

            JSONObject userinfo = new JSONObject();
            // With an empty device ID only the manufacturer goes into the profile. For a device ID
            // ending in "F", c is 'f', stored with its check value and the checksum of the ID's
            // tail.
            if(!TextUtils.isEmpty(deviceId)){
                char c = Character.toLowerCase(deviceId.charAt(deviceId.length()-1));
                int charWeight = CheckCodeUtils.charCheckValue(c);
                int tailSum = CheckCodeUtils.checksumOfTail(deviceId);
                userinfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),c);
                userinfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),charWeight);
                userinfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),tailSum);
            }
            userinfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            // Any failure here is swallowed so the base info provider below still initializes.
            SensorsHelper.setProfile(userinfo,true);
        }catch (Exception e){

        }

        ComponentManager.Companion.getInstance().getBaseInfoProvider().init(application);
    }

    /**
     * 注册日志适配器，仅在调试模式下输出日志。
     */
    private void initDebugLog() {
        // methodCount(0) and hidden thread info leave each entry with only the decoded tag and the
        // message.
        LogFormatStrategy settings = LogFormatStrategy.newBuilder()
                                         .showThreadInfo(false)
                                         .methodCount(0)
                                         .methodOffset(7)
                                         .tag(StringDecoder.decode( new byte[]{}, new byte[]{})).build();
        TLogInterceptor logInterceptor = new TLogInterceptor(settings) {
            @Override
            public boolean isLoggable(int action, @Nullable String msg) {
                // Evaluated on every log call, not at registration, so messages are dropped
                // whenever debug mode is off.
                return DebugFlags.isDebug();
            }
        };
        LogCenter.addInterceptor(logInterceptor);
    }

    private void setupMainEntry(){
        // Pre-init mode is switched off again in trackLaunch, which then calls the full init with
        // the same launchConfig.
        ComponentManager.Companion.getInstance().getAdProvider().setPreInit(application,true);
        ToggleState toggleState = new ToggleState();
        toggleState.enableCoreFlags();

        launchConfig.mainActivityClass = MainActivity.class;
        ComponentManager.Companion.getInstance().getAdProvider().preInit(application,launchConfig);
        if(DebugFlags.isDebug()){
            ComponentManager.Companion.getInstance().getAdProvider().setTestDeviceId(NetworkUtils2.getDeviceId(application));
        }
        ComponentManager.Companion.getInstance().getServiceProvider().register(application);
    }

    private void trackLaunch(){
        String channelId = ComponentManager.Companion.getInstance().getCommonProvider().getChannel();
        if (TextUtils.isEmpty(channelId)) {
            channelId = ChannelIdReader.getChannelId(AppContextHolder.getApplication());
        }
        // A failure building or tracking the launch event is only printed, so ad, time and service
        // startup below still run.
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode( new byte[]{}, new byte[]{}), channelId);
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode( new byte[]{}, new byte[]{}), properties);
        }catch (Exception w){
            w.printStackTrace();
        }

        ComponentManager.Companion.getInstance().getAdProvider().setPreInit(application,false);
        // Throws NullPointerException if initWithConfig hasn't stored a LaunchConfig yet.
        launchConfig.mainActivityClass = MainActivity.class;
        ComponentManager.Companion.getInstance().getAdProvider().init(application,launchConfig);
        ComponentManager.Companion.getInstance().getTimeProvider().init(AppContextHolder.getApplication());
        startServices();
    }

    private void warmUpServices() {
        ComponentManager.Companion.getInstance().getWarmUpProvider().warmUp();
    }

    public static AppInitManager getInstance(){
        return instance;
    }


    private static class Holder {
        private static final AppInitManager instance = new AppInitManager();
    }

    private void initCrashReporting() {
        String channelId = String.valueOf(ChannelIdReader.getChannelId(AppContextHolder.getApplication()));
        String appVersCode = Integer.toString(PackageUtils2.getVersionCode(AppContextHolder.getApplication(), AppContextHolder.getApplication().getPackageName()));
        String appVersName = PackageUtils2.getVersionName(AppContextHolder.getApplication(), AppContextHolder.getApplication().getPackageName());
        // Debug builds take the version code from ConfigManager instead of
        // RemoteConfig.VERSION_CODE; the value also feeds the crash callback and CrashLogger.
        String appBuildVersCode = Integer.toString(DebugFlags.isDebug() ? ConfigManager.getInstance().getDebugVersionCode() : RemoteConfig.VERSION_CODE);
        String umKey = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Full init following the preInit in initUmeng, now adding the phone device type and
        // RemoteConfig.PUSH_SECRET.
        UMConfigure.init(AppContextHolder.getApplication(), umKey, channelId,
                UMConfigure.DEVICE_TYPE_PHONE, RemoteConfig.PUSH_SECRET);
        UMCrash.setAppVersion(appVersName, appBuildVersCode, appVersCode);
        // Returns the decoded prefix followed by the build version code, e.g. prefix + "125" when
        // that code is 125.
        UMCrash.registerUMCrashCallback(new UMCrashCallback() {
            @Override
            public String onCallback() {
                return StringDecoder.decode( new byte[]{}, new byte[]{}) + appBuildVersCode;
            }
        });
        CrashLogger.getInstance().setAppInfo(channelId, appVersName, appBuildVersCode);
    }

    private AppInitManager(){
        this.application = AppContextHolder.getApplication();
    }

    /**
     * 进程创建阶段的基础初始化：MMKV、友盟 preInit、调试日志、前后台监控。
     */
    public void onAppCreate(){
        MmkvManager.getInstance().init();
        initUmeng();
        initDebugLog();
        AppLifecycleMonitor.getInstance().registerLifecycle(application);
    }

    /**
     * 启动编排，全局只执行一次。
     * 顺序：开关初始化 → identifyUser → SensorsDataAPI.enableDataCollect → 身份绑定。
     */
    public void start (){
        if(initialized){
            return;
        }
        initialized = true;
        ConfigManager.getInstance().setPrivacyAgreed();
        identifyUser();
        // Collection is enabled only after identifyUser has run, then the identity is set again
        // and the tracker initialized with false.
        SensorsDataAPI.sharedInstance().enableDataCollect();
    // 神策数据采集授权已开启

    SensorsDataAPI.sharedInstance().identify(RemoteConfig.ID_PREFIX + StringDecoder.decode( new byte[]{}, new byte[]{})+NetworkUtils2.getDeviceId(AppContextHolder.getApplication()));
        SensorsDataTracker.getInstance().init(false);
    }

    /**
     * 携带 LaunchConfig 的主路径初始化。
     * 顺序：用户组件 → 设备/神策工具初始化 → 后台任务 → 主入口配置 → SDK 版本信息上报。
     */
    public void initWithConfig(LaunchConfig activityManager){
        this.launchConfig = activityManager;
        ComponentManager.Companion.getInstance().getUserProvider().initialize();
        DeviceMetrics.init(application);
        SensorsHelper.init(application);
        // The block queues the common provider's prefetch through TaskRunner.post, then
        // initializes PreferenceStore.
        TaskRunner.execute(() -> {
            TaskRunner.post(() -> {
                ComponentManager.Companion.getInstance().getCommonProvider().prefetch();
            });

            PreferenceStore.init();


        });
        setupMainEntry();
        try {
            JSONObject superProperties = new JSONObject();
            // The ad SDK's version code and name become super properties on later SensorsDataAPI
            // events; a JSONException skips registration silently.
            superProperties.put(StringDecoder.decode( new byte[]{}, new byte[]{}),
                    ComponentManager.Companion.getInstance().getAdProvider().getSDKVersionCode());
            superProperties.put(StringDecoder.decode( new byte[]{}, new byte[]{}),
                    ComponentManager.Companion.getInstance().getAdProvider().getSDKVersionName());
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        } catch (JSONException e) {
        }
        // For a user who already consented, initialized is set before identifyUser, so a later
        // start call doesn't repeat it.
        if(ConfigManager.getInstance().isPrivacyAgreed()){
            initialized = true;
            identifyUser();
        }
        warmUpServices();
    }


    /**
     * 启动各项服务。
     */
    public void startServices() {
        ComponentManager.Companion.getInstance().getServiceProvider().startAll();
    }
}
