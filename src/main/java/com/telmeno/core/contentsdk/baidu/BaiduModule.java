/*
 * Baidu content module: reports a version code and name, sets up lifecycle tracking and an ad slot
 * on init, and hands out BaiduInfoProvider instances. createLoader returns a provider directly.
 * loadInfo gives one to the layout's listener together with the channel ids to show.
 */
package com.telmeno.core.contentsdk.baidu;

import android.app.Application;
import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.ContentOptions;
import com.telmeno.core.contentsdk.base.info.ContentFragmentFactory;
import com.telmeno.core.contentsdk.base.info.ContentInfo2;
import com.telmeno.core.contentsdk.base.info.InfoLayout;
import com.telmeno.core.contentsdk.base.model.ContentConfig;
import com.telmeno.core.contentsdk.base.module.BaseContentModule;
import com.telmeno.core.contentsdk.base.module.LoaderCreatorModule;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdSlot2;
import unnamed.StringHolderFactory;

public final class BaiduModule extends BaseContentModule implements LoaderCreatorModule {

    /**
     * True until the first nativeInit, so the lifecycle tracker is registered once per module
     * instance even if init runs again.
     */
    private boolean callbackRegistered = true;
    static final String MODULE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public int getCode() {
        long startTime = System.currentTimeMillis();
        try {
            // Resolves to the BuildConfig in this package, whose value is parsed from "2232".
            return BuildConfig.VERSION_CODE;
        } finally {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1697798501761L){
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String codeName() {
        long startTime = System.currentTimeMillis();
        try {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } finally {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1697798501761L){
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean nativeInit(Application application, ContentOptions options) {
        long startTime = System.currentTimeMillis();
        try {
            if (callbackRegistered) {
                callbackRegistered = false;
                application.registerActivityLifecycleCallbacks(new AppLifecycleTracker());
            }
            // Unlike the callback registration, the slot is rebuilt and initialised on every call.
            AdSlot2 adSlot = StringHolderFactory
                    .create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .withCode(21503)
                    .build(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adSlot.init(application);
            // The init result is the slot's readiness after init, not whether the callback was
            // registered.
            return adSlot.isReady();
        } finally {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1697798501761L){
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    @Override
    public ContentFragmentFactory createLoader(Context context, ContentInfo2 layout, ContentConfig config) {
        long startTime = System.currentTimeMillis();
        try {
            // A new provider per call; nothing is cached.
            return new BaiduInfoProvider(context, layout, config);
        } finally {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1697798501761L){
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void loadInfo(Context context, ContentInfo2 layout, ContentConfig config) {
        long startTime = System.currentTimeMillis();
        try {
            // When the module is not initialised, the call returns without telling the listener.
            if (!checkInit()) return;
            InfoLayout listener = layout.getLayout();
            if (null == listener) return;
            // The config is dereferenced here, so it must not be null.
            List<String> channelIds = config.channelIds;
            if (channelIds == null) {
                // fall back to the default channel id
                channelIds = new ArrayList<>();
                // The fallback list holds the single entry "1090"; a non-null but empty list from
                // the config is passed on as it is.
                channelIds.add(String.valueOf(1090));
            }
            // The listener gets a new provider along with the channel ids.
            listener.onLoaded(new BaiduInfoProvider(context, layout, config), channelIds);
        } finally {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1697798501761L){
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
