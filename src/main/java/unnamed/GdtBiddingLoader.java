/*
 * Connects a bidding ad loader to the GDT ad SDK and reports bid outcomes over HTTP. In
 * loadAfterInit, a loader with property 5 and bidding mode 1 gets a buyer id from the SDK and asks
 * BiddingRequester for a server bid. The first bid's price goes to onS2sBidSuccess; otherwise the
 * loader records a failure and calls loadNext. Every other setup clears the stored bid and calls
 * loadFallback. The requestUrl and bidUrl fields are rewritten in place with price, token and
 * result values before NetRequest sends them. Subclasses supply the win and loss reports; this
 * class gives them a cached Activity, reward-video setup and render wrappers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.AdSourceTypeHelper;
import com.telmeno.core.adcore.ad.loader.BiddingAdLoader;
import com.telmeno.core.adcore.ad.loader.config.AdConfig;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.view.style.IInteractionAdRender;
import com.telmeno.core.adcore.ad.view.style.INativeAdRender;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.adcore.global.AdSourceType;
import com.telmeno.core.base.net.NetCallback;
import com.telmeno.core.base.net.NetRequest;
import com.telmeno.core.gdtcore.GDTSource;
import com.telmeno.core.gdtcore.bidding.pb.GDTS2SBiddingBean;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Subclasses implement reportBiddingLoss and reportBiddingWin. They are only called for
 * client-side bidding, meaning a bidding mode is set but it is not mode 1.
 */
public abstract class GdtBiddingLoader extends BiddingAdLoader {
    /**
     * The three tokens are looked up once, when the class loads. They are replaced in requestUrl
     * and bidUrl; if a URL does not contain a token, that replace leaves it unchanged.
     */
    private static final String PRICE_PLACEHOLDER = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String BIDDING_TOKEN_PLACEHOLDER = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String RESULT_PLACEHOLDER = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * PROPERTY_BIDDING is compared with property, and MODE_ONE with biddingMode. NO_VALUE is the
     * winPrice that makes updateEcpmPrice skip setting a price.
     */
    public interface BiddingCodes {
        int PROPERTY_BIDDING = 5;
        int MODE_TWO = 2;
        int NO_VALUE = -1;
        int MODE_FOUR = 4;
        int MODE_THREE = 3;
        int MODE_ONE = 1;
    }

    /**
     * Bidding mode from the ad config; 1 means server-to-server bidding.
     */
    protected final int biddingMode = AdConfig.getInstance().getBiddingMode();
    /**
     * A weak reference, so the loader does not keep the Activity alive. Only getActivity reads or
     * fills it.
     */
    protected WeakReference<Activity> activityRef;

