/*
 * A request that hands back its answer as text, built on the shared base request type. Its builder
 * binds the process-wide queue and a GET default, and buildRequest turns the inherited url, method
 * and listeners into a Volley string request.
 */
package com.telmeno.core.base.net;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONObject;

/**
 * A plain request (GET unless told otherwise) whose answer is handed back as text.
 */
public final class SimpleRequest extends BaseApiRequest<SimpleRequest, String> {

    private SimpleRequest(Builder builder) {
        super(builder);
    }

    public static BaseApiRequest.ApiRequestBuilder<SimpleRequest, String> builder(Context context) {
        return new Builder(context, RequestQueues.getRequestQueue(context));
    }

    @Override
    protected Request<?> buildRequest(String headerParams, JSONObject postParams) {
        StringRequest request = new StringRequest(method, url, responseListener, errorListener);
        // Without a caller's policy: a 30 s timeout, one retry and backoff 1, so the retry gets up
        // to 60 s.
        request.setRetryPolicy(retryPolicy != null ? retryPolicy : new DefaultRetryPolicy(30000, 1, 1.0f));
        return request;
    }

    private static final class Builder extends BaseApiRequest.ApiRequestBuilder<SimpleRequest, String> {

        Builder(Context context, RequestQueue queue) {
            super(context, queue);
            // Set after the base constructor runs, so it replaces any method value that
            // constructor gave.
            method = Request.Method.GET;
        }

        @Override
        public SimpleRequest build() {
            return new SimpleRequest(this);
        }
    }
}
