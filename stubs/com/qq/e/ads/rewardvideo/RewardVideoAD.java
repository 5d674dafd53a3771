/*
 * Stand-in for the GDT / Tencent Ads SDK's RewardVideoAD (com.qq.e.ads.rewardvideo), which no registry serves.
 * loadAD answers onADLoad then onVideoCached (or onError); showAD puts a box over the current activity and calls,
 * one main-loop turn apart: onADShow and onADExpose; onVideoComplete and onReward; onADClose. A tap on the box is
 * onADClick. Prices: see GdtStandIn. Only the members the app calls.
 */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.GdtStandIn;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Allows one show per object: a showAD after a failed load, after an earlier show or without an
 * activity posts onError instead of playing, and a new loadAD does not clear shown.
 */
public class RewardVideoAD implements IBidding {

    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private final boolean volumeOn;
    private final Map<String, Object> extraInfo;
    private ServerSideVerificationOptions verification;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this(context, posId, listener, true);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this(context, posId, listener, volumeOn, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String token) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
        this.volumeOn = volumeOn;
        this.extraInfo = GdtStandIn.extraInfo(posId);
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        verification = options;
    }

    public void loadAD() {
        AdError error = GdtStandIn.takeFailure();
        GdtStandIn.post(() -> {
            if (error != null) {
                listener.onError(error);
                return;
            }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean hasShown() {
        return shown;
    }

    /** Plays in the app's current activity (GdtStandIn.activityOf). */
    public void showAD() {
        Activity activity = GdtStandIn.activityOf(context);
        if (!loaded || shown || activity == null) {
            GdtStandIn.post(() -> listener.onError(new AdError(4014, "ad not ready to show")));
            return;
        }
        shown = true;
        GdtStandIn.playFullScreen(activity, volumeOn ? "GDT reward video" : "GDT reward video (muted)",
                () -> {
                    listener.onADShow();
                    listener.onADExpose();
                },
                listener::onADClick,
                () -> {
                    listener.onVideoComplete();
                    Map<String, Object> reward = new HashMap<>();
                    // A fresh random id for each reward here; the verification user id and custom
                    // data are echoed back unchanged.
                    reward.put("transId", UUID.randomUUID().toString());
                    if (verification != null) {
                        reward.put("userId", verification.getUserId());
                        reward.put("customData", verification.getCustomData());
                    }
                    listener.onReward(reward);
                },
                listener::onADClose);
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
