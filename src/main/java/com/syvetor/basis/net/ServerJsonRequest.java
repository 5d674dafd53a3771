/*
 * Wraps a Volley JSON request so that the JSON body is encoded by GZEncodeUtils.aEn3 on the way
 * out and the gzip response is decoded by aDe3 on the way back. parseNetworkResponse turns the raw
 * bytes into a string. deliverResponse then checks the status object inside that string and routes
 * the result either to the success listener or to an error. deliverError wraps network failures in
 * a CommonServerError. The plain URL and request JSON are kept for debug logging and CrashReporter
 * callbacks, and retries are disabled.
 */
package com.syvetor.basis.net;

import com.android.encode.encode24.GZEncodeUtils;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.syvetor.basis.crashreport.CrashReporter;
import com.syvetor.basis.utils.DebugFlags;
import com.syvetor.basis.utils.FileUtils2;
import com.syvetor.basis.utils.LogUtils;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 因为要将返回的结果，分两种情况处理：
 * 正常返回结果处理，错误返回结果处理，所以为了统一处理这两种异常，所以使用该类。
 *
 */

public class ServerJsonRequest extends JsonRequest<String> {
    public static final int METHOD_POST = 1;
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Holds the unencoded JSON text, used only for logs and crash reports; the bytes actually sent
     * are the aEn3 output.
     */
    private String requestBody;
    private String url;
    private boolean useAltPrefix = true;

    public ServerJsonRequest(int method, String url, JSONObject jsonRequest,
                             final Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        // The listener lambda re-parses the success string and turns a JSONException into a
        // VolleyError for errorListener. Nothing is delivered when listener is null.
        super(method, url, GZEncodeUtils.aEn3(jsonRequest.toString()),
                response -> {
                    if (listener != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            listener.onResponse(jsonObject);
                        } catch (JSONException e) {
                            VolleyError newError = new VolleyError(e);
                            errorListener.onErrorResponse(newError);
                        }
                    }
                },
                errorListener
        );

        this.url = url;
        this.requestBody = jsonRequest.toString();

        setRetryPolicy();
    }

    public ServerJsonRequest(String url, JSONObject jsonRequest, final Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // -1 is Volley's deprecated GET-or-POST method value, which sends a POST when a body is
        // present, as it is here.
        this(-1, url, jsonRequest, listener, errorListener);
    }

    private void setRetryPolicy() {
        // Uses a 10 s timeout, zero retries and no backoff multiplier, so a slow server fails the
        // request once instead of having it resent.
        this.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                0,
                0.0F
        ));
    }

    public static CommonServerError buildServerError(String url, String requestBody, JSONObject jsonObject, String statusLine, int statusCode) {
        // optInt and optString return 0 and an empty string when the keys are absent, so a status
        // object without them still yields an error.
        int needcode = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String message = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        CommonServerError error = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{})
                + jsonObject);
        error.setStatus(statusCode);
        error.setErrorCode(needcode);
        error.setMessage(message);
        error.setResponse(statusLine);

        // Building the error also reports it, so every server-side error reaches CrashReporter.
        CrashReporter.getInstance().onServerError(url, requestBody, jsonObject);
        return error;
    }

    public void setUseAltPrefix(boolean useAltPrefix) {
        this.useAltPrefix = useAltPrefix;
    }

    @Override
    protected void deliverResponse(String response) {
        try {
            if (response == null) {
                // This goes through this class's own deliverError, so even a null body reaches the
                // error listener as a CommonServerError.
                deliverError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
                return;
            }

            JSONObject jsonObject = new JSONObject(response);

            //调试模式下打印请求返回信息
            if (DebugFlags.isDebug()) {
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), url, requestBody, jsonObject.toString());
                LogUtils.logd(logTag, "\n" + msg);
            }

            // getJSONObject throws when the status object is missing, which ends in a ParseError
            // below.
            JSONObject status = jsonObject.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int code = status.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int errorCode = status.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            // Success needs the first field to be 1 and the second to be 0 or absent: (1, absent)
            // succeeds, while (1, 5) or (0, absent) fail. The failure path calls
            // super.deliverError to skip the override's wrapping, so the listener receives
            // buildServerError's result with the first field as its status.
            if (code == 1 && errorCode == 0) {
                super.deliverResponse(response);
            } else {
                super.deliverError(buildServerError(url, requestBody, status, response, code));
            }

            // Runs after delivery for both outcomes.
            CrashReporter.getInstance().onResponse(url, requestBody, status);
        } catch (JSONException e) {
            super.deliverError(new ParseError(e));
        }
    }

    @Override
    public String getBodyContentType() {
        // useAltPrefix defaults to true. Both branches append the params encoding, which Volley
        // sets to UTF-8 unless it is overridden.
        if (useAltPrefix) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + getParamsEncoding();
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + getParamsEncoding();
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // The wrapper JSON carries a fixed value of 1 and, when the failed response body parses as
        // JSON, that body under a second key. A non-JSON body is dropped silently.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        } catch (Exception e) {

        }
        if (error.networkResponse != null && error.networkResponse.data != null) {
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        new JSONObject(new String(error.networkResponse.data)));
            } catch (Exception e) {

            }
        }
        CommonServerError serverError = new CommonServerError();
        serverError.setResponse(jsonObject.toString());
        // The original VolleyError is not passed on; only the wrapper text in the response field
        // reaches the listener.
        super.deliverError(serverError);

        // Request errors are logged and reported only in debug mode, unlike server errors, which
        // buildServerError always reports.
        if (DebugFlags.isDebug()) {
            String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), url, requestBody, error.toString());
            LogUtils.logd(logTag, "\n" + msg);

            CrashReporter.getInstance().onRequestError(url, msg);
        }
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            // Runs on Volley's network thread. Any failure in reading the gzip text or decoding it
            // becomes a ParseError, and a successful string then flows into deliverResponse.
            String gzipStringData = FileUtils2.readGzipText(response.data);
            return Response.success(
                    GZEncodeUtils.aDe3(gzipStringData),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }
}
