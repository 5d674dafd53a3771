/*
 * Entry point of the reward chain: given the dialog to show, it asks UserUtil to check the
 * new-user red pocket, and ReceiveAwardNewUserCallback carries the balance bean, dialog and
 * activity onward.
 */
package com.syvetor.drama.play

import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.util.UserUtil
import unnamed.Callback1

internal class ReceiveAwardDialogCallback(
    private val movieTicketBalanceBean: MovieTicketBalanceBean,
    private val activity: DramaPlayActivity,
) : Callback1<BaseRedPocketDialog, Unit> {
    override fun invoke(p1: BaseRedPocketDialog) {
        UserUtil.checkNewUserRedPocket(
            ReceiveAwardNewUserCallback(
                movieTicketBalanceBean,
                p1,
                activity
            )
        )
    }
}
