/*
 * Runs one step of an ad-position load inside a chain of controllers. It decides whether to start,
 * collects the best eCPM per source type from the loader list, and waits until the ad cache or the
 * controller is ready. It then loads on a worker thread and either passes control to the next
 * controller or ends the chain. All state lives in the shared AdLoadContext (chain link, flags,
 * loaders, listeners), so every method reads or writes it. tryStartLoad, ensureLoadStarted and the
 * task from createInitialLoadTask all lead into requestAdLoad, where runGuard lets only the first
 * call through.
 */
package com.telmeno.core.adcore.ad.loader;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.controller.AdController;
import com.telmeno.core.adcore.ad.loader.cache.AdCache;
import com.telmeno.core.adcore.ad.loader.manager.AdLoaderManager;
import com.telmeno.core.adcore.core.ResultCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.DelayedCallback;
import unnamed.ThreadUtils2;
import unnamed.LogUtils2;
import unnamed.SingleResultCallback;

class AdLoadProcess implements AdLoadListener {
    private final AdLoadContext taskContext;

    private final String logTag;

    private final String logMessagePrefix;

    /**
     * Set by requestAdLoad through compareAndSet and never reset in this class, so each instance
     * starts the bidding wait at most once.
     */
    private final AtomicBoolean runGuard;

    public AdLoadProcess(AdLoadContext taskContext) {
        this.taskContext = taskContext;
        this.runGuard = new AtomicBoolean(false);
        // Copied from the context once, so every log line from this process uses the same tag and
        // prefix.
        this.logTag = taskContext.logTag;
        this.logMessagePrefix = taskContext.logPrefix;
    }

