/*
 * Returns a new main-thread Handler each time it is invoked, not a shared instance.
 */
package com.syvetor.drama.play

import android.os.Handler
import android.os.Looper
import unnamed.Callback0

object LoadingV2DialogNoADHandlerProvider : Callback0<Handler> {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
