/*
 * Builds a new UpLevelDramaDialog for the play activity on each invoke call.
 */
package com.syvetor.drama.play

import unnamed.Callback0

internal class UpLevelDramaDialogInitializer(private val activity: DramaPlayActivity) :
    Callback0<UpLevelDramaDialog> {
    override fun invoke(): UpLevelDramaDialog {
        return UpLevelDramaDialog(activity)
    }

}
