/*
 * Shows a loading animation, then asks the presenter to watch a red-envelope ad. It passes the
 * bean's lastViewNo and the given index, with HideLoadingCallback and WatchAdResultCallback
 * wrapping the supplied video starter.
 */
package com.syvetor.drama.play

import com.syvetor.drama.model.RadarRedpackBean
import unnamed.Callback1
import unnamed.Callback2

class WatchRedEnvelopeAdCallback(val activity: DramaPlayActivity
    ,val radarRedpackBean: RadarRedpackBean
) : Callback2<Int,Callback1<String?, Unit>, Unit> {

    override fun invoke(i: Int,startWatchVideo: Callback1<String?, Unit>) {
        activity.showLoadingWithAni()
        this@WatchRedEnvelopeAdCallback.activity.presenter.watchRedEnvelopeAd(
            radarRedpackBean.lastViewNo,
            i, HideLoadingCallback(activity),  WatchAdResultCallback(activity,startWatchVideo)
        )
    }
}
