/*
 * Finishes an ad unlock attempt. Success only hides the loading view. Failure shows a self-hiding
 * message with decoded text and reports the episode reward as failed.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.vipgift.StringDecoder
import unnamed.Callback1

class UnlockResultCallback(val activity: DramaPlayActivity,val unLockEpisode: DramaItem.Episode) :Callback1<Boolean, Unit>{
    override fun invoke(p1: Boolean) {
        if (p1) {
            activity.hideLoading()

        } else {
            activity.showLoadingAutoHide(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            activity.dramaRewardArrivedFail(unLockEpisode)
        }
    }

}
