package com.syvetor.drama.web

import android.app.Activity
import com.syvetor.drama.windows.FloatWindow2
import com.syvetor.drama.windows.FloatWindowController

/**
 * The one H5 overlay of the app (withdraw / recharge page over the main screens): the app's screens and data
 * reach it here, and it passes them to its window controller.
 */
class DramaCommonWebView private constructor(private val controller: FloatWindowController) {

    /** The last state the page reported for the overlay (floatWindowStateChange). */
    var floatWindowState: String = ""
        private set

    /** The activity the overlay belongs to. */
    fun attach(activity: Activity) {
        controller.captureActivity(activity)
    }

    fun show(activity: Activity) {
        controller.show(activity)
    }

    fun hide() {
        controller.hide()
    }

    /** The back key: true when the page took it. */
    fun handleBackPressed(): Boolean = controller.goBack()

    fun onPageChanged(activity: Activity, pageName: String) {
        controller.onPageChange(activity, pageName)
    }

    /** Opens the withdraw page of the overlay over activity. */
    fun openWithdrawPage(activity: Activity) {
        attach(activity)
        show(activity)
    }

    /** Asks the page to open its withdraw step (type, step, drama id). */
    fun openWithdraw(type: Int, step: Int, dramaId: String) {
        controller.sendEvent(type, step, dramaId)
    }

    /** Asks the page to open one of its pages (type, step, drama id). */
    fun openWebPage(type: Int, step: Int, dramaId: String) {
        controller.sendEvent(type, step, dramaId)
    }

    /** Reports an app event to the page (type, step, drama id). */
    fun report(type: Int, step: Int, dramaId: String) {
        controller.sendEvent(type, step, dramaId)
    }

    /** The balance changed: the page refreshes its data. */
    fun refresh() {
        controller.reloadPage()
    }

    /** A reward arrived: the page starts over. */
    fun reload() {
        controller.onReset()
        controller.reloadPage()
    }

    fun saveFloatWindowState(state: String) {
        floatWindowState = state
        controller.onUrlChange(state)
    }

    companion object {
        private val holder: DramaCommonWebView by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DramaCommonWebView(FloatWindow2())
        }

        @get:JvmName("instance")
        val instance: DramaCommonWebView
            get() = holder

        @JvmStatic
        fun getInstance(): DramaCommonWebView = holder
    }
}
