/*
 * A one-method callback that hands one result of type T back.
 */
package com.telmeno.core.adcore.core;

public interface ResultCallback<T> {
    public void onResult(T res);
}
