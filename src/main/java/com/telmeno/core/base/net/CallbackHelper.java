package com.telmeno.core.base.net;

import unnamed.ThreadUtils2;

/**
 * Hands a request's result to its NetCallback on the main thread; a null callback is skipped.
 */
public final class CallbackHelper {

    private CallbackHelper() {
    }

    public static <T> void onSuccess(NetCallback<T> callback, T result) {
        if (callback != null) {
            ThreadUtils2.postToMain(() -> callback.onSuccess(result));
        }
    }

    public static void onFailure(NetCallback<?> callback, String message) {
        if (callback != null) {
            ThreadUtils2.postToMain(() -> callback.onFail(message));
        }
    }
}
