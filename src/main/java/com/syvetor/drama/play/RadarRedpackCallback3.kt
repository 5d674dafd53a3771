/*
 * Shows the loading animation, then has the presenter, cast to DramaPlayPresenter, load a
 * red-envelope ad, wrapping the caller's callback in RadarRedpackCallback3Ready, which settles the
 * loading state before passing the result on.
 */
package com.syvetor.drama.play

import com.syvetor.drama.a.AdManager

//请求广告
class RadarRedpackCallback3(
    private val dramaActivity: DramaPlayActivity
) :
    unnamed.Callback1<unnamed.Callback1<in AdManager?, Unit>, Unit> {
    override fun invoke(radarRedReadyShowAdFunCallBack: unnamed.Callback1<in AdManager?, Unit>) {
        dramaActivity.showLoadingWithAni()
        (dramaActivity.presenter as DramaPlayPresenter).loadRedEnvelopeAd(
            RadarRedpackCallback3Ready(
                dramaActivity,
                radarRedReadyShowAdFunCallBack
            )
        )
    }
}
