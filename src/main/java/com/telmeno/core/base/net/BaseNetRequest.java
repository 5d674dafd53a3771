package com.telmeno.core.base.net;

import android.content.Context;

import com.android.volley.Request;

import org.json.JSONObject;

/**
 * Base of the back-end clients: each names its function (service) path and builds its URLs under
 * the back end's host; {@link #requestBuilder()} starts a JSON request tagged with this client, so
 * that {@link #destroy()} cancels what the client still has in flight.
 */
public abstract class BaseNetRequest {

    protected Context mContext;

    protected BaseNetRequest(Context context) {
        mContext = context != null && context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The client's function (service) path on the back end */
    protected abstract String getFunName();

    protected String getHost() {
        return ApiUrls.getHost();
    }

    protected String getUrl(String path) {
        return getUrl(getFunName(), path);
    }

    /** host + function path + path */
    protected String getUrl(String funName, String path) {
        return ApiUrls.buildUrl(getHost(), funName, path);
    }

    protected String getNewUrl(String path) {
        return getUrl(path);
    }

    /** A JSON request of this client (POST with a JSON body, answer as JSON) */
    protected NetRequest.Builder<JSONObject> requestBuilder() {
        return new NetRequest.Builder<JSONObject>(mContext, false).owner(this);
    }

    /** A request whose answer is handed back as text (notice and report URLs) */
    public static NetRequest.Builder<String> builder(Context context) {
        return NetRequest.requestBuilder(context);
    }

    public static NetRequest.Builder<String> create(Context context) {
        return NetRequest.requestBuilder(context);
    }

    public static NetRequest.Builder<String> with(Context context) {
        return NetRequest.requestBuilder(context);
    }

    /** The Volley request this object stands for; a client that is not itself a request has none */
    protected Request<?> createRequest() {
        return null;
    }

    public void execute() {
        Request<?> request = createRequest();
        if (request != null) {
            RequestQueues.getRequestQueue(mContext).add(request);
        }
    }

    public void request() {
        execute();
    }

    public void send() {
        execute();
    }

    /** Cancels the requests this client started */
    public void destroy() {
        if (mContext != null) {
            RequestQueues.getRequestQueue(mContext).cancelAll(this);
        }
    }
}
