package com.syvetor.drama.util

/**
 * The back end's clock: the user info brings the server time, saved here as its distance to the device clock
 * (TimeUtil reads it).
 */
class ServerTimeStore private constructor() {

    /** Server time minus device time, in ms; 0 until a server time is saved. */
    @Volatile
    var offset: Long = 0L
        private set

    fun save(serverTime: Long) {
        if (serverTime > 0) offset = serverTime - System.currentTimeMillis()
    }

    companion object {
        private val store by lazy { ServerTimeStore() }

        @JvmStatic
        fun getInstance(): ServerTimeStore = store
    }
}
