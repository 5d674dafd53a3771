/*
 * Receives the guide-group boolean from UserUtil.checkWithdrawGuideGroup, along with user
 * statistics loaded earlier in the chain, and opens the unlock dialog for the episode. A pop event
 * is tracked first, but only for guide-group users who have never added a ticket.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.UserInfo
import com.syvetor.drama.util.UserGroupTestManager
import com.syvetor.vipgift.StringDecoder
import unnamed.Callback1
import unnamed.DramaEventTracker2

internal class CanNotUserMovieTicketDialogCallback(
    private val userStatisticalData: UserInfo.UserStatisticalData,
    private val dramaPlayActivity: DramaPlayActivity,
    private val withdraw: Boolean,
    private val unLockEpisode: DramaItem.Episode?
) : Callback1<Boolean, Unit> {

    override fun invoke(withdraw0: Boolean) {
        if (withdraw0) {
            // Tracking needs both a true result and a totalAddTicketTimes of exactly 0; any
            // earlier ticket addition skips it.
            if (userStatisticalData.totalAddTicketTimes == 0) {
                DramaEventTracker2.trackPop(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    dramaPlayActivity.dramaItem
                )
            }
        }

        // Dialog type: 3 when withdrawal is possible, otherwise 1 or 2 depending on fragment and user group
        if (this.withdraw) {
            // The constructor's withdraw flag selects the dialog type here, while the invoke
            // argument only affects the tracking above.
            dramaPlayActivity.unlockDramaDialog.show(
                dramaPlayActivity.dramaItem,
                unLockEpisode,
                3
            )
        } else {
            // Type 1 requires both no ks fragment and a non-channel group; for example, a present
            // fragment gives type 2 even for a non-channel user.
            if (dramaPlayActivity.ksDramaPlayFragment == null && !UserGroupTestManager.getInstance().isChannelGroup()) {
                dramaPlayActivity.unlockDramaDialog.show(
                    dramaPlayActivity.dramaItem,
                    unLockEpisode,
                    1
                )
            } else {
                dramaPlayActivity.unlockDramaDialog.show(
                    dramaPlayActivity.dramaItem,
                    unLockEpisode,
                    2
                )
            }

        }
    }
}
