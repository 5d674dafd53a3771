/*
 * Runs once the big-envelope animation has its centre location and its own close and go actions,
 * and uses them to fill in and show the big-envelope dialog. The dialog's go and close runnables
 * each wrap the matching animation action together with the radar view, cache, active flag, award
 * amount and dialog-close callback. Because they hold all of this, a later button press can finish
 * the flow without any more input.
 */
package com.syvetor.drama.play

import com.syvetor.basis.componentprovider.toggle.bean.ValidCache
import unnamed.Callback0
import unnamed.Callback3

internal class BigEnvelopeAnimationCallback(
    private val radarView: RadarRedPacketsView,
    private val addBalance: String,
    private val validCache: ValidCache,
    private val active: Boolean,
    private val showRadarRedPacketsDialogCloseFun: Callback0<Unit>
) : Callback3<IntArray, Callback0<Unit>, Callback0<Unit>, Unit> {

    override fun invoke(
        centerViewLocation: IntArray,
        closeFun: Callback0<Unit>,
        goFun: Callback0<Unit>
    ) {
        radarView.getBigViewDialogOf().setAddBalance(addBalance)
        radarView.getBigViewDialogOf().setGoRunnable(
            BigEnvelopeGoRunnable(
                goFun, radarView, validCache, active,
                showRadarRedPacketsDialogCloseFun, addBalance
            )
        )
        radarView.getBigViewDialogOf().setCloseRunnable(
            BigEnvelopeCloseRunnable(
                closeFun, radarView, showRadarRedPacketsDialogCloseFun,
                addBalance, validCache, active
            )
        )
        radarView.getBigViewDialogOf().xy(centerViewLocation)
        // The click callback is optional, so when none is set nothing is reported, but the dialog
        // is still positioned and shown.
        radarView.getOnClickCallback()?.invoke(
            addBalance,
            validCache.taskId.toString(),
            active
        )
        // The radar view is paused before show() so that it stays still while the dialog is on
        // screen.
        radarView.pauseFromView()
        radarView.getBigViewDialogOf().show()
    }
}
