package com.syvetor.basis.net;

import android.content.Context;

import com.android.volley.RequestQueue;

import org.json.JSONObject;

/**
 * Base of the back-end clients of the app: the context, the shared Volley queue, the common
 * parameters, and the client's service path, which a client names by overriding one of
 * {@link #getBaseUrl()}, {@link #getUrl()} or {@link #getTag()}.
 */
public abstract class BaseNetController {

    protected final Context context;
    protected final RequestQueue requestQueue;
    protected final JSONObject commonParams;

    protected BaseNetController(Context context) {
        this.context = context != null && context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.requestQueue = RequestQueueHolder.getQueue();
        this.commonParams = NetworkUtils2.getBaseParams(this.context);
    }

    protected String getTag() {
        return "";
    }

    protected String getUrl() {
        return getTag();
    }

    /** The client's service path on the back end */
    protected String getBaseUrl() {
        return getUrl();
    }

    protected String getHost() {
        return getBaseUrl();
    }

    protected String getServiceId() {
        return getBaseUrl();
    }

    protected String getSecretKey() {
        return getBaseUrl();
    }
}
