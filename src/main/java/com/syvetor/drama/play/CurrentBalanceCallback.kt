/*
 * Called with the result of the new-user red pocket check, it asks DataCenter whether the current
 * balance could be withdrawn and passes that answer to SuccessDialogCallback.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.model.UserInfo
import unnamed.Callback3

internal class CurrentBalanceCallback(private val userStatisticalData: UserInfo.UserStatisticalData, private val movieTicketBalanceBean: MovieTicketBalanceBean, private val successMovieTicketDramaDialog: BaseRedPocketDialog, private val activity: DramaPlayActivity, private val episode: DramaItem.Episode):Callback3<Boolean, Int, Int, Unit>{
    override fun invoke(p1: Boolean, p2: Int, p3: Int) {
        // Only the third argument is carried on, as the withdraw-guide test value that
        // SuccessDialogCallback compares with 3.
        DataCenter.getInstance().currentBalanceCouldWithDraw(
            SuccessDialogCallback(userStatisticalData,p3,movieTicketBalanceBean,successMovieTicketDramaDialog,activity,episode)
        )
    }
}
