/*
 * Requests a Baidu feed ad, keeps the first response it returns and wraps it in a display adapter
 * so the base loader can show it and report bidding results back to Baidu. The constructor builds
 * a BaiduNativeManager for positionId, and loadAfterInit uses it to send the request. A successful
 * load sets adResponse and nativeAdData, which doShow and biddingECPMLoss rely on later. Every
 * failure path records a failure stat and calls loadNext instead of onAdLoaded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduNativeFeedAd extends AbstractEcpmAdLoader {

    /**
     * Stays null until onNativeLoad gets a non-empty list, so the loss and win reports below do
     * nothing before a successful load.
     */
    private NativeResponse adResponse;// feeds信息流广告类

    /**
     * Created once in the constructor and reused for each loadFeedAd request.
     */
    private BaiduNativeManager nativeManager;

    public BaiduNativeFeedAd(Context context, AdSource source, PositionConfigBean.PositionConfigItem sourceCode, IAdListener adListener, AdWorkerParams params, String reqId) {
        super(context, source, sourceCode, adListener, params, reqId);
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    protected void biddingECPMLoss(AdLoader adLoader) {

        // The base class handles the loss first, and Baidu is told only if a response was actually
        // received.
        super.biddingECPMLoss(adLoader);
        if (adResponse != null){
            String ecpm = getEcpmDescription();
            HashMap commonParamMap = buildSourceStats(adLoader);
            LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + commonParamMap.toString());
            // Sends the ECPM description and the per-source stats map built from the winning
            // loader to the Baidu response.
            adResponse.biddingFail(ecpm, commonParamMap);
        }
    }

    @Override
    protected void doShow(Activity activity) {
        if (nativeAdData != null) {
            // Wraps the listener so that showing the ad also reports a bidding win, after
            // super.onAdShowed has forwarded the event to adListener.
            nativeAdData.setAdListener(new AdListenerDispatcher(adListener, null) {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    // Win reporting uses the same ECPM level that onNativeLoad parsed into the
                    // price, and only when isPropertyFive holds.
                    if (isPropertyFive() && adResponse != null) {
                        LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adResponse.getECPMLevel());
                        adResponse.biddingSuccess(adResponse.getECPMLevel());
                    }
                }
            });
        }
        // adStyle is set before renderNativeView, so rendering sees style 2 whether or not
        // nativeAdData was set.
        adStyle = 2;
        renderNativeView();

    }


    @Override
    protected AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        // Keeps the base class decision unchanged.
        return super.isSupportCalculateECPM();
    }

    @Override
    protected Object getAdvertiserObject() throws Throwable {
        // Reads a field of the Baidu response by reflection, and any reflection failure propagates
        // as the declared Throwable.
        return ReflectUtils.reflect(adResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    protected void loadAfterInit() {

        RequestParameters requestParameters = buildBaiduRequestParameters()
                .build();

        // The app sid is applied on every load, just before the request.
        nativeManager.setAppSid(AdCoreManager.getInstance().getBaiduAppSid());

        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onNativeLoad(List<NativeResponse> mFeedAds) {
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // A null or empty list is treated like an error callback: a failure stat is
                // recorded, the next source is tried and onAdLoaded is not called.
                if (mFeedAds == null || mFeedAds.size() == 0) {
                    loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loadNext();
                    return;
                }
                // Only the first ad is kept, and any further ads in the list are ignored.
                adResponse = mFeedAds.get(0);

                if (isPropertyFive()) {
                    // The price is recorded before the adapter is chosen, so it is already set
                    // when onAdLoaded fires.
                    double ecpm = parseEcpm(adResponse.getECPMLevel());
                    setCurADSourceEcpmPrice(ecpm);
                }
                // A style type of 37 selects the video adapter, and every other style uses
                // BaiduNativeAd2.
                if (adResponse.getStyleType() == 37) {//视频
                    LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    nativeAdData = new BaiduNativeAdapter(context, adResponse, adListener);

                    // The cast assumes responses of this style are XAdNativeResponse instances;
                    // any other class would throw ClassCastException here.
                    XAdNativeResponse videoResponse = (XAdNativeResponse) adResponse;
                    videoResponse.preloadVideoMaterial();//预先加载视频广告

                } else {
                    LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    nativeAdData = new BaiduNativeAd2(adResponse, adListener);

                }

                // 信息流广告成功加载
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAd(int errorCode, String msg) {
                // Error code and message are joined into one string, which is used for both the
                // log and the failure stat.
                String error = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                loadFailStat(error);
                loadNext();
            }

            @Override
            public void onNativeFail(int errorCode, String msg) {
                // Handled the same way as onNoAd, so both kinds of failure move on to the next
                // source.
                String error = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                loadFailStat(error);
                loadNext();
            }

            @Override
            public void onLpClosed() {
                // Landing-page and video-download callbacks only log and leave the load state
                // unchanged.
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadFailed() {
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }
}
