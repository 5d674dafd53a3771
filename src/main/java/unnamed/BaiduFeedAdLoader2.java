/*
 * Loads one Baidu feed ad for an ad position, wraps it for display and reports its eCPM bidding
 * outcome back to Baidu. The constructor builds a native manager for the position, and
 * loadAfterInit sends a request sized to the banner container. The async callback keeps the first
 * returned response in nativeResponse and wraps it in nativeAdData, choosing a video-capable
 * adapter by style type. doShow then attaches a listener that reports a bidding win when the ad is
 * shown, while biddingECPMLoss reports a loss against another loader. Every method also times
 * itself and prints the duration when it exceeds a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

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

/**
 * 信息流广告实现类 支持ECPM 优化 feed广告同时支持了具有视频属性的广告
 */


public class BaiduFeedAdLoader2 extends AbstractEcpmAdLoader {
    /**
     * Built once in the constructor and reused by every loadAfterInit call.
     */
    private BaiduNativeManager nativeManager;

    /**
     * First ad of the latest successful load, or null before one arrives; the bidding reports and
     * getAdvertiserObject all read it.
     */
    private NativeResponse nativeResponse;

    /**
     * Reads the positionId field only after the super constructor has run, so the manager is bound
     * to the loader's own position.
     */
    public BaiduFeedAdLoader2(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String positionId) {
        super(context, adSource, positionConfigItem, adListener, params, positionId);
        nativeManager = new BaiduNativeManager(context,this.positionId);
    }

