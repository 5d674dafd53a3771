/*
 * Handles the result of adding a movie ticket after a drama ends by choosing between two dialogs.
 * When the result is true, the end-of-drama dialog gets its handlers and is shown. Otherwise, if
 * the balance holds any tickets, the success dialog is shown instead, and both of its buttons
 * start the fly animation toward the balance view.
 */
package com.syvetor.drama.play

import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.vipgift.StringDecoder
import org.greenrobot.eventbus.EventBus
import unnamed.Callback1
import unnamed.Callback2
import unnamed.TaskRunner

internal class DramaPlayActivityAddMovieTicketByOverSuccess1(
    private val activity: DramaPlayActivity,
    private val movieTicketBalanceBean: MovieTicketBalanceBean
) : Callback1<Boolean, Unit> {

    override operator fun invoke(isAddedFuLiDrama: Boolean) {
        if (isAddedFuLiDrama) {
            // The handlers are set before show() so the dialog already has them when the user taps
            // close or open.
            activity.dramaOverDramaDialog.closeRunnable = Runnable { EventBus.getDefault().post(StatusHolder(1)) }
            activity.dramaOverDramaDialog.openRunnable = Runnable {
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .navigation()
                activity.finish()
            }
            activity.dramaOverDramaDialog.show()
            return
        }

        // A ticket count of zero ends here, with no dialog shown and hasShown left unset.
        if (movieTicketBalanceBean.movieTicketNum == 0) return
        movieTicketBalanceBean.hasShown = true
        activity.successMovieTicketDramaDialog { dialog ->
            dialog.balanceInfo = movieTicketBalanceBean
            dialog.closeCallback = Callback2 { startLocs, endLocs ->
                EventBus.getDefault().post(StatusHolder(1))
                activity.dramaBalanceView.playFlyAnimation(activity.flAni, startLocs, endLocs, movieTicketBalanceBean)
            }
            dialog.goCallback = Callback2 { startLocs, endLocs ->
                activity.dramaBalanceView.playFlyAnimation(activity.flAni, startLocs, endLocs, movieTicketBalanceBean)
                // Navigation and finish wait 1000 ms, which gives the fly animation started above
                // time to run before the activity closes.
                TaskRunner.postDelayed({
                    ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .navigation()
                    activity.finish()
                }, 1000L)
            }
            dialog.show()
        }
    }
}
