package com.telmeno.core.contentsdk.base.info;

/**
 * Hears the events of a content feed: its ads and its content items shown or clicked, or the feed failing.
 */
public interface AdEventListener {

    void loadDataError(String message);

    void onAdClick();

    void onAdImpression(String id);

    void onContentClick();

    void onContentImpression(String id);
}
