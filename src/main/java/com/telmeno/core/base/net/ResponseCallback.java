package com.telmeno.core.base.net;

/** Answer of one back-end request: the parsed result or an error message. */
public interface ResponseCallback<T> {
    void onSuccess(T result);

    void onFail(String message);
}
