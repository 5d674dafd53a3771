/*
 * Builds the same JSON POST as NetworkPoster.post but keeps Volley's retry defaults, so a
 * timed-out request is sent again before the error listener hears of it.
 */
package com.syvetor.basis.net;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * Sends a JSON body to the back end, retried by Volley's default policy, and hands back the JSON answer.
 */
public final class NetworkSender {

    private NetworkSender() {
    }

    public static Request<JSONObject> send(String url, JSONObject params,
                                           Response.Listener<JSONObject> listener,
                                           Response.ErrorListener errorListener) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, params, listener, errorListener);
        request.setShouldCache(false);
        // These are Volley's default timeout, retry count and backoff multiplier. Because retries
        // are allowed, one call can deliver the same body to the back end more than once.
        request.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        return RequestQueueHolder.add(request);
    }
}
