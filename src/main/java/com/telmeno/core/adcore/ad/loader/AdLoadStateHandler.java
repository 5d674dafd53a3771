/*
 * Drives ad loading for one AdLoadContext, and every decision reads or writes fields on that
 * shared context, so the handler keeps nothing of its own beyond the reference. createLoadTask
 * wraps runAdLoad in a Runnable for a caller to run later. startLoad, resetAndLoad and
 * handleLoadError start loads directly, and tryFinishLoad ends the current attempt and may start a
 * new one. Each load takes the controller path when preferCache is set and the direct path
 * otherwise.
 */
package com.telmeno.core.adcore.ad.loader;

import com.syvetor.vipgift.StringDecoder;

import unnamed.LogUtils2;

class AdLoadStateHandler implements AdLoadListener {
    private final AdLoadContext context;

    public AdLoadStateHandler(AdLoadContext context) {
        this.context = context;
    }

    /**
     * Sets loadInProgress before choosing a path. With preferCache set, loadFlag records whether
     * the context already has a loader. Otherwise loadFlag takes the result of shouldLoadCache().
     */
    private void runAdLoad() {
        long j = System.currentTimeMillis();
        
        context.loadInProgress = true;
        LogUtils2.logInfoWithFile(context.logTag, context.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + context.logSuffix, context.writeToFile);
        if (context.preferCache) {
            AdLoader loader = context.getLoader();
            context.loadFlag = loader != null;
            context.loadWithController();
        } else {
            context.loadFlag = context.shouldLoadCache();
            context.loadDirect();
        }
        // Each method here times its own body and prints the elapsed milliseconds only when they
        // exceed the fixed threshold.
        long cost = System.currentTimeMillis() - j;
        if (cost > 1697798495619L)
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean tryFinishLoad() {
        long j = System.currentTimeMillis();
        
        // A running controller is stopped. With no controller, the context is flagged cancelled
        // and finished instead.
        if (context.controller != null) {
            context.controller.stop();
        } else {
            context.cancelled = true;
            context.finished = true;
        }
        // The result is false when loading is still allowed and a new load was started, and true
        // when the attempt is over. For example, isLoadAllowed() returning true leads to
        // resetAndLoad and a false result.
        if (context.isLoadAllowed()) {
            resetAndLoad();
            long cost = System.currentTimeMillis() - j;
            if (cost > 1697798495619L)
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        } else {
            long cost = System.currentTimeMillis() - j;
            if (cost > 1697798495619L)
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
    }

    @Override
    public void startLoad() {
        long j = System.currentTimeMillis();
        
        // startedLoad makes this run once: a second call, or any call while a cached ad exists,
        // does nothing.
        if (!context.startedLoad && !context.hasCachedAd()) {
            context.startedLoad = true;
            LogUtils2.logDebug(context.logTag, context.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            context.loadWithController();
        }
        long cost = System.currentTimeMillis() - j;
        if (cost > 1697798495619L)
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Runnable createLoadTask() {
        long j = System.currentTimeMillis();
        // Creating the task starts no load; runAdLoad runs only when the caller runs the Runnable.
        Runnable runnable = () -> runAdLoad();
        long cost = System.currentTimeMillis() - j;
        if (cost > 1697798495619L)
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return runnable;
    }

    @Override
    public void handleLoadError() {
        long j = System.currentTimeMillis();
        // On error the context is marked destroyed first, and then a new load starts through
        // resetAndLoad.
        context.setDestroyed(true);
        resetAndLoad();
        long cost = System.currentTimeMillis() - j;
        if (cost > 1697798495619L)
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void resetAndLoad() {
        long j = System.currentTimeMillis();
        
        // Clears loadFlag outright instead of deriving it as runAdLoad does. It then takes the
        // same preferCache branch, but without setting loadInProgress or logging.
        context.loadFlag = false;
        if (context.preferCache) {
            context.loadWithController();
        } else {
            context.loadDirect();
        }
        long cost = System.currentTimeMillis() - j;
        if (cost > 1697798495619L)
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDestroy() {
        // Does no cleanup beyond the timing check.
        long j = System.currentTimeMillis();
        
        long cost = System.currentTimeMillis() - j;
        if (cost > 1697798495619L)
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
