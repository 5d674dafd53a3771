/*
 * Creates a new DramaOverDramaDialog bound to the activity on each invoke and never returns null.
 */
package com.syvetor.drama.play

import unnamed.Callback0

internal class DramaOverDramaDialogLazy(
    private val dramaPlayActivity: DramaPlayActivity
) : Callback0<DramaOverDramaDialog> {

    override fun invoke(): DramaOverDramaDialog {
        return DramaOverDramaDialog(dramaPlayActivity)
    }
}
