/*
 * Callback that gets an integer and ignores its value. It adds the episode at `current` to the
 * fragment's hasUnLockList and clears the locked flag on the item's localIndex episode. It then
 * logs a drama start and reports `current` as the selected episode.
 */
package com.syvetor.drama.play.csj

import com.syvetor.drama.datacenter.DramaItem
import kotlin.jvm.internal.Lambda
import unnamed.Callback1
import unnamed.DramaEventTracker

internal class CSJDramaPlayFragmentOnDPVideoPlay3Lambda1(private val fragment: CSJDramaPlayFragment, private val dramaItem: DramaItem, private val current: Int) : Lambda<Unit>(1), Callback1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        invoke((p1 as Number).toInt())
        return Unit
    }

    fun invoke(p1: Int) {
        fragment.hasUnLockList.add(dramaItem.getEpisode(current))
        // This step is skipped when localIndex is null or getEpisode returns null for it.
        dramaItem.localIndex?.run { dramaItem.getEpisode(this)?.locked = false }
        DramaEventTracker.trackDramaStart(
            dramaItem,
            fragment.moduleName,
            fragment.moduleOrder,
            fragment.searchKeywords
        )
        fragment.dramaPlayCallBack?.onEpisodeSelected(current)
    }
}
