/*
 * Stand-in for the Baidu Mobile Ads SDK's template ad com.baidu.mobads.sdk.api.ExpressResponse. render:
 * onAdRenderSuccess; first attach of its view to a window: onAdExposed; tap: onAdClick.
 */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;

public class ExpressResponse {
    static final int STYLE_TEMPLATE = 1;

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String reason, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }

    private final Context context;
    private final String label;
    private View view;
    private ExpressInteractionListener listener;
    private Activity interactionActivity;
    private String biddingResult;

    ExpressResponse(Context context, String label) {
        this.context = context;
        this.label = label;
    }

    public void setInteractionListener(ExpressInteractionListener l) {
        listener = l;
    }

    /**
     * Always true in this stub, while the SDK returns false once a loaded ad has expired.
     */
    public boolean isAdAvailable() {
        return true;
    }

    public int getStyleType() {
        return STYLE_TEMPLATE;
    }

    public String getECPMLevel() {
        return BaiduAdStandIn.ECPM_LEVEL;
    }

    public void biddingSuccess(String ecpm) {
        biddingResult = "win:" + ecpm;
    }

    public void biddingFail(String reason, HashMap<String, Object> info) {
        biddingResult = "loss:" + reason;
    }

    public void bindInteractionActivity(Activity activity) {
        interactionActivity = activity;
    }

    public View getExpressAdView() {
        if (view == null) {
            view = BaiduAdStandIn.box(context, label, null);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClick();
                }
            });
            BaiduAdStandIn.onceAttached(view, () -> {
                if (listener != null) {
                    listener.onAdExposed();
                }
            });
        }
        return view;
    }

    public void render() {
        View v = getExpressAdView();
        // Success is reported with the box's current size, which is zero until the view has been
        // laid out; the SDK reports the size of its rendered template.
        BaiduAdStandIn.post(() -> {
            if (listener != null) {
                listener.onAdRenderSuccess(v, v.getWidth(), v.getHeight());
            }
        });
    }
}
