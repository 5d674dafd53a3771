/*
 * Fills in the double-it dialog for an award amount and shows it. Its close and watch-video
 * runnables both keep the amount, and the amount is also reported through the optional fail
 * callback before the radar view pauses.
 */
package com.syvetor.drama.play

import unnamed.Callback1

internal class ClickFanliDialogCallback(
    private val radarView: RadarRedPacketsView
) : Callback1<String, Unit> {

    override fun invoke(addBalance: String) {
        radarView.getDoubleItDialogOf().setAddBalance(addBalance)
        radarView.getDoubleItDialogOf()
            .setCloseRunnable(
                ClickFanliCloseRunnable(radarView, addBalance)
            )
        radarView.getDoubleItDialogOf()
            .setWatchVideoRunnable(
                ClickFanliWatchVideoRunnable(radarView, addBalance)
            )
        radarView.getOnFailCallback()?.invoke(addBalance)
        radarView.pauseFromView()
        radarView.getDoubleItDialogOf().show()
    }
}
