/*
 * Joins the module and presenter contracts into one scene module type and adds a fallback
 * implementation that shows only an error toast when asked to show content.
 */
package com.telmeno.core.contentsdk.base.module;

import android.app.Activity;

import com.telmeno.core.contentsdk.base.AppLog;
import com.telmeno.core.contentsdk.base.model.ContentConfig;
import com.syvetor.vipgift.StringDecoder;

import unnamed.ContentPresenter;
import unnamed.RequestConfig;

public interface SceneModule extends ContentModule, ContentPresenter {
    /**
     * Keeps the default module behaviour and overrides only showContent.
     */
    final class DefaultSceneModule extends ContentModule.DefaultContentModule implements SceneModule {
        @Override
        public void showContent(Activity activity,
                                RequestConfig requestConfig, ContentConfig config) {
            long startTime = System.currentTimeMillis();
            // The activity and both configs are ignored; no content is shown, only the error
            // toast.
            AppLog.toastError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            {
                long durationMs = System.currentTimeMillis() - startTime;
                if (durationMs > 1697798501733L) {
                    System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }
}
