/*
 * Runs when the reward dialog's go action fires and receives two arrays from the dialog. It reads
 * the flags that ReceiveAwardCheckCallback stored in the shared Ref holders at the moment it is
 * invoked. It then either reports the group 2 guide click or forwards to the balance callback.
 */
package com.syvetor.drama.play

import com.syvetor.drama.web.DramaCommonWebView
import com.syvetor.vipgift.StringDecoder
import kotlin.jvm.internal.Ref
import unnamed.Callback2
import unnamed.DramaEventTracker
import unnamed.DramaEventTracker2

internal class ReceiveAwardFinishCallback(
    private val isWithdrawGuideTest2: Ref.BooleanRef,
    private val activity: DramaPlayActivity,
    private val isWithdrawGuideTest: Ref.BooleanRef,
    private val successMovieTicketDramaDialogRunnable: Callback2<IntArray?, IntArray?, Unit>,
) : Callback2<IntArray?, IntArray?, Unit> {
    override fun invoke(a: IntArray?, b: IntArray?) {
        // Group 2 already played the fly animation when the dialog opened, so this branch only
        // records and reports through DramaCommonWebView and never invokes the balance callback.
        if (isWithdrawGuideTest2.element) {
            DramaEventTracker.trackPopupShow(
                activity.dramaItem,
                activity.moduleName,
                activity.moduleOrder,
                activity.searchKeywords,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            DramaEventTracker2.trackPopButtonClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                activity.dramaItem
            )
            DramaCommonWebView.instance.report(2, 1, activity.dramaId)
        } else {
            DramaEventTracker.trackPopupShow(
                activity.dramaItem,
                activity.moduleName,
                activity.moduleOrder,
                activity.searchKeywords,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // This is reached only by groups 1 and 3 with a withdrawable balance, since group 2
            // took the branch above.
            if (isWithdrawGuideTest.element) {
                DramaEventTracker2.trackPopButtonClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    activity.dramaItem
                )
            }
            // The arrays pass through unchanged to BalanceViewCallback, which starts the animation
            // and the withdraw check.
            successMovieTicketDramaDialogRunnable.invoke(a, b)
        }
    }
}
