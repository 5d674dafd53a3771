/*
 * Stand-in for the GDT / Tencent Ads SDK's UnifiedBannerView (com.qq.e.ads.banner2), which no registry serves:
 * a banner that is itself the view the app adds. loadAD answers onADReceive (or onNoAD) and puts a box inside;
 * attached to a window it calls onADExposure; a tap is onADClicked. Prices: see GdtStandIn. Only the members
 * the app calls.
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.GdtStandIn;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedBannerView extends FrameLayout implements IBidding {

    private final String posId;
    private final UnifiedBannerADListener listener;
    private final Map<String, Object> extraInfo;
    private int refreshSeconds;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener,
                             Map<String, String> loadParams, String token) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        this.extraInfo = GdtStandIn.extraInfo(posId);
    }

    /** Seconds between banner refreshes; 0 = never (the stand-in never refreshes). */
    public void setRefresh(int seconds) {
        refreshSeconds = seconds;
    }

    public void loadAD() {
        AdError error = GdtStandIn.takeFailure();
        GdtStandIn.post(() -> {
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            removeAllViews();
            View box = GdtStandIn.box(getContext(), "GDT banner");
            box.setOnClickListener(v -> listener.onADClicked());
            addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            GdtStandIn.onAttach(this, listener::onADExposure);
            listener.onADReceive();
        });
    }

    public void destroy() {
        removeAllViews();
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
