package com.telmeno.core.contentsdk.base.network;

/**
 * Turns a request's raw answer into the result its caller wants.
 *
 * @param <T> the result
 * @param <R> the raw answer
 */
public interface ResponseCallback<T, R> {

    T onResponse(R response);
}
