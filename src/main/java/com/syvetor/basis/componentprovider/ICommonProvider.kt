package com.syvetor.basis.componentprovider

/** Common values of the host: access token and channel. */
interface ICommonProvider {
    fun getAccessToken(): String

    fun getChannel(): String

    fun prefetch()
}
