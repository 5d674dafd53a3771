/*
 * Stand-in for the CSJ/Pangle ad SDK's splash ad com.bytedance.sdk.openadsdk.CSJSplashAd. showSplashView: onSplashAdShow,
 * then after COUNTDOWN_MS onSplashAdClose(.., 2); its "×" skips (close type 1); a tap is onSplashAdClick. With a
 * click-eye listener, onSplashClickEyeReadyToShow comes before the close, and showSplashClickEyeView puts a small box
 * in the given container (tap: onSplashClickEyeClick, "×": onSplashClickEyeClose).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public class CSJSplashAd {
    static final long COUNTDOWN_MS = 5_000L;
    static final int CLOSE_SKIP = 1;
    static final int CLOSE_COUNTDOWN_OVER = 2;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);

        void onSplashClickEyeClick();

        void onSplashClickEyeClose();
    }

    private final Context context;
    private final Map<String, Object> mediaExtra;
    private final Runnable countdown = () -> close(CLOSE_COUNTDOWN_OVER);
    private View splashView;
    private View clickEyeView;
    private SplashAdListener listener;
    private SplashClickEyeListener clickEyeListener;
    private TTAppDownloadListener downloadListener;
    private boolean closed;

    CSJSplashAd(Context context, AdSlot slot) {
        this.context = context;
        this.mediaExtra = CsjStandIn.mediaExtra(slot);
    }

    public int getInteractionType() {
        // Always the landing-page type in this stub, whereas the real splash ad reports the
        // interaction type of the ad it received.
        return TTNativeExpressAd.INTERACTION_TYPE_LANDING_PAGE;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtra;
    }

    public void setDownloadListener(TTAppDownloadListener l) {
        downloadListener = l;
    }

    public void setSplashAdListener(SplashAdListener l) {
        listener = l;
    }

    public void setSplashClickEyeListener(SplashClickEyeListener l) {
        clickEyeListener = l;
    }

    public View getSplashView() {
        if (splashView == null) {
            splashView = CsjStandIn.box(context, "Splash ad", v -> close(CLOSE_SKIP));
            splashView.setOnClickListener(v -> {
                if (listener != null && !closed) {
                    listener.onSplashAdClick(this);
                }
            });
        }
        return splashView;
    }

    public void showSplashView(ViewGroup container) {
        if (container == null || closed) {
            return;
        }
        View v = getSplashView();
        CsjStandIn.detach(v);
        container.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        CsjStandIn.post(() -> {
            if (listener != null && !closed) {
                listener.onSplashAdShow(this);
            }
        });
        CsjStandIn.postDelayed(countdown, COUNTDOWN_MS);
    }

    private void close(int closeType) {
        if (closed) {
            return;
        }
        closed = true;
        CsjStandIn.cancel(countdown);
        if (clickEyeListener != null) {
            clickEyeListener.onSplashClickEyeReadyToShow(this);
        }
        if (listener != null) {
            listener.onSplashAdClose(this, closeType);
        }
    }

    public void showSplashClickEyeView(ViewGroup container) {
        if (container == null || clickEyeView != null) {
            return;
        }
        clickEyeView = CsjStandIn.box(container.getContext(), "Ad", v -> {
            CsjStandIn.detach(clickEyeView);
            if (clickEyeListener != null) {
                clickEyeListener.onSplashClickEyeClose();
            }
        });
        clickEyeView.setOnClickListener(v -> {
            if (clickEyeListener != null) {
                clickEyeListener.onSplashClickEyeClick();
            }
        });
        int size = (int) (96 * container.getResources().getDisplayMetrics().density);
        container.addView(clickEyeView, new ViewGroup.LayoutParams(size, size));
    }
}
