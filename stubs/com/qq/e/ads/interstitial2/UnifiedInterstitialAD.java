/*
 * Stand-in for the GDT / Tencent Ads SDK's UnifiedInterstitialAD (com.qq.e.ads.interstitial2), which no registry
 * serves. loadAD/loadFullScreenAD answer onADReceive, onVideoCached, onRenderSuccess (or onNoAD); show and
 * showFullScreenAD put a box over the activity and call, one main-loop turn apart: onADOpened, onADExposure and
 * onVideoStart; onVideoComplete; onADClosed. A tap on the box is onADClicked. Prices: see GdtStandIn.
 * Only the members the app calls.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.GdtStandIn;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * A load posts success or the failure GdtStandIn.takeFailure gives; a show consumes the load, so
 * each load plays once, and the muted option only changes the box label instead of muting a real
 * video.
 */
public class UnifiedInterstitialAD implements IBidding {

    /** Length the stand-in gives every interstitial video, in ms. */
    private static final long VIDEO_DURATION_MS = 15_000L;

    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private final Map<String, Object> extraInfo;
    private UnifiedInterstitialMediaListener mediaListener;
    private VideoOption videoOption;
    private boolean loaded;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener,
                                 Map<String, String> loadParams, String token) {
        // loadParams and token are ignored here.
        this.posId = posId;
        this.listener = listener;
        this.extraInfo = GdtStandIn.extraInfo(posId);
    }

    public void setVideoOption(VideoOption option) {
        videoOption = option;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        mediaListener = listener;
    }

    public void loadAD() {
        AdError error = GdtStandIn.takeFailure();
        GdtStandIn.post(() -> {
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            loaded = true;
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show(Activity activity) {
        play(activity, "GDT interstitial");
    }

    public void showFullScreenAD(Activity activity) {
        play(activity, "GDT full-screen interstitial");
    }

    private void play(Activity activity, String label) {
        if (!loaded || activity == null) {
            GdtStandIn.post(listener::onRenderFail);
            return;
        }
        loaded = false;
        boolean muted = videoOption != null && videoOption.isAutoPlayMuted();
        GdtStandIn.playFullScreen(activity, muted ? label + " (muted)" : label,
                () -> {
                    listener.onADOpened();
                    listener.onADExposure();
                    if (mediaListener != null) {
                        mediaListener.onVideoInit();
                        // Always reports the fixed 15 s, not the length of the ad's real video.
                        mediaListener.onVideoReady(VIDEO_DURATION_MS);
                        mediaListener.onVideoStart();
                    }
                },
                listener::onADClicked,
                () -> {
                    if (mediaListener != null) mediaListener.onVideoComplete();
                },
                listener::onADClosed);
    }

    public void destroy() {
        loaded = false;
        mediaListener = null;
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
