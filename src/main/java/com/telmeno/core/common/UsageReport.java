/*
 * A Runnable that holds a display time in milliseconds and a daily show count. When run, it puts
 * both into a JSON object and reports them through StatisticsController, using the class's simple
 * name as the event name.
 */
package com.telmeno.core.common;

import com.telmeno.core.adcore.ad.controller.StatisticsController;
import com.telmeno.core.adcore.core.AdCoreManager;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports (in the background) how long the interstitial has been shown and how often today. */
public class UsageReport implements Runnable {
    private final long elapsedMillis;
    private final int dailyShowCount;

    public UsageReport(long elapsedMillis, int dailyShowCount) {
        this.elapsedMillis = elapsedMillis;
        this.dailyShowCount = dailyShowCount;
    }

    @Override
    public void run() {
        JSONObject params = new JSONObject();
        try {
            params.put("elapsedMillis", elapsedMillis);
            params.put("dailyShowCount", dailyShowCount);
        } catch (JSONException e) {
            // If either put fails, nothing is reported.
            return;
        }
        StatisticsController.getInstance(AdCoreManager.getContext()).report(UsageReport.class.getSimpleName(), params);
    }
}
