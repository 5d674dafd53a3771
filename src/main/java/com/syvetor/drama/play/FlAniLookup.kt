/*
 * Supplies the fl_ani FrameLayout by looking it up in the play activity on each call.
 */
package com.syvetor.drama.play

import android.widget.FrameLayout
import com.syvetor.drama.R
import unnamed.Callback0

class FlAniLookup(private val activity: DramaPlayActivity) : Callback0<FrameLayout> {
    override fun invoke(): FrameLayout =
        activity.findViewById(R.id.fl_ani)
}
