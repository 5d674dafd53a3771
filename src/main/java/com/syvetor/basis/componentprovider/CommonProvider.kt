package com.syvetor.basis.componentprovider

import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.AuthCache
import com.syvetor.basis.utils.ChannelUtils

/**
 * Common values of the host: the signed-in user's token (kept by [AuthCache]) and the distribution channel
 * (read from the package by [ChannelUtils]; AppInitManager falls back to ChannelIdReader when it is empty).
 */
class CommonProvider : ICommonProvider {

    @Volatile
    private var channel: String? = null

    override fun getAccessToken(): String = AuthCache.getAuthToken() ?: ""

    override fun getChannel(): String {
        channel?.let { return it }
        val context = AppContextHolder.getContext() ?: return ""
        val read = ChannelUtils.getChannel(context) ?: ""
        if (read.isNotEmpty()) {
            channel = read
        }
        return read
    }

    /** Reads the stored token and the package's channel ahead of use (AppInitManager calls it off the main thread). */
    override fun prefetch() {
        getAccessToken()
        getChannel()
    }
}
