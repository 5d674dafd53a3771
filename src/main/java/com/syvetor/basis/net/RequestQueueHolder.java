/*
 * Lazily builds a single started Volley queue for the process. BaseNetController, NetworkPoster
 * and NetworkSender all use it, and add puts a request on it.
 */
package com.syvetor.basis.net;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import com.syvetor.basis.utils.AppContextHolder;

/**
 * The one Volley queue the back-end requests go through.
 */
final class RequestQueueHolder {

    /**
     * volatile so that the double-checked lock in getQueue hands other threads a fully built and
     * started queue.
     */
    private static volatile RequestQueue sQueue;

    private RequestQueueHolder() {
    }

    static RequestQueue getQueue() {
        if (sQueue == null) {
            synchronized (RequestQueueHolder.class) {
                if (sQueue == null) {
                    // AppContextHolder.init must have run first, because the disk cache lives in a
                    // "volley" folder under the app's cache dir.
                    Context context = AppContextHolder.getContext();
                    // HttpURLConnection stack (Volley.newRequestQueue would also reach the legacy Apache client)
                    RequestQueue queue = new RequestQueue(
                            new DiskBasedCache(new File(context.getCacheDir(), "volley")),
                            new BasicNetwork(new HurlStack()));
                    // The queue is started before it is stored, so a caller never gets one whose
                    // dispatchers are not yet running.
                    queue.start();
                    sQueue = queue;
                }
            }
        }
        return sQueue;
    }

    static <T> Request<T> add(Request<T> request) {
        return getQueue().add(request);
    }
}
