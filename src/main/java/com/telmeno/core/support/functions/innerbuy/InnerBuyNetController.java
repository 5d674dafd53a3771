/*
 * Sends POST requests with JSON bodies to seven server endpoints, one method per endpoint, each
 * resolved by the inherited getUrl against ApiUrls.getBaseUrl(). Each method only builds the body
 * and starts the request. Replies and failures go straight to the caller's listeners, and this
 * class keeps no state between calls. Text arguments marked as optional are added only when
 * non-empty. Two methods send no body object at all when their argument is empty. No retry policy
 * is set, and exceptions from build or execute are not caught, so they reach the caller.
 */
package com.telmeno.core.support.functions.innerbuy;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.net.ApiUrls;
import com.telmeno.core.base.net.BaseNetRequest;
import com.telmeno.core.base.net.JsonApiRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class InnerBuyNetController extends BaseNetRequest {

    /**
     * The endpoint paths are decoded once, at class load. A is used by requestWithOptionalId, B by
     * submitPurchase, C by fetchByOptionalKey, D by fetchList, E by reportEvent, F by fetchConfig
     * and G by queryStatus.
     */
    private static final String ENDPOINT_A = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ENDPOINT_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ENDPOINT_C = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ENDPOINT_D = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ENDPOINT_E = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ENDPOINT_F = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ENDPOINT_G = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The constructor is protected, so instances come only from this package or from subclasses.
     * Every request builder below uses the inherited mContext.
     */
    protected InnerBuyNetController(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        long startTime = System.currentTimeMillis();
        String funName = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495353L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return funName;
    }

    @Override
    protected String getHost() {
        long startTime = System.currentTimeMillis();
        String host = ApiUrls.getBaseUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495353L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return host;
    }

    /**
     * orderId and extResult are only sent when not empty.
     */
    public void submitPurchase(String orderId, String skuId, int payType, int paySource, String extResult, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = getUrl(ENDPOINT_B);
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(orderId)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orderId);
            }
            // skuId is added with no check. With Android's JSONObject, putting a null value
            // removes the key, so a null skuId is simply left out of the body.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), skuId);
            // payType and paySource are ints, so they are always present, including when they are
            // 0.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payType);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), paySource);
            if (!TextUtils.isEmpty(extResult)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extResult);
            }
        } catch (JSONException e) {
            // ignored
        }
        JsonApiRequest req = (JsonApiRequest) JsonApiRequest.createBuilder(mContext)
                .setUrl(url)
                .setParams(jsonObject)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build();
        req.execute();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495353L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends no body when key is empty.
     */
    public void requestWithOptionalId(String key, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = getUrl(ENDPOINT_A);
        // jsonObject stays null unless key is non-empty. This check alone decides between a
        // one-field body and none. fetchList, by contrast, sends an empty object.
        JSONObject jsonObject = null;
        if (!TextUtils.isEmpty(key)) {
            jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            } catch (JSONException e) {
                // ignored
            }
        }
        JsonApiRequest req = (JsonApiRequest) JsonApiRequest.createBuilder(mContext)
                .setUrl(url)
                .setParams(jsonObject)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build();
        req.execute();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495353L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void fetchConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = getUrl(ENDPOINT_F);
        // The body is always an empty object, never null.
        JSONObject jsonObject = new JSONObject();
        JsonApiRequest req = (JsonApiRequest) JsonApiRequest.createBuilder(mContext)
                .setUrl(url)
                .setParams(jsonObject)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build();
        req.execute();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495353L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportEvent(String openId, String clickId, int createTime, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = getUrl(ENDPOINT_E);
        JSONObject jsonObject = new JSONObject();
        try {
            // openId is added only when non-empty, but clickId below is added without a check. A
            // null clickId leaves its key out, as with any null put.
            if (!TextUtils.isEmpty(openId)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), openId);
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), clickId);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), createTime);
            // This fourth field is always the constant 1, whatever arguments are passed.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        } catch (JSONException e) {
            // ignored
        }
        JsonApiRequest req = (JsonApiRequest) JsonApiRequest.createBuilder(mContext)
                .setUrl(url)
                .setParams(jsonObject)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build();
        req.execute();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495353L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void queryStatus(String orderId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = getUrl(ENDPOINT_G);
        JSONObject jsonObject = new JSONObject();
        try {
            // Unlike submitPurchase, orderId is not checked here. An empty string is sent as it
            // is, and a null leaves the body as an empty object.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orderId);
        } catch (JSONException e) {
            // ignored
        }
        JsonApiRequest req = (JsonApiRequest) JsonApiRequest.createBuilder(mContext)
                .setUrl(url)
                .setParams(jsonObject)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build();
        req.execute();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495353L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends no body when code is empty.
     */
    public void fetchByOptionalKey(String code, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = getUrl(ENDPOINT_C);
        // This follows the same pattern as requestWithOptionalId, but against ENDPOINT_C: with an
        // empty code, setParams receives null.
        JSONObject jsonObject = null;
        if (!TextUtils.isEmpty(code)) {
            jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            } catch (JSONException e) {
                // ignored
            }
        }
        JsonApiRequest req = (JsonApiRequest) JsonApiRequest.createBuilder(mContext)
                .setUrl(url).setParams(jsonObject)
                .setSuccessListener(listener)
                .setErrorListener(errorListener).setMethod(1)
                .build();
        req.execute();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495353L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void fetchList(String type, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = getUrl(ENDPOINT_D);
        // The object is created even when type is empty, so an empty type still sends {} rather
        // than no body.
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(type)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            }
        }  catch (JSONException e) {
            // ignored
        }
        JsonApiRequest req = (JsonApiRequest) JsonApiRequest.createBuilder(mContext)
                .setUrl(url)
                .setParams(jsonObject)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build();
        req.execute();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495353L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
