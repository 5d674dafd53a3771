/*
 * Stand-in for the CSJ/Pangle ad SDK's self-rendered ad com.bytedance.sdk.openadsdk.TTNativeAd: plain material
 * (title, text, placeholder image URLs) and a coloured box as its media view. registerViewForInteraction: onAdShow once
 * the container is on a window; taps on the click views report onAdClicked, on the creative views onAdCreativeClick.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TTNativeAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    private final Context context;
    private final String title;
    private final Map<String, Object> mediaExtra;
    private View adView;
    private TTAppDownloadListener downloadListener;
    boolean destroyed;

    TTNativeAd(Context context, AdSlot slot, String title) {
        this.context = context;
        this.title = title;
        this.mediaExtra = CsjStandIn.mediaExtra(slot);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return title + " (stand-in)";
    }

    public String getButtonText() {
        return "View";
    }

    public String getSource() {
        return "CSJ";
    }

    /**
     * Here the icon and image list carry an empty URL, unlike the real ad, which reports its
     * material's image URLs.
     */
    public TTImage getIcon() {
        return new TTImage("");
    }

    public List<TTImage> getImageList() {
        return Collections.singletonList(new TTImage(""));
    }

    /**
     * Fixed landing-page type in this stub; the real ad reports its own type.
     */
    public int getInteractionType() {
        return TTNativeExpressAd.INTERACTION_TYPE_LANDING_PAGE;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtra;
    }

    public View getAdView() {
        if (adView == null) {
            adView = CsjStandIn.box(context, title, null);
        }
        return adView;
    }

    public void setDownloadListener(TTAppDownloadListener l) {
        downloadListener = l;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        if (listener == null) {
            return;
        }
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(clicked -> {
                    if (!destroyed) {
                        listener.onAdClicked(clicked, this);
                    }
                });
            }
        }
        if (creativeViews != null) {
            for (View v : creativeViews) {
                v.setOnClickListener(clicked -> {
                    if (!destroyed) {
                        listener.onAdCreativeClick(clicked, this);
                    }
                });
            }
        }
        if (container != null) {
            CsjStandIn.onceAttached(container, () -> {
                if (!destroyed) {
                    listener.onAdShow(this);
                }
            });
        }
    }

    public void destroy() {
        destroyed = true;
        CsjStandIn.detach(adView);
    }
}
