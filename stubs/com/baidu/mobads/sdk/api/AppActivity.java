/*
 * Stand-in for the Baidu Mobile Ads SDK's landing-page activity com.baidu.mobads.sdk.api.AppActivity (the app tests
 * activities against it and sets whether landing pages may show over the lock screen).
 */
package com.baidu.mobads.sdk.api;

import android.app.Activity;

public class AppActivity extends Activity {
    private static volatile boolean lpShowWhenLocked;

    public static void canLpShowWhenLocked(boolean value) {
        lpShowWhenLocked = value;
    }
}
