/*
 * Logs a floating red-packet event for the current drama, passing a decoded label and the received
 * string as the last argument.
 */
package com.syvetor.drama.play

import com.syvetor.vipgift.StringDecoder
import unnamed.Callback1
import unnamed.DramaEventTracker

class RedpacketFloatCallback(val activity: DramaPlayActivity): Callback1<String?, Unit> {
    override fun invoke(p1: String?) {
        // Nothing is logged when the string is null.
        p1?.let {
            DramaEventTracker.trackFloatingRedpacket(
                activity.dramaItem,
                activity.moduleName,
                activity.moduleOrder,
                activity.searchKeywords,
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                it
            )
        }
    }

}
