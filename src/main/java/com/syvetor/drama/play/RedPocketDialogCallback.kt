/*
 * Starts the callback chain that ends in SuccessDialogCallback. It takes the red pocket dialog to
 * show, loads user statistics from DataCenter, and carries the dialog, balance and episode forward
 * in UserStatisticsCallback.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.MovieTicketBalanceBean
import unnamed.Callback1

internal class RedPocketDialogCallback(private val movieTicketBalanceBean: MovieTicketBalanceBean,private val activity: DramaPlayActivity, private val episode: DramaItem.Episode):Callback1<BaseRedPocketDialog, Unit>{
    override fun invoke(p1: BaseRedPocketDialog) {
        DataCenter.getInstance().loadUserStatistics(UserStatisticsCallback(movieTicketBalanceBean,p1,activity,episode))
    }
}
