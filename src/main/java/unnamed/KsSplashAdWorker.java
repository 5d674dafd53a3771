/*
 * Loads a splash-screen ad through the SDK load manager and, when it arrives, places its view into
 * the container taken from the worker params, passing SDK callbacks on to the inherited
 * adListener. Control runs from startLoad through runIfSdkReady into loadSplashAd, whose
 * asynchronous callback either stores the ad and reports onAdLoaded or hands off to loadNext and
 * records a failure. The splashAd field is the state shared by the load callback, doShow and
 * getAdvertisersInformation, so showing or reading advertiser data only works after a successful
 * load. Advertiser data is read by reflection from the loaded SDK object.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.lang.reflect.Field;

/**
 * Splash worker built on KsBiddingAdLoader, which supplies adListener, params, createSceneBuilder,
 * runIfSdkReady, loadNext, loadFailStat and applyPlacementRequestId.
 */
public class KsSplashAdWorker extends KsBiddingAdLoader {

    /**
     * Null until onSplashScreenAdLoad gets a non-null ad. getAdvertisersInformation dereferences
     * it without a check, so that method must only run after a successful load.
     */
    private KsSplashScreenAd splashAd;
    public KsSplashAdWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams loadParam, String platformAdId) {
        super(context, adSource, positionConfigItem, listener, loadParam, platformAdId);
    }

    /**
     * Asks the loaded ad for its view, wiring a listener that turns SDK show events into
     * adListener calls. Requires splashAd to be non-null, which doShow checks before calling.
     */
    private void attachSplashView(Activity activity, ViewGroup viewContainer){
        long startTime = System.currentTimeMillis();
        View splashView = splashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked(){
                long startTime = System.currentTimeMillis();
            LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // adListener may be absent, so every forwarded event is guarded.
                if(adListener != null){
                    adListener.onAdClicked();
                }
                
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1697798495179L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            
            @Override
            public void onAdShowEnd(){
                long startTime = System.currentTimeMillis();
            LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(adListener != null){
                    adListener.onAdClosed();
                }
                
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1697798495179L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            
            @Override
            public void onAdShowError(int code, String message){
                long startTime = System.currentTimeMillis();
                
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1697798495179L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                
            }
            
            @Override
            public void onAdShowStart(){
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(adListener != null){
                    adListener.onAdShowed();
                }
                
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1697798495179L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            
            @Override
            public void onDownloadTipsDialogCancel(){
                long startTime = System.currentTimeMillis();
                
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1697798495179L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            
            @Override
            public void onDownloadTipsDialogDismiss(){
                long startTime = System.currentTimeMillis();
                
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1697798495179L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            
            @Override
            public void onDownloadTipsDialogShow(){
                long startTime = System.currentTimeMillis();
                
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1697798495179L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            
            @Override
            public void onSkippedAd() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(adListener != null){
                    adListener.onAdClosed();
                }
                
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1697798495179L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                
            }
            
        });
        // A null view leaves the container untouched and nothing is reported to the listener.
        if(splashView != null){
            viewContainer.addView(splashView);
        }
        
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1697798495179L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Starts an asynchronous load with the scene from createSceneBuilder; the method returns
     * before either result callback runs.
     */
    private void loadSplashAd() {
        long startTime = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadSplashScreenAd(createSceneBuilder().build(), new KsLoadManager.SplashScreenAdListener() {

            @Override
            public void onError(int code, String msg) {
                long startTime = System.currentTimeMillis();
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // An SDK error passes the request on with loadNext and then records the code and
                // message as a load failure.
                loadNext();
                loadFailStat(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1697798495179L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRequestResult(int adNumber) {
                long startTime = System.currentTimeMillis();
                
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1697798495179L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                long startTime = System.currentTimeMillis();
            LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ksSplashScreenAd);
                // A null ad is treated like an error: the next source is tried and a failure is
                // recorded, and onAdLoaded is not sent.
                if (ksSplashScreenAd == null) {
                    loadNext();
                    loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    
                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed > 1697798495179L){
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // The ad is stored before onAdLoaded is sent, so a listener that shows the ad
                // straight away finds splashAd set.
                splashAd = ksSplashScreenAd;
                // Extra info from the loaded ad is passed to the inherited
                // applyPlacementRequestId.
                applyPlacementRequestId(splashAd.getMediaExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1697798495179L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1697798495179L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }

    @Override
    protected void startLoad() {
        long startTime = System.currentTimeMillis();
        // The load is wrapped in runIfSdkReady, so loadSplashAd runs only through that inherited
        // gate rather than directly here.
        runIfSdkReady(() -> {
            loadSplashAd();
        });
        
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1697798495179L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
    }

    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();

        // The ad, params and container must all be non-null. If any is missing, showing does
        // nothing and no listener event is sent.
        if (splashAd != null && this.params != null && this.params.getBannerContainer() != null) {
            attachSplashView(activity, this.params.getBannerContainer());
        }
        
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1697798495179L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Stays null when the template is missing or its ad list is empty, and is then returned as
        // null.
        Object adInfoObject = null;
        Class clazz = splashAd.getClass();
        // The ad template is only reachable through a private field of the SDK object
        Field declaredField = clazz.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Needed because the field is private. If the field is absent, getDeclaredField throws
        // NoSuchFieldException, which leaves the method through its throws Throwable clause.
        declaredField.setAccessible(true);

        AdTemplate adTemplate = (AdTemplate) declaredField.get(splashAd);
        // Only the first entry is returned. For example, with two AdInfo entries, index 0 is used
        // and the second is ignored.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfoObject = adTemplate.adInfoList.get(0);
        }
        
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1697798495179L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfoObject;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1697798495179L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return true;
    }
}
