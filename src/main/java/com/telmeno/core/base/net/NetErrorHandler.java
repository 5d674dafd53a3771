/*
 * Turns a failed Volley request into a log warning tagged with the kind of failure. When the
 * failure is a server-reported error with a message, it also shows that message as a short toast;
 * every other failure is only logged.
 */
package com.telmeno.core.base.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

/**
 * Common handling of a failed back-end request: the failure is logged and, when the server gave a
 * message, shown to the user.
 */
public final class NetErrorHandler {

    private static final String TAG = "NetErrorHandler";

    private NetErrorHandler() {
    }

    public static void handle(Context context, VolleyError error) {
        if (error == null) {
            return;
        }
        // The kind is picked in this order: no connection, then timeout, then the HTTP status when
        // a response came back, else the error class name. For example, a 503 answer logs "http
        // 503".
        String kind = error instanceof NoConnectionError ? "no connection"
                : error instanceof TimeoutError ? "timeout"
                : error.networkResponse != null ? "http " + error.networkResponse.statusCode
                : error.getClass().getSimpleName();
        Log.w(TAG, "request failed (" + kind + "): " + error.getMessage());
        if (context != null && error instanceof StarbabaServerError && !TextUtils.isEmpty(error.getMessage())) {
            Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
