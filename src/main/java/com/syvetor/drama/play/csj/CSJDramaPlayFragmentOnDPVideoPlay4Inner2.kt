/*
 * A single shared callback that only casts its argument to String and otherwise does nothing.
 */
package com.syvetor.drama.play.csj

import kotlin.jvm.internal.Lambda
import unnamed.Callback1

internal object CSJDramaPlayFragmentOnDPVideoPlay4Inner2 : Lambda<Unit>(1), Callback1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        invoke(p1 as String)
        return Unit
    }

    fun invoke(p1: String) {
    }
}
