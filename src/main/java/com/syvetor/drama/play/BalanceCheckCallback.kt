/*
 * Branches on the boolean that DataCenter reports for lottery and level withdraw. True looks up
 * the current maximum withdraw info for UpLevelDramaDialogCallback; false posts DramaPlayEvent(1)
 * and requests the user's movie ticket directly.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.MovieTicketBalanceBean
import org.greenrobot.eventbus.EventBus
import unnamed.Callback1

internal class BalanceCheckCallback(private val movieTicketBalanceBean: MovieTicketBalanceBean, private val activity: DramaPlayActivity, private val episode: DramaItem.Episode):Callback1<Boolean, Unit>{
    override fun invoke(p1: Boolean) {
        if (p1){
            DataCenter.getInstance().findCurrentMaxWithdrawInfo(
                movieTicketBalanceBean,
                UpLevelDramaDialogCallback(activity,episode,movieTicketBalanceBean)
            )
        }else {
            // The cast requires the activity's presenter to be a DramaPlayPresenter; any other
            // presenter type throws ClassCastException.
            EventBus.getDefault().post(DramaPlayEvent(1))
            (activity.presenter as DramaPlayPresenter).requestUserMovieTicket(episode,movieTicketBalanceBean)
        }
    }
}
