/*
 * Stand-in for the Kuaishou ad SDK's KsNativeAd (com.kwad.sdk.api), which no registry serves: a self-rendered ad
 * with a fixed title, text and placeholder image (example.com). registerViewForInteraction makes the given views
 * clickable (onAdClicked) and calls onAdShow once the container is attached to a window. Only the members the
 * app calls.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class KsNativeAd {

    private final Map<String, Object> extraInfo;
    private final long posId;

    KsNativeAd(KsScene scene) {
        extraInfo = KsStandIn.extraInfo(scene);
        posId = scene.getPosId();
    }

    public Map<String, Object> getMediaExtraInfo() {
        return extraInfo;
    }

    public String getAppName() {
        return "Kuaishou ad " + posId;
    }

    public String getAdDescription() {
        return "A stand-in native ad";
    }

    public String getActionDescription() {
        return "Open";
    }

    public String getAdSource() {
        return "Kuaishou";
    }

    public String getAppIconUrl() {
        return "https://example.com/ks/icon/" + posId + ".png";
    }

    public List<KsImage> getImageList() {
        return Collections.singletonList(new KsImage("https://example.com/ks/image/" + posId + ".jpg"));
    }

    public int getMaterialType() {
        return MaterialType.VIDEO;
    }

    public View getVideoView(Context context, KSAdVideoPlayConfigImpl config) {
        boolean sound = config == null || config.isVideoSoundEnable();
        return KsStandIn.box(context, sound ? "Kuaishou native video" : "Kuaishou native video (muted)",
                Color.rgb(255, 140, 60));
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> {
                    if (listener != null) listener.onAdClicked(v, this);
                });
            }
        }
        if (container != null) {
            Runnable show = () -> {
                if (listener != null) listener.onAdShow(this);
            };
            if (container.isAttachedToWindow()) {
                KsStandIn.post(show);
            } else {
                KsStandIn.onFirstAttach(container, show);
            }
        }
    }

    /** getMaterialType(): the kind of the ad's media; this stand-in's ads are videos (getVideoView plays them). */
    public interface MaterialType {
        int VIDEO = 1;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
