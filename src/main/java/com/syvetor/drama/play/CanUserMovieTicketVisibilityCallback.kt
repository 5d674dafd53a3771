/*
 * Chooses between two ticket layouts, depending on whether DataCenter.containsText accepts the
 * belong value. On a match, the withdraw-user layout becomes visible and the common-user layout is
 * hidden. The unlock episode config is then requested so CanUserMovieTicketTextCallback can fill
 * in the ticket text.
 */
package com.syvetor.drama.play

import android.view.View
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.MovieTicketBalanceBean
import unnamed.Callback1

internal class CanUserMovieTicketVisibilityCallback(
    private val dramaPlayActivity: DramaPlayActivity,
    private val episode: DramaItem.Episode,
    private val movieTicketBalance: MovieTicketBalanceBean?
) : Callback1<String?, Unit> {

    override fun invoke(belong: String?) {
        if (DataCenter.getInstance().containsText(belong)) {
            dramaPlayActivity.flUseMovieTicketLotteryAndLevelWithdrawUser.visibility =
                View.VISIBLE
            // INVISIBLE keeps the hidden layout's space in its parent, so swapping the two does
            // not move other views.
            dramaPlayActivity.flUseMovieTicketCommonUser.visibility = View.INVISIBLE
            DataCenter.getInstance().unlockEpisodeConfigInfo(
                CanUserMovieTicketTextCallback(
                    dramaPlayActivity,
                    episode,
                    movieTicketBalance
                )
            )
        } else {
            // Without a match, only visibility changes; no config is requested and the
            // withdraw-user text stays as it was.
            dramaPlayActivity.flUseMovieTicketLotteryAndLevelWithdrawUser.visibility =
                View.INVISIBLE
            dramaPlayActivity.flUseMovieTicketCommonUser.visibility = View.VISIBLE
        }
    }
}
