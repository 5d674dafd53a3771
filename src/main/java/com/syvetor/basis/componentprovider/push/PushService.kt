package com.syvetor.basis.componentprovider.push

import com.syvetor.basis.utils.AppContextHolder

/**
 * Push and in-app messages.
 *
 * Missing link: the in-app message service is com.telmeno.core.support.functions.InternalMessage
 * .InternalMessageService (`init(application)`), which cannot compile until the network layer
 * (com.telmeno.core.base.net / base.services) exists; [start] then creates it with `init(application)`.
 */
class PushService : IPushService {

    /** Started once; later calls (AppInitManager starts it on every identifyUser) do nothing. */
    @Volatile
    private var started = false

    override fun start() {
        if (started || AppContextHolder.getApplication() == null) {
            return
        }
        started = true
    }
}
