package com.syvetor.basis.componentprovider

import android.content.Context

/** State of the content SDK. */
interface IContentSdkProvider {
    fun isReady(): Boolean

    fun runWhenReady(context: Context, task: () -> Unit)
}
