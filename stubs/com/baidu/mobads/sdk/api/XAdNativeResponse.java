/*
 * Stand-in for the Baidu Mobile Ads SDK's com.baidu.mobads.sdk.api.XAdNativeResponse: an image ad (no video URL, so
 * never the video style 37 the callers test for) with placeholder image URLs. registerViewForInteraction: onADExposed
 * once the container is on a window; a tap on a click or creative view is onAdClick.
 */
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class XAdNativeResponse implements NativeResponse {
    static final int STYLE_IMAGE = 1;
    static final int ACTION_LANDING_PAGE = 1;

    private final String title;
    private int impressions;
    private String biddingResult;

    XAdNativeResponse(String title) {
        this.title = title;
    }

    public void preloadVideoMaterial() {
        // an image ad: nothing to preload
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDesc() {
        return title + " (stand-in)";
    }

    @Override
    public String getIconUrl() {
        return "";
    }

    /**
     * An empty URL, where the SDK gives the ad's image address, so any image loader fed from it
     * gets nothing to show.
     */
    @Override
    public String getImageUrl() {
        return "";
    }

    @Override
    public List<String> getMultiPicUrls() {
        return Collections.emptyList();
    }

    @Override
    public String getBaiduLogoUrl() {
        return "";
    }

    @Override
    public String getBrandName() {
        return "Baidu";
    }

    @Override
    public String getVideoUrl() {
        return "";
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public int getStyleType() {
        return STYLE_IMAGE;
    }

    @Override
    public int getAdActionType() {
        return ACTION_LANDING_PAGE;
    }

    @Override
    public String getECPMLevel() {
        return BaiduAdStandIn.ECPM_LEVEL;
    }

    @Override
    public void biddingSuccess(String ecpm) {
        biddingResult = "win:" + ecpm;
    }

    @Override
    public void biddingFail(String reason, HashMap<String, Object> info) {
        biddingResult = "loss:" + reason;
    }

    /**
     * Only counts the call; the SDK sends an impression report to its server.
     */
    @Override
    public void recordImpression(View view) {
        impressions++;
    }

    @Override
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        if (listener == null) {
            return;
        }
        View.OnClickListener click = v -> listener.onAdClick();
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(click);
            }
        }
        if (creativeViews != null) {
            for (View v : creativeViews) {
                v.setOnClickListener(click);
            }
        }
        if (container != null) {
            BaiduAdStandIn.onceAttached(container, listener::onADExposed);
        }
    }
}
