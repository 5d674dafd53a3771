/*
 * Starts the progress red packet flow by showing animated loading and then asking the presenter to
 * play the red envelope ad for the bean's episode.
 */
package com.syvetor.drama.play

import com.syvetor.drama.model.ProgressRedpackBean
import unnamed.Callback1

class ApplyProgressRedpackCallback(private val activity: DramaPlayActivity, private val progressRedpackBean: ProgressRedpackBean) : Callback1<Callback1<in String, Unit>, Unit> {
    // 进度红包
    override fun invoke(startWatchVideoFunctionIt: Callback1<in String, Unit>) {
        activity.showLoadingWithAni()
        // The presenter gets a loading-hider and the watch callback together, and the watch
        // callback carries the start-video function it may call later.
        activity.presenter.watchRedEnvelopeAd(
            progressRedpackBean.episodeIndex, -2,
            ApplyProgressRedpackHideLoadingCallback(activity),
            ApplyProgressRedpackWatchCallback(activity, startWatchVideoFunctionIt)
        )
    }
}
