/*
 * Handles a string result after adding a movie ticket by opening the activity's success dialog,
 * unless the check below rejects it.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.MovieTicketBalanceBean
import unnamed.Callback1

class AddMovieTicketSuccessCallback(private val movieTicketBalanceBean: MovieTicketBalanceBean, private val activity: DramaPlayActivity, private val episode: DramaItem.Episode) : Callback1<String?, Unit> {
    override fun invoke(s: String?) {
        // Both conditions must hold to skip, so either a recognised string or a nonzero ticket
        // count is enough to show the dialog.
        if (!DataCenter.instance.containsText(s) && movieTicketBalanceBean.count == 0)
            return
        activity.successMovieTicketDramaDialog(RedPocketDialogCallback(movieTicketBalanceBean, activity, episode))
    }
}
