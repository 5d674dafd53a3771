/*
 * Sends a popup ecpm event when a two-argument result arrives, tagged with the activity's drama
 * item, module name, module order, search keywords and a decoded label.
 */
package com.syvetor.drama.play

import com.syvetor.vipgift.StringDecoder

class RadarRedpackCallback15(private val dramaActivity: DramaPlayActivity) : unnamed.Callback2<String, Boolean, Unit> {
    /**
     * The id string becomes the tracker's last value, and ecmp only picks the branch.
     */
    override fun invoke(id: String, ecmp: Boolean) {
        if (ecmp) {
            unnamed.DramaEventTracker.trackPopupEcpm(
                dramaActivity.dramaItem, dramaActivity.moduleName,
                dramaActivity.moduleOrder, dramaActivity.searchKeywords, StringDecoder.decode(byteArrayOf(), byteArrayOf()), id
            )

        } else {
            unnamed.DramaEventTracker.trackPopupEcpm(
                dramaActivity.dramaItem, dramaActivity.moduleName,
                dramaActivity.moduleOrder, dramaActivity.searchKeywords, StringDecoder.decode(byteArrayOf(), byteArrayOf()), id
            )

        }
    }
}
