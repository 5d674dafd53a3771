/*
 * Listens to activity lifecycle events and only acts on resume. When the controller's shouldShow
 * accepts the resumed activity, its show is called. Otherwise a BaseTitleBarActivity whose class
 * name starts with a fixed prefix still gets show. All other callbacks are empty.
 */
package com.syvetor.drama.windows

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.syvetor.basis.base.activity.BaseTitleBarActivity
import com.syvetor.vipgift.StringDecoder

class ActivityLifecycleWatcher(private val controller: FloatWindowController) : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        if (controller.shouldShow(activity)) {
            /**
             *  调管理类
             * */
            controller.show(activity)
        } else {
            if (activity is BaseTitleBarActivity) {
                val clsName = activity.javaClass.name
                // The comparison ignores case, because the second argument is true.
                if (clsName.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)) {
                    controller.show(activity)
                }
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