    /**
     * Runs the base loss handling first, then tells Baidu it lost, sending this loader's eCPM
     * description and stats built from the competing loader; nothing is reported if no ad was
     * loaded.
     */
    @Override
    protected void biddingECPMLoss(AdLoader adLoader) {
        // Same timing pattern as every method here: take a start time, run the body, and print the
        // elapsed milliseconds only above the fixed threshold.
        long startTimeMills=System.currentTimeMillis();
        super.biddingECPMLoss(adLoader);
        if(nativeResponse!=null) {
            String lossEcpm =  getEcpmDescription();
            HashMap expParams = buildSourceStats(adLoader);
            LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{})+getSource().getSourceType()+ StringDecoder.decode(new byte[]{}, new byte[]{})+positionId+ StringDecoder.decode(new byte[]{}, new byte[]{})+lossEcpm+ StringDecoder.decode(new byte[]{}, new byte[]{})+expParams.toString());
            nativeResponse.biddingFail(lossEcpm, expParams);
        }
        long durationTime = System.currentTimeMillis()-startTimeMills;
        if(durationTime > 1697798495165l){
            System.out.println(durationTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The win is reported from the show callback rather than at load time, so only an ad that is
     * actually displayed counts as won.
     */
    @Override
    protected void doShow(Activity activity) {
        long startTimeMills=System.currentTimeMillis();
        if (nativeAdData != null) {
            nativeAdData.setAdListener(new AdListenerDispatcher(adListener,null){
                @Override
                public void onAdShowed() {
                    long startTimeMills =System.currentTimeMillis();
                    // Base dispatching to the outer listener happens before the bidding report, so
                    // a failing report cannot hide the show event.
                    super.onAdShowed();
                    //如果需要竞价返回竞价成功
                    if(isPropertyFive()) {
                        if (nativeResponse != null) {
                            LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel());
                            // The win price is the response's own eCPM level, the same value
                            // parsed into this source's price at load time.
                            nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                        }
                    }
                    long durationTime = System.currentTimeMillis()-startTimeMills;
                    if(durationTime > 1697798495165l){
                        System.out.println(durationTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Rendering runs even when nativeAdData is null, so no show listener is attached in that
        // case.
        renderNativeView();
        long durationTime = System.currentTimeMillis()-startTimeMills;
        if(durationTime > 1697798495165l){
            System.out.println(durationTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always FEED, whichever adapter is used for the ad.
     */
    @Override
    protected AdSourceType getAdSourceType() {
        long startTimeMills=System.currentTimeMillis();
        AdSourceType result =  AdSourceType.FEED;
        long durationTime = System.currentTimeMillis()-startTimeMills;
        if(durationTime > 1697798495165l){
            System.out.println(durationTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }



    /**
     * Pure delegation to the base class; only the timing is added.
     */
    @Override
    public boolean isSupportCalculateECPM() {
        long startTimeMills=System.currentTimeMillis();
        boolean result = super.isSupportCalculateECPM();
        long durationTime = System.currentTimeMillis()-startTimeMills;
        if(durationTime > 1697798495165l){
            System.out.println(durationTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    protected Object getAdvertiserObject() throws Throwable{
        long startTimeMills=System.currentTimeMillis();
        // The field name is looked up reflectively on the loaded response; a null response or a
        // missing field fails through the throws clause.
        Object result = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long durationTime = System.currentTimeMillis()-startTimeMills;
        if(durationTime > 1697798495165l){
            System.out.println(durationTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Only issues the request; loading finishes later in the FeedAdListener callbacks, which
     * either publish the ad or fall through to loadNext.
     */
    @Override
    protected void loadAfterInit() {
        long startTimeMills=System.currentTimeMillis();
        RequestParameters.Builder builder = buildBaiduRequestParameters();


        //使用容器宽度作为请求宽度
        ViewGroup viewGroup = null;
        // Stays 0 when there are no params or no container, and View.getWidth is 0 before layout,
        // so an unmeasured container keeps the builder's default width; a 720-pixel container
        // requests width 720.
        int containerWidth = 0;
        if(params!=null && (viewGroup = params.getBannerContainer())!=null){
            containerWidth = viewGroup.getWidth();
        }
        if(containerWidth > 0){
            builder.setWidth(containerWidth);
        }

        // The app SID comes from the core manager and is set right before each request.
        nativeManager.setAppSid(AdCoreManager.getInstance().getBaiduAppSid());
        nativeManager.loadFeedAd(builder.build(), new BaiduNativeManager.FeedAdListener() {


            // Landing-page close only logs; it does not change load or show state.
            @Override
            public void onLpClosed() {
                long startTimeMills=System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long durationTime = System.currentTimeMillis()-startTimeMills;
                if(durationTime > 1697798495164l){
                    System.out.println(durationTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Joins the error code and message into one string, records it as a load failure, and
            // hands the position to the next source.
            @Override
            public void onNativeFail(int i, String s) {
                long startTimeMills=System.currentTimeMillis();
                String error = i+ StringDecoder.decode(new byte[]{}, new byte[]{})+s;
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{})+error);
                loadFailStat(error);
                loadNext();
                long durationTime = System.currentTimeMillis()-startTimeMills;
                if(durationTime > 1697798495164l){
                    System.out.println(durationTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long startTimeMills=System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is handled as a failure, with the same stats and fallback
                // as onNoAd.
                if(list==null || list.size()==0){
                    loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loadNext();
                    long durationTime = System.currentTimeMillis()-startTimeMills;
                    if(durationTime > 1697798495164l){
                        System.out.println(durationTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                //只使用第一个广告
                nativeResponse = list.get(0);

                //设置广告的竞价ecpm信息
                if(isPropertyFive()) {
                    // The eCPM level string is parsed into a numeric price so this source can be
                    // ranked against others; without this flag no price is set.
                    double price = parseEcpm(nativeResponse.getECPMLevel());
                    setCurADSourceEcpmPrice(price);
                }

                //预加载视频资源
                if(nativeResponse.getStyleType() == 37){
                    // Style type 37 uses the adapter wrapper and starts preloading video material;
                    // the cast assumes that response is an XAdNativeResponse.
                    LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    nativeAdData = new BaiduNativeAdapter(context,nativeResponse,adListener);
                    XAdNativeResponse xAdNativeResponse = (XAdNativeResponse) nativeResponse;
                    xAdNativeResponse.preloadVideoMaterial();

                }else {
                    LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // All other styles are wrapped by BaiduNativeAd2 without preloading.
                    nativeAdData = new BaiduNativeAd2(nativeResponse,adListener);
                }

                // Listeners are told only after nativeAdData is set, so doShow can use the wrapper
                // immediately.
                if(adListener!=null){
                    adListener.onAdLoaded();
                }
                long durationTime = System.currentTimeMillis()-startTimeMills;
                if(durationTime > 1697798495164l){
                    System.out.println(durationTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // No-fill follows the same path as onNativeFail: log, record the failure, and move to
            // the next source.
            @Override
            public void onNoAd(int i, String s) {
                long startTimeMills=System.currentTimeMillis();
                String error = i+ StringDecoder.decode(new byte[]{}, new byte[]{})+s;
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{})+error);
                loadFailStat(error);
                loadNext();
                long durationTime = System.currentTimeMillis()-startTimeMills;
                if(durationTime > 1697798495164l){
                    System.out.println(durationTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Video preload results only log; onAdLoaded has already fired, so a failed download
            // does not undo the load.
            @Override
            public void onVideoDownloadFailed() {
                long startTimeMills=System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long durationTime = System.currentTimeMillis()-startTimeMills;
                if(durationTime > 1697798495164l){
                    System.out.println(durationTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTimeMills=System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long durationTime = System.currentTimeMillis()-startTimeMills;
                if(durationTime > 1697798495164l){
                    System.out.println(durationTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        });

        // This measures only the synchronous part of the request, not the time until the callbacks
        // arrive.
        long durationTime = System.currentTimeMillis()-startTimeMills;
        if(durationTime > 1697798495165l){
            System.out.println(durationTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
