/*
 * Loads Sigmob ads in bidding mode on top of BiddingAdLoader. When bidding mode is on,
 * loadAfterInit sends device info and the SDK token, and the anonymous NetCallback takes the reply
 * onto the main thread. If the reply has a price, the callback hands the first price of the first
 * bid item to loadFailStatPlaceholder; otherwise it moves on to the next loader, records the
 * failure and calls requestBidding. requestBidding and reportEcpmToServer fill placeholders in the
 * inherited bidRequestUrl and ecpmReportUrl, then send a request whose callbacks only log. Without
 * bidding mode, loading goes straight to doLoad.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoadController;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.BiddingAdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.net.BaseNetRequest;
import com.telmeno.core.base.net.NetCallback;
import com.telmeno.core.sigmobcore.SigmobSource;
import com.sigmob.windad.WindAds;

import java.math.BigDecimal;
import java.util.List;

/**
 * 竞价模式的广告加载器
 */
public abstract class SigmobBiddingAdLoader extends BiddingAdLoader {

    /**
     * These three tokens are searched for in the request URLs: signPlaceholder is replaced by the
     * signature, codePlaceholder by tmax and resultPlaceholder by the type code. They are decoded
     * once when the class loads and are shared by every instance.
     */
    private static final String signPlaceholder = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String codePlaceholder = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String resultPlaceholder = StringDecoder.decode(new byte[]{}, new byte[]{});

