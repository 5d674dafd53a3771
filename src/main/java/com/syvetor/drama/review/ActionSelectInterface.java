package com.syvetor.drama.review;

import android.webkit.JavascriptInterface;

/**
 * JavaScript interface of the browser page: the page reports the text the user selected.
 */
public class ActionSelectInterface {

    public interface SelectListener {
        void onSelect(String text);
    }

    private final SelectListener listener;

    public ActionSelectInterface(SelectListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void onSelect(String text) {
        if (listener != null) {
            listener.onSelect(text);
        }
    }
}
