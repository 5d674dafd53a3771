package com.syvetor.web.cocos.feed_display_support;

/**
 * Sends a JSON message back to the page that asked for a feed ad.
 */
public interface JsCallback {
    void call(String json);
}
