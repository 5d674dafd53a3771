package com.telmeno.core.base.services.function.common;

/**
 * Told the result of a request.
 */
public interface CallBackListener<T> {
    void onSuccess(T t);
}
