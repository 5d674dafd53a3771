/*
 * Answers whether there are new internal messages and caches the server's answer for the rest of
 * the current UTC day, so repeated checks that day skip the network. hasNewMessage returns the
 * cached value when it can; otherwise it asks InternalMessageNetController, and handleResponse
 * stores and delivers the result. launchInternalMessage clears the cache before opening the
 * settings screen, so the next check goes back to the server. A network failure is reported to the
 * listener as onSuccess(false).
 */
package com.telmeno.core.support.functions.InternalMessage;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.base.services.function.InternalMessage;
import com.telmeno.core.base.services.function.common.CallBackListener;
import com.telmeno.core.support.functions.SettingNavigator;

import org.json.JSONObject;

public class InternalMessagePresenter implements InternalMessage {

    /**
     * These three fields form the cache. handleResponse sets them together and
     * launchInternalMessage clears them together.
     */
    private boolean loaded = false;
    private long lastLoadTime = 0;
    /**
     * This is a Boolean rather than a boolean so that null can mean no answer is stored.
     */
    private Boolean cachedResult;

    @Override
    public void hasNewMessage(CallBackListener<Boolean> callBackListener) {
        long startTime = System.currentTimeMillis();
        // A cache hit needs every condition, including a non-null listener. With a null listener
        // the call still sends a request, and the reply is cached for later calls.
        if (loaded && lastLoadTime > 0 && cachedResult != null && isSameDay(lastLoadTime) && callBackListener != null) {
            callBackListener.onSuccess(cachedResult);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495340L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Each miss builds a new controller and sends its own request, so two calls made before a
        // reply arrives send two requests.
        new InternalMessageNetController(AdCoreManager.getAppContext())
                .fetchNewMessageStatus(response -> handleResponse(callBackListener, response),
                        error -> {
                            long errorStart = System.currentTimeMillis();
                            if (callBackListener != null) {
                                // Nothing is cached on failure, so the next call tries the server
                                // again.
                                callBackListener.onSuccess(false);
                            }
                            long errorElapsed = System.currentTimeMillis() - errorStart;
                            if (errorElapsed > 1697798495341L) {
                                System.out.println(errorElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495340L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleResponse(CallBackListener<Boolean> callBackListener, JSONObject response) {
        long startTime = System.currentTimeMillis();
        // A missing key gives false, and so does a value that cannot be read as a boolean.
        boolean hasNew = response.has(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && response.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        loaded = true;
        // The timestamp is taken when the reply arrives, not when the request was sent.
        lastLoadTime = System.currentTimeMillis();
        cachedResult = hasNew;
        if (callBackListener != null) {
            callBackListener.onSuccess(hasNew);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495341L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // True when ts falls on the same (UTC) day as now
    private boolean isSameDay(long ts) {
        long startTime = System.currentTimeMillis();
        // Integer division by 86,400,000 ms gives the day count since the epoch in UTC. For
        // example, 23:59 UTC and 00:01 UTC the next day give different day numbers, so the cache
        // expires at UTC midnight, not at local midnight.
        long today = System.currentTimeMillis() / (24L * 60 * 60 * 1000);
        long lastDay = ts / (24L * 60 * 60 * 1000);
        boolean sameDay = today == lastDay;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495341L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sameDay;
    }

    @Override
    public void launchInternalMessage(Context context) {
        long startTime = System.currentTimeMillis();
        // Clearing the cache here forces a fresh server check after the user has visited the
        // message screen.
        loaded = false;
        lastLoadTime = 0;
        cachedResult = null;
        SettingNavigator.launch(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495341L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
