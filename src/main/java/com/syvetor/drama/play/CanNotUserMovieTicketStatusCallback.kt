/*
 * Runs after checkWithdrawGuideGroup and handles a failed unlock for the episode. It may record a
 * button click, then posts DramaPlayEvent(1) on the default EventBus and resumes red packet
 * scanning. It then records a popup show with the activity's module and search context. It
 * finishes by reporting the reward as failed.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.UserInfo
import com.syvetor.vipgift.StringDecoder
import org.greenrobot.eventbus.EventBus
import unnamed.Callback1
import unnamed.DramaEventTracker
import unnamed.DramaEventTracker2

internal class CanNotUserMovieTicketStatusCallback(
    private val userStatisticalData: UserInfo.UserStatisticalData,
    private val dramaPlayActivity: DramaPlayActivity,
    private val unLockEpisode: DramaItem.Episode
) : Callback1<Boolean, Unit> {

    override fun invoke(withdraw: Boolean) {
        if (withdraw) {
            // A click is recorded only for a true result from a user whose totalAddTicketTimes is
            // 0.
            if (userStatisticalData.totalAddTicketTimes == 0) {
                DramaEventTracker2.trackPopButtonClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    dramaPlayActivity.dramaItem
                )
            }
        }
        // Everything from here on runs on every call, whatever the withdraw result and statistics
        // are.
        EventBus.getDefault().post(DramaPlayEvent(1))
        dramaPlayActivity.resumeScanRedPacked()
        DramaEventTracker.trackPopupShow(
            dramaPlayActivity.dramaItem,
            dramaPlayActivity.moduleName,
            dramaPlayActivity.moduleOrder,
            dramaPlayActivity.searchKeywords,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        dramaPlayActivity.dramaRewardArrivedFail(unLockEpisode)
    }
}
