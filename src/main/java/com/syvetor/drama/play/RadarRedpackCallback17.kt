/*
 * Sends a popup ecpm-show event when a two-argument result arrives, tagged with the activity's
 * drama item, module name, module order, search keywords and two decoded labels.
 */
package com.syvetor.drama.play

import com.syvetor.vipgift.StringDecoder

class RadarRedpackCallback17(private val dramaActivity: DramaPlayActivity) : unnamed.Callback2<String, Boolean, Unit> {
    /**
     * The String price is the forwarded value, placed after both labels, and the Boolean named
     * ecpm only picks the branch.
     */
    override fun invoke(price: String, ecpm: Boolean) {
        if (ecpm) {
            unnamed.DramaEventTracker.trackPopupEcpmShow(
                dramaActivity.dramaItem, dramaActivity.moduleName,
                dramaActivity.moduleOrder, dramaActivity.searchKeywords,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), price
            )

        } else {
            unnamed.DramaEventTracker.trackPopupEcpmShow(
                dramaActivity.dramaItem, dramaActivity.moduleName,
                dramaActivity.moduleOrder, dramaActivity.searchKeywords,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), price
            )

        }
    }
}
