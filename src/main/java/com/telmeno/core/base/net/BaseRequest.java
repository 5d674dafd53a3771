package com.telmeno.core.base.net;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * A JSON request whose builder's listeners are kept as the defaults a subclass hands its results to.
 */
public abstract class BaseRequest extends NetRequest<JSONObject> {

    protected final Response.Listener<JSONObject> defaultJsonListener;
    protected final Response.ErrorListener defaultErrorHandler;

    protected BaseRequest(NetRequest.Builder<JSONObject> builder) {
        super(builder);
        defaultJsonListener = successListener;
        defaultErrorHandler = errorListener;
    }
}
