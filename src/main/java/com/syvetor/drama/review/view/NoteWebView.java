package com.syvetor.drama.review.view;

import android.content.Context;
import android.util.AttributeSet;

import wendu.dsbridge.DWebView;

/**
 * The browser's web view: in collect mode the user selects text on the page to note it.
 */
public class NoteWebView extends DWebView {
    private boolean collectMode;

    public NoteWebView(Context context) {
        super(context);
    }

    public NoteWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCollectMode(boolean collectMode) {
        this.collectMode = collectMode;
        setLongClickable(collectMode);
    }

    /** Drops the current text selection (focus leaves the page). */
    public void clearSelection() {
        clearFocus();
    }

    /** Adds a JavaScript object under DSBridge's default namespace. */
    public void addJavascriptInterface(Object object) {
        addJavascriptObject(object, null);
    }
}
