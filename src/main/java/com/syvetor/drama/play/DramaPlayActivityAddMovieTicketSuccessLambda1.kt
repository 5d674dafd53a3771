/*
 * Runs when the add-ticket success popup reports its start and end locations. It always records a
 * popup-show event first. It then either takes the withdraw-guide path, which records a button
 * click, posts StatusHolder(1) and asks the presenter for the user's movie tickets, or hands the
 * locations to the wrapped success callback.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.vipgift.StringDecoder
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import unnamed.Callback2
import unnamed.DramaEventTracker
import unnamed.DramaEventTracker2

internal class DramaPlayActivityAddMovieTicketSuccessLambda1(
    private val activity: DramaPlayActivity,
    private val unLockDramaDialogOptimizeGroup: Boolean,
    private val isWithdrawGuideTest3: Ref.BooleanRef,
    private val episode: DramaItem.Episode,
    private val movieTicketBalanceBean: MovieTicketBalanceBean,
    private val successMovieTicketDramaDialogRunnable: Callback2<IntArray?, IntArray?, Unit>
) : Callback2<IntArray?, IntArray?, Unit> {

    override operator fun invoke(startLocs: IntArray?, endLocs: IntArray?) {
        DramaEventTracker.trackPopupShow(
            activity.dramaItem,
            activity.moduleName,
            activity.moduleOrder,
            activity.searchKeywords,
            if (unLockDramaDialogOptimizeGroup) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        // The flag is a shared Ref that is read when the callback runs, so a change made after
        // construction still decides the branch.
        if (isWithdrawGuideTest3.element) {
            DramaEventTracker2.trackPopButtonClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), activity.dramaItem)
            EventBus.getDefault().post(StatusHolder(1))
            (activity.presenter as DramaPlayPresenter).requestUserMovieTicket(episode, movieTicketBalanceBean)
            return
        }

        successMovieTicketDramaDialogRunnable.invoke(startLocs, endLocs)
    }
}
