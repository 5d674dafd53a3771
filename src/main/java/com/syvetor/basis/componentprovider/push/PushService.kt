package com.syvetor.basis.componentprovider.push

import com.syvetor.basis.utils.AppContextHolder
import com.telmeno.core.base.services.IInternalMessageService
import com.telmeno.core.base.services.ServiceLocator
import com.telmeno.core.support.functions.InternalMessage.InternalMessageService

/**
 * Push and in-app messages. [start] starts the in-app message service (InternalMessageService, `init(application)`)
 * and hands it out through the ServiceLocator as IInternalMessageService.
 */
class PushService : IPushService {

    /** Started once; later calls (AppInitManager starts it on every identifyUser) do nothing. */
    @Volatile
    private var started = false

    override fun start() {
        val application = AppContextHolder.getApplication()
        if (started || application == null) {
            return
        }
        started = true
        val messages = InternalMessageService()
        messages.init(application)
        ServiceLocator.register(IInternalMessageService::class.java, messages)
    }
}
