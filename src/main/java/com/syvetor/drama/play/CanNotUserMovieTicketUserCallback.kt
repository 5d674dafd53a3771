/*
 * Takes loaded user statistics and wraps them, with the activity and a non-null episode, in
 * CanNotUserMovieTicketStatusCallback. That callback is handed to checkWithdrawGuideGroup, so it
 * later gets both the statistics and the guide-group boolean.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.UserInfo
import com.syvetor.drama.util.UserUtil
import unnamed.Callback1

internal class CanNotUserMovieTicketUserCallback(
    private val dramaPlayActivity: DramaPlayActivity,
    private val unLockEpisode: DramaItem.Episode
) : Callback1<UserInfo.UserStatisticalData, Unit> {

    override fun invoke(userStatisticalData: UserInfo.UserStatisticalData) {
        UserUtil.checkWithdrawGuideGroup(
            CanNotUserMovieTicketStatusCallback(
                userStatisticalData,
                dramaPlayActivity,
                unLockEpisode
            )
        )
    }
}
