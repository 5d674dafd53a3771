/*
 * Wraps an AdController from the component manager's ad provider and adds a load timeout, a
 * one-time tip on presentation, and debug-only shortcuts. Every constructor except the
 * request-only one installs a ForwardingAdListener that relays each callback to the caller's
 * listener. loadAdWithDelay arms a 5-second timeout on the shared handler. The wrapper cancels it
 * on close or failure, and the loadTimedOut flag makes the wrapper drop the next close or failure
 * after a timeout has been reported.
 */
package com.syvetor.drama.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.AdController;
import com.syvetor.basis.componentprovider.syh.AdListener;
import com.syvetor.basis.componentprovider.toggle.bean.AdError2;
import com.syvetor.basis.componentprovider.toggle.bean.AdInfo2;
import com.syvetor.basis.componentprovider.toggle.bean.AdRequest;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.DebugFlags;
import com.syvetor.basis.utils.RemoteConfig;
import com.syvetor.basis.widget.AdTipView;
import com.syvetor.drama.debug.DramaDebug;
import com.syvetor.vipgift.StringDecoder;

import unnamed.AppCacheStore;
import unnamed.TaskRunner;

public class AdManager {
    /**
     * Set by showAd and cleared by the wrapper once it is displayed, so a tip appears at most once
     * per showAd call.
     */
    private String pendingTip;
    private final AdController adController;
    /**
     * Null when only the request-only constructor ran and setAdListener was never called; the
     * notify and dismiss helpers check for this.
     */
    private ForwardingAdListener listenerWrapper;
    /**
     * Bound to the looper of the thread that builds this object, so the timeout runs there;
     * removeCallbacksAndMessages(null) clears every pending task on it.
     */
    private Handler handler = new Handler();
    /**
     * True once a timeout has been reported; cleared by the next close or failure, by onAdLoaded,
     * and by loadAdWithDelay.
     */
    private boolean loadTimedOut = false;

    public AdManager(Context context, String adId, AdListener adListenerAdapter) {
        AdRequest adRequest = new AdRequest();
        adRequest.setContext(context);
        adRequest.setPositionId(adId);
        adController = ComponentManager.Companion.getInstance().getAdProvider().createAdController(adRequest);
        adController.setAdListener(listenerWrapper = new ForwardingAdListener(adController, adListenerAdapter));
    }

    public AdManager(Context context, String adId, ViewGroup containerView, AdListener adListenerAdapter) {
        AdRequest adRequest = new AdRequest();
        adRequest.setContext(context);
        adRequest.setPositionId(adId);
        adRequest.setBannerContainer(containerView);
        adController = ComponentManager.Companion.getInstance().getAdProvider().createAdController(adRequest);
        adController.setAdListener(listenerWrapper = new ForwardingAdListener(adController, adListenerAdapter));
    }

    public AdManager(AdRequest adRequest, AdListener adListenerAdapter) {
        adController = ComponentManager.Companion.getInstance().getAdProvider().createAdController(adRequest);
        adController.setAdListener(listenerWrapper = new ForwardingAdListener(adController, adListenerAdapter));
    }

    /**
     * No listener is installed here, so timeouts and debug shortcuts notify nobody until
     * setAdListener is called.
     */
    public AdManager(AdRequest adRequest) {
        adController = ComponentManager.Companion.getInstance().getAdProvider().createAdController(adRequest);
    }

    public void setAdListener(AdListener adListenerAdapter) {
        adController.setAdListener(listenerWrapper = new ForwardingAdListener(adController, adListenerAdapter));
    }

    public void loadAd() {
        adController.load();
    }

