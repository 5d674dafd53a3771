/*
 * On true, the episode's reward is granted directly with a null second argument. On false, red
 * packet scanning is paused before checkUseMovieTicket runs for the same episode.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DramaItem
import unnamed.Callback1

internal class DramaPlayCheckUseMovieTicketCallback(
    private val dramaPlayActivity: DramaPlayActivity,
    private val episode: DramaItem.Episode
) : Callback1<Boolean, Unit> {

    override fun invoke(gt: Boolean) {
        if (gt) {
            dramaPlayActivity.dramaRewardArrived(episode, null)
        } else {
            dramaPlayActivity.pauseScanRedPacked()
            dramaPlayActivity.checkUseMovieTicket(episode)
        }

    }
}
