/*
 * Loads one native ad through the KsAdSDK load manager and reports the result to the listener
 * given at construction. startLoad hands the request to runIfSdkReady, and the request's callback
 * either keeps the first returned ad or falls back to loadNext and records a failure statistic.
 * nativeAd is filled only asynchronously by that callback, so getAdvertisersInformation needs a
 * successful load to have happened first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.lang.reflect.Field;
import java.util.List;

public class KsNativeAdLoader extends KsBiddingAdLoader {

    /**
     * Stays null until a load callback delivers a usable ad; getAdvertisersInformation
     * dereferences it without a check.
     */
    private KsNativeAd nativeAd;

    public KsNativeAdLoader(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                            IAdListener adListener, AdWorkerParams requestInfo, String sdkAdId) {
        super(ctx, adSource, positionConfigItem, adListener, requestInfo, sdkAdId);


    }

    /**
     * The ad arrives later through the listener, so this method returns before nativeAd or
     * nativeAdData are set.
     */
    private void requestNativeAd(){
        long td = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadNativeAd(createSceneBuilder().build(), new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                //加载失败的处理
                long td = System.currentTimeMillis();

                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Moves on to the next source first, then records the failure with the SDK code
                // and message joined by a decoded separator.
                loadNext();
                loadFailStat(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                long enT = System.currentTimeMillis() - td;
                // This elapsed-time print, like the others in both files, runs only when the
                // measured duration exceeds the fixed threshold and does not change the result.
                if(enT > 1697798495176L){
                    System.out.println(enT + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                //加载成功的处理
                long td = System.currentTimeMillis();

                // Only the first entry is used; a null list, an empty list or a null first entry
                // all take the failure branch.
                if(null != list && !list.isEmpty() && null != list.get(0)){
                    nativeAd = list.get(0);
                    // The ad's media extra info goes to applyPlacementRequestId before the wrapper
                    // is built and the listener is told.
                    applyPlacementRequestId(nativeAd.getMediaExtraInfo());
                    // nativeAdData is inherited; the wrapper gets the same listener that receives
                    // onAdLoaded.
                    nativeAdData = new KsNativeAdWrapper(nativeAd,adListener);

                    // With no listener the ad is still stored, just without notification.
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }else {
                    loadNext();
                    loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                long enT = System.currentTimeMillis() - td;
                if(enT > 1697798495176L){
                    System.out.println(enT + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // Times only the issuing of the request, not the asynchronous load.
        long enT = System.currentTimeMillis() - td;
        if(enT > 1697798495177L){
            System.out.println(enT + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void startLoad() {
        long td = System.currentTimeMillis();
        // The request runs only through runIfSdkReady, which decides when it happens.
        runIfSdkReady(() -> {requestNativeAd();});
        long enT = System.currentTimeMillis() - td;
        if(enT > 1697798495176L){
            System.out.println(enT + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }



    @Override
    protected void doShow(Activity activity) {
        long td = System.currentTimeMillis();
        // The activity argument is not used; display is left to renderNativeView.
        renderNativeView();
        long enT = System.currentTimeMillis() - td;
        if(enT > 1697798495177L){
            System.out.println(enT + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long td = System.currentTimeMillis();
        // Reads the SDK's private ad info field by reflection
        Field field = nativeAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Needed to read a field that is not public; the cast below throws ClassCastException if
        // the field holds something other than AdInfo.
        field.setAccessible(true);
        AdInfo adInfo = ((AdInfo) field.get(nativeAd));
        long enT = System.currentTimeMillis() - td;
        if(enT > 1697798495177L){
            System.out.println(enT + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    public boolean isSupportCalculateECPM() {

        long td = System.currentTimeMillis();
        long enT = System.currentTimeMillis() - td;
        if(enT > 1697798495176L){
            System.out.println(enT + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reports ECPM calculation as supported unconditionally.
        return true;
    }
}
