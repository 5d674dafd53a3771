/*
 * Receives the highest withdraw info found for the balance and either ends the flow or prepares
 * and schedules the activity's up-level dialog. It wires the dialog's close and acknowledge
 * actions to the two movie-ticket callbacks.
 */
package com.syvetor.drama.play

import com.syvetor.drama.model.UserInfo
import org.greenrobot.eventbus.EventBus
import unnamed.Callback1
import unnamed.TaskRunner

internal class UpLevelWithdrawInfoCallback(
    private val activity: DramaPlayActivity,
) : Callback1<UserInfo.WithdrawInfo?, Unit> {
    override fun invoke(p1: UserInfo.WithdrawInfo?) {
        // Without info no dialog is shown, and the flow ends with the same DramaPlayEvent(1) as
        // the other exits.
        if (p1 == null) {
            EventBus.getDefault().post(DramaPlayEvent(1))
        } else {
            // The callbacks and info are set before scheduling, so the delayed show finds the
            // dialog ready.
            activity.upLevelDramaDialog.closeRunnable = CloseMovieTicketCallback(activity)
            activity.upLevelDramaDialog.iSeeRunnable = ISeeMovieTicketCallback(activity)
            activity.upLevelDramaDialog.refreshWithdrawInfo(p1)
            // Re-schedule the up-level dialog so only one pending show exists
            TaskRunner.remove(activity.upLevelDramaDialogRunnable)
            TaskRunner.postDelayed(activity.upLevelDramaDialogRunnable, 800L)
        }
    }
}
