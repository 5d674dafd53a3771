/*
 * Base for presenters that hold a view and the application context, can subscribe to the default
 * EventBus, and pass work to a background executor. The constructor keeps both references and
 * registers with the bus when isEventBusEnabled returns true. destroy clears both references,
 * unregisters under the same test, and then calls the subclass's releaseResources. Here
 * isEventBusEnabled returns false, so only subclasses that override it register. Such an override
 * must give the same answer at construction and at destroy, so that register and unregister pair
 * up.
 */
package com.telmeno.core.base;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import unnamed.ThreadUtils2;

public abstract class BasePresenter<T extends BaseView> {
    protected Context context;
    protected T view;
    protected boolean destroyed;

    public BasePresenter(Context context, T view) {
        // The view is read straight back out of the weak reference, so the field holds an ordinary
        // strong reference until destroy sets it to null.
        Reference<T> viewRef = new WeakReference<T>(view);
        this.view = viewRef.get();
        // Storing the application context means a passed Activity is not kept alive by the
        // presenter.
        this.context = context.getApplicationContext();
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
    }

    protected boolean isEventBusEnabled() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495932L) {
            System.out.println(elapsed + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * The task goes to ThreadUtils2.execute and the presenter keeps no handle to it, so nothing in
     * destroy itself stops it.
     */
    protected void runInBackground(Runnable task) {
        long startTime = System.currentTimeMillis();

        ThreadUtils2.execute(task);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495932L) {
            System.out.println(elapsed + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void destroy() {
        long startTime = System.currentTimeMillis();

        // From here on view and context are null, so callbacks that arrive later must check
        // destroyed or null before using them.
        destroyed = true;
        view = null;
        context = null;

        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }

        // releaseResources runs after the fields are cleared, so subclass cleanup cannot reach
        // view or context.
        releaseResources();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495932L) {
            System.out.println(elapsed + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    protected abstract void bindEvents();

    protected abstract void loadData();

    protected abstract void releaseResources();
}