    public GdtBiddingLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                            IAdListener adListener, AdWorkerParams adWorkerParams, String adId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, adId);
        // Resolves and caches the Activity while the loader is being built, so later calls can
        // reuse it.
        getActivity();
    }

    private void logRequestError(VolleyError volleyError) {
        LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void logResponseWithTag(String str) {
        LogUtils2.logDebug(AD_LOG_TAG + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void logResponse(String str) {
        LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void logRequestErrorWithTag(VolleyError volleyError) {
        LogUtils2.logDebug(AD_LOG_TAG + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * An IAdListener2 gets the code and message wrapped in ErrorInfo. A plain IAdListener gets the
     * call with no arguments. A null listener is skipped.
     */
    protected void notifyShowFailed(int code, String errMsg) {
        if (this.adListener != null) {
            if (this.adListener instanceof IAdListener2) {
                ((IAdListener2) this.adListener).onAdShowFailed(new ErrorInfo(code, errMsg));
            } else {
                this.adListener.onAdShowFailed();
            }
        }
    }

    @Override
    protected void biddingECPMLoss(AdLoader adLoader) {
        super.biddingECPMLoss(adLoader);
        // Loss reports are sent only for client-side bidding. The winner's source type picks which
        // of two strings is passed along with winPrice.
        if (isBiddingMode() && !isBiddingModeS2s()) {
            reportBiddingLoss(adLoader.getSource().getSourceType().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), winPrice);
        }
    }

    @Override
    protected void biddingECPMWin(AdLoader adLoader) {
        super.biddingECPMWin(adLoader);
        // As with losses, a win is reported only in client-side bidding.
        if (isBiddingMode() && !isBiddingModeS2s()) {
            reportBiddingWin();
        }
    }

    protected abstract void reportBiddingLoss(String str, int i);

    protected abstract void reportBiddingWin();

    @Override
    protected AdSourceType getAdSourceType() {
        return AdSourceTypeHelper.getType(this);
    }

    @Override
    protected void reportBiddingResult() {
        // Sends the MD5 of this loader's source type as the token, winPrice as the price and 1 as
        // the result code. requestWithPlaceholders does nothing unless property is 5 and the mode
        // is 1.
        requestWithPlaceholders(HashUtils.md5(getSource().getSourceType()), winPrice, 1);
    }

    /**
     * Sets the ECPM price from one of three sources. If property is not 5, the string is parsed;
     * text that will not parse leaves the price unchanged. In a mode other than 1, a winPrice of
     * 350 gives 3.5, and -1 is skipped. In mode 1, the bidEcpm from the server bid is used when it
     * is not null.
     */
    protected void updateEcpmPrice(int winPrice, String rewardVideWithoutBidWin) {
        if (this.property != 5) {
            try {
                setCurADSourceEcpmPrice(Double.valueOf(rewardVideWithoutBidWin));
            } catch (Exception e) {
            }
        } else if (this.biddingMode != BiddingCodes.MODE_ONE) {
            if (winPrice != BiddingCodes.NO_VALUE) {
                setCurADSourceEcpmPrice(((double) winPrice) / 100.0d);
            }
        } else if (this.bidEcpm != null) {
            setCurADSourceEcpmPrice(this.bidEcpm);
        }
    }

    protected void requestWithPlaceholders(String winToken, int winPrice, int errorCode) {
        if (this.requestUrl != null && this.property == BiddingCodes.PROPERTY_BIDDING && this.biddingMode == BiddingCodes.MODE_ONE) {
            // A price of 0 becomes an empty string instead of "0". The rewritten URL is stored
            // back into requestUrl, so a later call finds no tokens left and sends it with the
            // first values.
            this.requestUrl = this.requestUrl.replace(PRICE_PLACEHOLDER, winPrice == 0 ? "" : String.valueOf(winPrice)).replace(BIDDING_TOKEN_PLACEHOLDER, winToken).replace(RESULT_PLACEHOLDER, String.valueOf(errorCode));
            LogUtils2.logDebug(AD_LOG_TAG + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.requestUrl);
            ((NetRequest) NetRequest.requestBuilder(AdCoreManager.getApplication()).url(this.requestUrl).success(response -> logResponseWithTag(response)).fail(error -> logRequestErrorWithTag(error)).build()).request();
        }
    }

    @Override
    protected boolean isBiddingModeS2s() {
        // This reads the same biddingMode field that loadAfterInit and the URL reports check.
        return this.biddingMode == 1;
    }

    @Override
    protected boolean isSupportC2s() {
        return true;
    }

    @Override
    public boolean isSupportCache() {
        // Caching is offered only when an Activity can be resolved from the context or the top of
        // the stack.
        return getActivity() != null;
    }

    @Override
    protected void reportBidUrl() {
        if (this.bidUrl != null && this.property == BiddingCodes.PROPERTY_BIDDING && this.biddingMode == BiddingCodes.MODE_ONE) {
            // As with requestUrl, a bidPrice of 0 becomes an empty string. The result is stored
            // back into bidUrl.
            this.bidUrl = this.bidUrl.replace(PRICE_PLACEHOLDER, this.bidPrice == 0 ? "" : String.valueOf(this.bidPrice));
            ((NetRequest) NetRequest.requestBuilder(AdCoreManager.getApplication()).url(this.bidUrl).success(response -> logResponse(response)).fail(error -> logRequestError(error)).build()).request();
        }
    }

    /**
     * The id is copied only when the looked-up value is a String. A missing key, a null map or any
     * other type leaves the statistics bean unchanged.
     */
    protected void applyPlacementRequestId(Map<String, Object> localExtra) {
        if (localExtra != null) {
            Object v = localExtra.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (v instanceof String) {
                this.mStatisticsAdBean.setPlacementRequestId((String) v);
            }
        }
    }

    /**
     * Returns the cached Activity while it is still alive. Otherwise it tries the Activity behind
     * this.context, then the top Activity. It may return null; in that case the empty reference
     * means the next call tries again.
     */
    protected Activity getActivity() {
        if (this.activityRef != null && this.activityRef.get() != null) {
            return this.activityRef.get();
        }
        Activity activity = ActivityUtils.getActivityByContext(this.context);
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
        }
        this.activityRef = new WeakReference<>(activity);
        return this.activityRef.get();
    }

    protected RewardVideoAD createRewardVideoAd(Context context, String posId, RewardVideoADListener listener, String playsceneEvent) {
        // mutedConfig 0 leaves mute null, so the constructor without a mute argument is used. 1
        // gives false, and any other value, for example 2, gives true.
        Boolean mute = null;
        if (this.mutedConfig != 0) {
            mute = !(this.mutedConfig == 1);
        }

        RewardVideoAD rewardVideoAD;
        // When a play-scene event is given but mutedConfig is 0, that constructor still needs a
        // boolean, so true is passed.
        if (TextUtils.isEmpty(playsceneEvent)) {
            if (mute == null) {
                rewardVideoAD = new RewardVideoAD(context, posId, listener);
            } else {
                rewardVideoAD = new RewardVideoAD(context, posId, listener, mute);
            }
        } else if (mute != null) {
            rewardVideoAD = new RewardVideoAD(context, posId, listener, mute, playsceneEvent);
        } else {
            rewardVideoAD = new RewardVideoAD(context, posId, listener, true, playsceneEvent);
        }
        // The verification options carry the user id and custom data built by this loader's
        // helpers. They are attached to the ad before it is returned.
        rewardVideoAD.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder()
                .setUserId(makeRewardCallbackUserid())
                .setCustomData(makeRewardCallbackExtraData()).build());
        return rewardVideoAD;
    }

    public String getAppId2() {
        // The cast assumes this loader's source is a GDTSource; any other source throws
        // ClassCastException.
        return ((GDTSource) getSource()).getAppId();
    }

    @Override
    protected void loadAfterInit() {
        if (this.property == BiddingCodes.PROPERTY_BIDDING) {
            if (this.biddingMode == BiddingCodes.MODE_ONE) {
                // An empty buyer id ends the attempt right away: the failure is recorded and the
                // next source is tried, with no network call.
                String airTag = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());
                if (TextUtils.isEmpty(airTag)) {
                    loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loadNext();
                } else {
                    String appId = getAppId2();
                    // The bid request carries the app id, this position, the buyer id and the ip.
                    // Results come back through the callback below.
                    BiddingRequester.getInstance().requestBid(appId, this.positionId, airTag, this.ip, new NetCallback() {
                        // Runs on the main thread. It moves to the next source, records the code
                        // and message, and reports result code 4 with an empty token and price 0.
                        // Price 0 means the price token becomes an empty string.
                        private void postFailure(String str, String str2) {
                            ThreadUtils2.postToMain(() -> {
                                loadNext();
                                loadFailStat(str + StringDecoder.decode(new byte[]{}, new byte[]{}) + str2);
                                requestWithPlaceholders("", 0, 4);
                            });
                        }

                        // Only the first bid of the first seat is used. A price of 1250 becomes an
                        // ECPM of 12.5, and the early return skips the failure path. An empty
                        // list, or an exception while handing over the bid, falls through to the
                        // failure path.
                        public void dispatchResponse(GDTS2SBiddingBean.Resp resp) {
                            ThreadUtils2.postToMain(new Runnable() {
                                public void run() {
                                    String token = resp.getToken();
                                    List<GDTS2SBiddingBean.SeatBid> seatbidList = resp.getSeatbidList();
                                    if (!seatbidList.isEmpty()) {
                                        List<GDTS2SBiddingBean.Bid> bidList = seatbidList.get(0).getBidList();
                                        if (!bidList.isEmpty()) {
                                            GDTS2SBiddingBean.Bid bid = bidList.get(0);
                                            if (String.valueOf(bid.getPrice()) != null) {
                                                try {
                                                    Double ecpm = bid.getPrice() / 100.0;
                                                    GdtBiddingLoader.this.onS2sBidSuccess(token, ecpm, bid.getNurl(), bid.getLurl());
                                                    return;
                                                } catch (Exception e) {
                                                    // an unusable bid is reported as a failure below
                                                }
                                            }
                                        }
                                    }
                                    // 512 is the code when nothing usable came back and the
                                    // response has no nbr. A non-empty nbr replaces it, and a
                                    // matching nbr adds its own text to the message.
                                    String code = String.valueOf(512);
                                    String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                                    if (!TextUtils.isEmpty(resp.getNbr())) {
                                        code = resp.getNbr();
                                        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                            message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                                        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                            message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                                        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                            message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                                        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                            message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                                        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                            message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                                        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                            message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                                        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                            message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                                        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                            message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                                        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                            message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                                        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                            message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                                        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                            message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                                        }
                                    }
                                    postFailure(code, message);
                                }
                            });
                        }

                        @Override
                        public void onFail(String str) {
                            // A transport failure uses code 510 with the message from the request
                            // layer.
                            postFailure(String.valueOf(510), str);
                        }

                        @Override
                        public void onSuccess(Object obj) {
                            // The result object is cast to the bidding response; a result of any
                            // other type throws ClassCastException here.
                            dispatchResponse((GDTS2SBiddingBean.Resp) obj);
                        }
                    });
                }
            } else {
                // Clearing the bid token and ECPM keeps a server bid from an earlier load out of
                // this fallback load.
                this.bidToken = null;
                this.bidEcpm = null;
                loadFallback();
            }
        } else {
            this.bidToken = null;
            this.bidEcpm = null;
            loadFallback();
        }
    }

    @Override
    protected void setAdvertisersEvent() {
        // Reads the advertiser JSON and, through a nested JSON string, its description fields. If
        // parsing throws part-way, obj keeps the fields already added, and the finally block still
        // copies those into the statistics bean. Missing keys become null.
        JSONObject obj = null;
        try {
            Object object = getAdvertisersInformation();
            JSONObject infoJo = null;
            if (object != null) {
                infoJo = (JSONObject) object;
                obj = new JSONObject();
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), infoJo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), infoJo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), infoJo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                JSONObject descInfo = new JSONObject(infoJo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), descInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), descInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
        } catch (Throwable th) {
            th.printStackTrace();
            LogUtils2.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            if (obj != null) {
                this.mStatisticsAdBean.setAdAppName(obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                this.mStatisticsAdBean.setAdAppDeveloperName(obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                this.mStatisticsAdBean.setAdAppPackageName(obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                this.mStatisticsAdBean.setAdDesc(obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                this.mStatisticsAdBean.setAdTitle(obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
        }
    }

    @Override
    protected INativeAdRender wrapperRender(INativeAdRender iNativeAdRender) {
        // Every native renderer is wrapped before use.
        return new AdRenderWrapper(iNativeAdRender);
    }

    @Override
    protected IInteractionAdRender wrapperRender(IInteractionAdRender iInteractionAdRender) {
        // Every interaction renderer is wrapped the same way.
        return new InteractionAdRenderWrapper(iInteractionAdRender);
    }
}
