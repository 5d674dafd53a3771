/*
 * Builds and sends a Volley request to a full URL with a JSON object or array body, and hands back
 * the answer as parsed JSON or as raw text. The builder collects the url, method, body, listeners,
 * retries, an owner tag and extra requests; build copies them into the request. execute puts the
 * extras and then the created request on the process-wide queue. Which factory made the builder
 * fixes the response type T, and the body request's parser relies on that pairing for its
 * unchecked cast.
 */
package com.telmeno.core.base.net;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.syvetor.basis.net.NetworkUtils2;
import com.telmeno.core.encode.EncodeUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request built by {@link Builder}: url, method, JSON (object or array) body and listeners.
 * The answer is handed back as a {@link JSONObject} or, for {@link #requestBuilder(Context)}, as text.
 */
public class NetRequest<T> extends BaseNetRequest {

    /**
     * Initial timeout per attempt; with the backoff factor of 1, each retry doubles it.
     */
    private static final int TIMEOUT_MS = 10000;

    protected String url;
    protected int method;
    protected int successCode = 0;
    protected Response.Listener<T> successListener;
    protected Response.ErrorListener errorListener;
    private final JSONObject jsonBody;
    private final JSONArray jsonArrayBody;
    private final int retries;
    private final boolean textResponse;
    private final Object owner;
    private final List<Request<?>> extraRequests;

    protected NetRequest(Builder<T> builder) {
        super(builder.context);
        url = builder.url;
        method = builder.method;
        successListener = builder.successListener;
        errorListener = builder.errorListener;
        jsonBody = builder.jsonBody;
        jsonArrayBody = builder.jsonArrayBody;
        retries = builder.retries;
        textResponse = builder.textResponse;
        // Without an owner the request tags itself, so every request has a non-null tag that
        // Volley's cancelAll(tag) can match.
        owner = builder.owner != null ? builder.owner : this;
        // The builder's list is kept, not copied, so requests added to the builder after build
        // still go out on execute.
        extraRequests = builder.extraRequests;
    }

    /** A JSON request (answer as JSON) */
    public static Builder<JSONObject> newBuilder(Context context) {
        return new Builder<>(context, false);
    }

    /** A request whose answer is handed back as text */
    public static Builder<String> requestBuilder(Context context) {
        // The flag decides the parser. True keeps the answer as a String, matching
        // Builder<String>; false parses a JSONObject for Builder<JSONObject>.
        return new Builder<>(context, true);
    }

    @Override
    protected String getFunName() {
        // a built request carries its whole url
        return "";
    }

    /** The common parameters (device, app, user) as text; encoded when asked */
    protected String getBodyString(boolean encode) throws JSONException {
        String common = NetworkUtils2.getBaseParams(mContext).toString();
        return encode ? EncodeUtils.encode(common) : common;
    }

    /** The JSON body as given to the builder (empty when none) */
    protected JSONObject getBodyJson() {
        return jsonBody != null ? jsonBody : new JSONObject();
    }

    @Override
    protected Request<?> createRequest() {
        // An array body takes precedence when both are set. With neither set, the body is the text
        // of an empty object, "{}".
        String body = jsonArrayBody != null ? jsonArrayBody.toString() : getBodyJson().toString();
        Request<T> request = new BodyRequest<>(method, url, body, textResponse, successListener, errorListener);
        // Example: setRetries(2) allows three attempts, with timeouts of 10, 20 and 40 seconds;
        // the default of 0 gives a single attempt.
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, retries, 1.0f));
        // Answers are never stored in the Volley cache.
        request.setShouldCache(false);
        request.setTag(owner);
        return request;
    }

    @Override
    public void execute() {
        RequestQueue queue = RequestQueues.getRequestQueue(mContext);
        // Extra requests go onto the queue before this one. Volley dispatches each of them on its
        // own, so nothing here waits for them.
        for (Request<?> extra : extraRequests) {
            queue.add(extra);
        }
        queue.add(createRequest());
    }

    /** Volley request with a JSON body whose answer is parsed as JSON or kept as text */
    private static final class BodyRequest<T> extends JsonRequest<T> {

        private final boolean text;

        BodyRequest(int method, String url, String body, boolean text,
                    Response.Listener<T> listener, Response.ErrorListener errorListener) {
            super(method, url, body, listener, errorListener);
            this.text = text;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected Response<T> parseNetworkResponse(NetworkResponse response) {
            try {
                // The charset comes from the Content-Type header and defaults to UTF-8 when none
                // is named.
                String answer = new String(response.data,
                        HttpHeaderParser.parseCharset(response.headers, StandardCharsets.UTF_8.name()));
                Object result = text ? answer : new JSONObject(answer);
                return Response.success((T) result, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                // Any failure, including invalid JSON or an unsupported charset, becomes a
                // ParseError that goes to the error listener instead of the success one.
                return Response.error(new ParseError(e));
            }
        }
    }

    public static class Builder<T> {

        final Context context;
        final boolean textResponse;
        String url;
        /**
         * Requests default to GET until method is set; retries defaults to 0.
         */
        int method = Request.Method.GET;
        JSONObject jsonBody;
        JSONArray jsonArrayBody;
        int retries;
        Object owner;
        Response.Listener<T> successListener;
        Response.ErrorListener errorListener;
        final List<Request<?>> extraRequests = new ArrayList<>();

        Builder(Context context, boolean textResponse) {
            this.context = context;
            this.textResponse = textResponse;
        }

        /**
         * Package-private, so only code in this package can set the cancel tag.
         */
        Builder<T> owner(Object owner) {
            this.owner = owner;
            return this;
        }

        public Builder<T> url(String url) {
            this.url = url;
            return this;
        }

        public Builder<T> method(int method) {
            this.method = method;
            return this;
        }

        /**
         * Alias of method. The json, set, listener, onSuccess, fail and onError variants below
         * likewise forward to one setter each, so the last call among aliases wins.
         */
        public Builder<T> setMethod(int method) {
            return method(method);
        }

        public Builder<T> jsonBody(JSONObject body) {
            this.jsonBody = body;
            return this;
        }

        public Builder<T> json(JSONObject body) {
            return jsonBody(body);
        }

        public Builder<T> setJsonBody(JSONObject body) {
            return jsonBody(body);
        }

        public Builder<T> jsonArrayBody(JSONArray body) {
            this.jsonArrayBody = body;
            return this;
        }

        public Builder<T> setJsonArrayBody(JSONArray body) {
            return jsonArrayBody(body);
        }

        public Builder<T> success(Response.Listener<T> listener) {
            this.successListener = listener;
            return this;
        }

        public Builder<T> listener(Response.Listener<T> listener) {
            return success(listener);
        }

        public Builder<T> onSuccess(Response.Listener<T> listener) {
            return success(listener);
        }

        public Builder<T> setResponseListener(Response.Listener<T> listener) {
            return success(listener);
        }

        public Builder<T> fail(Response.ErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public Builder<T> errorListener(Response.ErrorListener listener) {
            return fail(listener);
        }

        public Builder<T> onError(Response.ErrorListener listener) {
            return fail(listener);
        }

        public Builder<T> setErrorListener(Response.ErrorListener listener) {
            return fail(listener);
        }

        /** How often a failed attempt is tried again */
        public Builder<T> setRetries(int retries) {
            this.retries = retries;
            return this;
        }

        /** A request sent along with this one */
        public Builder<T> addRequest(Request<?> request) {
            extraRequests.add(request);
            return this;
        }

        public NetRequest<T> build() {
            return new NetRequest<>(this);
        }
    }
}
