/*
 * Declares how the ad SDK is started, with preInit and init both taking the application and a
 * LaunchConfig that names the main activity class, and how ad controllers are made. createAd is a
 * default that returns whatever createAdController returns for the same request.
 */
package com.syvetor.basis.componentprovider.syh

import android.app.Application
import com.syvetor.basis.componentprovider.toggle.bean.AdRequest
import com.syvetor.basis.componentprovider.toggle.bean.LaunchConfig

/**
 * Ad provider: starts the ad SDK and hands out ad controllers.
 */
interface IAdProvider {
    fun setPreInit(application: Application, preInit: Boolean)

    fun preInit(application: Application, launchConfig: LaunchConfig)

    fun init(application: Application, launchConfig: LaunchConfig)

    fun setTestDeviceId(deviceId: String)

    fun getSDKVersionCode(): Int

    fun getSDKVersionName(): String

    fun createAdController(request: AdRequest): AdController

    fun createAd(request: AdRequest): AdController = createAdController(request)
}
