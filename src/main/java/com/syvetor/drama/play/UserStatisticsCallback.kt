/*
 * Receives the loaded user statistics and runs the new-user red pocket check. It passes the
 * statistics, balance, dialog, activity and episode to CurrentBalanceCallback, which later hands
 * the statistics to SuccessDialogCallback for its first-ticket test.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.model.UserInfo
import com.syvetor.drama.util.UserUtil
import unnamed.Callback1

internal class UserStatisticsCallback(private val movieTicketBalanceBean: MovieTicketBalanceBean, private val successMovieTicketDramaDialog: BaseRedPocketDialog,private val activity: DramaPlayActivity, private val episode: DramaItem.Episode):Callback1<UserInfo.UserStatisticalData, Unit>{
    override fun invoke(p1: UserInfo.UserStatisticalData) {
        UserUtil.checkNewUserRedPocket(CurrentBalanceCallback(p1,movieTicketBalanceBean,successMovieTicketDramaDialog,activity,episode))
    }
}
