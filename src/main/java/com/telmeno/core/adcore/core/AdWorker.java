/*
 * Calls are expected in the order setAdListener, load, then show once onAdLoaded has fired. Until
 * then show reports onAdShowFailed. Loading has two asynchronous stages: the position config, then
 * the loader chain. Each stage checks the destroyed flag, so destroy() can stop a load at any
 * point. All loaders of one worker share the worker's session id and params.
 */
package com.telmeno.core.adcore.core;

import android.app.Activity;
import android.content.Context;

import com.telmeno.core.adcore.ad.controller.PositionConfigManager;
import com.telmeno.core.adcore.ad.controller.PositionConfigRequest;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoadController;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.base.common.ad.SceneAdRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.AdLoaderFactory3;
import unnamed.AdLoaderFactory4;
import unnamed.AdLoaderFactory5;
import unnamed.PositionConfigCallback;
import unnamed.SecondaryAdLoaderFactory;

/**
 * Loads and shows the ad of one position: asks PositionConfigManager for the position's strategy, builds a
 * loader per configured ad (in the strategy's order, its bidding slots after the others) through the network
 * factories, chains them so that a failed loader hands over to the next, and reports to the listener.
 */
public class AdWorker {
    /**
     * The slot's network as the factories and the loaders know it: by its name, which the factories compare with
     * hidden (here empty) strings; the loaders report it with their events.
     */
    private static final AdSource SLOT_SOURCE = new AdSource() {
        @Override
        public String getSourceType() {
            return "";
        }
    };

    private final Context context;
    private final SceneAdRequest request;
    private final AdWorkerParams params;
    /**
     * One random id per worker, passed to every factory, so all loaders created for this position
     * share it.
     */
    private final String sessionId = UUID.randomUUID().toString();
    private IAdListener adListener;
    private AdLoader firstLoader;
    private AdLoader loadedLoader;
    private boolean destroyed;

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params) {
        this.context = context;
        this.request = request;
        // A null params becomes a default instance, so factories and loaders never receive null
        // params.
        this.params = params == null ? new AdWorkerParams() : params;
    }

    public void setAdListener(IAdListener adListener) {
        this.adListener = adListener;
    }

    public AdWorkerParams getAdWorkerParams() {
        return params;
    }

    /**
     * Null until some loader reports loaded, and again after destroy().
     */
    public AdLoader getAdLoader() {
        return loadedLoader;
    }

    public void load() {
        PositionConfigRequest configRequest = new PositionConfigRequest(request.getAdPosition(), new PositionConfigCallback() {
            @Override
            public void onSuccess(PositionConfigBean configBean) {
                startLoaders(configBean);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                // Code and message are joined with no separator, e.g. 500 and "timeout" gives
                // "500timeout". The destroyed check drops a config failure that arrives after
                // destroy().
                if (!destroyed && adListener != null) {
                    adListener.onAdFailed(errorCode + errorMsg);
                }
            }
        });
        configRequest.setProductId(AdCoreManager.getProductId());
        PositionConfigManager.getInstance(context).requestPositionConfig(configRequest);
    }

    private void startLoaders(PositionConfigBean config) {
        // The config answer can arrive after destroy(). No loaders are built then.
        if (destroyed) {
            return;
        }
        AdLoader last = null;
        // Ordinary items come first, then bidding items. Either list may be null and is then
        // skipped.
        List<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        if (config.getAdConfig() != null) {
            items.addAll(config.getAdConfig());
        }
        if (config.getBidConfigs() != null) {
            items.addAll(config.getBidConfigs());
        }
        for (PositionConfigBean.PositionConfigItem item : items) {
            AdLoader loader = createLoader(item);
            if (loader == null) {
                // Items no factory serves are dropped from the chain. For items A, B, C with B
                // unsupported, the chain is A then C.
                continue;
            }
            if (last == null) {
                firstLoader = loader;
            } else {
                last.setNextLoader(loader);
            }
            last = loader;
        }
        // No factory served any item. The listener then gets the ad position itself as the failure
        // message.
        if (firstLoader == null) {
            if (adListener != null) {
                adListener.onAdFailed(request.getAdPosition());
            }
            return;
        }
        // The controller is built on the chain's head before the first load starts. The worker
        // keeps no reference to it.
        new AdLoadController(firstLoader);
        firstLoader.load();
    }

    /** The loader of one configured ad from the first network factory that serves its ad type. */
    private AdLoader createLoader(PositionConfigBean.PositionConfigItem item) {
        // Each loader gets its own listener, so the one that reports loaded can be identified.
        LoaderListener listener = new LoaderListener();
        // Factories are tried in a fixed order, and the first non-null loader wins.
        AdLoader loader = SecondaryAdLoaderFactory.createLoader(context, SLOT_SOURCE, item, listener, params, sessionId);
        if (loader == null) {
            loader = AdLoaderFactory3.createAdLoader(context, SLOT_SOURCE, item, listener, params, sessionId);
        }
        if (loader == null) {
            loader = AdLoaderFactory5.createLoader(context, SLOT_SOURCE, item, listener, params, sessionId);
        }
        if (loader == null) {
            loader = AdLoaderFactory4.createLoader(context, SLOT_SOURCE, item, listener, params, sessionId);
        }
        // The loader is assigned only after the listener exists, because the factory needs the
        // listener first. It stays null when no factory matched, but that listener is then
        // discarded.
        listener.loader = loader;
        return loader;
    }

    public void show(Activity activity) {
        // The loaded loader is used even if other loaders in the chain failed earlier.
        if (loadedLoader != null) {
            loadedLoader.show(activity);
        } else if (adListener != null) {
            adListener.onAdShowFailed();
        }
    }

    public void destroy() {
        destroyed = true;
        // Walks the chain through getNextLoader, so every created loader is destroyed, not only
        // the shown one.
        for (AdLoader loader = firstLoader; loader != null; loader = loader.getNextLoader()) {
            loader.destroy();
        }
        firstLoader = null;
        loadedLoader = null;
        // Clearing the listener also silences the show-phase callbacks below, which do not check
        // destroyed.
        adListener = null;
    }

    /** Passes the loaders' events on; the loader that reports loaded is the one shown. */
    private class LoaderListener implements IAdListener {
        /**
         * Set by createLoader after the loader is built.
         */
        private AdLoader loader;

        @Override
        public void onAdLoaded() {
            // If more than one loader reports loaded, the last report decides which loader show()
            // plays.
            loadedLoader = loader;
            if (!destroyed && adListener != null) {
                adListener.onAdLoaded();
            }
        }

        @Override
        public void onAdFailed(String msg) {
            if (!destroyed && adListener != null) {
                adListener.onAdFailed(msg);
            }
        }

        @Override
        public void onAdShowed() {
            if (adListener != null) {
                adListener.onAdShowed();
            }
        }

        @Override
        public void onAdShowFailed() {
            if (adListener != null) {
                adListener.onAdShowFailed();
            }
        }

        @Override
        public void onAdClicked() {
            if (adListener != null) {
                adListener.onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
            if (adListener != null) {
                adListener.onAdClosed();
            }
        }

        @Override
        public void onRewardFinish() {
            if (adListener != null) {
                adListener.onRewardFinish();
            }
        }

        @Override
        public void onVideoFinish() {
            if (adListener != null) {
                adListener.onVideoFinish();
            }
        }

        @Override
        public void onSkippedVideo() {
            if (adListener != null) {
                adListener.onSkippedVideo();
            }
        }

        @Override
        public void onStimulateSuccess() {
            if (adListener != null) {
                adListener.onStimulateSuccess();
            }
        }
    }
}
