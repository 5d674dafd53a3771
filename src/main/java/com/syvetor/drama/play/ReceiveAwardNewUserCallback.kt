/*
 * Bridges the new-user red pocket check to the withdrawability check, forwarding the bean, dialog
 * and activity to ReceiveAwardCheckCallback.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.model.MovieTicketBalanceBean
import unnamed.Callback3

internal class ReceiveAwardNewUserCallback(
    private val movieTicketBalanceBean: MovieTicketBalanceBean,
    private val successMovieTicketDramaDialog: BaseRedPocketDialog,
    private val activity: DramaPlayActivity,
) : Callback3<Boolean, Int, Int, Unit> {
    override fun invoke(p1: Boolean, p2: Int, p3: Int) {
        // Only the third value is used, and it becomes withdrawGuideTest; the Boolean and the
        // second Int are ignored.
        DataCenter.instance.currentBalanceCouldWithDraw(
            ReceiveAwardCheckCallback(
                movieTicketBalanceBean,
                p3,
                successMovieTicketDramaDialog,
                activity
            )
        )
    }
}
