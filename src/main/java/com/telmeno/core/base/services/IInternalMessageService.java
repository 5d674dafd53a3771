/*
 * Service contract that joins app initialization with internal-message operations, plus a fallback
 * implementation of the message part. DefaultInternalMessage logs a warning when it is built,
 * always reports that there is no new message, and does nothing when asked to launch. A caller
 * holding it gets fixed, harmless answers instead of a failure.
 */
package com.telmeno.core.base.services;

import android.content.Context;

import androidx.annotation.Keep;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.services.function.InternalMessage;
import com.telmeno.core.base.services.function.common.CallBackListener;

import unnamed.AppInitializer;
import unnamed.LogUtils2;

@Keep
public interface IInternalMessageService extends AppInitializer, InternalMessage {
    /**
     * As an interface field, this constant is implicitly public, static and final, and
     * implementers share it.
     */
    String TAG = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    /**
     * 默认实现
     */
    final class DefaultInternalMessage implements InternalMessage {
        private static final String logTag = StringDecoder.decrypt(new byte[]{}, new byte[]{});

        /**
         * A warning is logged for every instance created, not once per process.
         */
        public DefaultInternalMessage() {
            LogUtils2.logWarn(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }

        @Override
        public void hasNewMessage(CallBackListener<Boolean> cb) {
            long startTime = System.currentTimeMillis();

            // A null callback is allowed and simply skipped. Otherwise onSuccess(false) runs
            // synchronously on the caller's thread.
            if (cb != null) {
                cb.onSuccess(false);
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495979L) {
                System.out.println(elapsed + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void launchInternalMessage(Context context) {
            // The context is ignored and nothing is opened.
            long startTime = System.currentTimeMillis();

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495979L) {
                System.out.println(elapsed + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }
}
