/*
 * A builder collects the URL, method, body, tag, retry policy and listeners. The subclass's
 * build() makes the request, whose constructor copies those values. execute() asks the subclass
 * for the Volley request, passing the common parameters and the body, then tags it and queues it.
 * cancel() later removes it by that same tag. The builder's short names (url, json, success, fail)
 * and the request's request/send only delegate to the main methods.
 */
package com.telmeno.core.base.net;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.syvetor.basis.net.NetworkUtils2;

import org.json.JSONObject;

/**
 * A back-end request made by an {@link ApiRequestBuilder}: a subclass turns the common parameters
 * (sent as a header) and the JSON body into its Volley request, which {@link #execute()} queues.
 *
 * @param <B> the request type
 * @param <T> the type of the answer handed to the success listener
 */
public abstract class BaseApiRequest<B extends BaseApiRequest<B, T>, T> {

    protected final Context context;
    protected final RequestQueue requestQueue;
    protected String url;
    protected int method;
    protected JSONObject requestBody;
    /**
     * Not copied from the builder. It stays 0 unless a subclass sets it.
     */
    protected int requestType;
    protected Object tag;
    /**
     * Not copied from the builder. It stays 0 unless a subclass sets it.
     */
    protected int successCode;
    /**
     * Copied from the builder, but execute() itself does not apply it to the Volley request.
     */
    protected RetryPolicy retryPolicy;
    protected Response.Listener<T> responseListener;
    protected Response.ErrorListener errorListener;

    /**
     * The URL, body, tag and listeners may still be null here, because the builder checks none of
     * them.
     */
    protected BaseApiRequest(ApiRequestBuilder<B, T> builder) {
        context = builder.context;
        requestQueue = builder.requestQueue;
        url = builder.url;
        method = builder.method;
        requestBody = builder.requestBody;
        tag = builder.tag;
        retryPolicy = builder.retryPolicy;
        responseListener = builder.responseListener;
        errorListener = builder.errorListener;
    }

    /** The Volley request for these header parameters and this body */
    protected abstract Request<?> buildRequest(String headerParams, JSONObject postParams);

    /** The common parameters (device, app, user) that go with every request */
    protected String getHeaderParams() {
        // Built at each execute() call, so the parameters reflect the state at sending time, not
        // at build time.
        return NetworkUtils2.getBaseParams(context).toString();
    }

    public void execute() {
        Request<?> request = buildRequest(getHeaderParams(), requestBody);
        // Without a tag, the request object itself becomes the key, so cancel() can find the
        // request with the same fallback. A tag shared by several requests lets one cancel()
        // remove them all.
        request.setTag(tag != null ? tag : this);
        requestQueue.add(request);
    }

    public void request() {
        execute();
    }

    public void send() {
        execute();
    }

    public void cancel() {
        requestQueue.cancelAll(tag != null ? tag : this);
    }

    public abstract static class ApiRequestBuilder<B extends BaseApiRequest<B, T>, T> {

        protected final Context context;
        protected final RequestQueue requestQueue;
        protected String url;
        /**
         * POST unless setMethod or method() changes it.
         */
        protected int method = Request.Method.POST;
        protected JSONObject requestBody;
        protected Object tag;
        protected RetryPolicy retryPolicy;
        protected Response.Listener<T> responseListener;
        protected Response.ErrorListener errorListener;

        protected ApiRequestBuilder(Context context, RequestQueue queue) {
            this.context = context;
            this.requestQueue = queue;
        }

        public ApiRequestBuilder<B, T> setUrl(String url) {
            this.url = url;
            return this;
        }

        public ApiRequestBuilder<B, T> url(String url) {
            return setUrl(url);
        }

        public ApiRequestBuilder<B, T> setMethod(int method) {
            this.method = method;
            return this;
        }

        public ApiRequestBuilder<B, T> method(int method) {
            return setMethod(method);
        }

        public ApiRequestBuilder<B, T> setParams(JSONObject params) {
            this.requestBody = params;
            return this;
        }

        public ApiRequestBuilder<B, T> json(JSONObject params) {
            return setParams(params);
        }

        public ApiRequestBuilder<B, T> setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public ApiRequestBuilder<B, T> setRetryPolicy(RetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public ApiRequestBuilder<B, T> setSuccessListener(Response.Listener<T> listener) {
            this.responseListener = listener;
            return this;
        }

        public ApiRequestBuilder<B, T> setResponseListener(Response.Listener<T> listener) {
            return setSuccessListener(listener);
        }

        public ApiRequestBuilder<B, T> success(Response.Listener<T> listener) {
            return setSuccessListener(listener);
        }

        public ApiRequestBuilder<B, T> setErrorListener(Response.ErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public ApiRequestBuilder<B, T> fail(Response.ErrorListener listener) {
            return setErrorListener(listener);
        }

        public abstract B build();

        public B create() {
            return build();
        }

        /**
         * Returns the raw base type, so callers of this alias lose the concrete request type B.
         */
        public BaseApiRequest buildRequest() {
            return build();
        }
    }
}
