package com.syvetor.basis.utils;

import android.webkit.CookieManager;
import android.webkit.WebView;

/**
 * The app-wide part of a WebView's set-up: third-party cookies for the pages' own logins, and remote
 * debugging of web contents in debug builds.
 */
public final class WebViewConfigurator {

    private WebViewConfigurator() {
    }

    public static void configure(WebView webView) {
        if (webView == null) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        WebView.setWebContentsDebuggingEnabled(DebugFlags.isDebug());
    }
}
