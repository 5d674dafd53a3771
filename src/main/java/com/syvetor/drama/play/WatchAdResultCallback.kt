/*
 * Handles an ad result string. Null shows a decoded loading message that hides after one second.
 * Non-null hides loading and passes the string to the video starter.
 */
package com.syvetor.drama.play

import com.syvetor.vipgift.StringDecoder
import org.greenrobot.eventbus.EventBus
import unnamed.Callback1

class WatchAdResultCallback (
    val activity: DramaPlayActivity,
    val startWatchVideo: Callback1<String?, Unit>
) :Callback1<String?, Unit>{
    override fun invoke(p1: String?) {
        if (p1 == null) {
            activity.showLoading(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Clearing pending messages first stops an earlier delayed hide from closing this
            // message early.
            activity.loadingV2DialogNoADHandler.removeCallbacksAndMessages(null)
            activity.loadingV2DialogNoADHandler.postDelayed({
                activity.hideLoading()
            }, 1000L)

        } else {
            activity.hideLoading()
            startWatchVideo.invoke(p1)
        }

        // DramaPlayEvent(0) is posted in both branches.
        EventBus.getDefault().post(DramaPlayEvent(0))
    }

}
