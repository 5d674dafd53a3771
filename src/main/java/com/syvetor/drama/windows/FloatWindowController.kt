package com.syvetor.drama.windows

import android.app.Activity

/**
 * A floating H5 window over the app's activities (FloatWindow1 through the WindowManager, FloatWindow2 in the
 * activity's content view). [show]/[hide] are each window's own; the other calls have no effect unless a
 * window takes them up.
 */
interface FloatWindowController {

    fun show(activity: Activity)

    fun hide()

    /** Whether the window follows the user onto [activity] when it resumes. */
    fun shouldShow(activity: Activity): Boolean = true

    fun onStatusChanged(state: Int, extra: Int, data: String) {}

    fun onReset() {}

    fun onMessage(data: String) {}

    fun isBlocked(): Boolean = false

    fun onActivityReady(activity: Activity) {}

    fun onActivityHidden(activity: Activity) {}

    fun onActivityPaused(activity: Activity) {}

    fun onPageEvent(activity: Activity, data: String) {}

    fun onPageChange(activity: Activity, pageName: String) {}

    fun isVisited(activity: Activity): Boolean = false

    fun sendEvent(first: Int, second: Int, text: String) {}

    fun onUrlChange(url: String) {}

    fun reloadPage() {}

    fun goBack(): Boolean = false

    fun captureActivity(activity: Activity) {}
}
