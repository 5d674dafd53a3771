/*
 * Handles the current maximum withdraw info. With none, it posts DramaPlayEvent(1) and requests
 * the user's movie ticket. Otherwise it wires the close and I-see handlers into the activity's
 * up-level dialog, refreshes the dialog with the info and schedules the activity's dialog
 * runnable.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.model.UserInfo
import org.greenrobot.eventbus.EventBus
import unnamed.Callback1
import unnamed.TaskRunner

internal class UpLevelDramaDialogCallback(private val activity: DramaPlayActivity, private val episode: DramaItem.Episode, private val movieTicketBalanceBean: MovieTicketBalanceBean):Callback1<UserInfo.WithdrawInfo?, Unit>{
    override fun invoke(p1: UserInfo.WithdrawInfo?) {
        if (p1 == null){
            EventBus.getDefault().post(DramaPlayEvent(1))
            (activity.presenter as DramaPlayPresenter).requestUserMovieTicket(episode,movieTicketBalanceBean)
        }else{
            activity.upLevelDramaDialog.closeRunnable = MovieTicketCloseCallback(activity,episode,movieTicketBalanceBean)
            activity.upLevelDramaDialog.iSeeRunnable = MovieTicketISeeCallback(activity,episode,movieTicketBalanceBean)
            activity.upLevelDramaDialog.refreshWithdrawInfo(p1)
            // The runnable is removed before being posted again with an 800 ms delay, so a second
            // call within that window reschedules it instead of adding another run.
            TaskRunner.removeCallbacks(activity.upLevelDramaDialogRunnable)
            TaskRunner.postDelayed(activity.upLevelDramaDialogRunnable, 800)
        }
    }
}
