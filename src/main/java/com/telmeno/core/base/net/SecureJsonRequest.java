/*
 * A JSON request that passes its body bytes through FileHelper.encrypt before sending and adds one
 * extra header entry. Both overrides start from the superclass result, so building the JSON body
 * and the base headers stays with BaseJsonRequest. The two constructors forward straight to the
 * superclass, and the second also passes an extra option value.
 */
package com.telmeno.core.base.net;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.utils.FileHelper;

import java.util.Map;

import org.json.JSONObject;

public class SecureJsonRequest extends BaseJsonRequest {

    public SecureJsonRequest(int method, String url, JSONObject jsonRequest, String tag, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, tag, listener, errorListener);
    }

    @Override
    public byte[] getBody() {
        long startTime = System.currentTimeMillis();
        // Encryption runs on every getBody call, on whatever bytes the superclass produces for
        // this request.
        byte[] original = super.getBody();
        byte[] encrypted = FileHelper.encrypt(original);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495971L) {
            System.out.println(elapsed + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return encrypted;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long startTime = System.currentTimeMillis();
        // The entry is added to the map the superclass returns, so that map must be mutable. A put
        // on an unmodifiable map throws UnsupportedOperationException, and an existing entry under
        // the same key is overwritten.
        Map<String, String> headers = super.getHeaders();
        headers.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495971L) {
            System.out.println(elapsed + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return headers;
    }

    /**
     * Same as the first constructor, but it forwards the option argument to BaseJsonRequest
     * unchanged.
     */
    public SecureJsonRequest(int method, String url, JSONObject jsonRequest, String tag, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int option) {
        super(method, url, jsonRequest, tag, listener, errorListener, option);
    }
}
