/*
 * Takes the same start and end locations as its sibling callback but follows a different
 * withdraw-guide path. With the flag set, it records the popup show and a button click, stores the
 * episode and balance bean on the activity, and opens a web page for the current drama instead of
 * requesting tickets. Otherwise it records the popup show and passes the locations on to the
 * wrapped success callback.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.web.DramaCommonWebView
import com.syvetor.vipgift.StringDecoder
import kotlin.jvm.internal.Ref
import unnamed.Callback2
import unnamed.DramaEventTracker
import unnamed.DramaEventTracker2

internal class DramaPlayActivityAddMovieTicketSuccessLambda2(
    private val isWithdrawGuideTest3: Ref.BooleanRef,
    private val activity: DramaPlayActivity,
    private val unLockDramaDialogOptimizeGroup: Boolean,
    private val episode: DramaItem.Episode,
    private val movieTicketBalanceBean: MovieTicketBalanceBean,
    private val successMovieTicketDramaDialogRunnable: Callback2<IntArray?, IntArray?, Unit>
) : Callback2<IntArray?, IntArray?, Unit> {

    override operator fun invoke(startLocs: IntArray?, endLocs: IntArray?) {
        // isWithdrawGuideTest3 is a shared Ref, so its value when the callback runs, not when the
        // callback was built, picks the branch.
        if (isWithdrawGuideTest3.element) {
            DramaEventTracker.trackPopupShow(
                activity.dramaItem,
                activity.moduleName,
                activity.moduleOrder,
                activity.searchKeywords,
                if (unLockDramaDialogOptimizeGroup) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            DramaEventTracker2.trackPopButtonClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), activity.dramaItem)

            // These are set before openWebPage, so the activity already holds this episode and
            // balance by the time the page is opened.
            activity.isWithdrawGuideTest3CurrentEpisode = episode
            activity.isWithdrawGuideTest3CurrentMovieTicketBalanceBean = movieTicketBalanceBean
            DramaCommonWebView.Companion.getInstance().openWebPage(3, 0, activity.dramaId)
            return
        }

        DramaEventTracker.trackPopupShow(
            activity.dramaItem,
            activity.moduleName,
            activity.moduleOrder,
            activity.searchKeywords,
            if (unLockDramaDialogOptimizeGroup) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        successMovieTicketDramaDialogRunnable.invoke(startLocs, endLocs)
    }
}
