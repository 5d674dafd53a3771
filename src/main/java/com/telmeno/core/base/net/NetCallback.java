package com.telmeno.core.base.net;

/**
 * Result of a back-end request: the parsed answer, or the failure's message.
 */
public interface NetCallback<T> {

    void onSuccess(T result);

    void onFail(String message);
}
