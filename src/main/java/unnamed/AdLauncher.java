package unnamed;

import com.telmeno.core.adcore.ad.loader.AdLoader;

/** Fans the ad core's two moments out to its handlers: all handlers start, and a loader has loaded. */
public interface AdLauncher {
    void loadAds(AdLoader loader);

    void startAll();
}
