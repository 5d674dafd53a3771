/*
 * Prepares and shows the reward success dialog once DataCenter has said whether the current
 * balance can be withdrawn. It derives two flags from that answer and the withdraw guide test
 * group and stores them in Ref.BooleanRef holders. The same holders are wired into the dialog's
 * close and go callbacks, which read them later. Both callbacks receive one shared
 * BalanceViewCallback instance.
 */
package com.syvetor.drama.play

import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.util.UserUtil
import com.syvetor.vipgift.StringDecoder
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import unnamed.Callback1
import unnamed.DramaEventTracker
import unnamed.DramaEventTracker2

internal class ReceiveAwardCheckCallback(
    private val movieTicketBalanceBean: MovieTicketBalanceBean,
    private val withdrawGuideTest: Int,
    private val successMovieTicketDramaDialog: BaseRedPocketDialog,
    private val activity: DramaPlayActivity,
) : Callback1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // The default comes from UserUtil's guide group; the withdrawGuideTest branch below can
        // override it.
        movieTicketBalanceBean.needWithdrawGuide =
            UserUtil.getWithdrawGuideGroup() == 2
        // These are Ref holders rather than plain locals so that the dialog callbacks created
        // below share the same mutable values.
        val showWithdrawGuideTest2 = Ref.BooleanRef().apply {
            this.element = false
        }
        val isWithdrawGuideTest = Ref.BooleanRef().apply {
            this.element = false
        }
        // Both flags stay false when the balance cannot be withdrawn. For example, p1 true with
        // withdrawGuideTest 3 sets only isWithdrawGuideTest, 2 sets both flags, and 0 sets
        // neither.
        if (p1) {
            when (withdrawGuideTest) {
                1, 3, 2 -> {
                    isWithdrawGuideTest.element = true
                }
            }
            // Group 2 shows the withdraw guide right away instead of the default guide
            when (withdrawGuideTest) {
                2 -> {
                    showWithdrawGuideTest2.element = true
                    movieTicketBalanceBean.needWithdrawGuide = false
                    movieTicketBalanceBean.needWithdrawGuide = false
                    movieTicketBalanceBean.showWithdrawGuide = true
                }
            }
        }
        // The dialog is fully configured before show() below, so its balance and callbacks are in
        // place when the user acts.
        successMovieTicketDramaDialog.balanceInfo = movieTicketBalanceBean
        val go2BalanceCallback =
            BalanceViewCallback(activity, movieTicketBalanceBean)
        successMovieTicketDramaDialog.closeCallback =
            ReceiveAwardSuccessCallback(
                activity,
                showWithdrawGuideTest2,
                isWithdrawGuideTest,
                go2BalanceCallback
            )
        successMovieTicketDramaDialog.goCallback =
            ReceiveAwardFinishCallback(
                showWithdrawGuideTest2,
                activity,
                isWithdrawGuideTest,
                go2BalanceCallback
            )
        // This is posted before the dialog appears, while the exits later in this chain post
        // DramaPlayEvent(1).
        EventBus.getDefault().post(DramaPlayEvent(0))
        DramaEventTracker.trackPopupClick(
            activity.dramaItem,
            activity.moduleName,
            activity.moduleOrder,
            activity.searchKeywords,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        successMovieTicketDramaDialog.show()
        // Group 2 also starts the fly animation right after showing, with null arrays because no
        // go action has supplied them; other groups rely on BalanceViewCallback for it.
        if (showWithdrawGuideTest2.element) {
            DramaEventTracker2.trackPop(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                activity.dramaItem
            )
            activity.dramaBalanceView.playFlyAnimation(
                activity.flAni,
                null,
                null,
                movieTicketBalanceBean
            )
        } else if (isWithdrawGuideTest.element) {
            DramaEventTracker2.trackPop(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                activity.dramaItem
            )
        }
    }
}
