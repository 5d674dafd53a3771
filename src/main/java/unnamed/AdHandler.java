package unnamed;

import com.telmeno.core.adcore.ad.loader.AdLoader;

/**
 * A task run for every app activation and every loaded ad (ECPM and revenue accounting, counters); its
 * result text is reported under the handler's id.
 */
public interface AdHandler {

    interface AdCallback {
        void onResult(String result);
    }

    /** Runs once per activation. */
    void activate(AdCallback callback);

    /** Runs for a loaded ad. */
    void load(AdLoader loader, AdCallback callback);

    int getId();
}
