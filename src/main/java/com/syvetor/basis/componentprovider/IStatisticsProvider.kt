package com.syvetor.basis.componentprovider

import org.json.JSONObject

/** Statistics: tracks an event with its properties. */
interface IStatisticsProvider {
    fun trackEvent(eventName: String, properties: JSONObject)
}
