/*
 * Declares the load, show, pause and teardown steps of one ad tied to a single AdRequest.
 * getRequest, setListener and display are defaults that forward to adRequest, setAdListener and
 * show(Activity), so implementers need not override them.
 */
package com.syvetor.basis.componentprovider.syh

import android.app.Activity
import com.syvetor.basis.componentprovider.toggle.bean.AdInfo2
import com.syvetor.basis.componentprovider.toggle.bean.AdRequest

/**
 * Loads and shows the ad of one request.
 */
interface AdController {
    val adRequest: AdRequest

    fun setAdListener(listener: AdListener?)

    fun load()

    fun requestAd()

    fun preload()

    fun show(activity: Activity?)

    fun show()

    fun hide()

    fun pause()

    fun refresh()

    fun getAdInfo(): AdInfo2?

    fun isReady(): Boolean

    fun destroy()

    fun getRequest(): AdRequest = adRequest

    fun setListener(listener: AdListener?) = setAdListener(listener)

    fun display(activity: Activity?) = show(activity)
}
