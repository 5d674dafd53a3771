package com.syvetor.basis.componentprovider

import android.app.Application
import com.telmeno.core.base.services.IModuleSceneAdService
import com.telmeno.core.base.services.ISdkConfigService
import com.telmeno.core.base.services.IUserService
import com.telmeno.core.base.services.ServiceLocator
import com.telmeno.core.statistics.SdkConfigService

/**
 * The host's background services: registered with the application at start, then started all at once (the app's
 * init does it once the user has agreed to the privacy policy): the content SDK service starts its SDKs.
 * [register] also hands the ad core the services it asks ServiceLocator for: the ad provider as
 * IModuleSceneAdService, the account service as IUserService, and the SDK config.
 *
 * Missing link: the ad-side services are run by unnamed.AdDispatcher (`getInstance().startAll()`), which
 * cannot compile until the ad core (com.telmeno.core.adcore.*, DeviceActivator2) exists; [startAll] then
 * calls `AdDispatcher.getInstance().startAll()`.
 */
class ServiceProvider : IServiceProvider {

    @Volatile
    private var application: Application? = null

    @Volatile
    private var started = false

    override fun register(application: Application) {
        this.application = application
        ServiceLocator.register(IModuleSceneAdService::class.java, ComponentManager.getInstance().getAdProvider() as IModuleSceneAdService)
        ServiceLocator.register(IUserService::class.java, ComponentManager.getInstance().getAccountService() as IUserService)
        ServiceLocator.register(ISdkConfigService::class.java, SdkConfigService())
    }

    override fun startAll() {
        val app = application
        if (app == null || started) {
            return
        }
        started = true
        ComponentManager.getInstance().getThirdSdkService().initSdk(app)
    }
}
