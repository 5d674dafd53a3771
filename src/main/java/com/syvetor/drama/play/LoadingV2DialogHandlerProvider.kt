/*
 * Returns a new main-thread Handler on every call rather than a shared one.
 */
package com.syvetor.drama.play

import android.os.Handler
import android.os.Looper
import unnamed.Callback0

object LoadingV2DialogHandlerProvider : Callback0<Handler> {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
