/*
 * Declares a module that joins info loading (InfoLoader) and content requesting (ContentRequester)
 * with an enabled flag, and supplies a nested default that ModuleRegistry creates when the named
 * implementation is absent. The default reports itself disabled, and both work methods only show
 * an error toast and return, so no content or info is loaded through it. Callers can test
 * isEnabled first to avoid those toasts.
 */
package com.telmeno.core.contentsdk.base.module;

import android.app.Activity;
import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.AppLog;
import com.telmeno.core.contentsdk.base.info.ContentInfo2;
import com.telmeno.core.contentsdk.base.model.ContentConfig;

import unnamed.RequestConfig;
import unnamed.ContentRequester;
import unnamed.InfoLoader;

public interface ContentLoaderModule extends ContentModule, InfoLoader, ContentRequester {


    /**
     * Declared again here alongside the inherited interfaces; the nested default returns false in
     * every case.
     */
    boolean isEnabled();

    public final class DefaultContentLoaderModule extends DefaultContentModule  implements ContentLoaderModule {

        /**
         * contentInfo is left untouched; the only visible effect is the AppLog error toast.
         */
        @Override
        public void loadInfo(Context context, ContentInfo2 contentInfo, ContentConfig config) {
            long startTime = System.currentTimeMillis();
            AppLog.toastError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501732L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }


        /**
         * Same as loadInfo: the activity and both configs are ignored and only a toast is shown.
         */
        @Override
        public void requestContent(Activity activity, RequestConfig requestConfig, ContentConfig config) {
            long startTime = System.currentTimeMillis();
            AppLog.toastError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501732L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }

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
    }
}
