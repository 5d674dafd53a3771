/*
 * Receives two optional int arrays and plays the balance view's fly animation with them on the
 * activity's animation layer. It then asks DataCenter whether lottery and level withdraw applies,
 * and hands the answer to BalanceCheckCallback.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.MovieTicketBalanceBean
import unnamed.Callback2

internal class BalanceAnimCallback(private val activity: DramaPlayActivity, private val movieTicketBalanceBean: MovieTicketBalanceBean, private val episode: DramaItem.Episode):Callback2<IntArray?, IntArray?, Unit>{
    override fun invoke(p1: IntArray?, p2: IntArray?) {
        activity.dramaBalanceView.playFlyAnimation(activity.flAni, p1, p2, movieTicketBalanceBean)
        DataCenter.getInstance().isLotteryAndLevelWithdraw(BalanceCheckCallback(movieTicketBalanceBean,activity,episode))
    }
}
