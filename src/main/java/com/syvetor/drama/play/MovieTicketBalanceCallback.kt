/*
 * Receives DataCenter's answer on whether a lottery and level withdraw applies, and chooses
 * between fetching the highest withdraw info and ending the flow.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.model.MovieTicketBalanceBean
import org.greenrobot.eventbus.EventBus
import unnamed.Callback1

internal class MovieTicketBalanceCallback(
    private val movieTicketBalanceBean: MovieTicketBalanceBean,
    private val activity: DramaPlayActivity,
) : Callback1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // True continues with UpLevelWithdrawInfoCallback, which may show the up-level dialog;
        // false posts DramaPlayEvent(1) and stops the chain here.
        if (p1) {
            DataCenter.instance.findCurrentMaxWithdrawInfo(
                movieTicketBalanceBean,
                UpLevelWithdrawInfoCallback(activity)
            )
        } else {
            EventBus.getDefault().post(DramaPlayEvent(1))
        }
    }
}
