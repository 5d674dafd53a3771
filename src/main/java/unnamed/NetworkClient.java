/*
 * Sends an encoded JSON POST through one shared OkHttpClient and turns the reply into Volley-style
 * listener callbacks. postJson builds a common-parameter object from NetworkUtils2.getBaseParams
 * and adds an encoded copy of that object to itself. It sends the result as a header, then nests
 * the caller's params under one key and encodes that as the body. The decoded reply's integer code
 * picks success or a StarbabaServerError, and every listener call is posted to the main thread
 * through ThreadUtils2. logFailure and logResponse dump request details when LogUtils2 logging is
 * on, and most methods print their own run time only when it exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.net.StarbabaServerError;
import com.telmeno.core.encode.EncodeUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkClient {

    /**
     * Tag shared by logFailure and logResponse.
     */
    protected static  final String      logTag  = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Created on the first getHttpClient call and reused for every later request.
     */
    private static OkHttpClient httpClient;

    /**
     * Returns as soon as the call is enqueued. success receives the nested data object of a code-0
     * reply. errorListener receives a VolleyError for transport failures, non-zero codes, a
     * missing body and any read or parse failure. Either listener may be null, and that outcome is
     * then dropped without logging. Both listeners run on the main thread.
     */
    public static void postJson(Context context, final String url, final JSONObject params, final com.android.volley.Response.Listener<JSONObject> success,
                                final com.android.volley.Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        JSONObject codeNameList = com.syvetor.basis.net.NetworkUtils2.getBaseParams(context);
        // The timestamp is added before encoding, so the encoded copy includes it but not itself.
        // A JSONException here is ignored and the request is still sent with whatever keys were
        // added.
        try {
            codeNameList.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            String userInfo = EncodeUtils.encode(codeNameList.toString());
            codeNameList.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo);
        } catch (JSONException ignore) {
        }
        // Captured once as a final string so the callbacks log exactly the header value that was
        // sent.
        final String commonParam = codeNameList.toString();
        Headers.Builder heard = new Headers.Builder();
        // addUnsafeNonAscii lets the header value carry non-ASCII characters, which OkHttp's
        // normal add would reject.
        heard.addUnsafeNonAscii(StringDecoder.decode(new byte[]{}, new byte[]{}), commonParam);

        Request.Builder builder = new Request.Builder().url(url).headers(heard.build());
        // With null params no body is attached, so the builder keeps OkHttp's default GET method.
        if (params != null) {

            JSONObject jsonObject = new JSONObject();
            try {
                // The caller's params are nested under a single key rather than sent at top level.
                // If the put fails, the empty wrapper is still encoded and sent.
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
            } catch (Exception e) {

                e.printStackTrace();
            }
            // The body is the encoded text of the wrapper, not raw JSON.
            builder.post(RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), EncodeUtils.encode(jsonObject.toString())));
        }

        Request request = builder.build();
        // OkHttp calls back on its own background thread, which is why every listener call below
        // is posted to the main thread.
        Call call = getHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                long callbackStart = System.currentTimeMillis();
                if (errorListener != null) {
                    ThreadUtils2.postToMain(() -> {
                        long taskStart = System.currentTimeMillis();
                        logFailure(call, commonParam, params, e);
                        errorListener.onErrorResponse(new VolleyError(e.getMessage()));
                        long taskElapsed = System.currentTimeMillis() - taskStart;
                        if (taskElapsed > 1697798495974L) {
                            System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1697798495974L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                long callbackStart = System.currentTimeMillis();
                try {
                    ResponseBody body = response.body();
                    if (body != null) {
                        // body.string() reads and closes the body. The text is decoded before JSON
                        // parsing, and any failure here falls into the catch below.
                        JSONObject object = new JSONObject(EncodeUtils.decode(body.string()));
                        int code = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // optInt yields 0 when the key is missing or not numeric, so a reply with
                        // no code is treated as success.
                        if (code == 0) {
                            if (success != null) {
                                ThreadUtils2.postToMain(() -> {
                                    long taskStart = System.currentTimeMillis();
                                    logResponse(call, commonParam, params, object);
                                    // optJSONObject returns null when that key is absent or not an
                                    // object, so success can receive null.
                                    success.onResponse(object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                    long taskElapsed = System.currentTimeMillis() - taskStart;
                                    if (taskElapsed > 1697798495974L) {
                                        System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            }
                        } else {

                            // A non-zero code, for example 1001, becomes a StarbabaServerError
                            // with errorCode 1001 and the reply's message text, or an empty string
                            // when that key is absent.
                            String optString = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            StarbabaServerError starbabaServerError = new StarbabaServerError();
                            starbabaServerError.setErrorCode(code);
                            starbabaServerError.setMessage(optString);
                            if (errorListener != null) {
                                ThreadUtils2.postToMain(() -> {
                                    long taskStart = System.currentTimeMillis();
                                    logResponse(call, commonParam, params, object);
                                    errorListener.onErrorResponse(starbabaServerError);
                                    long taskElapsed = System.currentTimeMillis() - taskStart;
                                    if (taskElapsed > 1697798495974L) {
                                        System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            }
                        }
                    } else {

                        // A null body is reported as a ParseError wrapping a NullPointerException.
                        // The stack trace is copied so the error points at this spot.
                        final Exception exception = new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        final VolleyError error = new ParseError(exception);
                        error.setStackTrace(exception.getStackTrace());
                        if (errorListener != null) {
                            ThreadUtils2.postToMain(() -> {
                                long taskStart = System.currentTimeMillis();
                                logFailure(call, commonParam, params, exception);
                                errorListener.onErrorResponse(error);
                                long taskElapsed = System.currentTimeMillis() - taskStart;
                                if (taskElapsed > 1697798495974L) {
                                    System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Reached by any failure while reading, decoding or parsing the body,
                    // including the IOException from string() and JSONException. Each one is
                    // wrapped as a ParseError with its stack trace copied.
                    if (LogUtils2.isLoggingEnabled()) {
                        e.printStackTrace();
                    }
                    final VolleyError error = new ParseError(e);
                    error.setStackTrace(e.getStackTrace());
                    if (errorListener != null) {
                        ThreadUtils2.postToMain(() -> {
                            long taskStart = System.currentTimeMillis();
                            logFailure(call, commonParam, params, e);
                            errorListener.onErrorResponse(error);
                            long taskElapsed = System.currentTimeMillis() - taskStart;
                            if (taskElapsed > 1697798495974L) {
                                System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        });
                    }
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1697798495974L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495974L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Called on the main thread from both failure paths. It writes the method, URL, caller params,
     * common header value and exception message between fixed lines, and only when verbose logging
     * is enabled.
     */
    private static void logFailure(@NonNull Call call, String commonParam, JSONObject param, Exception e) {
        long startTime = System.currentTimeMillis();
        if (LogUtils2.isLoggingEnabled()) {
            String tag = logTag;
            LogUtils2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Request request = call.request();
            LogUtils2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method());
            LogUtils2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url());
            // Null params, as in a GET, are logged as an empty string.
            LogUtils2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (param == null ? "" : param.toString()));
            LogUtils2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + commonParam);
            LogUtils2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            LogUtils2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495974L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same layout as logFailure, but it writes the whole decoded reply, including its code and
     * message, not just the data part passed to success.
     */
    private static void logResponse(@NonNull Call call, String commonParam, JSONObject param, JSONObject response) {
        long startTime = System.currentTimeMillis();
        if (LogUtils2.isLoggingEnabled()) {
            String tag = logTag;
            LogUtils2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Request request = call.request();
            LogUtils2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method());
            LogUtils2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url());
            LogUtils2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (param == null ? "" : param.toString()));
            LogUtils2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + commonParam);
            LogUtils2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
            LogUtils2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495974L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public so other callers can share the same client and connection pool. The connect timeout
     * is 30 seconds and connections are retried on failure. Events go to the factory from
     * TrackingEventListener.get(), and the other timeouts keep OkHttp's defaults.
     */
    public static OkHttpClient getHttpClient() {
        long startTime = System.currentTimeMillis();
        if (httpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .eventListenerFactory(TrackingEventListener.get())
                    .retryOnConnectionFailure(true);
            httpClient = builder.build();
        }
        // Read into a local so the timing check runs before the value is returned.
        OkHttpClient okHttpClient = httpClient;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495974L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return okHttpClient;
    }
}
