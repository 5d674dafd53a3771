/*
 * Base for content network requests that end their own life with the hosting activity. The
 * constructor finds the activity behind the context and, if it is a ComponentActivity, observes
 * its lifecycle. On ON_DESTROY, onStateChanged calls destroy, which unregisters the observer
 * before delegating to BaseNetRequest. newContentRequest and parse are helpers that subclasses use
 * to build a request and attach its response parser.
 */
package com.telmeno.core.contentsdk.base.network;

import android.app.Activity;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.telmeno.core.base.net.BaseNetRequest;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

import unnamed.ActivityFinder;

abstract class BaseContentNetworkController extends BaseNetRequest implements LifecycleEventObserver {

    /**
     * The lifecycle being observed. It is null when the context does not lead to a
     * ComponentActivity, and after destroy.
     */
    private Lifecycle mLifecycle;

    protected BaseContentNetworkController(Context context) {
        super(context);
        // Tie this controller to the hosting activity so it is destroyed along with it.
        Activity activity = ActivityFinder.getActivity(context);
        // Any other context gets no observer, so the owner must call destroy itself.
        if (activity instanceof ComponentActivity) {
            mLifecycle = ((ComponentActivity) activity).getLifecycle();
            mLifecycle.addObserver(this);
        }
    }

    @Override
    @CallSuper
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The null check lets destroy run more than once; a repeat call skips unregistering and
        // only calls super.destroy again.
        if (mLifecycle != null) {
            mLifecycle.removeObserver(this);
            mLifecycle = null;
        }
        super.destroy();
        {
            long durationMs = System.currentTimeMillis() - startTime;
            if (durationMs > 1697798501735L) {
                System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    protected ApiRequestBuilder newContentRequest() {
        long startTime = System.currentTimeMillis();
        // The builder is bound to the mContext inherited from BaseNetRequest.
        ApiRequestBuilder builder = ApiRequestBuilder.create(mContext);
        {
            long durationMs = System.currentTimeMillis() - startTime;
            if (durationMs > 1697798501735L) {
                System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return builder;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        long startTime = System.currentTimeMillis();
        // Only ON_DESTROY is handled; every other event is ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroy();
        }
        {
            long durationMs = System.currentTimeMillis() - startTime;
            if (durationMs > 1697798501735L) {
                System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    protected <T> void parse(LoginAwareJsonRequest<T> request, ResponseCallback<T, JSONObject> callback) {
        long startTime = System.currentTimeMillis();
        // The callback becomes the request's parser, which turns the JSON response into a T.
        request.setParser(callback);
        {
            long durationMs = System.currentTimeMillis() - startTime;
            if (durationMs > 1697798501735L) {
                System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
