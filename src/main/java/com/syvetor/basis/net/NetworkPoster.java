/*
 * Builds a JSON POST that is sent only once and queues it on the shared Volley queue. The request
 * is returned so the caller can cancel it.
 */
package com.syvetor.basis.net;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * Posts a JSON body to the back end once (no retry) and hands back the JSON answer.
 */
public final class NetworkPoster {

    private static final int TIMEOUT_MS = 10000;

    private NetworkPoster() {
    }

    public static Request<JSONObject> post(String url, JSONObject params,
                                           Response.Listener<JSONObject> listener,
                                           Response.ErrorListener errorListener) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, params, listener, errorListener);
        request.setShouldCache(false);
        // A 10 s timeout, zero retries and no backoff give exactly one attempt, so a slow answer
        // goes to the error listener instead of being sent again.
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, 0f));
        return RequestQueueHolder.add(request);
    }
}
