/*
 * Posts JSON requests for ad-position settings to the ad back end through the shared Volley
 * request queue. Each fetch starts from the common body that NetworkUtils2.getBaseParams builds
 * for the context and hands it to post, which joins the host from ApiUrls, a fixed segment and the
 * call's path into one URL. fetchPositionConfig alone adds fields to the body and turns the reply
 * into a PositionConfigBean with fastjson. The other three fetches pass the reply's JSONObject
 * straight to the caller's listener.
 */
package com.telmeno.core.adcore.ad.controller;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.syvetor.basis.net.NetworkUtils2;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.base.net.ApiUrls;
import com.telmeno.core.base.net.RequestQueues;

import org.json.JSONException;
import org.json.JSONObject;

/** Requests ad-position strategies from the ad back end (host: the app's back-end setting). */
public class PositionConfigNetController {
    /**
     * Used for the base params and for the request queue of every call, and kept exactly as the
     * constructor was given it.
     */
    private final Context context;

    public PositionConfigNetController(Context context) {
        this.context = context;
    }

    /** The position's strategy: the body carries the common head, the product and the position id. */
    public void fetchPositionConfig(PositionConfigRequest request, Response.Listener<PositionConfigBean> listener,
                                    Response.ErrorListener errorListener) {
        // The common fields go in first, and the position and product go into the same object, so
        // any key they share with the base params is overwritten.
        JSONObject body = NetworkUtils2.getBaseParams(context);
        try {
            // A JSONException from either put is swallowed, so the request still goes out with
            // whatever fields were set before the failure.
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), request.getPositionId());
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), request.getProductId());
        } catch (JSONException ignored) {
        }
        // The reply is parsed here rather than by Volley, so a malformed body reaches
        // errorListener as a ParseError instead of reaching the success listener.
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), body, json -> {
            PositionConfigBean bean;
            try {
                // fastjson maps the reply's keys onto PositionConfigBean's properties and drops
                // keys that have no matching property.
                bean = JSON.parseObject(json.toString(), PositionConfigBean.class);
            } catch (Exception e) {
                errorListener.onErrorResponse(new ParseError(e));
                // Returning here keeps listener from running after a parse failure, so only one of
                // the two listeners hears about a given reply.
                return;
            }
            listener.onResponse(bean);
        }, errorListener);
    }

    /**
     * Sends only the common body, and the reply reaches the listener unparsed; fetchHighEcpmConfig
     * and fetchPreLoadConfig work the same way and differ only in path.
     */
    public void fetchProdIdMapping(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.getBaseParams(context), listener, errorListener);
    }

    public void fetchHighEcpmConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.getBaseParams(context), listener, errorListener);
    }

    public void fetchPreLoadConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.getBaseParams(context), listener, errorListener);
    }

    private void post(String path, JSONObject body, Response.Listener<JSONObject> listener,
                      Response.ErrorListener errorListener) {
        // The URL is the current host, then a segment shared by all four fetches, then path,
        // joined by ApiUrls.buildUrl.
        String url = ApiUrls.buildUrl(ApiUrls.getHost(), StringDecoder.decode(new byte[]{}, new byte[]{}), path);
        // The JsonObjectRequest sends body as the POST body and parses the reply into a JSONObject
        // before the listener sees it.
        RequestQueues.getRequestQueue(context).add(new JsonObjectRequest(Request.Method.POST, url, body, listener, errorListener));
    }
}
