package com.syvetor.basis.net

import android.content.Context

/**
 * Base of the back-end models: the context requests are made with and the service path the
 * model's URLs are built under.
 */
abstract class BaseNetModel(protected val context: Context) {

    /** The model's service path on the back end */
    protected abstract val baseUrl: String

    fun getServicePath(): String = baseUrl
}
