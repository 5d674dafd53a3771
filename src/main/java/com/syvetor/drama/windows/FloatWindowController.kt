package com.syvetor.drama.windows

import android.app.Activity

/**
 * Shows the H5 overlay (DramaOverallWebView) over the app's pages and passes the app's events to its page.
 * Two generations of controllers implement it (FloatWindow1 in a window of its own, FloatWindow2 in the activity's
 * content), each with its own names for the events; what a controller does not take is ignored.
 */
interface FloatWindowController {

    fun show(activity: Activity)

    fun hide()

    /** Whether the overlay should come up over this activity when it resumes. */
    fun shouldShow(activity: Activity): Boolean = false

    fun isBlocked(): Boolean = false

    fun isVisited(activity: Activity): Boolean = false

    /** The host activity the overlay belongs to. */
    fun captureActivity(activity: Activity) {}

    fun onActivityReady(activity: Activity) {}

    fun onActivityPaused(activity: Activity) {}

    fun onActivityHidden(activity: Activity) {}

    /** The page (tab, screen) under the overlay changed. */
    fun onPageChange(activity: Activity, pageName: String) {}

    fun onPageEvent(activity: Activity, data: String) {}

    /** An event for the page: what happened, its detail and the drama it concerns. */
    fun sendEvent(first: Int, second: Int, text: String) {}

    fun onStatusChanged(state: Int, extra: Int, data: String) {}

    /** The page reports its state (shown, hidden...). */
    fun onUrlChange(url: String) {}

    fun onMessage(data: String) {}

    /** Has the page refresh its data. */
    fun reloadPage() {}

    fun onReset() {}

    /** Gives the back key to the page if it asked for it; true when the page took it. */
    fun goBack(): Boolean = false
}
