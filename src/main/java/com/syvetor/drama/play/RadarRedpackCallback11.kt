/*
 * Reports a popup-show event when invoked, sending the activity's current drama item, module name,
 * module order and search keywords plus two decoded labels.
 */
package com.syvetor.drama.play

import com.syvetor.vipgift.StringDecoder

class RadarRedpackCallback11(private val dramaActivity: DramaPlayActivity) : unnamed.Callback0<Unit> {
    override fun invoke() {
        unnamed.DramaEventTracker.trackPopupShow(
            dramaActivity.dramaItem, dramaActivity.moduleName, dramaActivity.moduleOrder, dramaActivity.searchKeywords,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
