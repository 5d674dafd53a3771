package com.telmeno.core.adcore.ad.loader;

/**
 * The loaders of one ad position, chained from {@link #headLoader} in the strategy's order (a failed loader hands
 * over to the next). Each loader of the chain can reach its group through
 * {@link AdLoader#getParentAdLoaderStratifyGroup()}.
 */
public class AdLoadController {
    private final AdLoader headLoader;

    public AdLoadController(AdLoader headLoader) {
        this.headLoader = headLoader;
        for (AdLoader loader = headLoader; loader != null; loader = loader.getNextLoader()) {
            loader.parentAdLoaderStratifyGroup = this;
        }
    }

    /** Loading is over once a loader of the group has loaded its ad or the last loader has failed too. */
    public boolean isLoadFinished() {
        AdLoader last = null;
        for (AdLoader loader = headLoader; loader != null; loader = loader.getNextLoader()) {
            if (loader.loadSucceed) {
                return true;
            }
            last = loader;
        }
        return last != null && last.loadError != null;
    }
}
