/*
 * Lazily creates one started Volley queue for the process, backed by a disk cache under the app's
 * cache directory and an HttpURLConnection transport. The alias getters return the same instance.
 */
package com.telmeno.core.base.net;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * The ad core's Volley queue: one per process, created on first use with the application context.
 */
public final class RequestQueues {

    private static volatile RequestQueue sQueue;

    private RequestQueues() {
    }

    public static RequestQueue getRequestQueue(Context context) {
        // Double-checked locking on the volatile field. The queue is started before it is
        // published, so no caller gets an unstarted one. Only the first caller's context is used,
        // and it must be non-null; later calls never touch their context.
        if (sQueue == null) {
            synchronized (RequestQueues.class) {
                if (sQueue == null) {
                    Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                    RequestQueue queue = new RequestQueue(
                            new DiskBasedCache(new File(app.getCacheDir(), "volley-core")),
                            new BasicNetwork(new HurlStack()));
                    queue.start();
                    sQueue = queue;
                }
            }
        }
        return sQueue;
    }

    public static RequestQueue getInstance(Context context) {
        return getRequestQueue(context);
    }

    public static RequestQueue getQueue(Context context) {
        return getRequestQueue(context);
    }
}
