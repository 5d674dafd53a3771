/*
 * Logs a popup click event for the current drama, tagged with the activity's module name, module
 * order, search keywords and a decoded label.
 */
package com.syvetor.drama.play

import com.syvetor.vipgift.StringDecoder
import unnamed.Callback0
import unnamed.DramaEventTracker

class PopupClickCallback(val activity: DramaPlayActivity):Callback0<Unit> {
    override fun invoke() {
        DramaEventTracker.trackPopupClick(
            activity.dramaItem,
            activity.moduleName,
            activity.moduleOrder,
            activity.searchKeywords,
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
    }
}
