package com.telmeno.core.adcore.ad.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * The CSJ splash "click eye": when a splash that uses the icon closes, its view leaves the full screen and the
 * SDK shows a small window of it in the request's container. Holds the splash being shown until the SDK says the
 * small window is ready, and tells the splash worker whether it was shown.
 */
public class ClickEyeManager {
    private static final int ERROR_NOT_READY = -1;
    private static volatile ClickEyeManager instance;

    private CSJSplashAd splashAd;
    private View splashView;
    private View decorView;
    private boolean readyToShow;
    private boolean showing;

    public interface Callback {
        void onShow();

        void onFail(int errCode);
    }

    private ClickEyeManager() {
    }

    public static ClickEyeManager getInstance() {
        if (instance == null) {
            synchronized (ClickEyeManager.class) {
                if (instance == null) {
                    instance = new ClickEyeManager();
                }
            }
        }
        return instance;
    }

    /** Remembers the splash just shown, its view and the window it is shown in. */
    public void showClickEye(CSJSplashAd ad, View view, View decorView) {
        this.splashAd = ad;
        this.splashView = view;
        this.decorView = decorView;
        this.readyToShow = false;
        this.showing = false;
    }

    public void setReadyToShow(boolean readyToShow) {
        this.readyToShow = readyToShow;
    }

    /** Once the SDK is ready, takes the splash view off the screen and lets the callback show the small window. */
    public void showClickEyeView(View view, ViewGroup container, Callback callback) {
        if (!readyToShow || view == null || container == null) {
            if (callback != null) {
                callback.onFail(ERROR_NOT_READY);
            }
            return;
        }
        removeFromParent(view);
        showing = true;
        if (callback != null) {
            callback.onShow();
        }
    }

    /** Whether the small window was shown for the current splash. */
    public boolean isShowing() {
        return showing;
    }

    /** Takes the splash view off the screen and forgets the splash. */
    public void dismiss() {
        removeFromParent(splashView);
        splashAd = null;
        splashView = null;
        decorView = null;
        readyToShow = false;
    }

    private static void removeFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
