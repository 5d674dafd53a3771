package com.syvetor.drama.util

/**
 * The current time on the back end's clock (device time corrected by the last saved server time).
 */
class TimeUtil private constructor() {

    val currentTime: Long
        get() = System.currentTimeMillis() + ServerTimeStore.getInstance().offset

    companion object {
        private val util by lazy { TimeUtil() }

        @JvmStatic
        fun getInstance(): TimeUtil = util
    }
}
