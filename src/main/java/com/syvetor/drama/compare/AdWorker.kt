package com.syvetor.drama.compare

import android.app.Activity
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.syh.AdController
import com.syvetor.basis.componentprovider.syh.AdListenerAdapter
import com.syvetor.basis.componentprovider.syh.bean.AdWorkerParams

/**
 * Loads and shows the ad of one position into the params' container, through the app's ad provider.
 */
class AdWorker(params: AdWorkerParams) {

    private val controller: AdController = ComponentManager.getInstance().getAdProvider().createAdController(params)

    fun setAdListener(listener: AdListenerAdapter?) {
        controller.setAdListener(listener)
    }

    fun load() {
        controller.load()
    }

    fun preload() {
        controller.preload()
    }

    fun show(activity: Activity?) {
        controller.show(activity)
    }
}
