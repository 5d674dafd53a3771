/*
 * Picks which success dialog the play activity keeps and passes it to the given callback.
 */
package com.syvetor.drama.play

import unnamed.Callback1
import unnamed.Callback2

internal class SuccessMovieTicketDramaDialogCallback(
    private val activity: DramaPlayActivity,
    private val callBack: Callback1<in BaseRedPocketDialog, Unit>,
) : Callback2<Boolean,Int,Unit>{
    // The dialog variant is chosen on first use and reused afterwards
    override fun invoke(isDouble: Boolean, rewardType: Int) {
        if (activity.successMovieTicketDramaDialog == null) {
            // Only the first call decides. isDouble with rewardType 2 stores dialog2, and anything
            // else stores dialog1. A later call such as (false, 0) after (true, 2) still gets
            // dialog2.
            if (true == isDouble && rewardType == 2) {
                activity.successMovieTicketDramaDialog = activity.successMovieTicketDramaDialog2
                callBack(activity.successMovieTicketDramaDialog!!,)
                return
            }
            activity.successMovieTicketDramaDialog = activity.successMovieTicketDramaDialog1

        }

        callBack(activity.successMovieTicketDramaDialog!!,)
    }
}
