/*
 * A single shared callback that creates a new main-looper Handler on every call, so work posted to
 * it runs on the main thread.
 */
package com.syvetor.drama.innerbuy

import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Lambda

internal object LoadingV2DialogHandlerLambda : Lambda<Handler>(0), () -> Handler {
    override fun invoke(): Handler  = Handler(Looper.getMainLooper())
}
