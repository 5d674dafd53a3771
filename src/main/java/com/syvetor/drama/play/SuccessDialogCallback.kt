/*
 * Prepares and shows the movie-ticket success dialog once the withdraw check answers. It decides
 * whether the withdraw page flag applies, gives the dialog the balance and its close and go
 * handlers, posts DramaPlayEvent(0), tracks the popup and shows the dialog. When the flag is set,
 * it also plays the fly animation at once. Both handlers receive the same BalanceAnimCallback,
 * which continues the chain after the dialog.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.model.UserInfo
import com.syvetor.drama.util.UserGroupTestManager
import com.syvetor.vipgift.StringDecoder
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import unnamed.Callback1
import unnamed.DramaEventTracker
import unnamed.DramaEventTracker2

internal class SuccessDialogCallback(private val userStatisticalData: UserInfo.UserStatisticalData, private val withdrawGuideTest: Int, private val movieTicketBalanceBean: MovieTicketBalanceBean, private val successMovieTicketDramaDialog: BaseRedPocketDialog, private val activity: DramaPlayActivity, private val episode: DramaItem.Episode):Callback1<Boolean, Unit>{
    override fun invoke(p1: Boolean) {
        // A Ref.BooleanRef lets the same mutable flag object be handed to both dialog handlers.
        val isOpenRedPacket = Ref.BooleanRef()
        // First ticket in withdraw-guide test group 3 marks the balance for the withdraw page
        if (userStatisticalData.totalAddTicketTimes <= 1 && p1 && withdrawGuideTest == 3) {
            // Example: totalAddTicketTimes 1, p1 true and test value 3 set the flag. A
            // totalAddTicketTimes of 2, or a test value of 2, leaves it false.
            isOpenRedPacket.element = true
            movieTicketBalanceBean.withdrawPageFlag = 1
        }
        successMovieTicketDramaDialog.balanceInfo = movieTicketBalanceBean
        val balanceAnimCallback = BalanceAnimCallback(activity, movieTicketBalanceBean, episode)
        val testText = UserGroupTestManager.getInstance().isChannelGroup()
        // The balance and both handlers are assigned before show(), so the dialog has them from
        // its first display.
        successMovieTicketDramaDialog.closeCallback = DramaPlayActivityAddMovieTicketSuccessLambda1(activity,testText,isOpenRedPacket,episode,movieTicketBalanceBean,balanceAnimCallback)
        successMovieTicketDramaDialog.goCallback = DramaPlayActivityAddMovieTicketSuccessLambda2(isOpenRedPacket,activity,testText,episode,movieTicketBalanceBean,balanceAnimCallback)
        EventBus.getDefault().post(DramaPlayEvent(0))
        DramaEventTracker.trackPopupShow(activity.dramaItem,
            activity.moduleName,
            activity.moduleOrder,
            activity.searchKeywords,
            if (testText) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }, "")
        successMovieTicketDramaDialog.show()
        // Checked after show(). Here the fly animation gets null arrays instead of the positions
        // that BalanceAnimCallback passes.
        if (isOpenRedPacket.element) {
            activity.dramaBalanceView.playFlyAnimation(activity.flAni, null, null, movieTicketBalanceBean)
            DramaEventTracker2.trackPop(StringDecoder.decode(byteArrayOf(), byteArrayOf()), activity.dramaItem)
        }
    }

}
