/*
 * Stand-in for the Sigmob SDK's WindNativeAdData (com.sigmob.windad.natives), which no registry serves: one
 * self-rendered native ad with a fixed title, text and placeholder image (example.com). It is an image ad
 * (pattern 2; 1 would be video). bindViewForInteraction makes the click views clickable (onAdClicked) and calls
 * onAdExposed once the container is attached to a window. Only the members the app calls.
 */
package com.sigmob.windad.natives;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindStandIn;

import java.util.List;

public class WindNativeAdData {

    private static final int PATTERN_IMAGE = 2;

    private final String placementId;
    private NativeADEventListener eventListener;
    private NativeADMediaListener mediaListener;
    private boolean videoPaused;

    WindNativeAdData(String placementId) {
        this.placementId = placementId;
    }

    public String getTitle() {
        return "Sigmob ad " + placementId;
    }

    public String getDesc() {
        return "A stand-in native ad";
    }

    public String getCTAText() {
        return "Open";
    }

    public String getIconUrl() {
        return "https://example.com/sigmob/icon/" + placementId + ".png";
    }

    public int getAdPatternType() {
        return PATTERN_IMAGE;
    }

    public void bindViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                       View dislikeView, NativeADEventListener listener) {
        eventListener = listener;
        View.OnClickListener click = v -> {
            if (eventListener != null) eventListener.onAdClicked();
        };
        if (clickViews != null) for (View view : clickViews) view.setOnClickListener(click);
        if (creativeViews != null) for (View view : creativeViews) view.setOnClickListener(click);
        if (container == null) return;
        Runnable exposed = () -> {
            if (eventListener != null) eventListener.onAdExposed();
        };
        if (container.isAttachedToWindow()) {
            WindStandIn.post(exposed);
            return;
        }
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                WindStandIn.post(exposed);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** Shows the ad's image (a coloured fill, the stand-in loads no pictures) in the given views. */
    public void bindImageViews(List<ImageView> imageViews, int placeholderRes) {
        if (imageViews == null) return;
        for (ImageView view : imageViews) {
            view.setBackgroundColor(Color.rgb(20, 160, 120));
            view.setMinimumHeight(200);
        }
    }

    /** Puts a box (the video) into the container and reports it loaded and started. */
    public void bindMediaView(ViewGroup container, NativeADMediaListener listener) {
        mediaListener = listener;
        container.removeAllViews();
        container.addView(WindStandIn.box(container.getContext(), "Sigmob native video"));
        WindStandIn.post(() -> {
            if (mediaListener == null) return;
            mediaListener.onVideoLoad();
            mediaListener.onVideoStart();
        });
    }

    public void pauseVideo() {
        if (mediaListener != null && !videoPaused) {
            videoPaused = true;
            mediaListener.onVideoPause();
        }
    }

    public void resumeVideo() {
        if (mediaListener != null && videoPaused) {
            videoPaused = false;
            mediaListener.onVideoResume();
        }
    }

    /** Releases the listeners; binding the ad again gives it new ones. */
    public void destroy() {
        eventListener = null;
        mediaListener = null;
    }

    public interface NativeADMediaListener {
        void onVideoLoad();

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();

        void onVideoError(WindAdError error);
    }
}
