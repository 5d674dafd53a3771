/*
 * Callback that gets an integer and ignores its value. It marks episode `current` as finished and
 * logs viewTime as the view duration.
 */
package com.syvetor.drama.play.csj

import com.syvetor.drama.datacenter.DramaItem
import kotlin.jvm.internal.Lambda
import unnamed.Callback1
import unnamed.DramaEventTracker

internal class CSJDramaPlayFragmentOnDPVideoPlay4Inner1(private val dramaItem: DramaItem, private val current: Int, private val fragment: CSJDramaPlayFragment, private val viewTime: Long) : Lambda<Unit>(1), Callback1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        invoke((p1 as Number).toInt())
        return Unit
    }

    fun invoke(p1: Int) {
        // The code treats current as one-based against the zero-based episodes list, so current 3
        // marks episodes[2].
        dramaItem.episodes[current - 1].finished = true
        DramaEventTracker.trackViewDuration(
            dramaItem,
            fragment.moduleName,
            fragment.moduleOrder,
            fragment.searchKeywords,
            viewTime
        )
    }
}
