/*
 * Loads one Baidu native ad through a BaiduNativeManager built for this loader's position, then
 * wraps the first response as the ad data that doShow renders. Load results go back through the
 * Baidu feed callback. On failure the loader records the reason and calls loadNext. On success it
 * may store a price and then notifies adListener. The kept nativeResponse is shared state:
 * biddingECPMLoss and the show callback use it to report a loss or a win to Baidu, and
 * getAdvertiserObject reads a field from it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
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
 * Price handling, failure stats and the show flow come from AbstractEcpmAdLoader; this class
 * supplies only the Baidu-specific steps.
 */
public class BaiduNativeAdLoader extends AbstractEcpmAdLoader {


    /**
     * Created once in the constructor, so every load of this loader reuses the same manager and
     * positionId.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Null until a load succeeds; the bidding and reflection code checks or reads it after that.
     */
    private NativeResponse nativeResponse;

    public BaiduNativeAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                               IAdListener adListener, AdWorkerParams adWorkerParams, String ad_log_tag) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, ad_log_tag);
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    protected AdSourceType getAdSourceType() {


        // The loader reports itself as an interaction source even though it requests feed ads.
        return AdSourceType.INTERACTION;
    }

    @Override
    protected void loadAfterInit() {

        RequestParameters.Builder builder = buildBaiduRequestParameters();

        RequestParameters build = builder.build();
        // The app sid is read from the global manager on every load, just before the request is
        // sent.
        nativeManager.setAppSid(AdCoreManager.getInstance().getBaiduAppSid());

        nativeManager.loadFeedAd(build, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNoAd(int errorCode, String msg) {

                // The error code and message are joined into one reason string, which is both
                // logged and passed to the failure stat.
                String reason = errorCode + StringDecoder.decode(new byte[]{},new byte[]{}) + msg;
                LogUtils2.logError(AD_LOG_TAG,StringDecoder.decode(new byte[]{},new byte[]{}) + reason);
                loadFailStat(reason);
                // This failure callback and onNativeFail follow the same steps: log, record the
                // stat, then call loadNext.
                loadNext();

            }

            @Override
            public void onNativeFail(int errorCode, String msg) {
                String reason = errorCode + StringDecoder.decode(new byte[]{},new byte[]{}) + msg;
                LogUtils2.logError(AD_LOG_TAG,StringDecoder.decode(new byte[]{},new byte[]{}) + reason);
                loadFailStat(reason);
                loadNext();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {

                LogUtils2.logInfo(AD_LOG_TAG,StringDecoder.decode(new byte[]{},new byte[]{}));

                // A callback with a null or empty list counts as a failure, not a load.
                if (list == null||list.size()==0){
                    loadFailStat(StringDecoder.decode(new byte[]{},new byte[]{}));
                    loadNext();
                    return;
                }

                // Only the first response is kept; any others in the list are dropped.
                nativeResponse= list.get(0);

               // When isPropertyFive holds, the ECPM level string is parsed and stored as this
               // source's current price.
               if(isPropertyFive()){
                   double ecpmPrice = parseEcpm(nativeResponse.getECPMLevel());
                   setCurADSourceEcpmPrice(ecpmPrice);
               }

                // The ad data is set before onAdLoaded fires, so a listener that reacts to the
                // load already finds it.
                nativeAdData = new BaiduNativeAd(context,nativeResponse,adListener);

                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            // A landing-page close needs no action here.
            @Override
            public void onLpClosed() {

            }

            @Override
            public void onVideoDownloadFailed() {
                // Video download results are only logged; they do not change the load outcome.
                LogUtils2.logError(AD_LOG_TAG,StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtils2.logInfo(AD_LOG_TAG,StringDecoder.decode(new byte[]{},new byte[]{}));

            }
        });
    }

    @Override
    protected void biddingECPMLoss(AdLoader adLoader) {
        super.biddingECPMLoss(adLoader);

        // With no response nothing was loaded, so there is no loss to report to Baidu.
        if(nativeResponse !=null){

            String ecpmDescription = getEcpmDescription();

            HashMap<String, Object> statusMap = buildSourceStats(adLoader);

            LogUtils2.logDebug(AD_LOG_TAG,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + positionId + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + ecpmDescription + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + statusMap.toString());

            // The loss goes to Baidu with the ECPM description and the stats built from the given
            // loader.
            nativeResponse.biddingFail(ecpmDescription,statusMap);

        }

    }

    @Override
    public boolean isSupportCalculateECPM(){
        return super.isSupportCalculateECPM();
    }

    @Override
    protected void doShow(Activity activity) {

        if (nativeAdData !=null){
            // The listener is swapped before rendering so the show event passes through this
            // dispatcher and on to adListener.
            nativeAdData.setAdListener(new AdListenerDispatcher(adListener,null){
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    // 这个是上游广告展示成功。
                    if ( isPropertyFive()&& nativeResponse !=null){
                        LogUtils2.logDebug(AD_LOG_TAG,StringDecoder.decode(new byte[]{},
                                new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + positionId + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + nativeResponse.getECPMLevel());
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }

                }
            });
        }

        // Rendering runs even when nativeAdData is null.
        renderNativeInteraction(activity);
    }

    @Override
    protected Object getAdvertiserObject() throws Throwable {

        // Reflection reads the named field from the response; if the field is missing the error is
        // thrown to the caller.
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{},
                new byte[]{})).get();

    }

}
