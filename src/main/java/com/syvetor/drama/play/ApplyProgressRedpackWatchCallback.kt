/*
 * Receives the ad request's string result. Without one it flashes a loading message; with one it
 * hides loading, starts the video through the given function and tracks the floating red packet.
 */
package com.syvetor.drama.play

import com.syvetor.vipgift.StringDecoder
import org.greenrobot.eventbus.EventBus
import unnamed.Callback1
import unnamed.DramaEventTracker

class ApplyProgressRedpackWatchCallback(private val activity: DramaPlayActivity, private val startWatchVideoFunctionIt: Callback1<in String, Unit>) : Callback1<String?, Unit> {
    override fun invoke(s: String?) {
        // Without a value, show loading briefly and hide it after a second
        if (s == null) {
            activity.showLoading(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Everything pending on this handler is cleared first, so repeated null results keep
            // only the latest one-second hide.
            activity.loadingV2DialogNoADHandler.removeCallbacksAndMessages(null)
            activity.loadingV2DialogNoADHandler.postDelayed({ activity.hideLoading() }, 1000L)
        } else {
            activity.hideLoading()
            startWatchVideoFunctionIt.invoke(s)
            DramaEventTracker.trackFloatingRedpacket(activity.dramaItem, activity.moduleName, activity.moduleOrder, activity.searchKeywords, StringDecoder.decode(byteArrayOf(), byteArrayOf()), s)
        }
        // A StatusHolder with 0 is posted on the default EventBus in both branches.
        EventBus.getDefault().post(StatusHolder(0))
    }
}
