/*
 * Reports a popup show event for the current drama with the activity's module name, order and
 * search keywords, plus two decoded labels. The event is sent for any bean, including null.
 */
package com.syvetor.drama.play

import com.syvetor.drama.model.ProgressRedpackBean
import com.syvetor.vipgift.StringDecoder
import unnamed.Callback1
import unnamed.DramaEventTracker

class ApplyProgressRedpackShowCallback3(private val activity: DramaPlayActivity) : Callback1<ProgressRedpackBean?, Unit> {

    override fun invoke(bean: ProgressRedpackBean?) {
        DramaEventTracker.trackPopupShow(
            activity.dramaItem, activity.moduleName, activity.moduleOrder, activity.searchKeywords,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
