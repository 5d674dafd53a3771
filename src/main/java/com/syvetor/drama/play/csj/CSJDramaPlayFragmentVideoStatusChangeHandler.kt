/*
 * Shared callback that creates a new Handler bound to the main looper each time it is invoked.
 */
package com.syvetor.drama.play.csj

import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Lambda
import unnamed.Callback0

internal object CSJDramaPlayFragmentVideoStatusChangeHandler : Lambda<Any>(0), Callback0<Any> {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
