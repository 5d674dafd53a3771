/*
 * Handles a Boolean check result for an episode. True grants the episode reward, and false posts
 * DramaPlayEvent(1) and reports the reward as failed. Red-packet scanning resumes in both cases.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DramaItem
import org.greenrobot.eventbus.EventBus
import unnamed.Callback1

class InnerBuyDoneResultCallback(val activity: DramaPlayActivity,val unLockEpisode: DramaItem.Episode) :Callback1<Boolean, Unit>{
    override fun invoke(p1: Boolean) {
        if (p1) {
            activity.dramaRewardArrived(unLockEpisode, null)

        } else {
            EventBus.getDefault().post(DramaPlayEvent(1))
            activity.dramaRewardArrivedFail(unLockEpisode)
        }

        activity.resumeScanRedPacked()
    }

}
