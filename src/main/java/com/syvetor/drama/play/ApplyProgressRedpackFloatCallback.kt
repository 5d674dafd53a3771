/*
 * Reports a floating red packet event with the activity's drama context and the received string.
 */
package com.syvetor.drama.play

import com.syvetor.vipgift.StringDecoder
import unnamed.Callback1
import unnamed.DramaEventTracker

class ApplyProgressRedpackFloatCallback(private val activity: DramaPlayActivity) : Callback1<String?, Unit> {
    override fun invoke(s: String?) {
        // No event is tracked without a value, because the tracker is handed the string itself.
        if (s == null) return
        DramaEventTracker.trackFloatingRedpacket(activity.dramaItem, activity.moduleName, activity.moduleOrder, activity.searchKeywords, StringDecoder.decode(byteArrayOf(), byteArrayOf()), s)
    }
}
