package com.telmeno.core.base.services;

import android.app.Application;

import org.json.JSONObject;

import java.util.List;

/** Host-side facts the ad module asks for (application, SDK version, device id switches). */
public interface IModuleSceneAdService {
    Application getApplication();

    boolean isDebug();

    String getPrdId();

    String getMidInfoDeviceId();

    boolean isDisableAndroidId();

    boolean isOnlyPreInit();

    int getNetMode();

    int getSDKVersionCode();

    String getSDKVersionName();

    boolean hasCsjUroiSdkInit();

    void trackEvent(String event, JSONObject properties);

    Object getWxLoginCallback();

    /** Names of the statistics events the host's config keeps from upload. */
    List<String> getFilterUploadEventList();
}
