package com.telmeno.core.adcore.ad.controller;

import android.content.Context;

import org.json.JSONObject;

import unnamed.StatisticsCacheManager;

/**
 * The ad core's statistics sink: each reported event goes to the statistics cache, which keeps it until the
 * app leaves the foreground and then flushes.
 */
public final class StatisticsController {
    private static volatile StatisticsController instance;
    private final StatisticsCacheManager cacheManager;

    private StatisticsController(Context context) {
        cacheManager = StatisticsCacheManager.getInstance(context);
    }

    public static StatisticsController getInstance(Context context) {
        if (instance == null) {
            synchronized (StatisticsController.class) {
                if (instance == null) {
                    instance = new StatisticsController(context);
                }
            }
        }
        return instance;
    }

    public void report(String event, JSONObject params) {
        cacheManager.logEvent(event, params);
    }
}
