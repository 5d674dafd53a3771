/*
 * Client for coin endpoints. Each public method sends a POST through the BaseNetRequest builder to
 * a URL made from the base URL, this class's function name and one of four path constants, and
 * replies go to the Volley listeners the caller passes. query and fetchInfo send no JSON body,
 * submitForm sends one object of four string fields and submitMap sends an array of key/value
 * objects. The only shared state is the four static paths.
 */
package com.telmeno.core.coin.controller;

import android.content.Context;

import com.android.volley.Response;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.net.BaseNetRequest;
import com.telmeno.core.base.net.ApiUrls;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoinApiClient extends BaseNetRequest {

    /**
     * Each of the four paths is decoded once at class load and maps to one method: submitPath to
     * submitForm, queryPath to query, listPath to fetchInfo and formPath to submitMap.
     */
    private static final String submitPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String queryPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String listPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String formPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    protected CoinApiClient(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        long startTime = System.currentTimeMillis();
        String funName = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495758L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return funName;
    }

    @Override
    protected String getNewUrl(String path) {
        long startTime = System.currentTimeMillis();
        String url = ApiUrls.buildUrl(ApiUrls.getBaseUrl(), getFunName(), path);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495758L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    /**
     * Passes an explicit null body; only the path differs from fetchInfo.
     */
    public void query(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        requestBuilder()
            .url(getNewUrl(queryPath))
            .jsonBody(null)
            .listener(listener)
            .errorListener(errorListener)
            // 1 = POST
            .method(1)
            .build()
            .send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495758L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same request shape as query but aimed at listPath.
     */
    public void fetchInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        requestBuilder()
            .url(getNewUrl(listPath))
            .jsonBody(null)
            .listener(listener)
            .errorListener(errorListener)
            // 1 = POST
            .method(1)
            .build()
            .send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495758L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The parameter named method is just a body field; the HTTP method is fixed below as 1.
     */
    public void submitForm(String tai, String method, String strN, String sV,
                           Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            // With Android's org.json, a null argument removes its key instead of sending a JSON
            // null.
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), tai);
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), method);
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), strN);
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), sV);
        } catch (Exception e) {
            // Errors are only logged, and the request is still sent with the fields put before the
            // failure.
            e.printStackTrace();
        }
        requestBuilder()
            .url(getNewUrl(submitPath))
            .jsonBody(json)
            .listener(listener)
            .errorListener(errorListener)
            // 1 = POST
            .method(1)
            .build()
            .send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495758L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each map entry becomes one object with two fields, key and value under two decoded names; a
     * map {a=1, b=2} yields an array of two objects in the map's iteration order, an empty map
     * sends an empty array, and a null map throws NullPointerException at entrySet.
     */
    public void submitMap(Map<String, String> params,
                          Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        JSONArray jsonArray = new JSONArray();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            JSONObject item = new JSONObject();
            try {
                item.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), entry.getKey());
                item.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), entry.getValue());
            } catch (JSONException e) {
                // The item is appended even after a failed put, so it may carry only the key.
                e.printStackTrace();
            }
            jsonArray.put(item);
        }
        requestBuilder()
            .url(getNewUrl(formPath))
            .jsonArrayBody(jsonArray)
            .listener(listener)
            .errorListener(errorListener)
            // 1 = POST
            .method(1)
            .build()
            .send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495758L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
