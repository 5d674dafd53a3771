/*
 * Builds a new UnlockDramaDialog for the play activity on each invoke call.
 */
package com.syvetor.drama.play

import unnamed.Callback0

internal class UnlockDramaDialogInitializer(private val activity: DramaPlayActivity) :
    Callback0<UnlockDramaDialog> {
    override fun invoke(): UnlockDramaDialog {
        return UnlockDramaDialog(activity)
    }
}
