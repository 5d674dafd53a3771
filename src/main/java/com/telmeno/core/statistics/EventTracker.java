/*
 * Sends statistics for one Context in two ways: track passes the event name and its JSON
 * parameters to that context's StatisticsCacheManager, and reportUrl adds a plain GET to the
 * shared request queue with no response or error listener.
 */
package com.telmeno.core.statistics;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.telmeno.core.base.net.RequestQueues;

import org.json.JSONObject;

import unnamed.StatisticsCacheManager;

// 事件存储：事件交给统计缓存，链接直接请求
final class EventTracker {

    private final Context context;

    EventTracker(Context context) {
        this.context = context;
    }

    void track(String eventName, JSONObject params) {
        StatisticsCacheManager.getInstance(context).logEvent(eventName, params);
    }

    void reportUrl(String url) {
        RequestQueues.getRequestQueue(context).add(new StringRequest(Request.Method.GET, url, null, null));
    }
}
