/*
 * Stand-in for the GDT / Tencent Ads SDK's NativeExpressADView (com.qq.e.ads.nativ), which no registry serves:
 * one template-rendered ad, itself the view the app adds. render() puts a box inside and reports onRenderSuccess;
 * attached to a window it reports onADExposure; a tap is onADClicked. Prices: see GdtStandIn. Only the members
 * the app calls.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.GdtStandIn;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;

import java.util.Map;

public class NativeExpressADView extends FrameLayout implements IBidding {

    private final ADSize size;
    private final String posId;
    private final NativeExpressAD.NativeExpressADListener listener;
    private final Map<String, Object> extraInfo;
    private final AdData boundData = new AdData() {
        @Override
        public int getECPM() {
            return GdtStandIn.ECPM;
        }

        @Override
        public String getECPMLevel() {
            return GdtStandIn.ECPM_LEVEL;
        }
    };

    NativeExpressADView(Context context, ADSize size, String posId, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.size = size;
        this.posId = posId;
        this.listener = listener;
        this.extraInfo = GdtStandIn.extraInfo(posId);
    }

    public AdData getBoundData() {
        return boundData;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public void render() {
        removeAllViews();
        View box = GdtStandIn.box(getContext(), "GDT express ad");
        box.setOnClickListener(v -> listener.onADClicked(this));
        int width = size == null ? LayoutParams.MATCH_PARENT : size.getWidth();
        addView(box, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
        GdtStandIn.post(() -> listener.onRenderSuccess(this));
        GdtStandIn.onAttach(this, () -> listener.onADExposure(this));
    }

    public void destroy() {
        removeAllViews();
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
