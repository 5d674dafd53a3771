/*
 * Each logged event is wrapped as one JSON object with an "event" name and a "params" object, and
 * is held in an in-memory list. Both methods are synchronized on the instance, so the list is only
 * touched under that lock.
 */
package com.telmeno.core.statistics.cache.net;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.EventLogger;

// 统计缓存：事件先缓存，flush 时清空缓存（上传接口未知，不发送）
public class StatCacheNetController implements EventLogger {

    private final Context context;
    private final List<JSONObject> cache = new ArrayList<>();

    public StatCacheNetController(Context context) {
        this.context = context;
    }

    @Override
    public synchronized void flush() {
        cache.clear();
    }

    @Override
    public synchronized void logEvent(String eventName, JSONObject eventParams) {
        JSONObject stat = new JSONObject();
        try {
            stat.put("event", eventName);
            stat.put("params", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The wrapper is added even when a put throws, so each logEvent call adds exactly one
        // entry.
        cache.add(stat);
    }
}
