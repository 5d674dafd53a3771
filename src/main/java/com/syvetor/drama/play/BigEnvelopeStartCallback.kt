/*
 * Starts the big-envelope animation for one award amount. On success it builds a callback that
 * carries the amount, cache and active flag on to the dialog setup. On failure it uses a callback
 * bound only to the radar view.
 */
package com.syvetor.drama.play

import com.syvetor.basis.componentprovider.toggle.bean.ValidCache
import unnamed.Callback0
import unnamed.Callback1

internal class BigEnvelopeStartCallback(
    private val radarView: RadarRedPacketsView,
    private val active: Boolean,
    private val validCache: ValidCache,
    private val showRadarRedPacketsDialogCloseFun: Callback0<Unit>
) : Callback1<String, Unit> {

    override fun invoke(addBalance: String) {
        radarView.startBigEnvelopeAnimation(
            !active,
            BigEnvelopeAnimationCallback(
                radarView, addBalance, validCache, active,
                showRadarRedPacketsDialogCloseFun
            ),
            BigEnvelopeFailCallback(radarView)
        )
    }
}
