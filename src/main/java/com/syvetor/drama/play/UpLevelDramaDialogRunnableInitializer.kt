/*
 * Supplies a Runnable that records a popup click for the current drama, then shows the activity's
 * level-up dialog.
 */
package com.syvetor.drama.play

import com.syvetor.vipgift.StringDecoder
import unnamed.Callback0
import unnamed.DramaEventTracker

internal class UpLevelDramaDialogRunnableInitializer(private val activity: DramaPlayActivity) :
    Callback0<Runnable> {
    override fun invoke(): Runnable {
        return Runnable {
            // Once the activity is destroyed, neither the event nor the dialog is produced.
            if (activity.isDestroyed) return@Runnable
            DramaEventTracker.trackPopupClick(
                activity.dramaItem,
                activity.moduleName,
                activity.moduleOrder,
                activity.searchKeywords,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // Tracking runs first, so the event is recorded even if show fails.
            activity.upLevelDramaDialog.show()
        }
    }
}
