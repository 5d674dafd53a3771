/*
 * Wraps one ad controller, built from the bean's activity and position, and relays every
 * controller event to a callback that can be replaced. On load, it copies the ad's position id and
 * eCPM into the bean before relaying, so a callback reading getBean in onAdLoaded sees the filled
 * values. start, load and show pass straight to the controller.
 */
package com.syvetor.drama.compare

import android.app.Activity
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.syh.AdController
import com.syvetor.basis.componentprovider.syh.AdListener
import com.syvetor.basis.componentprovider.syh.bean.ErrorInfo
import com.syvetor.basis.componentprovider.syh.bean.LoadParams
import com.syvetor.basis.componentprovider.toggle.bean.AdError2
import com.syvetor.basis.componentprovider.toggle.bean.AdRequest

/**
 * Loads one compared ad position. Once loaded, the bean holds the loaded ad's id and eCPM
 * (an empty ad id means nothing was loaded); every event goes on to the callback.
 */
class LoadTask(private val bean: LoadParams) {

    /**
     * Events that arrive while this is null are dropped, so set it before starting the load if no
     * event may be missed.
     */
    private var callback: AdListener? = null

    /**
     * The controller is created in the constructor, so the bean's activity and position must
     * already be set when the task is made.
     */
    private val controller: AdController = ComponentManager.getInstance().getAdProvider().createAdController(
        AdRequest().apply {
            activity = bean.activity
            positionId = bean.position
        }
    )

    init {
        // Installed once in init, and never replaced. setCallback only changes where events are
        // forwarded.
        controller.setAdListener(object : AdListener() {
            override fun onAdLoading() { callback?.onAdLoading() }
            override fun onAdLoaded() {
                // With no ad info, the bean keeps its old id and eCPM, but onAdLoaded is still
                // relayed.
                controller.getAdInfo()?.let { info ->
                    bean.adId = info.adPositionId ?: bean.position
                    bean.ecpm = info.ecpm
                }
                callback?.onAdLoaded()
            }
            override fun onAdFailed(msg: String?) { callback?.onAdFailed(msg) }
            override fun onAdError(errorInfo: AdError2?) { callback?.onAdError(errorInfo) }
            override fun onAdShown() { callback?.onAdShown() }
            override fun onAdShowed() { callback?.onAdShowed() }
            override fun onAdPresented() { callback?.onAdPresented() }
            override fun onAdExposed() { callback?.onAdExposed() }
            override fun onAdShowFailed(errorInfo: ErrorInfo?) { callback?.onAdShowFailed(errorInfo) }
            override fun onAdStarted() { callback?.onAdStarted() }
            override fun onAdPaused() { callback?.onAdPaused() }
            override fun onAdClicked() { callback?.onAdClicked() }
            override fun onAdClosed() { callback?.onAdClosed() }
            override fun onAdSkipped() { callback?.onAdSkipped() }
            override fun onSkippedVideo() { callback?.onSkippedVideo() }
            override fun onAdVideoEnd() { callback?.onAdVideoEnd() }
            override fun onVideoFinish() { callback?.onVideoFinish() }
            override fun onRewardFinish() { callback?.onRewardFinish() }
            override fun onStimulateSuccess() { callback?.onStimulateSuccess() }
            override fun onAdVisibilityChanged() { callback?.onAdVisibilityChanged() }
            override fun onAdDestroyed() { callback?.onAdDestroyed() }
        })
    }

    /**
     * Returns the same instance the listener writes to, so values set on load are visible through
     * it.
     */
    fun getBean(): LoadParams = bean

    /**
     * Replaces any earlier callback. Passing null stops the forwarding.
     */
    fun setCallback(callback: AdListener?) {
        this.callback = callback
    }

    /** Loads the position ahead of time, nobody waiting for it */
    fun start() {
        controller.preload()
    }

    fun load() {
        controller.load()
    }

    /**
     * The activity may be null, and it is passed to the controller unchanged.
     */
    fun show(activity: Activity?) {
        controller.show(activity)
    }
}
