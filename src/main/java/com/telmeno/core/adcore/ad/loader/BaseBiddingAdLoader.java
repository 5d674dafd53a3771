package com.telmeno.core.adcore.ad.loader;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

/**
 * Bidding loader whose network reports its bid and its eCPM through URL templates (bid price and
 * slot type are filled in before the call).
 */
public abstract class BaseBiddingAdLoader extends BiddingAdLoader {
    /** URL templates of the bid report and the eCPM report; null when the config has none. */
    protected String bidUrlTemplate;
    protected String ecpmUrlTemplate;
    /** The floor price of the bid (yuan) and the slot's type code for the reports. */
    protected double bidFloor;
    protected int adSlotType;

    public BaseBiddingAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                               IAdListener adListener, AdWorkerParams params, String sessionId) {
        super(context, source, positionConfigItem, adListener, params, sessionId);
        if (positionConfigItem != null) {
            this.bidFloor = positionConfigItem.getEcpmLimit();
            this.adSlotType = positionConfigItem.getAdType();
        }
    }

    @Override
    protected void doLoad() {
        requestLoad();
    }

    protected void requestLoad() {
        super.doLoad();
    }

    /** Loads without a bid. */
    protected void loadWithoutBidding() {
        loadNormal();
    }

    /** The bid was won: keep its answer and load the ad with it. */
    protected void notifyBidWin(String bidResponse, Double ecpm, String winUrl, String lossUrl) {
        applyBidResult(bidResponse, ecpm, winUrl, lossUrl);
    }

    /** Reports the bid's result (the loss of this loader). */
    protected void reportBidding() {
    }

    /** Reports the eCPM of the shown ad. */
    protected void reportEcpm() {
    }

    @Override
    protected void requestBidding() {
        reportBidding();
    }

    @Override
    protected void reportEcpmToServer() {
        reportEcpm();
    }
}
