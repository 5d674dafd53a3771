/*
 * Callback that casts its argument to String and ignores it; it only tells dramaPlayCallBack, if
 * set, that episode `current` was selected.
 */
package com.syvetor.drama.play.csj

import kotlin.jvm.internal.Lambda
import unnamed.Callback1

internal class CSJDramaPlayFragmentOnDPVideoPlay3Lambda2(private val fragment: CSJDramaPlayFragment, private val current: Int) : Lambda<Unit>(1), Callback1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        invoke(p1 as String)
        return Unit
    }

    fun invoke(p1: String) {
        fragment.dramaPlayCallBack?.onEpisodeSelected(current)
    }
}
