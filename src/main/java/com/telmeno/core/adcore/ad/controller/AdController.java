/*
 * Fetches the ad auto-strategy once, either as protobuf through loadStrategy or as JSON through
 * requestStrategy, using a StrategyLoader built from AdCoreManager's context. Each success handler
 * parses the response into an AutoStrategyConfig, marks the controller as loaded and hands the
 * config to the caller's NetCallback. Each error handler passes the error message to onFail and
 * marks the controller as failed if it was still idle. Either outcome then releases every callback
 * queued by whenReady, posting it to the main thread with true or false. Callers normally share
 * the lazily created instance from getInstance.
 */
package com.telmeno.core.adcore.ad.controller;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.AutoStrategyConfig;
import com.telmeno.core.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.adcore.core.ResultCallback;
import com.telmeno.core.base.net.NetCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.LogUtils2;
import unnamed.ThreadUtils2;

public class AdController {
    /**
     * STATE_IDLE holds until a fetch finishes. STATE_LOADING is set by either success handler and
     * means a strategy has arrived. STATE_FAILED is set by an error only while still idle.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_FAILED = 2;
    
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final StrategyLoader loader;
    /**
     * Callbacks queued by whenReady while the state is idle. Every access synchronizes on the list
     * itself, and notifyCallbacks empties it after each fetch outcome.
     */
    private final List<ResultCallback<Boolean>> callbacks = new ArrayList<>();
    
    /**
     * Written by the four fetch handlers and read without a lock by isLoaded and whenReady. Once
     * it leaves STATE_IDLE, nothing sets it back.
     */
    private int state = STATE_IDLE;

    /**
     * Holder idiom: INSTANCE is created during class initialization on the first getInstance call,
     * which the JVM runs once. AdCoreManager.getContext() must therefore be usable by the time of
     * that call.
     */
    private static final class InstanceHolder {
        private static final AdController INSTANCE = new AdController();
    }

    public static AdController getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        AdController adController = InstanceHolder.INSTANCE;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495528L) System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adController;
    }

    /**
     * The constructor is public, so separate controllers can also be built, each with its own
     * loader, state and callback queue.
     */
    public AdController() {
        this.loader = new StrategyLoader(AdCoreManager.getContext());
    }

    public boolean isLoaded() {
        long currentTimeMillis = System.currentTimeMillis();
        // True for both STATE_LOADING and STATE_FAILED, so it reports that a fetch outcome has
        // arrived, not that the fetch succeeded.
        boolean z = this.state != STATE_IDLE;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495528L) System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return z;
    }

    public void whenReady(ResultCallback<Boolean> resultCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        // The state is read once into a local, so the branch taken and the answer given rest on
        // the same value.
        int state = this.state;
        // While idle, the callback is deferred until the next fetch outcome, when notifyCallbacks
        // posts it to the main thread.
        if (state == STATE_IDLE) {
            synchronized (this.callbacks) {
                LogUtils2.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.callbacks.add(resultCallback);
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1697798495528L) System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        boolean z = true;
        // Otherwise the callback is answered at once on the calling thread. State 1 gives true and
        // state 2 gives false.
        if (state != STATE_LOADING) {
            z = false;
        }
        resultCallback.onResult(z);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1697798495528L) System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Removing the callback stops a queued entry from being notified. A callback that
     * notifyCallbacks has already posted still runs, because the posted lambda holds its own
     * reference.
     */
    public void removeCallback(ResultCallback<Boolean> resultCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (this.callbacks) {
            this.callbacks.remove(resultCallback);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495528L) System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The loop and the clear both run inside the list lock, so a concurrent whenReady or
     * removeCallback waits until the whole batch has been posted.
     */
    private void notifyCallbacks(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (this.callbacks) {
            if (this.callbacks.size() > 0) {
                LogUtils2.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            for (ResultCallback<Boolean> callback : this.callbacks) {
                ThreadUtils2.postToMain(() -> {
                    long innerStartTime = System.currentTimeMillis();
                    callback.onResult(Boolean.valueOf(z));
                    long innerDuration = System.currentTimeMillis() - innerStartTime;
                    if (innerDuration > 1697798495528L) {
                        System.out.println(innerDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
            // Clearing means each queued callback is posted at most once. A later outcome reaches
            // only callbacks queued after this point.
            this.callbacks.clear();
        }
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1697798495528L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asks the loader for the protobuf form. The result arrives at onStrategyProtoSuccess or
     * onStrategyProtoError, and either one updates the state and releases waiting callbacks.
     */
    public void loadStrategy(NetCallback<AutoStrategyConfig> resultCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.loader.fetchProto(adAutoStrategyResponse -> onStrategyProtoSuccess(resultCallback, adAutoStrategyResponse), volleyError -> onStrategyProtoError(resultCallback, volleyError));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495528L) System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Follows the same flow as loadStrategy, but for the JSON form, handled by
     * onStrategyJsonSuccess or onStrategyJsonError.
     */
    public void requestStrategy(NetCallback<AutoStrategyConfig> resultCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.loader.fetchJson(jSONObject -> onStrategyJsonSuccess(resultCallback, jSONObject), volleyError -> onStrategyJsonError(resultCallback, volleyError));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495528L) System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onStrategyProtoSuccess(NetCallback<AutoStrategyConfig> resultCallback, AdAutoStrategyFileProto.AdAutoStrategyFileResponse adAutoStrategyResponse) {
        long currentTimeMillis = System.currentTimeMillis();
        // The state is set before the caller's onSuccess runs, so code inside that callback
        // already sees isLoaded() as true. The caller is also served before the queued whenReady
        // callbacks.
        this.state = STATE_LOADING;
        resultCallback.onSuccess(AutoStrategyConfig.parseFromProtoBuf(adAutoStrategyResponse));
        notifyCallbacks(true);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495528L) System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onStrategyProtoError(NetCallback<AutoStrategyConfig> resultCallback, com.android.volley.VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        // Throwable.getMessage may return null, and onFail receives it as is.
        String error = volleyError.getMessage();
        resultCallback.onFail(error);
        int i = this.state;
        // Only an idle controller becomes failed. After an earlier success the state stays
        // STATE_LOADING, so isLoaded and later whenReady answers stay true, while callbacks queued
        // now still receive false.
        if (i == STATE_IDLE) {
            this.state = STATE_FAILED;
        }
        notifyCallbacks(false);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495528L) System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onStrategyJsonSuccess(NetCallback<AutoStrategyConfig> resultCallback, JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        this.state = STATE_LOADING;
        // The JSONObject is turned back into text and bound to AutoStrategyConfig by fastjson,
        // whereas the protobuf path uses AutoStrategyConfig.parseFromProtoBuf.
        resultCallback.onSuccess(JSON.parseObject(jSONObject.toString(), AutoStrategyConfig.class));
        notifyCallbacks(true);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495528L) System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onStrategyJsonError(NetCallback<AutoStrategyConfig> resultCallback, com.android.volley.VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        String error = volleyError.getMessage();
        resultCallback.onFail(error);
        int i = this.state;
        // Follows the same rule as the protobuf error path: idle becomes failed, and an earlier
        // success is kept.
        if (i == STATE_IDLE) {
            this.state = STATE_FAILED;
        }
        notifyCallbacks(false);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495528L) System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
