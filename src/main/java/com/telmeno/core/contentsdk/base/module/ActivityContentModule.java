/*
 * Declares a content module that can also launch content from an Activity, together with a nested
 * default that reports itself disabled and only shows an error toast when asked to launch.
 * ModuleRegistry creates that nested class when the implementation class it names cannot be
 * loaded.
 */
package com.telmeno.core.contentsdk.base.module;

import android.app.Activity;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.AppLog;
import com.telmeno.core.contentsdk.base.model.ContentConfig;

import unnamed.ContentLauncher;
import unnamed.ContentRequest;

public interface ActivityContentModule extends ContentModule, ContentLauncher {

    /**
     * Callers can check this before calling launch; the nested default below returns false in
     * every branch.
     */
    boolean isEnabled();

    public final class DefaultActivityContentModule extends DefaultContentModule  implements ActivityContentModule {


        @Override
        public boolean isEnabled() {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501732L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            return false;
        }

        /**
         * The default does no launching: it shows an error toast through AppLog and returns
         * without touching the activity, request or config.
         */
        @Override
        public void launch(Activity activity, ContentRequest contentRequest, ContentConfig config) {
            long startTime = System.currentTimeMillis();
            AppLog.toastError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501732L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }

    }
}
