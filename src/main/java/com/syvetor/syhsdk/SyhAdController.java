/*
 * Adapter between an AdRequest and the ad core. load() builds a new AdWorker for the request's
 * position and registers this object as its listener. The worker's callbacks then update the ready
 * flag and are forwarded to the current AdListener. requestAd, preload and refresh all rebuild the
 * worker through load, and destroy drops it.
 */
package com.syvetor.syhsdk;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.syvetor.basis.componentprovider.syh.AdController;
import com.syvetor.basis.componentprovider.syh.AdListener;
import com.syvetor.basis.componentprovider.toggle.bean.AdInfo2;
import com.syvetor.basis.componentprovider.toggle.bean.AdRequest;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.common.ad.SceneAdRequest;

/**
 * The app's ad controller of one request: loads and shows the request's position through the ad core's
 * {@link AdWorker} and passes its events to the request's listener.
 */
public class SyhAdController implements AdController, IAdListener {
    private final AdRequest adRequest;
    /**
     * Starts as the request's own listener; setAdListener replaces it for all later events.
     */
    private AdListener listener;
    private AdWorker adWorker;
    /**
     * True only between onAdLoaded and the next show, load or destroy.
     */
    private boolean ready;

    public SyhAdController(AdRequest adRequest) {
        this.adRequest = adRequest;
        this.listener = adRequest.getAdListener();
    }

    @Override
    public AdRequest getAdRequest() {
        return adRequest;
    }

    @Override
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void load() {
        // Any previous worker is destroyed first, so each controller holds at most one worker.
        if (adWorker != null) {
            adWorker.destroy();
        }
        ready = false;
        // The context is chosen as the request's activity, then the request's context, then the ad
        // core's context.
        Context context = adRequest.getActivity() != null ? adRequest.getActivity()
                : adRequest.getContext() != null ? adRequest.getContext() : AdCoreManager.getContext();
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(adContainer());
        adWorker = new AdWorker(context, new SceneAdRequest(adRequest.getPositionId()), params);
        adWorker.setAdListener(this);
        if (listener != null) {
            // onAdLoading is sent before load starts, so the listener sees it before any result.
            listener.onAdLoading();
        }
        adWorker.load();
    }

    @Override
    public void requestAd() {
        load();
    }

    @Override
    public void preload() {
        load();
    }

    @Override
    public void show(Activity activity) {
        // With no worker (before the first load or after destroy), show only starts a load and
        // returns; the ad is not shown by this call.
        if (adWorker == null) {
            load();
            return;
        }
        adWorker.show(activity);
    }

    @Override
    public void show() {
        // Passes null when the request has no Activity.
        show(adRequest.getActivity() instanceof Activity ? (Activity) adRequest.getActivity() : null);
    }

    @Override
    public void hide() {
        ViewGroup container = adContainer();
        if (container != null) {
            // Hiding removes every view from the ad container; the worker itself is kept.
            container.removeAllViews();
        }
    }

    /** Where the ad is placed: the request's banner container, else its plain container. */
    private ViewGroup adContainer() {
        return adRequest.getBannerContainer() != null ? adRequest.getBannerContainer() : adRequest.getContainer();
    }

    @Override
    public void pause() {
    }

    @Override
    public void refresh() {
        load();
    }

    @Override
    public AdInfo2 getAdInfo() {
        // Returns null before the first load, after destroy, or while the worker has no loader.
        AdLoader loader = adWorker == null ? null : adWorker.getAdLoader();
        if (loader == null) {
            return null;
        }
        AdInfo2 info = new AdInfo2();
        // The ad source is null when the loader reports no source.
        info.setAdSource(loader.getSource() == null ? null : loader.getSource().getSourceType());
        info.setEcpm(loader.getEcpm());
        info.setAdPositionId(loader.getPositionId());
        return info;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void destroy() {
        if (adWorker != null) {
            adWorker.destroy();
            // The worker is cleared so that a later show starts a new load.
            adWorker = null;
        }
        ready = false;
        if (listener != null) {
            listener.onAdDestroyed();
        }
    }

    @Override
    public void onAdLoaded() {
        // The ready flag is set before the listener is told, so isReady() is already true inside
        // the listener's onAdLoaded.
        ready = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public void onAdFailed(String msg) {
        if (listener != null) {
            listener.onAdFailed(msg);
        }
    }

    @Override
    public void onAdShowed() {
        // One core show event is forwarded as two listener calls, onAdShown and then
        // onAdPresented.
        ready = false;
        if (listener != null) {
            listener.onAdShown();
            listener.onAdPresented();
        }
    }

    @Override
    public void onAdShowFailed() {
        if (listener != null) {
            // The core gives no reason, so the listener receives null.
            listener.onAdShowFailed(null);
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public void onRewardFinish() {
        if (listener != null) {
            listener.onRewardFinish();
        }
    }

    @Override
    public void onVideoFinish() {
        if (listener != null) {
            listener.onVideoFinish();
        }
    }

    @Override
    public void onSkippedVideo() {
        if (listener != null) {
            listener.onSkippedVideo();
        }
    }

    @Override
    public void onStimulateSuccess() {
        if (listener != null) {
            listener.onStimulateSuccess();
        }
    }
}
