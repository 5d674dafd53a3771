/*
 * Declares a module that is both a ContentModule and a ContentLauncher, with a nested default
 * whose launch call does no launching. ModuleRegistry creates that default when the implementation
 * class it names cannot be loaded.
 */
package com.telmeno.core.contentsdk.base.module;

import android.app.Activity;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.AppLog;
import com.telmeno.core.contentsdk.base.model.ContentConfig;

import unnamed.ContentLauncher;
import unnamed.ContentRequest;

public interface ActivityLauncherModule extends ContentModule, ContentLauncher {

    public final class DefaultActivityLauncherModule extends DefaultContentModule  implements ActivityLauncherModule {

        /**
         * All three arguments are ignored and only an error toast is shown, so callers get no
         * failure signal other than the toast.
         */
        @Override
        public void launch(Activity activity, ContentRequest contentRequest, ContentConfig config) {
            long startTime = System.currentTimeMillis();
            AppLog.toastError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501733L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }

    }

}
