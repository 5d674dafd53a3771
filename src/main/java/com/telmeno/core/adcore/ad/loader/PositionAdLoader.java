/*
 * Ad loader for a configured position that reuses an ad it already holds: loadAd reports a cached
 * ad as loaded when one is present, then defers to AbstractAdLoader. canLoad always permits
 * loading, checkLoaderReady and isAdExpired always return false, and showAd does nothing.
 * loadCached skips loaders that do not support caching before handing off to the base class.
 */
package com.telmeno.core.adcore.ad.loader;

import android.app.Activity;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;

import unnamed.LogUtils2;

public class PositionAdLoader extends AbstractAdLoader{

    public PositionAdLoader(AdContext adContext, PositionConfigBean positionConfigBean) {
        super(adContext, positionConfigBean);
        // Built after super(...) returns, because it reads adTypeName and loaderName along with
        // the position name, so each log line names its source.
        logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + adTypeName + StringDecoder.decode(new byte[]{}, new byte[]{}) + adContext.getPositionName() +StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderName + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    protected boolean canLoad() {
        long j = System.currentTimeMillis();
        
        long cost = System.currentTimeMillis() - j;
        if (cost > 1697798495609L)
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Always true: this loader adds no condition of its own on starting a load.
        return true;
    }

    @Override
    protected void loadAd(AdLoader adLoader) {
        long j = System.currentTimeMillis();
        
        LogUtils2.logInfoWithFile(logTag,  logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), writeToFile);
        // With no cached ad, the listener is only notified. With one, the ad is marked loaded with
        // false as the second argument, the listener is notified, and the load is finished. In
        // both cases super.loadAd runs afterwards.
        if (cachedAd == null){
            notifyListener(listener,adLoader);
        }else{
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            markLoaded(adLoader, false);
            notifyListener(listener,adLoader);
            onLoadFinished(adLoader);
        }
        super.loadAd(adLoader);

        long cost = System.currentTimeMillis() - j;
        if (cost > 1697798495609L)
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void showAd(Activity activity, int positionIndex) {
        // Empty body apart from timing, so showing an ad through this loader has no effect.
        long j = System.currentTimeMillis();
        
        long cost = System.currentTimeMillis() - j;
        if (cost > 1697798495609L)
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isAdExpired() {
        long j = System.currentTimeMillis();
        
        long cost = System.currentTimeMillis() - j;
        if (cost > 1697798495609L)
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Always false, so an ad held here never counts as expired.
        return false;
    }

    @Override
    protected boolean checkLoaderReady(AdLoader loader) {
        long j = System.currentTimeMillis();
        
        long cost = System.currentTimeMillis() - j;
        if (cost > 1697798495609L)
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Always false, whatever loader is passed.
        return false;
    }

    @Override
    public void loadCached(AdLoader adLoader) {
        long j = System.currentTimeMillis();
        
        // A loader that cannot cache is logged and skipped, and the timing check is repeated
        // before the early return. For example, isSupportCache() returning false means
        // super.loadCached is never called for that loader.
        if (!adLoader.isSupportCache()) {
            LogUtils2.logInfo(logTag,  logPrefix + adLoader + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - j;
            if (cost > 1697798495609L)
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        super.loadCached(adLoader);
        long cost = System.currentTimeMillis() - j;
        if (cost > 1697798495609L)
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
