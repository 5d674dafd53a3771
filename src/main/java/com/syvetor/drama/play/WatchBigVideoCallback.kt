/*
 * Handles the amount returned after the big video has been watched. A null amount posts a
 * StatusInfo with status -1 on the default EventBus, closes the radar red-packets dialog and
 * resumes the radar view. Any other amount fills the fanli dialog and gives it close and go
 * runnables that carry the same cache, active flag, close callback and amount. It then reports
 * through the optional show callback, pauses the radar view and shows the dialog.
 */
package com.syvetor.drama.play

import com.syvetor.basis.componentprovider.toggle.bean.ValidCache
import com.syvetor.vipgift.StringDecoder
import org.greenrobot.eventbus.EventBus
import unnamed.Callback0
import unnamed.Callback1

internal class WatchBigVideoCallback(
    private val showRadarRedPacketsDialogCloseFun: Callback0<Unit>,
    private val radarView: RadarRedPacketsView,
    private val validCache: ValidCache,
    private val active: Boolean
) : Callback1<String?, Unit> {

    override fun invoke(amountString: String?) {
        if (null == amountString) {
            EventBus.getDefault().post(StatusInfo().apply {
                this.status = -1
                this.message = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            })
            showRadarRedPacketsDialogCloseFun.invoke()
            radarView.resumeFromView()
        } else {
            radarView.getFanliDialogOf().setAwardNumber(amountString)
            radarView.getFanliDialogOf().setCloseRunnable(
                WatchBigVideoCloseRunnable(
                    radarView, validCache, active,
                    showRadarRedPacketsDialogCloseFun, amountString
                )
            )
            radarView.getFanliDialogOf().setGoRunnable(
                WatchBigVideoGoRunnable(
                    radarView, validCache, active,
                    showRadarRedPacketsDialogCloseFun, amountString
                )
            )
            // The show callback receives only the task id and the active flag, not the amount.
            radarView.getOnShowCallback()?.invoke(
                validCache.taskId.toString(),
                active
            )
            radarView.pauseFromView()
            radarView.getFanliDialogOf().show()
        }
    }
}
