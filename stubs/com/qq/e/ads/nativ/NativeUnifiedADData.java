/*
 * Stand-in for the GDT / Tencent Ads SDK's NativeUnifiedADData (com.qq.e.ads.nativ), which no registry serves:
 * one self-rendered native ad with a fixed title, text and placeholder images (example.com). It is an image ad
 * (pattern 1) and no app ad, so it has no app (MIIT) info. bindAdToView makes the click views clickable
 * (onADClicked) and calls onADExposed once the container is attached to a window. Prices: see GdtStandIn.
 * Only the members the app calls.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.GdtStandIn;
import com.qq.e.comm.pi.IBidding;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class NativeUnifiedADData implements IBidding {

    /** getAdPatternType(): 1 = image ad (2 would be a video ad). */
    private static final int PATTERN_IMAGE = 1;
    /** Length the stand-in gives a bound video, in ms. */
    private static final int VIDEO_DURATION_MS = 15_000;

    private final String posId;
    private final int index;
    private final Map<String, Object> extraInfo;
    private NativeADEventListener eventListener;

    NativeUnifiedADData(String posId, int index) {
        this.posId = posId;
        this.index = index;
        this.extraInfo = GdtStandIn.extraInfo(posId);
    }

    /** The developer information an app ad carries. */
    public interface AppMiitInfo {
        String getAppName();

        String getAuthorName();

        String getVersionName();

        String getPermissionsUrl();

        String getPrivacyAgreement();
    }

    public String getTitle() {
        return "GDT ad " + posId + "#" + index;
    }

    public String getDesc() {
        return "A stand-in native ad";
    }

    public String getIconUrl() {
        return "https://example.com/gdt/icon/" + posId + ".png";
    }

    public String getImgUrl() {
        return "https://example.com/gdt/image/" + posId + "-" + index + ".jpg";
    }

    public List<String> getImgList() {
        return Collections.singletonList(getImgUrl());
    }

    public int getAdPatternType() {
        return PATTERN_IMAGE;
    }

    public AppMiitInfo getAppMiitInfo() {
        return null;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        eventListener = listener;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
                             List<View> clickViews) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> {
                    if (eventListener != null) eventListener.onADClicked();
                });
            }
        }
        if (container != null) {
            GdtStandIn.onAttach(container, () -> {
                if (eventListener != null) eventListener.onADExposed();
            });
        }
    }

    /** Puts a box (the video) into the media view and reports it loaded and started. */
    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
        mediaView.removeAllViews();
        mediaView.addView(GdtStandIn.box(mediaView.getContext(), "GDT native video"));
        GdtStandIn.post(() -> {
            if (listener == null) return;
            listener.onVideoInit();
            listener.onVideoLoading();
            listener.onVideoReady();
            listener.onVideoLoaded(VIDEO_DURATION_MS);
            listener.onVideoStart();
        });
    }

    /** Resumes the bound video; the stand-in's video box does not pause. */
    public void resume() {
    }

    /** Releases the listener; binding the ad again gives it a new one. */
    public void destroy() {
        eventListener = null;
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
