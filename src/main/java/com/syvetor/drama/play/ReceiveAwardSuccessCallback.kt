/*
 * Handles a successful award: it always reports a popup-show event, then picks one follow-up from
 * the two withdraw guide flags as they are at call time. The flags are Ref holders, so changes
 * their owner makes after construction are seen here.
 */
package com.syvetor.drama.play

import com.syvetor.vipgift.StringDecoder
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import unnamed.Callback2
import unnamed.DramaEventTracker
import unnamed.DramaEventTracker2

class ReceiveAwardSuccessCallback(
    private val activity: DramaPlayActivity,
    private val isWithdrawGuideTest2: Ref.BooleanRef,
    private val isWithdrawGuideTest: Ref.BooleanRef,
    private val successMovieTicketDramaDialogRunnable: Callback2<IntArray?, IntArray?, Unit>
) : Callback2<IntArray?, IntArray?, Unit> {

    override fun invoke(
        pocketValue: IntArray?,
        awardTypes: IntArray?
    ) {
        DramaEventTracker.trackPopupShow(
            activity.dramaItem,
            activity.moduleName, activity.moduleOrder,
            activity.searchKeywords,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        when {
            // This flag wins when both are set: it reports a button click and posts
            // DramaPlayEvent(1) instead of invoking the passed success callback.
            isWithdrawGuideTest2.element -> {
                DramaEventTracker2.trackPopButtonClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    activity.dramaItem
                )
                EventBus.getDefault().post(DramaPlayEvent(1))
            }
            // This branch and the fallback both hand pocketValue and awardTypes, either of which
            // may be null, to the success callback; only this one also reports a click.
            isWithdrawGuideTest.element -> {
                DramaEventTracker2.trackPopButtonClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    activity.dramaItem
                )
                successMovieTicketDramaDialogRunnable.invoke(pocketValue, awardTypes)
            }
            else -> {
                successMovieTicketDramaDialogRunnable.invoke(pocketValue, awardTypes)
            }
        }
    }
}
