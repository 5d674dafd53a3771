/*
 * Declares a module that loads content info and also creates a ContentFragmentFactory for that
 * info and config. ModuleRegistry creates its nested default when the named implementation is
 * missing. The default shows an error toast from loadInfo, but createLoader shows no toast and
 * returns a new DefaultFragmentFactory, so callers of createLoader always get a non-null factory.
 */
package com.telmeno.core.contentsdk.base.module;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.AppLog;
import com.telmeno.core.contentsdk.base.info.ContentFragmentFactory;
import com.telmeno.core.contentsdk.base.info.ContentInfo2;
import com.telmeno.core.contentsdk.base.model.ContentConfig;

import unnamed.InfoLoader;

public interface LoaderCreatorModule extends ContentModule, InfoLoader {


    ContentFragmentFactory createLoader(Context context, ContentInfo2 contentInfo, ContentConfig config);

    /**
     * Declared again with the same signature as in ContentModule, so it adds no new requirement.
     */
    @Override
    Context getApplicationContent();

    final class DefaultLoaderCreatorModule extends DefaultContentModule implements LoaderCreatorModule {

        @Override
        public void loadInfo(Context context, ContentInfo2 contentInfo, ContentConfig config) {
            long startTime = System.currentTimeMillis();
            AppLog.toastError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501731L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }

        /**
         * Ignores its arguments and returns a new factory on every call.
         */
        @Override
        public ContentFragmentFactory createLoader(Context context, ContentInfo2 contentInfo, ContentConfig config) {
            long startTime = System.currentTimeMillis();
            ContentFragmentFactory.DefaultFragmentFactory res = new ContentFragmentFactory.DefaultFragmentFactory();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501731L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return res;
            }
            return res;
        }

    }

}
