package com.telmeno.core.sensorsdata;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.syvetor.basis.utils.SensorsHelper;

import org.json.JSONObject;

/**
 * Hands the events of {@link SensorsDataTracker} to the Sensors analytics SDK, which queues and uploads them
 * (see {@link SensorsHelper} for the server setting).
 */
final class EventSender {

    private static final EventSender INSTANCE = new EventSender();

    private EventSender() {
    }

    static EventSender getInstance() {
        return INSTANCE;
    }

    void send(String eventName, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(eventName, properties);
    }

    void profileSet(JSONObject properties, Response.Listener<JSONObject> listener,
                    Response.ErrorListener errorListener) {
        setProfile(properties, false, listener, errorListener);
    }

    void profileSetOnce(JSONObject properties, Response.Listener<JSONObject> listener,
                        Response.ErrorListener errorListener) {
        setProfile(properties, true, listener, errorListener);
    }

    /** Sets the profile properties; the listener hears of it once the SDK has taken them. */
    private void setProfile(JSONObject properties, boolean once, Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        try {
            SensorsHelper.setProfile(properties, once);
        } catch (RuntimeException e) {
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
            return;
        }
        if (listener != null) {
            listener.onResponse(properties);
        }
    }
}