    public SigmobBiddingAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem item,
                                 IAdListener listener, AdWorkerParams params, String adType) {
        super(context, adSource, item, listener, params, adType);
    }

    /**
     * Returns whatever WindAds.sharedAds().getSDKToken() gives. If that call throws, the exception
     * leaves the method after the finally block, so the empty default is never returned in that
     * case.
     */
    private String getSdkToken() {
        String sdkToken = "";
        long startTime = System.currentTimeMillis();
        try {
            sdkToken = WindAds.sharedAds().getSDKToken();
        } finally {
            long endTime = System.currentTimeMillis();
            // Every method uses this pattern: the elapsed milliseconds, plus a decoded suffix, are
            // printed only when they exceed this fixed threshold. The finally block runs whether
            // the body returns or throws, and it never changes the result.
            if(endTime - startTime > 1697798495322L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return sdkToken;
    }

    /**
     * This is the error callback of the eCPM report request sent by reportEcpmToServer. It only
     * logs, and volleyError is not read.
     */
    private void onBidRequestError(VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        try {
            LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1697798495322L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * This is the success callback of the eCPM report request. It writes one debug line, and the
     * response body is ignored.
     */
    private void handleBidResponse(String response) {
        long startTime = System.currentTimeMillis();
        try {
            LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1697798495322L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * This is the error callback of the bid request built in requestBidding. It logs under
     * AD_LOG_TAG with a decoded suffix, and volleyError is not read.
     */
    private void onBidResponseError(VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        try {
            LogUtils2.logDebug(AD_LOG_TAG + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1697798495322L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 竞价请求成功返回时的回调
     * @param msg
     */
    private void onBidFailure(String msg) {
        // requestBidding registers this method as onSuccess, so it runs when the bid request
        // returns a body. The msg argument is not used, and the method only logs.
        long startTime = System.currentTimeMillis();
        try {
            LogUtils2.logDebug(AD_LOG_TAG + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1697798495322L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    protected void requestBidding() {
        long startTime = System.currentTimeMillis();
        try {
            // Nothing is sent unless the inherited bidRequestUrl is set and the loader is in
            // bidding mode. Otherwise only the timing check in finally runs.
            if (bidRequestUrl != null && isBiddingMode()) {
                LogUtils2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneAdId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // tmax starts at 2. Because && binds tighter than ||, it becomes 2000 either when
                // a parent controller exists and has finished loading, or whenever isTimeOut is
                // true, even with no controller.
                int tmax = 2;
                AdLoadController adLoadController = getParentAdLoaderStratifyGroup();
                if (adLoadController != null && adLoadController.isLoadFinished() || isTimeOut) {
                    tmax = 2000;
                }
                // 10001 is kept when there is no winnerLoader or when its source type matches none
                // of the six decoded names. The first name that matches picks the code, for
                // example 2 for the first and 1 for the last.
                int typeCode = 10001;
                AdLoader adLoader = this.winnerLoader;
                if (adLoader != null) {
                    // equals is called on the source type, so a winner whose getSourceType returns
                    // null would throw here, before any request is built.
                    String sourceType = adLoader.getSource().getSourceType();
                    if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        typeCode = 2;
                    } else if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        typeCode = 3;
                    } else if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        typeCode = 5;
                    } else if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        typeCode = 4;
                    } else if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        typeCode = 6;
                    } else if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        typeCode = 1;
                    }
                }
                LogUtils2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneAdId, StringDecoder.decode(new byte[]{}, new byte[]{}) + tmax + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultPlaceholder + StringDecoder.decode(new byte[]{}, new byte[]{}) + typeCode);
                // The signed value is adTypeCode, not typeCode. typeCode only goes into the URL
                // through resultPlaceholder.
                int type = adTypeCode;
                LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{})+type);
                // The signature comes from AesUtils.encrypt, using the SigmobSource app key and
                // the text form of adTypeCode. The cast requires getSource() to be a SigmobSource.
                String md5Sign = AesUtils.encrypt(((SigmobSource) getSource()).getSigmobAppKey(), String.valueOf(type));
                // The filled URL is written back into bidRequestUrl. Once the first call has
                // replaced the placeholders, a later call finds only the values already put in.
                bidRequestUrl = bidRequestUrl.replace(signPlaceholder, md5Sign).replace(codePlaceholder, String.valueOf(tmax)).replace(resultPlaceholder, String.valueOf(typeCode));
                LogUtils2.logDebug(AD_LOG_TAG + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + bidRequestUrl);
                // The request goes to the application context from AdCoreManager, with
                // onBidFailure as the success handler and onBidResponseError as the error handler.
                // execute() starts it, and this method does not wait for the reply.
                BaseNetRequest baseNetRequest = BaseNetRequest.create(AdCoreManager.getApplication())
                        .url(bidRequestUrl)
                        .onSuccess(this::onBidFailure)
                        .onError(this::onBidResponseError)
                        .build();
                baseNetRequest.execute();
            }
        } finally {
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1697798495322L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        boolean biddingMode = false;
        try {
            // ECPM calculation is reported as supported exactly when the loader is in bidding
            // mode, so the answer follows isBiddingMode at each call.
            biddingMode = isBiddingMode();
        } finally {
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1697798495322L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return biddingMode;
    }

    @Override
    protected void reportEcpmToServer() {
        long startTime = System.currentTimeMillis();
        try {
            // As with bidding, the report is sent only when ecpmReportUrl is set and bidding mode
            // is on.
            if (ecpmReportUrl != null && isBiddingMode()) {
                LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The eCPM is scaled by 100 and turned into text through BigDecimal.valueOf. For
                // example, an eCPM of 1.5 gives 150.0, which becomes "150.0". This exact text is
                // both signed and logged.
                String s = BigDecimal.valueOf(getEcpmByProperty() * 100.0).toString();
                LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                String md5Sign = AesUtils.encrypt(((SigmobSource) getSource()).getSigmobAppKey(), s);
                // Only signPlaceholder is replaced in the report URL, and the result overwrites
                // ecpmReportUrl, just as requestBidding does with bidRequestUrl.
                ecpmReportUrl = ecpmReportUrl.replace(signPlaceholder, md5Sign);
                LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmReportUrl);
                BaseNetRequest baseNetRequest = BaseNetRequest.create(AdCoreManager.getApplication())
                        .url(ecpmReportUrl)
                        .onSuccess(this::handleBidResponse)
                        .onError(this::onBidRequestError)
                        .build();
                baseNetRequest.execute();
            }
        } finally {
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1697798495322L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    protected void loadAfterInit() {
        long startTimestamp = System.currentTimeMillis();
        try {
            // In bidding mode, the load waits for the device report reply instead of calling
            // doLoad. The SDK token is fetched synchronously while the arguments are built, before
            // the report is sent.
            if (isBiddingMode()) {
                DeviceReportClient.getInstance().reportDeviceInfo(((SigmobSource) getSource()).getAppId(),
                        positionId,
                        getSdkToken(),
                        new NetCallback() {
                            // This runs on the report's callback thread. It only posts
                            // handleBidResult to the main thread, so the bid result is read there.
                            public void onResult(BidResponse bidResponse) {
                                long startTime = System.currentTimeMillis();
                                long endTime;
                                try {
                                    // 切回主线程处理竞价结果
                                    ThreadUtils2.postToMain(() -> handleBidResult(bidResponse));
                                } finally {
                                    endTime = System.currentTimeMillis();
                                    if(endTime - startTime > 1697798495322L) {
                                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                }
                            }

                            private void handleBidResult(BidResponse bidResponse) {
                                long startTime = System.currentTimeMillis();
                                try {
                                    // The loader may have timed out before the reply arrived. In
                                    // that case the reply is dropped, and neither a price nor a
                                    // fallback is dispatched.
                                    if (isTimeOut) {
                                        return;
                                    }
                                    String requestId = bidResponse.requestId;
                                    List<BidResponse.BidItem> bidItems = bidResponse.bidItems;
                                    if (bidItems != null && !bidItems.isEmpty()) {

                                        // Only the first bid item and its first detail are looked
                                        // at. Any further items or details are ignored.
                                        List<BidResponse.BidItem.BidDetail> details = bidItems.get(0).details;

                                        if (details != null && !details.isEmpty()) {
                                            BidResponse.BidItem.BidDetail bidDetails = details.get(0);
                                            String price = bidDetails.price;
                                            if (!TextUtils.isEmpty(price)) {
                                                try {
                                                    // The price text must parse as a double. For
                                                    // example, "3.5" gives 3.5, which is passed on with
                                                    // the response's requestId and the detail's dealId
                                                    // and token.
                                                    Double priceDouble = Double.parseDouble(price);
                                                    loadFailStatPlaceholder(requestId, priceDouble, bidDetails.dealId, bidDetails.token);
                                                } catch (Exception e) {
                                                    // If the price cannot be parsed, as with "abc", the
                                                    // reply is treated as a failed bid. Both the parse
                                                    // path and the failure path then return, so the
                                                    // fallthrough below is skipped.
                                                    dispatchLoad(bidResponse.errorMsg, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                }
                                                return;
                                            }
                                        }
                                    }
                                    // This covers missing or empty bid items, missing details and
                                    // an empty price. All of them continue with the response's
                                    // errorMsg as the code argument.
                                    dispatchLoad(bidResponse.errorMsg, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                } finally {
                                    long endTime = System.currentTimeMillis();
                                    if(endTime - startTime > 1697798495322L) {
                                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                }
                            }

                            // The call to continueLoading is posted to the main thread again, even
                            // when the caller is already there. So loading continues on a later
                            // main-thread turn, never inside the current call.
                            private void dispatchLoad(String code, String message) {
                                long startTime = System.currentTimeMillis();
                                try {
                                    ThreadUtils2.postToMain(() -> {
                                        continueLoading(code, message);
                                    });
                                } finally {
                                    long endTime = System.currentTimeMillis();
                                    if(endTime - startTime > 1697798495322L) {
                                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                }
                            }

                            private void continueLoading(String code, String message) {
                                long startTime = System.currentTimeMillis();
                                try {
                                    // The timeout is checked again here, because it may have fired
                                    // between posting and running.
                                    if (isTimeOut) {
                                        return;
                                    }
                                    // The order is fixed: the next loader starts first, then the
                                    // failure is recorded as code, a decoded separator and
                                    // message, and then a bid request is still sent for this
                                    // loader.
                                    loadNext();
                                    loadFailStat(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                                    requestBidding();
                                } finally {
                                    long endTime = System.currentTimeMillis();
                                    if(endTime - startTime > 1697798495322L) {
                                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                }
                            }

                            @Override
                            public void onSuccess(Object result) {
                                long startTime = System.currentTimeMillis();
                                try {
                                    // The result is cast to BidResponse, so any other result type
                                    // throws a ClassCastException here, before anything is posted.
                                    onResult((BidResponse) result);
                                } finally {
                                    long endTime = System.currentTimeMillis();
                                    if(endTime - startTime > 1697798495322L) {
                                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                }
                            }

                            @Override
                            public void onFail(String message) {
                                long startTime = System.currentTimeMillis();
                                try {
                                    // On a transport failure, the fixed code "504" is used with
                                    // the callback's message, and the same fallback path runs as
                                    // for an empty bid.
                                    dispatchLoad(String.valueOf(504), message);
                                } finally {
                                    long endTime = System.currentTimeMillis();
                                    if(endTime - startTime > 1697798495322L) {
                                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                }
                            }
                        });
            } else {
                // Outside bidding mode there is no device report and no bid request, and loading
                // starts right away.
                doLoad();
            }
        } finally {
            long endTimestamp = System.currentTimeMillis();
            if(endTimestamp - startTimestamp > 1697798495322L) {
                System.out.println(endTimestamp - startTimestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
