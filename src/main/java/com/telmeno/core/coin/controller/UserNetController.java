/*
 * Sends the coin account's requests to the back end. Each public method builds a JSON body and
 * hands it to the private post method, which sends it to one URL built by getUrl, with the
 * caller's listeners receiving the answer or the error. The request builder and getUrl come from
 * BaseNetRequest, and getFunName is the override that base class asks for.
 */
package com.telmeno.core.coin.controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.net.BaseNetRequest;

import org.json.JSONObject;

/**
 * The coin account's back-end calls (UserInfoManager): the user info, a finished coin task, a coin action. Each posts
 * its parameters to the ad core's back end and answers with the user's coin account.
 */
public class UserNetController extends BaseNetRequest {

    public UserNetController(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Posts an empty JSON body, so this request carries no parameters of its own.
     */
    public void requestUserInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(new JSONObject(), listener, errorListener);
    }

    public void submitCoinTask(int taskType, int reward, String taskId,
                               Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // The three values go under keys decoded by StringDecoder. If a put fails, the error
        // listener is called at once with the cause wrapped in a VolleyError and no request is
        // sent, so the caller hears of it the same way as a network failure.
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), taskType);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reward);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
        } catch (Exception e) {
            errorListener.onErrorResponse(new VolleyError(e));
            return;
        }
        post(params, listener, errorListener);
    }

    public void postCoinAction(int addCoins, int taskStatus, String id,
                               Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Same shape as submitCoinTask: addCoins, taskStatus and id go under their own decoded
        // keys, and a failed put ends in the error listener without a request.
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), addCoins);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), taskStatus);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        } catch (Exception e) {
            errorListener.onErrorResponse(new VolleyError(e));
            return;
        }
        post(params, listener, errorListener);
    }

    /**
     * All three requests share this path: a POST with the JSON body, success to listener and
     * failure to errorListener. Execute follows build directly, so each call sends exactly one
     * request.
     */
    private void post(JSONObject params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        requestBuilder()
                .url(getUrl(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .method(Request.Method.POST)
                .json(params)
                .success(listener)
                .fail(errorListener)
                .build()
                .execute();
    }
}
