package unnamed;

import com.telmeno.core.contentsdk.base.ContentAdType;

/**
 * Hears the ads of a content feed request (see {@link ContentRequest#getLocation()}).
 */
public interface AdEventListener {

    void onAdShowError(ContentAdType contentAdType, String message);

    void onAdShown();

    void onAdClosed(ContentAdType contentAdType);

    void onAdClicked(ContentAdType contentAdType);

    void onAdImpression(ContentAdType contentAdType);

    String getSourceName();

    void onLoaded();

    void onLoadedError(String message);
}
