/*
 * Stand-in for the CSJ/Pangle ad SDK's template ("express") ad com.bytedance.sdk.openadsdk.TTNativeExpressAd, used for
 * feed, banner, draw and interstitial slots. render: onRenderSuccess with the slot's accepted size; first attach to a
 * window: onAdShow; tap: onAdClicked. Its "×" asks the dislike callback (onShow -> onSelected); an interstitial shown
 * with showInteractionExpressAd is closed by it instead (onAdDismiss).
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.Map;

public class TTNativeExpressAd {
    static final int INTERACTION_TYPE_LANDING_PAGE = 3;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private final Context context;
    private final AdSlot slot;
    private final String label;
    private final Map<String, Object> mediaExtra;
    private View view;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;
    private TTAppDownloadListener downloadListener;
    private boolean canInterruptVideoPlay;
    private boolean popup;
    private boolean destroyed;

    TTNativeExpressAd(Context context, AdSlot slot, String label) {
        this.context = context;
        this.slot = slot;
        this.label = label;
        this.mediaExtra = CsjStandIn.mediaExtra(slot);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener l) {
        listener = l;
    }

    public void setExpressInteractionListener(AdInteractionListener l) {
        listener = l;
    }

    /**
     * The activity is ignored here, and a tap on the close mark at once picks the first reason;
     * the SDK instead shows its dislike dialog in that activity and reports the reason the user
     * picks.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = callback;
    }

    /**
     * This stub stores the download listener but never calls it, while the SDK reports an app
     * download's progress to it.
     */
    public void setDownloadListener(TTAppDownloadListener l) {
        downloadListener = l;
    }

    public void setCanInterruptVideoPlay(boolean value) {
        canInterruptVideoPlay = value;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtra;
    }

    public View getExpressAdView() {
        if (view == null) {
            view = CsjStandIn.box(context, label, v -> onCloseMark());
            view.setOnClickListener(v -> {
                if (listener != null && !destroyed) {
                    listener.onAdClicked(view, INTERACTION_TYPE_LANDING_PAGE);
                }
            });
            CsjStandIn.onceAttached(view, () -> {
                if (listener != null && !destroyed) {
                    listener.onAdShow(view, INTERACTION_TYPE_LANDING_PAGE);
                }
            });
        }
        return view;
    }

    /**
     * In this stub rendering always succeeds after one post and onRenderFail is never called,
     * whereas the SDK renders the template itself and can report a failure.
     */
    public void render() {
        View v = getExpressAdView();
        CsjStandIn.post(() -> {
            if (listener != null && !destroyed) {
                listener.onRenderSuccess(v, slot == null ? 0 : slot.expressWidth, slot == null ? 0 : slot.expressHeight);
            }
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        if (activity == null || destroyed) {
            return;
        }
        popup = true;
        View v = getExpressAdView();
        CsjStandIn.detach(v);
        CsjStandIn.overlay(activity, v);
    }

    private void onCloseMark() {
        if (popup) {
            CsjStandIn.detach(view);
            popup = false;
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        } else if (dislike != null) {
            dislike.onShow();
            dislike.onSelected(0, "Not interested", false);
        } else {
            CsjStandIn.detach(view);
        }
    }

    public void destroy() {
        destroyed = true;
        CsjStandIn.detach(view);
        listener = null;
        dislike = null;
    }
}
