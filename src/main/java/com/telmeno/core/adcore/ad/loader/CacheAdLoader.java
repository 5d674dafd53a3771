/*
 * A shell loader that never makes its own ad request and instead reuses an ad held by another
 * loader in the chain. startLoad checks the inherited cachedLoader. With nothing cached it hands
 * the origin to handleLoad. With a cached loader it applies it, runs handleLoad and then
 * finishLoad. Both branches end in the base startLoad. The loader always reports itself available
 * and never loading, its showAd does nothing, it skips no loader when cache data is gathered, and
 * loadFromCache turns away origins that do not support caching.
 */
package com.telmeno.core.adcore.ad.loader;

import android.app.Activity;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;

import unnamed.LogUtils;

/**
 * 本类作为一个壳，主要使命是从前面的广告链中获取广告进行复用，而不进行广告请求
 * */
public class CacheAdLoader extends BaseAdLoader {
    public CacheAdLoader(AdContext context, PositionConfigBean item) {
        super(context, item);
        // The prefix joins the ad source name, the context description and the slot id, so each
        // log line from this loader can be traced to its slot.
        logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceName + StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isAvailable() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495610L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This is true whatever the cache holds, so the chain always treats this shell as usable.
        return true;
    }

    @Override
    protected void startLoad(AdLoader originLoader) {
        long start = System.currentTimeMillis();
        LogUtils.logWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logToFile);
        /**如果自己的缓存里没有，就请求一下From Cache, 由originLoader回调广告*/
        if(cachedLoader == null) {
            handleLoad(loadTag, originLoader);
        }else {
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The cached loader is applied with false before handleLoad, and finishLoad runs last,
            // all against the same originLoader.
            applyCachedLoader(originLoader, false);
            handleLoad(loadTag, originLoader);
            finishLoad(originLoader);
        }
        // This base call runs on both branches, after the local cache handling.
        super.startLoad(originLoader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495610L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Showing has no effect in this loader: activity and count are ignored.
     */
    @Override
    public void showAd(Activity activity, int count) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495610L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isLoading() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495610L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returning false means callers never see this loader as an in-flight request.
        return false;
    }

    /**
     * Cache 则不跳过任何loader的cache数据
     * */
    @Override
    protected boolean shouldSkipLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495610L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void loadFromCache(AdLoader originLoader) {
        long start = System.currentTimeMillis();
        // For an origin without cache support the call logs and returns before the base
        // loadFromCache, so nothing is read from cache for it.
        if(!originLoader.isSupportCache()) {
            LogUtils.log(logTag, logPrefix + originLoader + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1697798495610L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Origins that support caching get the base cache lookup unchanged.
        super.loadFromCache(originLoader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495610L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
