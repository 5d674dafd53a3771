/*
 * Continues an episode unlock once a Boolean check result arrives. It may log a pop-button click,
 * always logs a popup show, then shows a loading animation and asks the presenter for a
 * movie-ticket ad. The ad's outcome goes to UnlockResultCallback.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.UserInfo
import com.syvetor.vipgift.StringDecoder
import unnamed.Callback1
import unnamed.DramaEventTracker
import unnamed.DramaEventTracker2

class UnlockAfterCheckCallback(val userStatisticalData: UserInfo.UserStatisticalData, val activity: DramaPlayActivity, val unLockEpisode: DramaItem.Episode) :
    Callback1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // The click needs both a true result and totalAddTicketTimes of zero. Any earlier ticket
        // addition skips it.
        if (p1 && userStatisticalData.totalAddTicketTimes == 0) {
            DramaEventTracker2.trackPopButtonClick(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                activity.dramaItem
            )
        }
        DramaEventTracker.trackPopupShow(
            activity.dramaItem,
            activity.moduleName,
            activity.moduleOrder,
            activity.searchKeywords,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        // Without a drama item, no loading or ad request happens, though the popup show above is
        // still logged.
        activity.dramaItem?.let {
            activity.showLoadingWithAni()
            activity.presenter.loadMovieTicketAd(
                it, it.dramaId.toInt(), unLockEpisode, UnlockResultCallback(activity, unLockEpisode)
            )
        }
    }

}
