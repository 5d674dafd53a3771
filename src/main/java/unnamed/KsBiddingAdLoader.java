/*
 * Loads ads for one placement through the Kuaishou SDK, either directly or through a
 * server-to-server bidding round first. In bidding mode, loadAfterInit gets a bid token from the
 * SDK's load manager and sends it to KsS2SBiddingClient. A winning first bid is rewritten with its
 * confirmed price, stored in bidResponse as JSON and passed to notifyBidWin. createSceneBuilder
 * later attaches that stored response to the scene, so the SDK loads the ad that won. Failures go
 * to the main thread and then to loadNext, a failure statistic and a bidding report; reportBidding
 * and reportEcpm fill URL templates and send fire-and-forget requests.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.syvetor.vipgift.StringDecoder;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.net.BaseNetRequest;
import com.telmeno.core.base.net.NetCallback;
import com.telmeno.core.kuaishoucore.bidding.pb.KuaiShouS2SBiddingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class KsBiddingAdLoader extends com.telmeno.core.adcore.ad.loader.BaseBiddingAdLoader {

    /**
     * Values written into the bidding report URL: 1 when the source type matches the first label
     * checked in reportBidding, 2 for every other source.
     */
    private static final int TYPE_MATCHED = 1;
    private static final int TYPE_OTHER = 2;
    /**
     * JSON of the rebuilt winning bid, set in handleBidResponse. While it is non-empty,
     * createSceneBuilder adds it to every scene it builds.
     */
    protected String bidResponse;

    public KsBiddingAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                             IAdListener listener, AdWorkerParams adWorkerParams, String proxyAdId) {
        super(context, adSource, positionConfigItem, listener, adWorkerParams, proxyAdId);
    }

    /**
     * Returns null when the SDK has no load manager, so the caller treats that the same as an
     * empty token.
     */
    private String requestBidToken() {
        if (KsAdSDK.getLoadManager() == null) {
            return null;
        }
        return KsAdSDK.getLoadManager().getBidRequestToken(createSceneBuilder().build());
    }

    /**
     * Skipped once the loader has timed out, so a late network callback cannot start the next
     * source a second time. Otherwise it moves on first, then records the code and message joined
     * by a separator, then reports the loss.
     */
    private void handleLoadFailure(String code, String message) {
        if (isTimeOut) {
            return;
        }
        loadNext();
        loadFailStat(code + StringDecoder.decode(new byte[]{},
                new byte[]{}) + message);
        reportBidding();
    }

    private void logVolleyError(VolleyError error) {
        LogUtils2.logDebug(AD_LOG_TAG + StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void logEcpmResponse(String response) {
        LogUtils2.logDebug(AD_LOG_TAG + StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void logEcpmError(VolleyError error) {
        LogUtils2.logDebug(AD_LOG_TAG + StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
    }

    /**
     * Network callbacks can arrive off the main thread, so the failure handling is posted to the
     * main thread.
     */
    private void scheduleLoadFailure(String code, String message) {
        ThreadUtils2.postToMain(() -> handleLoadFailure(code, message));
    }

    private void logBidResponse(String response) {
        LogUtils2.logDebug(AD_LOG_TAG + StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
    }

    /**
     * Runs the task only when the SDK's load manager exists. Otherwise it skips the task, moves to
     * the next source and records a failure.
     */
    protected void runIfSdkReady(Runnable runnable) {
        if (KsAdSDK.getLoadManager() != null) {
            runnable.run();
        } else {
            loadNext();
            loadFailStat(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * A null map or a missing key leaves the placement request id unchanged. Any other value is
     * stored as its toString().
     */
    protected void applyPlacementRequestId(Map<String, Object> map) {
        if (map != null) {
            Object placementIdObj = map.get(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (placementIdObj != null) {
                mStatisticsAdBean.setPlacementRequestId(placementIdObj.toString());
            }
        }
    }

    /**
     * Does nothing when no bidding URL template is set.
     */
    @Override
    protected void reportBidding() {
        if (bidUrlTemplate == null) {
            return;
        }
        String sourceType = getSource().getSourceType();

        // The source type is dereferenced here, so a null source type throws before any report is
        // sent.
        int deviceType = sourceType.equals(StringDecoder.decode(new byte[]{},
                new byte[]{})) ? TYPE_MATCHED : TYPE_OTHER;
        // Default label, used as-is when deviceType is TYPE_MATCHED.
        String bidType = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (deviceType == TYPE_OTHER) {
            // Map the other source types to their bid type label
            if (sourceType.equals(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                bidType = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else if (sourceType.equals(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                bidType = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                bidType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                bidType = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
        }
        // Replaces three placeholders with the bid floor, the device type and the bid label. For
        // example, with bidFloor 50 on a non-matching source, the type placeholder becomes "2".
        String finalUrl = bidUrlTemplate
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.valueOf(bidFloor))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.valueOf(deviceType))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        bidType);
        LogUtils2.logDebug(AD_LOG_TAG + StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + bidUrlTemplate);
        LogUtils2.logDebug(AD_LOG_TAG + StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + finalUrl);
        ((BaseNetRequest) BaseNetRequest.with(AdCoreManager.getContext())
                .url(finalUrl)
                .onSuccess(response -> logBidResponse(response))
                .onError(error -> logEcpmError(error))
                .build()).execute();
    }

    protected KsScene.Builder createSceneBuilder() {
        // Long.parseLong throws NumberFormatException if positionId is not a decimal number, which
        // also makes requestBidToken throw.
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(positionId));
        // Reward callback data carries the user id and extra data under two decoded keys.
        Map<String, String> extraInfo = new HashMap();
        extraInfo.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), makeRewardCallbackUserid());
        extraInfo.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), makeRewardCallbackExtraData());
        builder.rewardCallbackExtraData(extraInfo);
        if (!TextUtils.isEmpty(bidResponse)) {
            builder.setBidResponse(bidResponse);
        }
        return builder;
    }

    @Override
    protected boolean isSupportC2s() {
        return true;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return isBiddingMode();
    }

    @Override
    protected void reportEcpm() {
        // Does nothing when no eCPM URL template is set.
        if (ecpmUrlTemplate == null) {
            return;
        }

        LogUtils2.logDebug(AD_LOG_TAG + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getEcpmByProperty());
        // Fills in the eCPM from getEcpmByProperty and the ad slot type. Like reportBidding, the
        // request's result is only logged.
        String finalUrl = ecpmUrlTemplate
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.valueOf(getEcpmByProperty()))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.valueOf(adSlotType));
        LogUtils2.logDebug(AD_LOG_TAG + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + finalUrl);
        ((BaseNetRequest) BaseNetRequest.with(AdCoreManager.getContext())
                .url(finalUrl)
                .onSuccess(response -> logEcpmResponse(response))
                .onError(error -> logVolleyError(error))
                .build()).execute();
    }

    @Override
    protected void loadAfterInit() {
        if (isBiddingMode()) {
            String bidToken = requestBidToken();
            // An empty or null token never reaches the bidding server; it fails with code 504.
            if (TextUtils.isEmpty(bidToken)) {
                scheduleLoadFailure(String.valueOf(504),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            KsS2SBiddingClient.getInstance().requestBidding(bidToken, positionId, ip, new NetCallback() {
                public void handleBidResponse(KuaiShouS2SBiddingBean.Resp bean) {
                    KuaiShouS2SBiddingBean.KsOriginResponse originResponse = bean.getKsOriginResponse();
                    String errorCode = String.valueOf(originResponse.getResult());
                    String errorMessage = originResponse.getErrorMsg();
                    List<KuaiShouS2SBiddingBean.AdBids> adBidsList = originResponse.getAdBidsList();
                    // Counts as a win only when the result field equals 1 and at least one bid
                    // exists. Only the first bid is used.
                    boolean success = originResponse.getResult() == 1L && !adBidsList.isEmpty();
                    if (success) {
                        KuaiShouS2SBiddingBean.AdBids adBid = adBidsList.get(0);
                        if (!TextUtils.isEmpty(String.valueOf(adBid.getBidEcpm()))) {
                            // The price placeholder in the win notice URL is replaced with the raw
                            // eCPM. An empty URL is kept as it is.
                            String noticeUrl = adBid.getWinNoticeUrl();
                            long adEcpm = adBid.getEcpm();
                            if (!TextUtils.isEmpty(noticeUrl)) {
                                noticeUrl = noticeUrl.replace(StringDecoder.decode(new byte[]{},
                                        new byte[]{}), String.valueOf(adEcpm));
                            }
                            try {
                                // Rebuild the response with the confirmed price and win notice URL
                                originResponse = originResponse.toBuilder().setAdBids(
                                        0, originResponse.getAdBids(0).toBuilder().setBidEcpm(adEcpm).setWinNoticeUrl(noticeUrl).build()
                                ).build();
                                // Stored before notifyBidWin so that a load started from the win
                                // already sees the response in createSceneBuilder.
                                bidResponse = JsonFormat.printToString(originResponse);
                                // The raw eCPM is divided by 100 for the win notice. For example,
                                // an eCPM of 1234 gives 12.34.
                                Double finalEcpm = adBid.getEcpm() / 100.0;
                                notifyBidWin(bidResponse, finalEcpm, noticeUrl, adBid.getLossNoticeUrl());
                                // Returning here keeps a win from reaching the failure path below.
                                return;
                            } catch (Exception e) {
                                // Any failure while rebuilding or printing the response turns into
                                // code 512 with a fixed message and falls through to the failure
                                // path.
                                errorCode = String.valueOf(512);
                                errorMessage = StringDecoder.decode(new byte[]{},
                                        new byte[]{});
                            }
                        }
                    }
                    // When the result is not 1, the code reported is that raw result value. For
                    // example, a result of 40003 is reported as "40003".
                    if (TextUtils.isEmpty(errorCode)) {
                        errorCode = String.valueOf(512);
                    }
                    if (TextUtils.isEmpty(errorMessage)) {
                        errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    scheduleLoadFailure(errorCode, errorMessage);
                }

                @Override
                public void onFail(String errorMessage) {
                    // A transport or server failure is reported as code 510 with the client's
                    // message.
                    scheduleLoadFailure(String.valueOf(510), errorMessage);
                }

                @Override
                public void onSuccess(Object object) {
                    // The cast assumes the client always delivers a Resp. Any other type throws
                    // ClassCastException here.
                    handleBidResponse((KuaiShouS2SBiddingBean.Resp) object);
                }
            });
        } else {
            // Without bidding mode, bidResponse is not set here, so the scene carries only the
            // reward callback data.
            loadWithoutBidding();
        }
    }

    @Override
    protected void setAdvertisersEvent() {
        AdInfo info;
        // Any Throwable from fetching or casting the advertiser info is logged and ends the
        // method, leaving the statistics unchanged.
        try {
            info = (AdInfo) getAdvertisersInformation();
        } catch (Throwable t) {
            t.printStackTrace();
            LogUtils2.logError(null,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (info != null) {
            AdInfo.AdBaseInfo baseInfo = info.adBaseInfo;
            if (baseInfo != null) {
                // With an app name, it records the app, developer and package names. Otherwise it
                // falls back to the product name. The ad description is recorded in both cases.
                if (!TextUtils.isEmpty(baseInfo.appName)) {
                    mStatisticsAdBean.setAdAppName(info.adBaseInfo.appName);
                    mStatisticsAdBean.setAdAppDeveloperName(info.adBaseInfo.corporationName);
                    mStatisticsAdBean.setAdAppPackageName(info.adBaseInfo.appPackageName);
                } else {
                    mStatisticsAdBean.setAdAppName(info.adBaseInfo.productName);
                }
                mStatisticsAdBean.setAdDesc(info.adBaseInfo.adDescription);
            }
        }
    }
}
