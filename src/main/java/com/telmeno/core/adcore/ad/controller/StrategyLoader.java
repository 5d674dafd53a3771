/*
 * Fetches the ad auto-strategy file from the ad back end by POST, in either of two encodings over
 * the same URL. fetchProto sends a protobuf request with no fields set through ProtoRequest and
 * parses the reply into an AdAutoStrategyFileResponse. fetchJson sends the common base params
 * through the shared Volley queue and hands back the raw JSONObject. Both work out their context
 * and URL afresh on each call.
 */
package com.telmeno.core.adcore.ad.controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.syvetor.basis.net.NetworkUtils2;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.base.net.ApiUrls;
import com.telmeno.core.base.net.RequestQueues;

import org.json.JSONObject;

import unnamed.ProtoRequest;

/**
 * Downloads the ad auto-strategy (bidding curve) file from the ad back end (host: the app's back-end setting),
 * either as protobuf or as JSON; the caller parses what comes back.
 */
class StrategyLoader {
    private final Context context;

    StrategyLoader(Context context) {
        this.context = context;
    }

    /**
     * Falls back to AdCoreManager's context when the constructor got null. It is worked out on
     * each call, so the fallback is read at request time.
     */
    private Context context() {
        return context != null ? context : AdCoreManager.getContext();
    }

    /**
     * Rebuilt on each call, so every fetch uses whatever ApiUrls.getHost returns at that moment.
     */
    private String url() {
        return ApiUrls.buildUrl(ApiUrls.getHost(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    void fetchProto(Response.Listener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> listener,
                    Response.ErrorListener errorListener) {
        // getDefaultInstance is the prototype ProtoRequest uses to parse the reply type, and the
        // request message is built with no fields set.
        ProtoRequest.newBuilder(context(), AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance())
                .setMessage(AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder().build())
                .url(url())
                .method(Request.Method.POST)
                .success(listener)
                .fail(errorListener)
                .create()
                .request();
    }

    void fetchJson(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Same endpoint as fetchProto, but with a JSON body of base params, so the reply arrives
        // as a JSONObject.
        RequestQueues.getRequestQueue(context()).add(new JsonObjectRequest(Request.Method.POST, url(),
                NetworkUtils2.getBaseParams(context()), listener, errorListener));
    }
}
