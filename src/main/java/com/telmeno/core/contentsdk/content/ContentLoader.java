/*
 * Declares the loading entry points for info, video and feed content, plus a fallback
 * implementation. NoOpContentLoader ignores every load call, and its factory methods, which it
 * overrides from LoaderBase, return default provider and launcher objects.
 */
package com.telmeno.core.contentsdk.content;

import android.app.Activity;
import android.content.Context;

import com.telmeno.core.contentsdk.base.info.ContentInfo2;

import unnamed.ContentRequest;
import unnamed.LoaderBase;
import unnamed.RequestConfig;
import unnamed.SceneLauncher;
import unnamed.XiaomanEntranceProvider;

public interface ContentLoader extends LoaderBase {

    /**
     * Info loading takes a Context, while the video, feed and legacy info loads take an Activity.
     */
    void loadInfo(Context appContext, ContentInfo2 config);

    void loadVideo(Activity activity, RequestConfig config);

    @Deprecated
    void loadInfoLegacy(Activity activity, ContentInfo2 config);

    void loadFeed(Activity activity, ContentRequest config);

    class NoOpContentLoader implements ContentLoader {
        @Override
        public void loadInfo(Context appContext, ContentInfo2 config) {
        }

        @Override
        public void loadVideo(Activity activity, RequestConfig config) {
        }

        /**
         * Ignores sourceKey and builds a new default provider on every call; createLauncher below
         * does the same.
         */
        @Override
        public XiaomanEntranceProvider createProvider(String sourceKey) {
            return new XiaomanEntranceProvider.DefaultEntranceProvider();
        }

        @Override
        public void loadFeed(Activity activity, ContentRequest config) {
        }

        @Override
        public void loadInfoLegacy(Activity activity, ContentInfo2 config) {
        }

        @Override
        public SceneLauncher createLauncher(String sourceKey) {
            return new SceneLauncher.DefaultSceneLauncher();
        }
    }
}
