package com.telmeno.core.base.common.statistics;

import android.content.Context;

import org.json.JSONObject;

/** Receives the ad core's events for an outside statistics service. */
public interface IThirdPartyStatistics {
    void execUpload(Context context, String eventName, JSONObject jsonObject);
}