    @Override
    public boolean tryStartLoad() {
        long startTime = System.currentTimeMillis();
        // With no next controller this process is the tail, so it sets both lastInChain and
        // chainEnded before the readiness check; otherwise it only logs.
        if (taskContext.nextController ==null) {
            taskContext.lastInChain = true;
            taskContext.chainEnded = true;
        } else {
            LogUtils2.logDebug(logTag, logMessagePrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns false after starting a load here, and true when the context is not ready and
        // nothing was requested.
        if (taskContext.isReadyToLoad()) {
            LogUtils2.logInfo(logTag, logMessagePrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestAdLoad();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495619L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495619L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
    @Override
    public void ensureLoadStarted() {
        long startTime = System.currentTimeMillis();
        // The loadRequested flag makes repeated calls request only once, and runGuard still blocks
        // a second request that comes from another path.
        if (!taskContext.loadRequested) {
            taskContext.loadRequested = true;
            LogUtils2.logDebug(logTag, logMessagePrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestAdLoad();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495619L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Runnable createInitialLoadTask() {
        long startTime = System.currentTimeMillis();
        // The task is only built here; when the caller runs it, runInitialLoad marks
        // initialLoadStarted before it requests the load.
        Runnable task = () -> runInitialLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495619L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return task;
    }

    @Override
    public void refreshLoaderState() {
        long startTime = System.currentTimeMillis();
        // Recomputes hasAvailableLoader from getAvailableLoader; when there is none the load is
        // marked ended first, and finishLoad runs in both cases.
        taskContext.hasAvailableLoader = taskContext.getAvailableLoader() !=null;
        if (!taskContext.hasAvailableLoader) {
            taskContext.setLoadEnded(true);
        }
        taskContext.finishLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495619L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onFallbackNeeded() {
        long startTime = System.currentTimeMillis();
        // With a next controller, continueLoad hands the chain on; without one this is the end,
        // hasAvailableLoader is cleared, and finishOnEmpty chooses between finishLoad and
        // fallbackLoad.
        AdLoadController fallbackListener = taskContext.nextController;
        if (fallbackListener !=null) {
            fallbackListener.continueLoad();
        } else {
            LogUtils2.logInfo(logTag, logMessagePrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) );
            taskContext.hasAvailableLoader = false;
            if (taskContext.finishOnEmpty) {
                taskContext.finishLoad();
            } else {
                taskContext.fallbackLoad();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495619L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override
    public void requestAdLoad(){
        long startTime = System.currentTimeMillis();
        // The eCPM snapshot is taken on every call, even when the guard then rejects the call, and
        // it is captured by the callback for the later load.
        Map<String, Double> ecpmBySource = collectEcpmBySource();
        // only the first call proceeds
        if (runGuard.compareAndSet(false, true)) {

            // The result passes through tracker and then treeObserver before it reaches
            // onBiddingResult, which does not use the Boolean and always schedules the load.
            ResultCallback<Boolean> processCallback = resultState-> onBiddingResult(ecpmBySource, resultState);

            SingleResultCallback<Boolean> tracker = new SingleResultCallback<>(processCallback);
            DelayedCallback<Boolean> treeObserver = new DelayedCallback<Boolean>(tracker, 60, false);
            // If the cache is already initialized, true is delivered at once; otherwise the
            // observer waits on AdController.whenReady and, once it has its result, removes itself
            // so the controller does not keep it.
            if (AdCache.isInitialized()) {
                treeObserver.onResult(true);
            } else {
                treeObserver.setAfterResult(() -> {
                    long callbackStartTime = System.currentTimeMillis();
                    AdController.getInstance().removeCallback(treeObserver);
                    long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                    if (callbackElapsed > 1697798495619L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
                AdController.getInstance().whenReady(treeObserver);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495619L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on a worker thread. It reports whether the position has already loaded, passes the eCPM
     * map and the next controller to loadWithEcpm, then posts onFallbackNeeded to the main thread
     * so the chain continues after loadWithEcpm returns.
     */
    private void loadAndNotify(Map<String, Double> ecpmBySource) {
        long startTime = System.currentTimeMillis();
        notifyController(AdLoaderManager.hasLoaded(taskContext.adPositionId));
        taskContext.loadWithEcpm(ecpmBySource, taskContext.nextController);
        ThreadUtils2.postToMain(this::onFallbackNeeded);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495619L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyController(boolean loadFinished) {
        long startTime = System.currentTimeMillis();
        // The status listener is optional; when it is null, no status is sent.
        if (taskContext.getStatusListener()!=null) {
            taskContext.getStatusListener().onLoadStatus(taskContext.statusKey, loadFinished);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495619L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void runInitialLoad() {
        long startTime = System.currentTimeMillis();
        taskContext.initialLoadStarted = true;
        LogUtils2.logInfo(logTag, logMessagePrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestAdLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495619L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks the linked loaders from firstLoader and counts only bidding or multilevel loaders. A
     * loader whose S2S price fetch succeeded, or that loaded, reports getEcpmByProperty; any other
     * loader reports -1.0. The map keeps the maximum for each source type. Example: loaders of
     * source "A" with 1.5 and then -1.0 give A=1.5. An empty chain gives an empty map.
     */
    private Map<String, Double> collectEcpmBySource() {
        long startTime = System.currentTimeMillis();
        Map<String, Double> ecpmBySource = new HashMap<>();
        AdLoader loader = taskContext.firstLoader;
        while (loader != null) {
            if (loader.isBiddingMode() || loader.isMultilevelMode()) {
                String sourceType = loader.getSource().getSourceType();
                double ecpm;
                if (loader.isBiddingStatusS2sGetPriceSuccess() || loader.loadSucceed) {
                    ecpm = loader.getEcpmByProperty();
                } else {
                    ecpm = -1.0;
                }
                if (!ecpmBySource.containsKey(sourceType)) {
                    ecpmBySource.put(sourceType, ecpm);
                } else {
                    Double detailList = ecpmBySource.get(sourceType);
                    // A null stored value counts as -1.0, so any real price replaces it.
                    double previous = detailList == null ? -1.0 : detailList;
                    if (ecpm > previous) {
                        ecpmBySource.put(sourceType, ecpm);
                    }
                }
            }
            loader = loader.getNextLoader();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495619L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ecpmBySource;
    }

    private void onBiddingResult(Map<String, Double> ecpmBySource, Boolean success) {
        long startTime = System.currentTimeMillis();
        LogUtils2.logInfo(logTag, logMessagePrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The load and notify step is moved off the calling thread.
        ThreadUtils2.execute(() -> loadAndNotify(ecpmBySource));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495619L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
