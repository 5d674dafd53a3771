package com.syvetor.basis.net;

import com.android.volley.Request;

/**
 * Handle of a request handed to the Volley queue: lets the caller cancel it or ask whether it was.
 */
public final class RequestHandle {

    private final Request<?> request;

    private RequestHandle(Request<?> request) {
        this.request = request;
    }

    public static RequestHandle of(Request<?> request) {
        return new RequestHandle(request);
    }

    public static RequestHandle submit(Request<?> request) {
        return of(request);
    }

    public void cancel() {
        request.cancel();
    }

    public boolean isCanceled() {
        return request.isCanceled();
    }
}
