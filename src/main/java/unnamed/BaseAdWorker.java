/*
 * Loads one TTAdSdk ad position either the normal way or, in bidding mode, through a
 * server-to-server bid. In bidding mode loadAfterInit asks BidRequester for a bid using the
 * subclass's token, and a good reply goes to applyBidResult with its adm, price and notice URLs.
 * Any failure is posted to the main thread, where handleBidFailure starts the next loader, records
 * a stat and sends loss notices. After a won bid, loadAfterBidWin writes the price into bidAdm,
 * and buildAdSlot puts that adm into the AdSlot request. Win, loss and no-ad notices are GET
 * requests whose replies are only logged.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;
import com.telmeno.core.base.net.BaseNetRequest;
import com.telmeno.core.base.net.NetCallback;
import com.telmeno.core.csjcore.bidding.pb.CSJS2SBiddingBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class BaseAdWorker extends com.telmeno.core.adcore.ad.loader.BiddingAdLoader {
    /**
     * Ad markup from the latest bid reply. processResponse overwrites it with every reply, even a
     * failed one, loadAfterBidWin writes the price into it, and buildAdSlot passes it to withBid
     * only when it is non-empty.
     */
    protected String bidAdm;
    /**
     * When true, buildAdSlot asks for render control; nothing in this class sets it, so it stays
     * false unless a subclass sets it.
     */
    protected boolean renderControlEnabled;

    protected BaseAdWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem mPositionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String requestId) {
        super(context, adSource, mPositionConfigItem, adListener, adWorkerParams, requestId);
    }

    /**
     * This and the other win, loss and no-ad notice callbacks only write a debug log, so a failed
     * notice is not retried and does not change the load.
     */
    private void onWinNoticeSuccess(final String responseStr) {
        long l = System.currentTimeMillis();
        LogUtils2.logDebug(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1697798495268L) {
            System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Every bid failure goes through here, so handleBidFailure always runs as a task posted to the
     * main thread and never inline, even when the caller (processResponse) is already on that
     * thread.
     */
    private void postBidFail(final String responseStr, final String errorMsg) {
        long l = System.currentTimeMillis();
        ThreadUtils2.postToMain(() -> handleBidFailure(responseStr, errorMsg));
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1697798495268L) {
            System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onWinNoticeError(final VolleyError volleyError) {
        long l = System.currentTimeMillis();
        LogUtils2.logDebug(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1697798495268L) {
            System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onNoAdNoticeError(final VolleyError volleyError) {
        long l = System.currentTimeMillis();
        LogUtils2.logDebug(AD_LOG_TAG + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1697798495268L) {
            System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onNoAdNoticeSuccess(final String responseStr) {
        long l = System.currentTimeMillis();
        LogUtils2.logDebug(AD_LOG_TAG + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1697798495268L) {
            System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * If the loader has already timed out, a late failure returns here without starting the next
     * loader or reporting anything.
     */
    private void handleBidFailure(final String code, final String errorMsg) {
        long l = System.currentTimeMillis();
        if (isTimeOut) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1697798495268L) {
                System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The next loader starts first. The failure stat is then recorded as the code, a separator
        // and the message joined into one string, for example code 510 with the network error
        // text. The loss notice is sent last.
        loadNext();
        loadFailStat(code + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
        sendLossNotice();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1697798495268L) {
            System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onLossNoticeError(final VolleyError volleyError) {
        long l = System.currentTimeMillis();
        LogUtils2.logDebug(AD_LOG_TAG + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1697798495268L) {
            System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onLossNoticeSuccess(final String responseStr) {
        long l = System.currentTimeMillis();
        LogUtils2.logDebug(AD_LOG_TAG + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1697798495268L) {
            System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The prime rit and load sequence ids go onto the builder only when AdConfig enables them;
     * otherwise the builder is unchanged and only a log line is written. buildAdSlot calls this
     * before build(), so the ids reach the slot.
     */
    protected void applyBidIds(AdSlot.Builder adSDKRequestBuilder) {
        long l = System.currentTimeMillis();
        if (com.telmeno.core.adcore.ad.loader.config.AdConfig.getInstance().isCsjPrimeRitEnabled()) {
            LogUtils2.logInfo(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + targetCSJPrimeId + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + randomCsjSeqId);
            adSDKRequestBuilder.setPrimeRit(targetCSJPrimeId).setAdloadSeq(randomCsjSeqId);
        } else {
            LogUtils2.logInfo(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1697798495268L) {
            System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies two request ids from the result map onto the statistics bean. A null map is ignored,
     * and each value is stored only when it is a String, so a missing or non-string entry leaves
     * the bean as it was.
     */
    protected void applyRequestIds(Map<String, Object> requestIdResults) {
        long l = System.currentTimeMillis();
        if (requestIdResults != null) {
            Object placementRequestId = requestIdResults.get(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object csjRequestId = requestIdResults.get(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils2.logDebug(AD_LOG_TAG + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + placementRequestId);
            LogUtils2.logDebug(AD_LOG_TAG + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + csjRequestId);
            if (placementRequestId instanceof String) {
                mStatisticsAdBean.setPlacementRequestId((String) placementRequestId);
            }
            if (csjRequestId instanceof String) {
                mStatisticsAdBean.setCsjRequestId((String) csjRequestId);
            }
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1697798495268L) {
            System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * After the base class handles a bid that loaded no ad, each URL in lossNoticeUrls is sent
     * once, with one placeholder replaced. If parsing the field gives null, nothing is sent.
     */
    @Override
    protected void biddingS2sHadLoadGetNoAD() {
        long l = System.currentTimeMillis();
        super.biddingS2sHadLoadGetNoAD();
        List notifyLossUrls = JSON.parseArray(lossNoticeUrls, String.class);
        if (notifyLossUrls != null) {
            for (Object o : notifyLossUrls) {
                String url = ((String) o).replace(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils2.logDebug(AD_LOG_TAG + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                ((BaseNetRequest) BaseNetRequest.builder(AdCoreManager.getContext()).url(url).success(response -> onNoAdNoticeSuccess(response)).fail(error -> onNoAdNoticeError(error)).build()).request();
            }
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1697798495268L) {
            System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Loss notices go out only in bidding mode and only when loss URLs exist. Each URL gets three
     * replacements: a fixed one, the highest bid price and a code for the winning loader's source
     * type.
     */
    @Override
    protected void sendLossNotice() {
        long l = System.currentTimeMillis();
        if (lossNoticeUrls != null && isBiddingMode()) {
            // source type of the winning loader, filled into the loss notice
            String adSourceStr = "";
            // The code is chosen by matching the winner's source type against six known types.
            // With no winner, or with a type outside those six, adSourceStr keeps its initial
            // value, and that value goes into the URL.
            if (winnerLoader != null) {
                String sourceType = winnerLoader.getSource().getSourceType();
                switch (sourceType.hashCode()) {
                    case -1818601297:
                        if (sourceType.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            adSourceStr = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        break;
                    case -660666483:
                        if (sourceType.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            adSourceStr = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        break;
                    case 70423:
                        if (sourceType.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            adSourceStr = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        break;
                    case 72581929:
                        if (sourceType.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            adSourceStr = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        break;
                    case 93498907:
                        if (sourceType.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            adSourceStr = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        break;
                    case 1202078029:
                        if (sourceType.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            adSourceStr = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        break;
                    default:
                        break;
                }
            }
            // Each loss URL becomes its own request, and the replies come back independently and
            // reach only the logging callbacks.
            List notifyWinUrls = JSON.parseArray(lossNoticeUrls, String.class);
            if (notifyWinUrls != null) {
                for (Object o : notifyWinUrls) {
                    // The price is written through String.valueOf, so the URL carries
                    // highestBidPrice as Java prints it. No unit conversion is done here, unlike
                    // in loadAfterBidWin.
                    String url = ((String) o).replace(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})).replace(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(highestBidPrice)).replace(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), adSourceStr);
                    LogUtils2.logDebug(AD_LOG_TAG + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(highestBidPrice) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceStr);
                    ((BaseNetRequest) BaseNetRequest.builder(AdCoreManager.getContext()).url(url).success(response -> onLossNoticeSuccess(response)).fail(error -> onLossNoticeError(error)).build()).request();
                }
            }
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1697798495268L) {
            System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the request for this position: one ad, deep links allowed, orientation 1, the reward
     * user id and extra data, and sizes taken from the app screen (image size in px, express size
     * in dp). For example, at a density of 3, a 1080 x 2340 px screen gives an express size of 360
     * x 780 dp.
     */
    protected AdSlot buildAdSlot() {
        long l = System.currentTimeMillis();
        int appScreenWidth = ScreenUtils.getAppScreenWidth();
        int appScreenHeight = ScreenUtils.getAppScreenHeight();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(appScreenWidth, appScreenHeight)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(appScreenWidth), SizeUtils.px2dp(appScreenHeight))
                .setUserID(makeRewardCallbackUserid())
                .setMediaExtra(makeRewardCallbackExtraData())
                .setOrientation(1);
        // Bid ids, render control and the adm are added after the base fields and before build(),
        // because only what is on the builder when build() runs reaches the slot.
        applyBidIds(builder);
        if (renderControlEnabled) {
            builder.supportRenderControl();
        }
        // When bidAdm is null or empty, withBid is skipped and the slot carries no bid.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // A splash ad is sized to its banner container once the container has a size. A 0 x 0
        // container, for example one not yet laid out, falls back to the screen size, and a null
        // container keeps the screen size set above.
        if (getAdSourceType() == AdSourceType.SPLASH && params != null) {
            ViewGroup bannerContainer = params.getBannerContainer();
            if (bannerContainer != null) {
                int width = bannerContainer.getWidth(), height = bannerContainer.getHeight();
                // Both sides must be positive: a container 1080 px wide but 0 px high still gets
                // the full screen size.
                if (width > 0 && height > 0) {
                    builder.setImageAcceptedSize(width, height);
                    builder.setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height));
                } else {
                    builder.setImageAcceptedSize(appScreenWidth, appScreenHeight);
                    builder.setExpressViewAcceptedSize(SizeUtils.px2dp(appScreenWidth), SizeUtils.px2dp(appScreenHeight));
                }
            }
        }
        AdSlot slot = builder.build();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1697798495268L) {
            System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    /**
     * Returns true unconditionally, as isSupportCalculateECPM below also does; a subclass has to
     * override either method to change its answer.
     */
    @Override
    protected boolean isSupportC2s() {
        long l = System.currentTimeMillis();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1697798495268L) {
            System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long l = System.currentTimeMillis();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1697798495268L) {
            System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Each win URL is sent exactly as received, with no placeholder replaced, and only in bidding
     * mode when win URLs exist. The replies reach only the logging callbacks.
     */
    @Override
    protected void sendWinNotice() {
        long l = System.currentTimeMillis();
        if (winNoticeUrls != null && isBiddingMode()) {
            List notifyBidUrls = JSON.parseArray(winNoticeUrls, String.class);
            if (notifyBidUrls != null) {
                for (Object o : notifyBidUrls) {
                    String url = (String) o;
                    ((BaseNetRequest) BaseNetRequest.builder(AdCoreManager.getContext()).url(url).success(response -> onWinNoticeSuccess(response)).fail(error -> onWinNoticeError(error)).build()).request();
                }
            }
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1697798495268L) {
            System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void loadAfterBidWin() {
        long l = System.currentTimeMillis();
        // ecpm value converted to the price unit written into the adm
        double price = (bidEcpm / 1000.0) / 100.0;
        // Worked example: a bidEcpm of 250000 gives 250000 / 1000 / 100 = 2.5, so the placeholder
        // in bidAdm becomes "2.5". When AdConfig says to skip the replacement, bidAdm stays as the
        // bid reply gave it.
        if (!com.telmeno.core.adcore.ad.loader.config.AdConfig.getInstance().isSkipPriceReplace()) {
            bidAdm = bidAdm.replace(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(price));
            LogUtils2.logDebug(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + getSceneAdId() + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId() + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + price + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtils2.logDebug(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + getSceneAdId() + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId() + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The price is written into bidAdm before this super call, so the base class continues
        // with an adm that already carries it.
        super.loadAfterBidWin();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1697798495268L) {
            System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * loadAfterInit calls this twice: once to check for a null or empty token, which ends the bid
     * with code 504 without sending any request, and once to send the token. It should therefore
     * return the same value both times.
     */
    protected abstract String getBidToken();

    /**
     * Each call creates a new TTAdNative from the SDK's ad manager for this loader's context;
     * nothing is cached.
     */
    protected TTAdNative createAdNative2() {
        long l = System.currentTimeMillis();
        TTAdNative ttan = TTAdSdk.getAdManager().createAdNative(context);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1697798495268L) {
            System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ttan;
    }

    /**
     * Returns null in this class, so setAdvertisersEvent records no class name unless a subclass
     * overrides this method.
     */
    protected Object getAdInstance() {
        long l = System.currentTimeMillis();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1697798495268L) {
            System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Outside bidding mode the load goes straight to loadNormal(). In bidding mode it first needs
     * a bid token and then a successful bid reply.
     */
    @Override
    protected void loadAfterInit() {
        long l = System.currentTimeMillis();
        if (isBiddingMode()) {
            // With no token, no bid request is sent at all: failure code 504 is posted and the
            // method returns.
            if (TextUtils.isEmpty(getBidToken())) {
                postBidFail(String.valueOf(504), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1697798495268L) {
                    System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            // The request carries the token, scene ad id, position id and ip. The callback below
            // turns the reply into either applyBidResult or postBidFail.
            BidRequester.getInstance().loadBid(getBidToken(), sceneAdId, positionId, ip, new NetCallback() {
                // Runs on the main thread because dispatchResponse posts it there. A bid succeeds
                // only when the status equals the expected success code, the adm is non-empty and
                // the price parses as a double. Otherwise the bid fails with the reply's status
                // code, or with 512 when parsing fails.
                private void processResponse(CSJS2SBiddingBean.Resp resp) {
                    long l = System.currentTimeMillis();
                    String statusCode = String.valueOf(resp.getStatusCode());
                    if (TextUtils.isEmpty(statusCode)) {
                        statusCode = String.valueOf(512);
                    }
                    // Set from every reply before the status is checked, so a failed reply still
                    // replaces the previous adm.
                    bidAdm = resp.getAdm();
                    boolean success = false;
                    if (com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(statusCode) && !TextUtils.isEmpty(bidAdm)) {
                        try {
                            // The price goes through String.valueOf and then Double.parseDouble,
                            // so non-numeric text throws and ends in code 512. The URL lists are
                            // passed as JSON array strings, the same form that sendWinNotice and
                            // sendLossNotice parse with JSON.parseArray.
                            double bidPrice = Double.parseDouble(String.valueOf(resp.getPrice()));
                            ProtocolStringList winUrls = resp.getWinNoticeUrlList();
                            ProtocolStringList lossUrls = resp.getLossNoticeUrlList();
                            applyBidResult(bidAdm, bidPrice, JSON.toJSONString(winUrls), JSON.toJSONString(lossUrls));
                            success = true;
                        } catch (Exception e) {
                            statusCode = String.valueOf(512);
                        }
                        if (success) {
                            long l22 = System.currentTimeMillis() - l;
                            if (l22 > 1697798495268L) {
                                System.out.println(l22 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                    }
                    // Reached by a reply with another status, an empty adm or a parse failure. An
                    // empty description is replaced by a default message.
                    String statusDesc = resp.getDesc();
                    postBidFail(statusCode, TextUtils.isEmpty(statusDesc) ? com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) : statusDesc);
                    long l23 = System.currentTimeMillis() - l;
                    if (l23 > 1697798495268L) {
                        System.out.println(l23 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Moves the reply to the main thread before any field is read or written.
                public void dispatchResponse(final CSJS2SBiddingBean.Resp resp) {
                    long l = System.currentTimeMillis();
                    ThreadUtils2.postToMain(() -> processResponse(resp));
                    long l2 = System.currentTimeMillis() - l;
                    if (l2 > 1697798495268L) {
                        System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // A request failure is reported with code 510 and the error text, or with a
                // default message when the text is empty.
                @Override
                public void onFail(String error) {
                    long l = System.currentTimeMillis();
                    String errorMsg = TextUtils.isEmpty(error) ? com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) : error;
                    postBidFail(String.valueOf(510), errorMsg);
                    long l2 = System.currentTimeMillis() - l;
                    if (l2 > 1697798495268L) {
                        System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    long l = System.currentTimeMillis();
                    dispatchResponse((CSJS2SBiddingBean.Resp) result);
                    long l2 = System.currentTimeMillis() - l;
                    if (l2 > 1697798495268L) {
                        System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            loadNormal();
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1697798495268L) {
            System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fills the advertiser fields of the statistics bean (app name, developer, package,
     * description, title). One entry of the advertiser information holds a JSON string, which is
     * parsed into top, and two more entries are copied into top beside it.
     */
    @Override
    protected void setAdvertisersEvent() {
        long l = System.currentTimeMillis();
        JSONObject top = null;
        try {
            // A value that is not a JSONObject throws ClassCastException here, and the catch below
            // handles it, so top stays null and no field is filled.
            JSONObject advertisersInformation = (JSONObject) getAdvertisersInformation();
            // With a null object, or without the expected key, top stays null and the bean's
            // advertiser fields are left unchanged.
            if (advertisersInformation != null && advertisersInformation.has(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                top = new JSONObject(
                        advertisersInformation.optString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                );
                top.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), advertisersInformation.optString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), (String) null));
                top.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), advertisersInformation.optString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), (String) null));
            }
        } catch (Throwable ignored) {
            // On failure, the ad instance's class name is stored on the bean when there is an
            // instance. If that step throws too, whatever top already holds is copied before the
            // new Throwable is rethrown.
            try {
                LogUtils2.logError(null, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getAdInstance() != null) {
                    this.mStatisticsAdBean.setAdReflectionAbnormalClassName(getAdInstance().getClass().getName());
                }
            } catch (Throwable th) {
                if (top != null) {
                    this.mStatisticsAdBean.setAdAppName(top.optString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                    this.mStatisticsAdBean.setAdAppDeveloperName(top.optString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                    this.mStatisticsAdBean.setAdAppPackageName(top.optString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                    this.mStatisticsAdBean.setAdDesc(top.optString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                    this.mStatisticsAdBean.setAdTitle(top.optString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                }
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1697798495268L) {
                    System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Rethrows the second failure, so callers see it only after the fields from top
                // have been set.
                throw th;
            }
        }
        // Reached after success or after a failure handled above. A top parsed before a later put
        // failed still fills the bean, and any key it lacks gives null.
        if (top != null) {
            this.mStatisticsAdBean.setAdAppName(top.optString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            this.mStatisticsAdBean.setAdAppDeveloperName(top.optString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            this.mStatisticsAdBean.setAdAppPackageName(top.optString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            this.mStatisticsAdBean.setAdDesc(top.optString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            this.mStatisticsAdBean.setAdTitle(top.optString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), null));
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1697798495268L) {
            System.out.println(l2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
