package com.syvetor.basis.componentprovider

import android.app.Application
import com.syvetor.basis.utils.PackageUtils2

/**
 * Device and app base info, read once at start: the app's version name and code.
 *
 * Missing link: the device side (user agent, device id) is read by unnamed.DeviceInfo2
 * (`initUserAgent(application)`) and unnamed.DeviceIdManager, which cannot compile until the network layer
 * (com.telmeno.core.base.net / base.services) exists; [init] then calls `DeviceInfo2.initUserAgent(application)`.
 */
class BaseInfoProvider : IBaseInfoProvider {

    @Volatile
    var versionName: String? = null
        private set

    @Volatile
    var versionCode: Int = 0
        private set

    override fun init(application: Application) {
        versionName = PackageUtils2.getVersionName(application, application.packageName)
        versionCode = PackageUtils2.getVersionCode(application, application.packageName)
    }
}
