/*
 * Sends one POST request asking the server whether there are new internal messages, and hands the
 * JSON reply or a failure to the caller's Volley listeners. The host comes from
 * ApiUrls.getBaseUrl(), and the inherited getUrl builds the full address from a decoded endpoint
 * name. getFunName supplies the function name that the base request class asks for. Errors raised
 * while building or starting the request reach the caller as a VolleyError instead of an
 * exception.
 */
package com.telmeno.core.support.functions.InternalMessage;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.base.net.ApiUrls;
import com.telmeno.core.base.net.BaseNetRequest;
import com.telmeno.core.base.net.JsonApiRequest;

import org.json.JSONObject;

import unnamed.LogUtils2;

public class InternalMessageNetController extends BaseNetRequest {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public InternalMessageNetController(Context context) {
        super(context);

    }

    @Override
    protected String getFunName() {
        long startTime = System.currentTimeMillis();
        String funName = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495340L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return funName;
    }

    @Override
    protected String getHost() {
        long startTime = System.currentTimeMillis();
        String host = ApiUrls.getBaseUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495340L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return host;
    }

    /**
     * 获取内部消息
     */
    public void fetchNewMessageStatus(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = getUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // The body is an empty JSON object, so the request carries no arguments.
            JSONObject jsonObject = new JSONObject();
            // The builder gets the application context from AdCoreManager, not the context passed
            // to the constructor.
            JsonApiRequest req = (JsonApiRequest) JsonApiRequest.createBuilder(AdCoreManager.getAppContext())
                    .setUrl(url)
                    .setParams(jsonObject)
                    .setSuccessListener(listener)
                    .setErrorListener(errorListener)
                    // 1 = POST
                    .setMethod(1)
                    .setRetryPolicy(new DefaultRetryPolicy(30000,3,1.0F))
                    .build();
            req.execute();
        } catch (Exception e) {
            LogUtils2.logException(TAG, e);
            e.printStackTrace();
            if(errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495340L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
