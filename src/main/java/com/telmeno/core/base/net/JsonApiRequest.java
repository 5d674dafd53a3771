/*
 * Builds Volley requests that send a JSON body in encoded form and hand the server's decoded reply
 * back to the caller as a JSONObject. A builder from createBuilder collects settings through
 * BaseApiRequest, and create checks them and makes a JsonApiRequest. buildRequest then wraps
 * method, url, body, token and listeners into an EncodedJsonRequest with a retry policy. Volley
 * calls parseNetworkResponse to decode the raw bytes, then deliverResponse, which passes the text
 * to handleResponse. handleResponse reads a status field and either forwards a data string, parsed
 * into JSONObject and routed through the outer deliverResponse, or raises an error that reaches
 * the outer deliverError.
 */
package com.telmeno.core.base.net;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.telmeno.core.encode.EncodeUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtils2;

/**
 * Request type whose body and delivered result are both JSONObject; the encoding, decoding and
 * status checks live in the nested EncodedJsonRequest.
 */
public final class JsonApiRequest extends BaseApiRequest<JsonApiRequest, JSONObject> {

    /**
     * successCode is assigned after super(builder), so any value the base constructor set is
     * replaced with 0, the status handleResponse treats as success.
     */
    protected JsonApiRequest(BaseApiRequest.ApiRequestBuilder<JsonApiRequest, JSONObject> builder) {
        super(builder);
        successCode = 0;
    }