    private void notifyLoadFailed() {
        // 强制执行wrapper方法
        if (listenerWrapper != null) listenerWrapper.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void notifyShowTimeout() {
        if (listenerWrapper != null) listenerWrapper.onAdClosed();
    }

    /**
     * Fails through the wrapper while the flag is still false, so the delegate hears this failure;
     * only then is the flag set, so a later close or failure from the controller is ignored.
     */
    private void notifyLoadTimeout() {
        if (listenerWrapper != null) listenerWrapper.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadTimedOut = true;
    }

    public void loadAdWithDelay() {
        handler.removeCallbacksAndMessages(null);
        // In debug builds, a remote setting or the drama debug switch replaces the real request
        // with a simulated close or failure after 2000 ms.
        if (DebugFlags.isDebug()) {
            if (RemoteConfig.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                TaskRunner.runDelayed(this::notifyShowTimeout, 2000);
                return;
            }
            if (DramaDebug.isDebugSwitchOn()) {
                TaskRunner.runDelayed(this::notifyLoadFailed, 2000);
                return;
            }
        }
        // Unless a close, a failure, or a later load or show call clears the handler within 5000
        // ms, notifyLoadTimeout fires.
        adController.requestAd();
        loadTimedOut = false;
        handler.postDelayed(this::notifyLoadTimeout, 5000);
    }

    public void showAdWithoutTip(Activity activity) {
        showAd(activity, null);
    }

    /**
     * Only preloads, and only when the config manager reports ads enabled; nothing is shown here.
     */
    public void showAdIfEnabled() {
        if (ConfigManager.getInstance().isAdEnabled())
            adController.preload();
    }

    public void showAd(Activity activity, String tip) {
        // Cancels any pending load timeout, so a show call ends timeout tracking for the current
        // load.
        handler.removeCallbacksAndMessages(null);
        // Debug shortcut: with the remote setting on, the real show is skipped and dismissAd fires
        // presented and then clicked after 1 ms.
        if (DebugFlags.isDebug()) {
            if (RemoteConfig.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                TaskRunner.runDelayed(this::dismissAd, 1);
                return;
            }
        }
        // Stored before show so the wrapper's onAdPresented can display it; a null tip, as from
        // showAdWithoutTip, displays nothing.
        this.pendingTip = tip;
        adController.show(activity);
    }

    public void pauseAd() {
        adController.pause();
    }

    public void refreshAd() {
        adController.refresh();
    }

    public AdRequest getAdParam() {
        return adController.getAdRequest();
    }

    public AdInfo2 getAdInfo() {
        return adController.getAdInfo();
    }

    public boolean isAdReady() {
        return adController.isReady();
    }

    public void destroyAd() {
        adController.destroy();
    }

    /**
     * Simulates a presentation followed by a click through the wrapper, so the counting and tip
     * logic also run.
     */
    private void dismissAd() {
        if (listenerWrapper != null) {
            listenerWrapper.onAdPresented();
            listenerWrapper.onAdClicked();
        }
    }

    /**
     * Builds a fresh controller that this class does not keep, only to call preload on it. A
     * positive delay defers this through TaskRunner; zero or a negative value runs it at once.
     */
    public static void preloadAd(AdRequest adRequest, int delayInMs) {
        if (delayInMs > 0) {
            TaskRunner.runDelayed(() -> ComponentManager.Companion.getInstance().getAdProvider().createAdController(adRequest).preload(), delayInMs);
        } else {
            ComponentManager.Companion.getInstance().getAdProvider().createAdController(adRequest).preload();
        }
    }

    // 包装外部监听，处理超时标记与展示提示
    private class ForwardingAdListener extends AdListener {
        private final AdController controller;
        private final AdListener delegate;

        public ForwardingAdListener(AdController controller, AdListener aListenerAdapter) {
            this.controller = controller;
            delegate = aListenerAdapter;
        }

        /**
         * Each override calls the base AdListener first and then the delegate, adding its own
         * steps in between.
         */
        @Override
        public void onAdLoading() {
            super.onAdLoading();
            delegate.onAdLoading();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            loadTimedOut = false;
            delegate.onAdLoaded();
        }

        @Override
        public void onAdShown() {
            super.onAdShown();
            delegate.onAdShown();
        }

        @Override
        public void onAdPresented() {
            super.onAdPresented();
            // Counts each presentation per position id, and skips the count when the request or
            // its id is null.
            if (controller.getAdRequest() != null && controller.getAdRequest().getPositionId() != null) {
                AppCacheStore.INSTANCE.incrementCount(controller.getAdRequest().getPositionId());
            }
            // Shows a non-empty tip on the top activity, if there is one, then clears it even when
            // no activity was found, so it never shows on a later presentation.
            if (!TextUtils.isEmpty(pendingTip)) {
                Activity topActivityInstance = ActivityUtils.getTopActivity();
                if (topActivityInstance != null) {
                    AdTipView adTipView = new AdTipView(topActivityInstance);
                    adTipView.bind(getAdParam().getPositionId(), pendingTip, null);
                    adTipView.show(getAdParam().getPositionId());
                }
                pendingTip = null;
            }

            delegate.onAdPresented();
        }

        @Override
        public void onAdStarted() {
            super.onAdStarted();
            delegate.onAdStarted();
        }

        @Override
        public void onAdPaused() {
            super.onAdPaused();
            delegate.onAdPaused();
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            delegate.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            // A close that arrives after a reported timeout is dropped once and the flag is
            // cleared, so the delegate does not get both a failure and a close for one load.
            handler.removeCallbacksAndMessages(null);
            if (loadTimedOut) {
                loadTimedOut = false;
                return;
            }
            delegate.onAdClosed();
        }

        @Override
        public void onAdError(AdError2 errorInfo) {
            super.onAdError(errorInfo);
            delegate.onAdError(errorInfo);
        }

        @Override
        public void onAdFailed(String msg) {
            super.onAdFailed(msg);
            // The timeout's own call reaches this method while the flag is still false and is
            // forwarded; a later real failure is dropped once.
            handler.removeCallbacksAndMessages(null);
            if (loadTimedOut) {
                loadTimedOut = false;
                return;
            }
            delegate.onAdFailed(msg);
        }

        @Override
        public void onAdVideoEnd() {
            super.onAdVideoEnd();
            delegate.onAdVideoEnd();
        }

        @Override
        public void onAdDestroyed() {
            super.onAdDestroyed();
            delegate.onAdDestroyed();
        }
    }
}
