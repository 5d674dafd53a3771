/*
 * Builds a new loading dialog for the play activity on each call, created with color_000000 and
 * set not cancelable, so the back key does not dismiss it.
 */
package com.syvetor.drama.play

import com.syvetor.basis.base.dialog.LoadingV2Dialog
import com.syvetor.drama.R
import unnamed.Callback0

class LoadingV2DialogLookup(private val activity: DramaPlayActivity) : Callback0<LoadingV2Dialog> {
    override fun invoke(): LoadingV2Dialog {
        val d = LoadingV2Dialog(activity, R.color.color_000000)
        d.setCancelable(false)
        return d
    }
}
