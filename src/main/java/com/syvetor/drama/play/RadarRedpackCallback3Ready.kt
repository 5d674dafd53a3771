/*
 * Takes the ad load result and closes out the loading UI before handing that result to the wrapped
 * callback.
 */
package com.syvetor.drama.play

import com.syvetor.drama.a.AdManager
import com.syvetor.vipgift.StringDecoder

class RadarRedpackCallback3Ready(private val dramaActivity: DramaPlayActivity, private val radarRedReadyShowAdFunCallBack: unnamed.Callback1<in AdManager?, Unit>) : unnamed.Callback1<AdManager?, Unit> {
    override fun invoke(adData: AdManager?) {
        // A null result swaps the loading view for an auto-hiding one with a decoded message, and
        // the wrapped callback still runs with null.
        if (adData == null) {
            dramaActivity.showLoadingAutoHide(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            radarRedReadyShowAdFunCallBack.invoke(null)
        } else {
            dramaActivity.hideLoading()
            radarRedReadyShowAdFunCallBack.invoke(adData)
        }
    }
}
