/*
 * Sends a popup ecpm event when a three-argument result arrives, tagged with the activity's drama
 * item, module name, module order, search keywords and a decoded label.
 */
package com.syvetor.drama.play

import com.syvetor.vipgift.StringDecoder

class RadarRedpackCallback12(private val dramaActivity: DramaPlayActivity) : unnamed.Callback3<String?, String, Boolean, Unit> {
    override fun invoke(price: String?, ecpm: String, status: Boolean) {
        if (status) {
            // The second argument, ecpm, becomes the tracker's final value.
            unnamed.DramaEventTracker.trackPopupEcpm(
                dramaActivity.dramaItem, dramaActivity.moduleName,
                dramaActivity.moduleOrder, dramaActivity.searchKeywords, StringDecoder.decode(byteArrayOf(), byteArrayOf()), ecpm
            )

        } else {
            unnamed.DramaEventTracker.trackPopupEcpm(
                dramaActivity.dramaItem, dramaActivity.moduleName,
                dramaActivity.moduleOrder, dramaActivity.searchKeywords, StringDecoder.decode(byteArrayOf(), byteArrayOf()), ecpm
            )

        }
    }
}
