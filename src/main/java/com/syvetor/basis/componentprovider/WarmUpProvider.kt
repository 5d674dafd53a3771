package com.syvetor.basis.componentprovider

import com.syvetor.basis.utils.PreferenceStore
import unnamed.TaskRunner

/**
 * Warms up what later screens need: on a worker thread it opens the preference store and reads the common
 * values (token, channel) that the launch and home screens ask for.
 */
class WarmUpProvider : IWarmUpProvider {

    override fun warmUp() {
        TaskRunner.execute {
            PreferenceStore.init()
            ComponentManager.getInstance().getCommonProvider().prefetch()
        }
    }
}
