package com.telmeno.core.adcore.ad.loader;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;

/**
 * A loader whose network can bid for the slot: either server to server (a bid request returns a token
 * and a price, then the ad is loaded with that token) or client side (the SDK's ad reports its eCPM and
 * takes part in the win/loss comparison). Without bidding the ad is loaded directly.
 */
public abstract class BiddingAdLoader extends AdLoader {
    /** Set once the position's load has timed out: late bid answers are then dropped. */
    protected boolean isTimeOut;
    /** Win / loss notice URLs of the S2S bid (JSON arrays). */
    protected String winNoticeUrls;
    protected String lossNoticeUrls;
    /** The loader that won against this one, and its price (yuan). */
    protected AdLoader winnerLoader;
    protected double highestBidPrice;
    /** The client IP the config hands out for the S2S bid request. */
    protected String ip;
    /** The S2S bid's token and price (yuan); null without a bid. */
    protected String bidToken;
    protected Double bidEcpm;
    /** The price (cents) reported to the SDK's win / loss notification. */
    protected int winPrice;
    protected int bidPrice;
    /** Report URLs of the bid and its result, from the network's config. */
    protected String bidUrl;
    protected String requestUrl;
    protected String bidRequestUrl;
    protected String ecpmReportUrl;
    /** The slot's ad type and mute setting (0 SDK default, 1 muted, 2 sound on). */
    protected int adTypeCode;
    protected int mutedConfig;
    protected boolean mIsClick;
    protected boolean mIsNotifyShowEvent;

    public BiddingAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                           IAdListener adListener, AdWorkerParams params, String sessionId) {
        super(context, source, positionConfigItem, adListener, params, sessionId);
        if (positionConfigItem != null) {
            this.ip = positionConfigItem.getIp();
            this.adTypeCode = positionConfigItem.getAdType();
            this.mutedConfig = positionConfigItem.getMuted();
        }
    }

    /**
     * Requests the ad from the network's SDK; subclasses override this or one of the hooks it reaches (Sigmob's
     * base enters here, the others through loadNormal / loadAfterBidWin).
     */
    protected void doLoad() {
        loadAd();
    }

    protected void loadAd() {
        startLoad();
    }

    protected void startLoad() {
        requestAd();
    }

    protected void requestAd() {
        loadSplashAd();
    }

    protected void loadSplashAd() {
        onLoadFailed();
    }

    /** No load hook is implemented: the slot cannot load, hand over to the next loader. */
    protected void onLoadFailed() {
        loadFailStat(getClass().getName());
        loadNext();
    }

    /** Loads without a bid. */
    protected void loadNormal() {
        doLoad();
    }

    protected void loadFallback() {
        loadNormal();
    }

    /** The S2S bid was won: load the ad with the bid's token. */
    protected void loadAfterBidWin() {
        doLoad();
    }

    /** Keeps the S2S bid's answer, takes its price as the ad's eCPM and loads the ad. */
    protected void applyBidResult(String token, double ecpm, String winUrls, String lossUrls) {
        if (isTimeOut) {
            return;
        }
        this.bidToken = token;
        this.bidEcpm = ecpm;
        this.bidPrice = (int) Math.round(ecpm * 100);
        this.winNoticeUrls = winUrls;
        this.lossNoticeUrls = lossUrls;
        setCurADSourceEcpmPrice(ecpm);
        reportBidUrl();
        loadAfterBidWin();
    }

    protected void onS2sBidSuccess(String token, Double ecpm, String winUrl, String lossUrl) {
        applyBidResult(token, ecpm, winUrl, lossUrl);
    }

    protected void loadFailStatPlaceholder(String token, Double ecpm, String winUrl, String lossUrl) {
        applyBidResult(token, ecpm, winUrl, lossUrl);
    }

    protected boolean isBiddingModeS2s() {
        return isBiddingMode();
    }

    protected boolean isSupportC2s() {
        return false;
    }

    /** The bid was won but the SDK then returned no ad. */
    protected void biddingS2sHadLoadGetNoAD() {
        loadSucceed = false;
        sendLossNotice();
    }

    protected void sendWinNotice() {
    }

    protected void sendLossNotice() {
    }

    protected void reportBidUrl() {
    }

    protected void reportBiddingResult() {
    }

    protected void reportEcpmToServer() {
    }

    protected void requestBidding() {
    }

    public boolean isShow() {
        return false;
    }

    @Override
    protected void biddingECPMWin(AdLoader loser) {
        super.biddingECPMWin(loser);
        winPrice = (int) Math.round(getEcpm() * 100);
        if (loser != null) {
            highestBidPrice = loser.getEcpm();
        }
        sendWinNotice();
        reportBiddingResult();
        reportEcpmToServer();
    }

    @Override
    protected void biddingECPMLoss(AdLoader winner) {
        super.biddingECPMLoss(winner);
        winnerLoader = winner;
        if (winner != null) {
            highestBidPrice = winner.getEcpm();
            winPrice = (int) Math.round(winner.getEcpm() * 100);
        }
        sendLossNotice();
        requestBidding();
    }

    /** The shown ad failed to display: tell the listener with the network's code. */
    protected void notifyShowFail(int code, String message) {
        showFailStat(code + message);
        if (adListener instanceof IAdListener2) {
            ((IAdListener2) adListener).onAdShowFailed(new ErrorInfo(code, message));
        } else if (adListener != null) {
            adListener.onAdShowFailed();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        winnerLoader = null;
    }
}
