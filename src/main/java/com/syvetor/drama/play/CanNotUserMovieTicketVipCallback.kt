/*
 * Starts the dialog chain. The boolean it receives is kept as the withdraw flag, and user
 * statistics are requested from DataCenter. CanNotUserMovieTicketStatisticsCallback carries the
 * flag and the possibly null episode onward.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import unnamed.Callback1

internal class CanNotUserMovieTicketVipCallback(
    private val dramaPlayActivity: DramaPlayActivity,
    private val unLockEpisode: DramaItem.Episode?
) : Callback1<Boolean, Unit> {

    override fun invoke(withdraw2: Boolean) {
        DataCenter.getInstance().loadUserStatistics(
            CanNotUserMovieTicketStatisticsCallback(
                dramaPlayActivity,
                withdraw2,
                unLockEpisode
            )
        )
    }
}
