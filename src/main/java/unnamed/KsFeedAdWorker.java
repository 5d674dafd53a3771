/*
 * Loads a single feed ad through the Ks SDK and shows it inside the banner container passed in the
 * worker params. startLoad builds the scene request and hands it to loadFeedAd once the SDK is
 * ready. The load callback stores the first returned ad and its interaction listener, which doShow
 * then uses to attach the ad view. Load errors and empty results both go to loadNext and a failure
 * stat. Each method also times its own body and prints the elapsed time only when it passes a
 * fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手 信息流
 */
public class KsFeedAdWorker extends KsBiddingAdLoader {
    /**
     * Built in the load callback and kept here so doShow can attach the same listener again just
     * before the view is added.
     */
    private KsFeedAd.AdInteractionListener adInteractionListener;
    /**
     * Holds the first ad from the latest successful load and stays null until then; doShow and
     * getAdvertisersInformation both read it.
     */
    private KsFeedAd feedAd;

    public KsFeedAdWorker(Context context, AdSource res, PositionConfigBean.PositionConfigItem adPosItem, IAdListener adListener
            , AdWorkerParams params, String preLoadTag) {
        super(context, res, adPosItem, adListener, params, preLoadTag);
    }

    /**
     * Sends the built scene to the SDK load manager, and the outcome is handled only in the
     * listener callbacks below. An error and an empty list take the same path, calling loadNext
     * and then loadFailStat, while a usable ad triggers onAdLoaded.
     */
    private void loadFeedAd(KsScene.Builder scene) {
        long start = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene.build(), new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                long start = System.currentTimeMillis();
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{})  + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // loadNext runs before the failure stat is recorded. The stat text joins the code
                // and message with a decoded separator, so for example code 40003 becomes "40003",
                // the separator, then msg.
                loadNext();
                loadFailStat(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                
                long now = System.currentTimeMillis();
                if(now - start > 1697798495177L){
                    System.out.println(now - start  + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                long start = System.currentTimeMillis();
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Only the first element is used. A null list, an empty list or a null first entry
                // all count as a failed load and fall to the else branch.
                if (list != null && list.size() > 0 && list.get(0) != null) {

                    feedAd = list.get(0);
                    applyPlacementRequestId(feedAd.getMediaExtraInfo());
                    // The video starts with sound off.
                    feedAd.setVideoSoundEnable(false);

                    // Clicks, shows and dislikes are passed to adListener when it is present, and
                    // a dislike is reported as onAdClosed. The two download-dialog callbacks do
                    // nothing apart from the timing check.
                    adInteractionListener = new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            long start = System.currentTimeMillis();
                            LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                            
                            long now = System.currentTimeMillis();
                            if(now - start > 1697798495177L){
                                System.out.println(now - start  + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdShow() {
                            long start = System.currentTimeMillis();
                            LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdShowed();
                            }
                            
                            long now = System.currentTimeMillis();
                            if(now - start > 1697798495177L){
                                System.out.println(now - start  + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onDislikeClicked() {
                            long start = System.currentTimeMillis();
                            LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                            
                            long now = System.currentTimeMillis();
                            if(now - start > 1697798495177L){
                                System.out.println(now - start  + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {
                            long start = System.currentTimeMillis();
                            
                            long now = System.currentTimeMillis();
                            if(now - start > 1697798495177L){
                                System.out.println(now - start  + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {
                            long start = System.currentTimeMillis();
                            
                            long now = System.currentTimeMillis();
                            if(now - start > 1697798495177L){
                                System.out.println(now - start  + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    };
                    feedAd.setAdInteractionListener(adInteractionListener);
                    if (adListener != null) {
                        // onAdLoaded fires only after feedAd and its listener are set, so a show
                        // that starts from this callback finds both ready.
                        adListener.onAdLoaded();
                    }
                } else {
                    loadNext();
                    loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                
                long now = System.currentTimeMillis();
                if(now - start > 1697798495177L){
                    System.out.println(now - start  + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        
        // This timing covers only the call that starts the load, not the listener callbacks, which
        // run through the SDK.
        long now = System.currentTimeMillis();
        if(now - start > 1697798495177L){
            System.out.println(now - start  + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void startLoad() {
        long start = System.currentTimeMillis();
        KsScene.Builder scene = createSceneBuilder();
        scene.adNum(1);
        if(params != null && params.getBannerContainer() != null){
            int w = params.getBannerContainer().getWidth();
            if(w != 0) {
                scene.width(w); 
            }
        }
        // The lambda captures the scene built above, so loadFeedAd runs only when runIfSdkReady
        // invokes it.
        runIfSdkReady(() -> loadFeedAd(scene));
        
        long now = System.currentTimeMillis();
        if(now - start > 1697798495177L){
            System.out.println(now - start  + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long start = System.currentTimeMillis();
        if (feedAd != null && activity != null && feedAd.getFeedView(activity).getParent()==null) {
            if(params!= null && params.getBannerContainer() != null) {
                feedAd.setAdInteractionListener(adInteractionListener);
                params.getBannerContainer().addView(feedAd.getFeedView(activity));
            }
        }
        
        long now = System.currentTimeMillis();
        if(now - start > 1697798495177L){
            System.out.println(now - start  + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long start = System.currentTimeMillis();
        Class aClass = feedAd.getClass();
        // read the SDK's private ad info field by reflection
        Field field = aClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        AdInfo adInfo = (AdInfo) field.get(feedAd);
        
        long now = System.currentTimeMillis();
        if(now - start > 1697798495177L){
            System.out.println(now - start  + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long start = System.currentTimeMillis();
        
        long now = System.currentTimeMillis();
        if(now - start > 1697798495177L){
            System.out.println(now - start  + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
