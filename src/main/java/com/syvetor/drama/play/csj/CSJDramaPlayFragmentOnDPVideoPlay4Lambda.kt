/*
 * Schedules a watched-episode report from a fraction it receives. It turns that fraction into a
 * delay in milliseconds, cancels any report still pending from an earlier call, and posts a new
 * one through TaskRunner. When the delay passes, the runnable calls reportPlayEvent for the item's
 * gzdpDrama. It passes CSJDramaPlayFragmentOnDPVideoPlay4Inner1 and the no-op Inner2 as the two
 * callbacks.
 */
package com.syvetor.drama.play.csj

import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import kotlin.jvm.internal.Lambda
import unnamed.Callback1
import unnamed.TaskRunner

internal class CSJDramaPlayFragmentOnDPVideoPlay4Lambda(private val fragment: CSJDramaPlayFragment, private val videoDuration: Int, private val dramaItem: DramaItem, private val current: Int) : Lambda<Unit>(1), Callback1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        invoke((p1 as Number).toDouble())
        return Unit
    }

    fun invoke(p1: Double){
        // For example, p1 0.8 and videoDuration 60 give 48000; with cumulativeViewsMiss 3000 the
        // result is 45000.
        fragment.currentViewFinishEpisode =
            ((p1 * videoDuration) * 1000).toLong() - fragment.cumulativeViewsMiss

        // gap is that delay in whole seconds, truncated, so 45000 gives 45. It is the view time
        // Inner1 logs.
        val gap = fragment.currentViewFinishEpisode!! / 1000
        // Cancelling first means a newer call replaces a report from an earlier call that has not
        // yet run.
        if (fragment.viewDramaFinishRunnable != null) {
            TaskRunner.cancel(fragment.viewDramaFinishRunnable)
        }
        fragment.currentViewFinishEpisode?.let { delayTime ->
            // Sends the watched-episode request once the computed view time has elapsed.
            val runnable = Runnable {
                val dramaParam = dramaItem.gzdpDrama
                // If gzdpDrama is null when the runnable fires, nothing is reported.
                dramaParam?.let {
                    DataCenter.instance.reportPlayEvent(
                        dramaItem,
                        dramaParam.id,
                        current,
                        2,
                        dramaParam.title,
                        dramaParam.type,
                        1,
                        CSJDramaPlayFragmentOnDPVideoPlay4Inner1(dramaItem, current, fragment, gap),
                        CSJDramaPlayFragmentOnDPVideoPlay4Inner2
                    )
                }
            }
            fragment.viewDramaFinishRunnable = runnable
            TaskRunner.postDelayed(fragment.viewDramaFinishRunnable, delayTime)
        }
    }
}
