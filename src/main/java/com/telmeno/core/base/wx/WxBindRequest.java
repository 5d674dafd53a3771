/*
 * Sends a WeChat account bind request as a POST with a JSON body through the BaseNetRequest
 * request builder. submitBind packs four user fields into a JSONObject under decoded keys,
 * resolves the target from bindPath and hands the caller's Volley listeners to the builder, so
 * success and failure arrive there rather than as a return value. getFunName and getUrl override
 * hooks of the base class.
 */
package com.telmeno.core.base.wx;

import android.content.Context;

import com.android.volley.Response;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.net.BaseNetRequest;
import com.telmeno.core.base.net.ApiUrls;

import org.json.JSONObject;

public class WxBindRequest extends BaseNetRequest {
    /**
     * Decoded once at class load and shared by every instance.
     */
    private static final String bindPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Protected, so only this package or subclasses can create requests.
     */
    protected WxBindRequest(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        long startTime = System.currentTimeMillis();
        String funName = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495999L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return funName;
    }

    @Override
    protected String getUrl(String baseUrl, String businessBasePath) {
        long startTime = System.currentTimeMillis();
        String url = ApiUrls.buildUrl(ApiUrls.getBaseUrl(), baseUrl, businessBasePath);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495999L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    public void submitBind(String openId, String unionId, String nickname,
                                                      String avatarUrl, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        // With Android's org.json, putting a null value removes the key, so a null nickname or
        // avatar is simply absent from the body.
        try {
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), openId);
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), unionId);
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), nickname);
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), avatarUrl);
        } catch (Exception e) {
            // A failed put is only logged; the request below is still sent with whatever fields
            // were added before the failure.
            e.printStackTrace();
        }
        requestBuilder()
            .url(getUrl(bindPath))
            .jsonBody(json)
            .listener(listener)
            .errorListener(errorListener)
            // 1 = POST
            .method(1)
            .build()
            .send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495999L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
