/*
 * Loads one express feed ad through the Baidu native SDK and shows it in the caller's banner
 * container, acting as a feed ad source in its base class's loader chain. loadAfterInit starts the
 * request. The load callback keeps the first returned response in expressResponse, may record its
 * eCPM price, attaches interaction callbacks and renders it, and the ad is reported as loaded only
 * after a successful render. doShow later adds the rendered view to the container, while
 * biddingECPMLoss and the exposure callback report a bid loss or win on that same stored response.
 * Every load or render failure is counted with loadFailStat and then passed to loadNext.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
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

public class BaiduExpressFeedAd extends AbstractEcpmAdLoader {
    /**
     * Null until onNativeLoad receives a non-empty list, so the null checks in the methods that
     * read it cover calls made before a load succeeds.
     */
    private ExpressResponse expressResponse;
    private final BaiduNativeManager nativeManager;
    /**
     * Compared against the response's getStyleType in doShow to choose the view width.
     */
    private static final int EXPRESS_STYLE_TYPE = 41; //如果是此类型，需要设置宽度

    public BaiduExpressFeedAd(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                              IAdListener adListener, AdWorkerParams adWorkerParams, String isHotStart) {
        super(ctx, adSource, positionConfigItem, adListener, adWorkerParams, isHotStart);
        // positionId is read from the base class after the super constructor has run, so the
        // manager is bound to this source's position.
        nativeManager = new BaiduNativeManager(ctx, positionId);

    }

    @Override
    protected void biddingECPMLoss(AdLoader adLoader) {
        // The base class is told of the loss first. The SDK is notified only when a response was
        // loaded, using this source's eCPM description and stats built from the winning loader.
        super.biddingECPMLoss(adLoader);
        if (expressResponse != null) {
            String eCPM;
            eCPM = getEcpmDescription();

            HashMap sourceData = buildSourceStats(adLoader);

            LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + this.positionId + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + eCPM + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + sourceData.toString());
            expressResponse.biddingFail(eCPM, sourceData);
        }
    }

    /**
     * 展示广告
     */
    @Override
    protected void doShow(Activity activity) {
        // An ad that was never loaded or is no longer available falls to the outer branch, and
        // both failure branches report the same code, -100.
        if (expressResponse != null && expressResponse.isAdAvailable()) {
            View adView = expressResponse.getExpressAdView();
            if (params.getBannerContainer() != null && adView != null) {

                ViewGroup.LayoutParams layoutParams;
                // The width multiplies before dividing, so a 1080 px screen gives 1080*3/4 = 810
                // px. Other styles fill the parent width, and the height always wraps content.
                if(expressResponse.getStyleType()==EXPRESS_STYLE_TYPE){
                    // 此样式宽度取屏幕宽度的 3/4
                    layoutParams = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth()*3/4,ViewGroup.LayoutParams.WRAP_CONTENT);
                }else {
                    layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // The activity is bound to the response before the view is attached to the
                // container.
                expressResponse.bindInteractionActivity(activity);
                params.getBannerContainer().addView(adView, layoutParams);
            } else {
                notifyAdShowFailed(-100, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            notifyAdShowFailed(-100, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        // Marks this loader as a feed source for the base class.
        return AdSourceType.FEED;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        // Only defers to the base class, so eCPM support is decided there.
        return super.isSupportCalculateECPM();
    }

    @Override
    protected Object getAdvertiserObject() throws Throwable {
        // Reads a non-public field of the stored response by reflection. Any failure, such as the
        // field not being found, reaches the caller through the declared Throwable.
        ReflectUtils reflectUtils = ReflectUtils.reflect(expressResponse);
        Object object = reflectUtils.field(StringDecoder.decrypt(new byte[]{}, new byte[]{})).get();
        return object;
    }

    @Override
    protected void loadAfterInit() {
        // Request parameters come from the base class helper, and the app SID is set on the
        // manager before loadExpressAd is called with them.
        RequestParameters.Builder builder = buildBaiduRequestParameters();
        RequestParameters requestParameters = builder.build();//创建请求参数
        //设置 APPSID
        nativeManager.setAppSid(AdCoreManager.getInstance().getBaiduAppSid());
        nativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {

            @Override
            public void onNativeFail(int reason, String msg) {
                // The failure text joins the reason code and message. It is counted by
                // loadFailStat before loadNext is called.
                String log = reason + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + msg;
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + log);
                loadFailStat(log);
                loadNext();
            }

            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                // A null or empty list is handled like a load failure. Otherwise only the first
                // response is kept and any others are dropped.
                if (list == null || list.size() == 0) {
                    loadFailStat(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    loadNext();
                    return;
                }
                expressResponse = list.get(0);

                // The price parsed from the response's eCPM level is stored only when
                // isPropertyFive is true.
                if (isPropertyFive()) {
                    double price = parseEcpm(expressResponse.getECPMLevel());
                    setCurADSourceEcpmPrice(price);
                }
                //监听交互事件
                expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {

                    @Override
                    public void onAdClick() {
                        LogUtils2.logError(AD_LOG_TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        // Clicks are forwarded to adListener only when one is set.
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdExposed() {
                        LogUtils2.logError(AD_LOG_TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        // Exposure is treated as the bid win: the response is told it succeeded at
                        // its own eCPM level, after the listener hears onAdShowed.
                        if (expressResponse != null) {
                            LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + expressResponse.getECPMLevel());
                            expressResponse.biddingSuccess(expressResponse.getECPMLevel());
                        }
                    }

                    @Override
                    public void onAdRenderFail(View view, String reason, int code) {
                        String log = code + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + reason;
                        LogUtils2.logError(AD_LOG_TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + log);
                        // A render failure takes the same path as a load failure, even though the
                        // SDK did return a response.
                        loadFailStat(log);
                        loadNext();
                    }

                    @Override
                    public void onAdRenderSuccess(View view, float width, float height) {
                        LogUtils2.logError(AD_LOG_TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + width + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + height);
                        // The listener hears onAdLoaded only here, after rendering succeeds, not
                        // when onNativeLoad receives the list.
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdUnionClick() {
                        LogUtils2.logError(AD_LOG_TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                });

                //渲染广告
                expressResponse.render();
            }

            @Override
            public void onNoAd(int adErrorCode, String message) {
                // No fill is handled exactly like onNativeFail: code and message are joined,
                // counted, then loadNext is called.
                String log = adErrorCode + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + message;
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + log);
                loadFailStat(log);
                loadNext();
            }

            @Override
            public void onLpClosed() {
                // Landing page close and video download results are only logged and do not affect
                // loading.
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadFailed() {
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        });
    }

}
