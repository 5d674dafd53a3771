/*
 * Handles the two arrays delivered when the reward dialog's go action fires: it starts the balance
 * fly animation, then asks DataCenter whether a lottery and level withdraw follow-up applies.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.model.MovieTicketBalanceBean
import unnamed.Callback2

internal class BalanceViewCallback(
    private val activity: DramaPlayActivity,
    private val movieTicketBalanceBean: MovieTicketBalanceBean,
) : Callback2<IntArray?, IntArray?, Unit> {
    override fun invoke(a: IntArray?, b: IntArray?) {
        activity.dramaBalanceView
            .playFlyAnimation(activity.flAni, a, b, movieTicketBalanceBean)
        // The Boolean answer is handled by MovieTicketBalanceCallback with the same balance bean.
        DataCenter.instance.isLotteryAndLevelWithdraw(
            MovieTicketBalanceCallback(movieTicketBalanceBean, activity)
        )
    }
}
