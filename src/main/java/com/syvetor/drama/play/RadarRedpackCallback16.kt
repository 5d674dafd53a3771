/*
 * Sends a popup ecpm-show event when a two-argument result arrives, tagged with the activity's
 * drama item, module name, module order, search keywords and two decoded labels.
 */
package com.syvetor.drama.play

import com.syvetor.vipgift.StringDecoder

class RadarRedpackCallback16(private val dramaActivity: DramaPlayActivity) : unnamed.Callback2<String, Boolean, Unit> {
    /**
     * The ecpm string is forwarded last, after the two decoded labels, and status only picks which
     * branch makes the call.
     */
    override fun invoke(ecpm: String, status: Boolean) {
        if (status) {
            unnamed.DramaEventTracker.trackPopupEcpmShow(
                dramaActivity.dramaItem, dramaActivity.moduleName,
                dramaActivity.moduleOrder, dramaActivity.searchKeywords,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), ecpm
            )

        } else {
            unnamed.DramaEventTracker.trackPopupEcpmShow(
                dramaActivity.dramaItem, dramaActivity.moduleName,
                dramaActivity.moduleOrder, dramaActivity.searchKeywords,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), ecpm
            )

        }
    }
}
