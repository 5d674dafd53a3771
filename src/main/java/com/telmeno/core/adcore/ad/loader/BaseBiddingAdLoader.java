package com.telmeno.core.adcore.ad.loader;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

/**
 * Bidding loader whose network reports its bid and its eCPM through URL templates (bid price and slot
 * type are filled in before the call). With a won S2S bid the ad is loaded with the bid's response,
 * otherwise it is loaded directly.
 */
public abstract class BaseBiddingAdLoader extends AdLoader {
    /** Set once the position's load has timed out: late bid answers are then dropped. */
    protected boolean isTimeOut;
    /** The client IP the config hands out for the S2S bid request. */
    protected String ip;
    /** Mute setting of video ads: 0 SDK default, 1 muted, 2 sound on. */
    protected int mutedConfig;
    /** URL templates of the bid report and the eCPM report; null when the config has none. */
    protected String bidUrlTemplate;
    protected String ecpmUrlTemplate;
    /** The floor price of the bid (yuan) and the slot's type code for the reports. */
    protected double bidFloor;
    protected int adSlotType;
    /** The won bid's win / loss notice URLs. */
    protected String winNoticeUrl;
    protected String lossNoticeUrl;

    public BaseBiddingAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                               IAdListener adListener, AdWorkerParams params, String sessionId) {
        super(context, source, positionConfigItem, adListener, params, sessionId);
        if (positionConfigItem != null) {
            this.ip = positionConfigItem.getIp();
            this.mutedConfig = positionConfigItem.getMuted();
            this.bidFloor = positionConfigItem.getEcpmLimit();
            this.adSlotType = positionConfigItem.getAdType();
        }
    }

    /** Requests the ad from the network's SDK; subclasses override this or one of the hooks it reaches. */
    protected void startLoad() {
        doLoad();
    }

    protected void doLoad() {
        requestLoad();
    }

    /** No load hook is implemented: the slot cannot load, hand over to the next loader. */
    protected void requestLoad() {
        loadFailStat(getClass().getName());
        loadNext();
    }

    /** Loads without a bid. */
    protected void loadWithoutBidding() {
        startLoad();
    }

    /** The bid was won: take its price as the ad's eCPM and load the ad with the bid's response. */
    protected void notifyBidWin(String bidResponse, Double ecpm, String winUrl, String lossUrl) {
        if (isTimeOut) {
            return;
        }
        this.winNoticeUrl = winUrl;
        this.lossNoticeUrl = lossUrl;
        if (ecpm != null) {
            setCurADSourceEcpmPrice(ecpm);
        }
        startLoad();
    }

    protected boolean isSupportC2s() {
        return false;
    }

    /** Reports the bid's result (the loss of this loader). */
    protected void reportBidding() {
    }

    /** Reports the eCPM of the shown ad. */
    protected void reportEcpm() {
    }

    @Override
    protected void biddingECPMWin(AdLoader loser) {
        super.biddingECPMWin(loser);
        reportEcpm();
    }

    @Override
    protected void biddingECPMLoss(AdLoader winner) {
        super.biddingECPMLoss(winner);
        reportBidding();
    }
}
