/*
 * Stand-in for Sensors Analytics' com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper (the
 * SensorsAnalyticsSDK AARs on Maven Central hold no classes). Hooks the Sensors Gradle plugin weaves in after
 * WebView.loadUrl / postUrl: they join the page to Sensors' H5 tracking, which the program never turns on
 * (it calls no showUpWebView), so they leave the web view as it is.
 */
package com.sensorsdata.analytics.android.sdk;

import android.webkit.WebView;

public class SensorsDataAutoTrackHelper {

    /** Called after webView.loadUrl(url). */
    public static void loadUrl2(WebView webView, String url) {
    }

    /** Called after webView.postUrl(url, postData). */
    public static void postUrl2(WebView webView, String url, byte[] postData) {
    }
}
