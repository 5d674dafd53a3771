/*
 * On true, the episode's reward is delivered at once. On false, a loading indicator is shown and
 * the presenter requests the user's movie ticket for the episode.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DramaItem
import unnamed.Callback1

internal class DramaPlayShowAdCallback(
    private val dramaPlayActivity: DramaPlayActivity,
    private val episode: DramaItem.Episode
) : Callback1<Boolean, Unit> {

    override fun invoke(gt: Boolean) {
        if (gt) {
            dramaPlayActivity.dramaRewardArrived(episode, null)
        } else {
            // The cast below throws ClassCastException if the activity's presenter is not a
            // DramaPlayPresenter.
            dramaPlayActivity.showLoading("")
            (dramaPlayActivity.presenter as DramaPlayPresenter).requestUserMovieTicket(
                episode,
                null
            )
        }

    }
}
