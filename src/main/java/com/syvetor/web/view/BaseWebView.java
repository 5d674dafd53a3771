package com.syvetor.web.view;

import android.content.Context;
import android.util.AttributeSet;

import wendu.dsbridge.DWebView;

/**
 * The DSBridge web view of the web containers.
 */
public class BaseWebView extends DWebView {

    public BaseWebView(Context context) {
        super(context);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Runs a script in the page, ignoring its result. */
    public void evaluateJavascript(String script) {
        evaluateJavascript(script, null);
    }
}
