/*
 * Wraps one ad slot: the constructor builds a cache-enabled AdRequest for the given unit id and
 * hands it to an AdManager, which does the loading and showing. Each successful load is passed to
 * the current loaded listener. A failed load schedules refresh() on the main looper one minute
 * later, so a slot keeps retrying until it loads. attachActivity shows the ad and then starts
 * loading the next one.
 */
package com.syvetor.drama.a

import android.app.Activity
import android.os.Handler
import android.os.Looper

import com.syvetor.basis.componentprovider.syh.AdListener
import com.syvetor.basis.componentprovider.toggle.bean.AdRequest
import com.syvetor.basis.utils.AppContextHolder

class AHighEcpmDramaA(
    private var adUnitId: String,
    private var loadedListener: (AHighEcpmDramaA) -> Unit
) {
    private var adListener: AdListener? = null
    /**
     * Built lazily, so no Handler exists until the first failed load needs one.
     */
    private val checkEcpmHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private var adController: AdManager

    init {
        val adRequest = AdRequest()
        adRequest.setContext(AppContextHolder.getContext())
        adRequest.setAdPosition(adUnitId)
        adRequest.setCacheEnabled(true)
        adRequest.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // The listener is read at callback time, so one swapped in through
                // setLoadedListener after construction still receives later loads.
                getLoadedListener().invoke(this@AHighEcpmDramaA)
            }

            override fun onAdFailed(adError: String?) {
                super.onAdFailed(adError)
                // retry loading after a delay when the ad fails
                checkEcpmHandler.postDelayed({ refresh() }, TIMEOUT_MILLIS)
            }
        })

        adController = AdManager(adRequest)
    }

    fun getAdUnitId() = adUnitId

    /**
     * The request built in init keeps the id it was given there; this setter changes what
     * getAdUnitId returns, which AHighEcpmPool uses for its cache lookups.
     */
    fun setAdUnitId(adUnitId: String) {
        this.adUnitId = adUnitId
    }

    fun getLoadedListener() = loadedListener

    fun setLoadedListener(loadedListener: (AHighEcpmDramaA) -> Unit) {
        this.loadedListener = loadedListener
    }

    fun getAdInfo() = adController.adInfo

    fun refresh() {
        adController.loadAdWithDelay()
    }

    fun attachActivity(activity: Activity) {
        adController.showAdWithoutTip(activity)
        adController.loadAdWithDelay()
    }


    companion object {
        /**
         * 60 * 1000 = 60000 ms, the delay before a failed slot reloads.
         */
        private const val TIMEOUT_MILLIS = 60 * 1000L
    }
}
