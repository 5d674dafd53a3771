/*
 * Sends a popup ecpm-show event when a three-argument result arrives, tagged with the activity's
 * drama item, module name, module order, search keywords and two decoded labels.
 */
package com.syvetor.drama.play

import com.syvetor.vipgift.StringDecoder

class RadarRedpackCallback14(private val dramaActivity: DramaPlayActivity) : unnamed.Callback3<String?, String, Boolean, Unit> {
    /**
     * The forwarded value is the second argument, eCPMLevel, not the first one named ecpm, and it
     * goes last, after the two decoded labels.
     */
    override fun invoke(ecpm: String?, eCPMLevel: String, isSuccess: Boolean) {
        if (isSuccess) {
            unnamed.DramaEventTracker.trackPopupEcpmShow(
                dramaActivity.dramaItem, dramaActivity.moduleName,
                dramaActivity.moduleOrder, dramaActivity.searchKeywords,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), eCPMLevel
            )

        } else {
            unnamed.DramaEventTracker.trackPopupEcpmShow(
                dramaActivity.dramaItem, dramaActivity.moduleName,
                dramaActivity.moduleOrder, dramaActivity.searchKeywords,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), eCPMLevel
            )

        }
    }
}
