/*
 * Holds the application and options given to init and runs a one-time SDK setup on demand. init
 * only stores the two values. checkInit later passes them to nativeInit and caches the boolean
 * result in mInit, so a failed setup is tried again on the next checkInit call. The base
 * nativeInit returns false, so without an override checkInit never reports success.
 * getApplicationContent hands back the stored application as a Context.
 */
package com.telmeno.core.contentsdk.base.module;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

import com.telmeno.core.contentsdk.base.ContentOptions;
import com.syvetor.vipgift.StringDecoder;

public abstract class BaseContentModule implements ContentModule {

    /**
     * Set by init and stays null until init runs.
     */
    protected Application mApplication;
    protected ContentOptions mContentParams;
    /**
     * Becomes true only once nativeInit returns true; a false result leaves it false.
     */
    protected boolean mInit;

    /**
     * Returns true at once after a successful setup; otherwise runs nativeInit again with the
     * stored fields. Call init first, or nativeInit receives nulls.
     */
    protected boolean checkInit() {
        long startTime = System.currentTimeMillis();
        if (mInit) {
            {
                long durationMs = System.currentTimeMillis() - startTime;
                if (durationMs > 1697798501731L) {
                    System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            return true;
        }
        // The result is stored, so a success here short-circuits every later call.
        mInit = nativeInit(mApplication, mContentParams);
        {
            long durationMs = System.currentTimeMillis() - startTime;
            if (durationMs > 1697798501731L) {
                System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return mInit;
    }

    @Override
    public Context getApplicationContent() {
        long startTime = System.currentTimeMillis();
        Context context = mApplication;
        {
            long durationMs = System.currentTimeMillis() - startTime;
            if (durationMs > 1697798501731L) {
                System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return context;
    }

    @Override
    @CallSuper
    public void init(Application application, ContentOptions options) {
        long startTime = System.currentTimeMillis();
        this.mApplication = application;
        this.mContentParams = options;
        {
            long durationMs = System.currentTimeMillis() - startTime;
            if (durationMs > 1697798501731L) {
                System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // Subclasses override this to set up their SDK; the base has nothing to initialise.
    protected boolean nativeInit(Application application, ContentOptions options) {
        long startTime = System.currentTimeMillis();
        {
            long durationMs = System.currentTimeMillis() - startTime;
            if (durationMs > 1697798501731L) {
                System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Returning false keeps mInit false, so checkInit calls this again each time.
        return false;
    }
}
