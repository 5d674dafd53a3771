/*
 * Records two tracking events in order when a progress red packet bean arrives: a drama resume and
 * then a popup click, both with the activity's drama context.
 */
package com.syvetor.drama.play

import com.syvetor.drama.model.ProgressRedpackBean
import com.syvetor.vipgift.StringDecoder
import unnamed.Callback1
import unnamed.DramaEventTracker

class ApplyProgressRedpackResumeCallback(private val activity: DramaPlayActivity) : Callback1<ProgressRedpackBean?, Unit> {

    override fun invoke(bean: ProgressRedpackBean?) {
        // With a null bean, neither event is sent.
        if (bean == null) return
        DramaEventTracker.trackDramaResume(
            activity.dramaItem,
            activity.moduleName,
            activity.moduleOrder,
            activity.searchKeywords
        )

        DramaEventTracker.trackPopupClick(
            activity.dramaItem, activity.moduleName, activity.moduleOrder, activity.searchKeywords, StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
