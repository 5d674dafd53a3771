/*
 * Reports a drama-quit event whenever the app goes to the background, using the play activity's
 * current drama, module name, order and search keywords; returning to the foreground does nothing.
 */
package com.syvetor.drama.play

import android.app.Activity
import com.blankj.utilcode.util.Utils
import com.syvetor.vipgift.StringDecoder
import unnamed.DramaEventTracker

class AppStatusListener(private val activity: DramaPlayActivity) : Utils.OnAppStatusChangedListener {
    override fun onBackground(appActivity: Activity?) {
        DramaEventTracker.trackDramaQuit(
            activity.dramaItem,
            activity.moduleName,
            activity.moduleOrder,
            activity.searchKeywords,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun onForeground(appActivity: Activity?) {
    }
}