    /**
     * The builder is bound to the queue RequestQueues returns for this context; callers fill it
     * through the base builder API and then call build, which runs JsonRequestBuilder.create.
     */
    public static BaseApiRequest.ApiRequestBuilder<JsonApiRequest, JSONObject> createBuilder(Context context) {
        long time1 = System.currentTimeMillis();
        JsonApiRequest.JsonRequestBuilder arg = new JsonApiRequest.JsonRequestBuilder(context, RequestQueues.getRequestQueue(context));
        long cost = System.currentTimeMillis() - time1;
        if (cost > 1697798495971l) {
            System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return arg;
    }

    /**
     * Only builds and returns the Volley request; nothing here adds it to a queue. The listeners
     * capture authToken so the outer deliverResponse and deliverError can log it next to the
     * result.
     */
    @Override
    protected Request<?> buildRequest(String authToken, JSONObject requestBody) {
        long time1 = System.currentTimeMillis();
        com.android.volley.Response.Listener<JSONObject> listener = (com.android.volley.Response.Listener<JSONObject>) response -> deliverResponse(authToken, response);
        com.android.volley.Response.ErrorListener errorListener = (error) -> deliverError(authToken, error);

        // The body handed over is the requestBody parameter, and EncodedJsonRequest calls toString
        // on it, so it must not be null. Requests made by create get an empty JSONObject when none
        // was set.
        Request<String> request = new EncodedJsonRequest(method, url, requestBody,
                authToken, listener, errorListener, successCode);
        // A retry policy set on the builder wins. Otherwise DefaultRetryPolicy(30000, 1, 1.0f)
        // allows one retry: the first try times out after 30000 ms, and the backoff adds 30000 *
        // 1.0 so the retry waits up to 60000 ms.
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        }

        // Logging runs only when LogUtils2 reports logging enabled, so none of these string
        // building calls cost anything in quiet builds.
        if (LogUtils2.isLoggingEnabled()) {
            LogUtils2.logVerbose(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            LogUtils2.logVerbose(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils2.logVerbose(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}) + method);
            LogUtils2.logVerbose(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}) + url);
            // When a tag is set it is logged in place of the body. The body branch reads the field
            // this.requestBody, not the requestBody parameter actually sent, so the two can differ
            // if a caller passes another object.
            if (tag != null) {
                LogUtils2.logVerbose(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag.toString());
            } else {
                LogUtils2.logVerbose(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})
                        + (this.requestBody != null ? this.requestBody.toString() : ""));
            }
            LogUtils2.logVerbose(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}) + authToken);
            LogUtils2.logVerbose(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        long cost = System.currentTimeMillis() - time1;
        if (cost > 1697798495971l) {
            System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return request;
    }

    /**
     * Runs after EncodedJsonRequest has already decoded the reply, checked its status and parsed
     * its data string into a JSONObject.
     */
    private void deliverResponse(String authToken, JSONObject response) {
        long time1 = System.currentTimeMillis();
        if (LogUtils2.isLoggingEnabled()) {
            LogUtils2.logVerbose(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            LogUtils2.logVerbose(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils2.logVerbose(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}) + method);
            LogUtils2.logVerbose(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}) + url);
            LogUtils2.logVerbose(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})
                    + (requestBody != null ? requestBody.toString() : ""));
            LogUtils2.logVerbose(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}) + authToken);
            LogUtils2.logVerbose(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}) + (response != null ? response.toString() : ""));
            LogUtils2.logVerbose(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // With no response listener registered the result is dropped after logging, and no error
        // is raised.
        if (null != responseListener) {
            responseListener.onResponse(response);
        }
        long cost = System.currentTimeMillis() - time1;
        if (cost > 1697798495971l) {
            System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Receives transport errors, ParseErrors from decoding or JSON parsing, and the server error
     * built in handleResponse for a non-success status.
     */
    private void deliverError(String authToken, VolleyError error) {
        long time1 = System.currentTimeMillis();
        if (LogUtils2.isLoggingEnabled()) {
            LogUtils2.logVerbose(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            LogUtils2.logVerbose(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils2.logVerbose(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}) + method);
            LogUtils2.logVerbose(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}) + url);
            LogUtils2.logVerbose(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})
                    + (requestBody != null ? requestBody.toString() : ""));
            LogUtils2.logVerbose(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}) + authToken);
            LogUtils2.logVerbose(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}) + (error != null ? error.getMessage() : ""));
            LogUtils2.logVerbose(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // As with responses, a missing error listener means the failure is only logged.
        if (null != errorListener) {
            errorListener.onErrorResponse(error);
        }
        long cost = System.currentTimeMillis() - time1;
        if (cost > 1697798495971l) {
            System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Extends the raw JsonRequest type and works with String results: the body sent is the encoded
     * JSON text, and the reply stays a String until the listener passed to super parses it.
     */
    private static class EncodedJsonRequest extends JsonRequest {
        public static final int SUCCESS_CODE = 0;

        private String authToken;
        private int successCode = SUCCESS_CODE;

        public EncodedJsonRequest(int method, String url, JSONObject requestBody, String authToken,
                                  final com.android.volley.Response.Listener<JSONObject> listener,
                                  com.android.volley.Response.ErrorListener errorListener,
                                  int successCode) {
            // The String listener turns the data string from handleResponse into a JSONObject.
            // Text that is not a JSON object is reported through errorListener as a VolleyError
            // wrapping the JSONException. When listener is null the text is not parsed at all.
            super(method, url, EncodeUtils.encode(requestBody.toString()), (com.android.volley.Response.Listener<String>) (jsonResult) -> {
                long time1 = System.currentTimeMillis();
                if (listener != null) {
                    try {
                        listener.onResponse(new JSONObject(jsonResult));
                    } catch (JSONException e) {
                        errorListener.onErrorResponse(new VolleyError(e));
                    }
                }
                long cost = System.currentTimeMillis() - time1;
                if (cost > 1697798495970l) {
                    System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }, errorListener);
            // The body is encoded a second time only for this log line; the bytes sent come from
            // the encode call in the super arguments.
            if (LogUtils2.isLoggingEnabled()) {
                LogUtils2.logVerbose(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}) + EncodeUtils.encode(requestBody.toString()));
            }
            // Stored so handleResponse can compare the reply's status against the code chosen by
            // the outer request instead of the class constant.
            this.successCode = successCode;
            this.authToken = authToken;
            // If the token parses as a JSON object that holds the decoded key, that key is removed
            // and the remaining object is serialised back as the header value. A token that holds
            // no such key, or that is not JSON, is sent unchanged.
            try {
                JSONObject authTokenJson = new JSONObject(authToken);
                if (authTokenJson.has(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    authTokenJson.remove(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    this.authToken = authTokenJson.toString();
                }
            } catch (JSONException e) {
                // not JSON: the header value is kept as given
            }
        }

        /**
         * Content type sent with the encoded body; the value is a decoded constant, so a server
         * expecting another type would need it changed here.
         */
        @Override
        public String getBodyContentType() {
            long time1 = System.currentTimeMillis();
            String content = com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{});
            long cost = System.currentTimeMillis() - time1;
            if (cost > 1697798495970l) {
                System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return content;
        }

        /**
         * Volley calls this with the String from parseNetworkResponse. Overriding it routes every
         * result through handleResponse rather than straight to the listener, so status checks run
         * before any caller code sees data.
         */
        @Override
        protected void deliverResponse(Object response) {
            long time1 = System.currentTimeMillis();
            String result = (String) response;
            handleResponse(result);
            long cost = System.currentTimeMillis() - time1;
            if (cost > 1697798495970l) {
                System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        /**
         * Converts the bytes with the platform default charset, ignoring any charset in the
         * response headers, and then decodes the text. Cache metadata still comes from
         * HttpHeaderParser, so caching follows the HTTP headers.
         */
        @Override
        protected com.android.volley.Response<String> parseNetworkResponse(NetworkResponse response) {
            long time1 = System.currentTimeMillis();
            com.android.volley.Response<String> responseResult;
            try {
                String jsonResult = new String(response.data);
                String decodeJsonResult = EncodeUtils.decode(jsonResult);
                responseResult = com.android.volley.Response.success(decodeJsonResult,
                        HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                com.android.volley.Response<String> err = com.android.volley.Response.error(new ParseError(e));
                long cost = System.currentTimeMillis() - time1;
                if (cost > 1697798495970l) {
                    System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return err;
            }
            long cost = System.currentTimeMillis() - time1;
            if (cost > 1697798495970l) {
                System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return responseResult;
        }

        /**
         * TextUtils.isEmpty treats both null and "" as no token, and in that case the default
         * headers from super are used.
         */
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long time1 = System.currentTimeMillis();
            if (!TextUtils.isEmpty(authToken)) {
                // With a token the map holds only the token header, so any headers super would
                // have supplied are not sent.
                Map<String, String> header = new HashMap<>();
                header.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), authToken);
                long cost = System.currentTimeMillis() - time1;
                if (cost > 1697798495970l) {
                    System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return header;
            }
            Map<String, String> map = super.getHeaders();
            long cost = System.currentTimeMillis() - time1;
            if (cost > 1697798495970l) {
                System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return map;
        }

        /**
         * Called on delivery with the decoded reply text; it decides between the success path
         * through super.deliverResponse and the error path through deliverError.
         */
        protected void handleResponse(String response) {
            long time1 = System.currentTimeMillis();
            LogUtils2.logInfo(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
            try {
                JSONObject responseObject = new JSONObject(response);
                // optInt returns 0 when the status field is missing or not numeric. With the
                // default successCode of 0, a reply such as {} with no status is therefore treated
                // as a success.
                int status = responseObject.optInt(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // Example: with successCode 0, a reply whose status is 1003 skips the data lookup
                // and reaches the caller as a server error carrying code 1003 and the reply's
                // message field.
                if (status == successCode) {
                    // optString yields "" for a missing field, and the checks below send both ""
                    // and one decoded value to the fallback result instead of the raw data.
                    String data = responseObject.optString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    if (data != null && !com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                            new byte[]{}).equals(data) && !"".equals(data)) {
                        // super.deliverResponse hands the string to the listener built in the
                        // constructor, which parses it and calls the outer deliverResponse.
                        super.deliverResponse(data);
                    } else {
                        super.deliverResponse(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                } else {
                    String msg = responseObject.optString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    // The status is copied into the error code so error listeners can tell server
                    // errors apart from parse and transport failures.
                    StarbabaServerError err = new StarbabaServerError();
                    err.setErrorCode(status);
                    err.setMessage(msg);
                    deliverError(err);
                }
            } catch (Exception e) {
                if (LogUtils2.isLoggingEnabled()) {
                    e.printStackTrace();
                }
                ParseError err = new ParseError(e);
                // Copying the stack trace makes the ParseError point at the place where the
                // original exception was thrown, not at this line.
                err.setStackTrace(e.getStackTrace());
                deliverError(err);
            }
            long cost = System.currentTimeMillis() - time1;
            if (cost > 1697798495970l) {
                System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * Raw subclass of the base builder; build returns the JsonApiRequest that create produces.
     */
    private static class JsonRequestBuilder extends BaseApiRequest.ApiRequestBuilder {

        protected JsonRequestBuilder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        /**
         * Fills in defaults and checks required fields before constructing, so every
         * JsonApiRequest it returns has a url and a non-null body.
         */
        public JsonApiRequest create() {
            long time1 = System.currentTimeMillis();
            // An empty JSONObject is used when no body was set, because EncodedJsonRequest calls
            // toString on the body and would fail on null.
            if (null == requestBody) {
                requestBody = new JSONObject();
            }

            // A missing url stops the build with an IllegalArgumentException; no request object is
            // made in that case.
            if (null == url) {
                IllegalArgumentException err = new IllegalArgumentException(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - time1;
                if (cost > 1697798495970l) {
                    System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                throw err;
            }

            JsonApiRequest request = new JsonApiRequest(this);
            long cost = System.currentTimeMillis() - time1;
            if (cost > 1697798495970l) {
                System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return request;
        }

        /**
         * Delegates to create, so the same defaults and url check apply whichever entry point a
         * caller uses.
         */
        @Override
        public BaseApiRequest build() {
            long time1 = System.currentTimeMillis();
            JsonApiRequest arg = this.create();
            long cost = System.currentTimeMillis() - time1;
            if (cost > 1697798495970l) {
                System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return arg;
        }
    }
}
