/*
 * Wraps a NetRequest.Builder in a fluent builder where each setter passes its argument straight to
 * the wrapped client and returns the same instance, so calls can be chained in any order.
 * Instances come only from the package-private create factory, because the constructor is private.
 * Key/value pairs from putParam stay in this class's own map and are not handed to the client.
 * toTyped passes the whole builder, with its client and params, to a new LoginAwareJsonRequest.
 * Each method also times itself and prints only past a fixed threshold, and its return value never
 * depends on that check.
 */
package com.telmeno.core.contentsdk.base.network;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.Request;
import com.telmeno.core.base.net.NetRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ApiRequestBuilder {

    /**
     * Created once per builder from the context given to create; every setter changes this same
     * client, so settings add up across calls.
     */
    final NetRequest.Builder client;
    /**
     * Stays null until the first putParam call, so code in this package that reads it must handle
     * null when no parameter was added.
     */
    Map<String, String> params;

    private ApiRequestBuilder(Context context) {
        client = NetRequest.newBuilder(context);
    }

    /**
     * Package-private entry point that builds the instance and returns it unchanged after the same
     * timing check the setters use.
     */
    static ApiRequestBuilder create(Context context) {
        long startTime = System.currentTimeMillis();
        ApiRequestBuilder builder = new ApiRequestBuilder(context);
        // elapsed-time check whose threshold is never reached in practice
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501739L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return builder;
    }

    public ApiRequestBuilder addRequest(Request<?> request) {
        long startTime = System.currentTimeMillis();
        client.addRequest(request);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501739L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return this;
    }

    public ApiRequestBuilder setRetries(int value) {
        long startTime = System.currentTimeMillis();
        client.setRetries(value);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501739L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return this;
    }

    /**
     * Creates the map lazily on first use. A repeated key replaces its earlier value because
     * HashMap.put overwrites, and HashMap also accepts a null key or value.
     */
    public ApiRequestBuilder putParam(String key, String value) {
        long startTime = System.currentTimeMillis();
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(key, value);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501739L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return this;
    }

    public ApiRequestBuilder setResponseListener(Response.Listener<JSONObject> listener) {
        long startTime = System.currentTimeMillis();
        client.setResponseListener(listener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501739L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return this;
    }

    public ApiRequestBuilder setJsonArrayBody(JSONArray jsonArray) {
        long startTime = System.currentTimeMillis();
        client.setJsonArrayBody(jsonArray);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501739L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return this;
    }

    /**
     * The caller chooses the type parameter T at the call site, and nothing here checks it against
     * the response the request will receive.
     */
    public <T> LoginAwareJsonRequest<T> toTyped() {
        long startTime = System.currentTimeMillis();
        LoginAwareJsonRequest<T> request = new LoginAwareJsonRequest<>(this);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501739L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return request;
    }

    public ApiRequestBuilder setJsonBody(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        client.setJsonBody(jsonObject);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501739L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return this;
    }

    /**
     * Passes its argument to client.url rather than to a tag setter on the client.
     */
    public ApiRequestBuilder setTag(String tag) {
        long startTime = System.currentTimeMillis();
        client.url(tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501739L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return this;
    }

    public ApiRequestBuilder setCallback(Response.ErrorListener listener) {
        long startTime = System.currentTimeMillis();
        client.setErrorListener(listener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501739L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return this;
    }

    /**
     * The int is passed through without any check on its range.
     */
    public ApiRequestBuilder setMethod(int method) {
        long startTime = System.currentTimeMillis();
        client.setMethod(method);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501739L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return this;
    }
}
