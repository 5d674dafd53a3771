/*
 * Stand-in for the GDT / Tencent Ads SDK's SplashAD (com.qq.e.ads.splash), which no registry serves.
 * fetchAdOnly answers onADLoaded (or onNoAD); showAd adds a box to the container and calls, one main-loop turn
 * apart: onADPresent and onADExposure; onADTick(0); onADDismissed (box removed). A tap on the box is onADClicked.
 * Prices: see GdtStandIn. Only the members the app calls.
 */
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.GdtStandIn;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class SplashAD implements IBidding {

    /** How long a loaded splash stays valid, in ms. */
    private static final long VALID_MS = 30 * 60_000L;

    private final String posId;
    private final SplashADListener listener;
    private final Map<String, Object> extraInfo;
    private boolean loaded;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this(context, posId, listener, fetchDelay, null);
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay, String token) {
        this.posId = posId;
        this.listener = listener;
        this.extraInfo = GdtStandIn.extraInfo(posId);
    }

    public void fetchAdOnly() {
        AdError error = GdtStandIn.takeFailure();
        GdtStandIn.post(() -> {
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            loaded = true;
            listener.onADLoaded(System.currentTimeMillis() + VALID_MS);
        });
    }

    public void showAd(ViewGroup container) {
        if (!loaded || container == null) {
            GdtStandIn.post(() -> listener.onNoAD(new AdError(4011, "splash not loaded")));
            return;
        }
        loaded = false;
        View view = GdtStandIn.box(container.getContext(), "GDT splash");
        view.setOnClickListener(v -> listener.onADClicked());
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        GdtStandIn.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
            GdtStandIn.post(() -> {
                listener.onADTick(0);
                GdtStandIn.post(() -> {
                    container.removeView(view);
                    listener.onADDismissed();
                });
            });
        });
    }

    public int getECPM() {
        return GdtStandIn.ECPM;
    }

    public String getECPMLevel() {
        return GdtStandIn.ECPM_LEVEL;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    @Override
    public void sendWinNotification(int price) {
        GdtStandIn.win(posId, price);
    }

    @Override
    public void sendLossNotification(int price, int reason, String adnId) {
        GdtStandIn.loss(posId, price, reason, adnId);
    }
}
