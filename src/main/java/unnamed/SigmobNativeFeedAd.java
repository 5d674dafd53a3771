/*
 * Loads one Sigmob native unified ad for a feed position and fits it into the ad core's loader
 * lifecycle. loadAd builds a request and a WindNativeUnifiedAd and registers a load listener. It
 * then loads with the bid token when bidding mode is on and a token is present, and does a plain
 * load otherwise. On success the first returned ad is kept and wrapped as a SigmobNativeAd before
 * adListener is told; on an error or an empty result it calls loadNext and loadFailStat. doShow
 * needs that wrapped ad to exist, and onResume, onStop and destroy pass video and release calls to
 * the SDK objects this class keeps.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.view.style.INativeAdRender;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;

import java.util.List;

public class SigmobNativeFeedAd extends SigmobBiddingAdLoader {

    /**
     * A new instance is created on every loadAd call, replacing the previous reference; destroy
     * releases whichever one is held at that time.
     */
    private WindNativeUnifiedAd windUnifiedAd;
    /**
     * Holds the first ad of the latest successful load and stays null until then, so each
     * lifecycle method checks it before use.
     */
    private WindNativeAdData windNativeAdData;


    public SigmobNativeFeedAd(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                              IAdListener adListener, AdWorkerParams adWorkerParams, String appId) {
        super(ctx, adSource, positionConfigItem, adListener, adWorkerParams, appId);
    }

    @Override
    protected void loadAd() {
        long startMillis = System.currentTimeMillis();
        // The request carries the position id and a user id from makeRewardCallbackUserid, with
        // null as its third argument.
        WindNativeAdRequest windNativeAdRequest = new WindNativeAdRequest(positionId, makeRewardCallbackUserid(),null);

        windUnifiedAd = new WindNativeUnifiedAd(windNativeAdRequest);

        windUnifiedAd.setNativeAdLoadListener(new WindNativeUnifiedAd.WindNativeAdLoadListener() {

            @Override
            public void onAdError(WindAdError windAdError, String s) {
                long startMillis = System.currentTimeMillis();
                // The next source is requested before the failure stat is recorded.
                loadNext();
                String errMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                // windAdError may be null, in which case the default message is reported;
                // otherwise the message combines the error code and the error's string form.
                if (windAdError != null) {
                    errMsg = windAdError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + windAdError.toString();
                }
                loadFailStat(errMsg);
                long endTime = System.currentTimeMillis() - startMillis;
                if(endTime > 1697798495325L){
                    System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoad(List<WindNativeAdData> list, String s) {
                long startMillis = System.currentTimeMillis();
                // A null list and an empty list both go to the failure branch, just like an SDK
                // error; for a list of three ads, only the ad at index 0 is used.
                boolean hasSuccess = list!=null && list.size()>0;
                if(hasSuccess){
                    windNativeAdData = list.get(0);
                    // The wrapper goes into the inherited nativeAdData field, which doShow later
                    // casts back to SigmobNativeAd.
                    nativeAdData = new SigmobNativeAd(windNativeAdData, adListener);
                    // adListener is optional here; when it is null the load still completes, but
                    // nobody is notified.
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }else{
                    loadNext();
                    loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                long endTime = System.currentTimeMillis() - startMillis;
                if(endTime > 1697798495325L){
                    System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        // The token path needs both conditions; for example, bidding mode with an empty token
        // falls back to the plain loadAd().
        if(isBiddingMode() && !TextUtils.isEmpty(bidToken)){
            windUnifiedAd.loadAd(bidToken);
        }else{
            windUnifiedAd.loadAd();
        }

        long endTime = System.currentTimeMillis() - startMillis;
        if(endTime > 1697798495325L){
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void destroy() {
        long startMillis = System.currentTimeMillis();
        // Superclass cleanup runs first, then the loaded ad data, then the unified ad; either SDK
        // object may be null if loading never started or never succeeded.
        super.destroy();
        if(windNativeAdData!=null) {
            windNativeAdData.destroy();
        }
        if(windUnifiedAd !=null){
            windUnifiedAd.destroy();
        }
        long endTime = System.currentTimeMillis() - startMillis;
        if(endTime > 1697798495325L){
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity currentActivity) {

        long startMillis = System.currentTimeMillis();
        ((SigmobNativeAd)nativeAdData).prepareMediaView(currentActivity);
        // Rendering follows prepareMediaView on the cast ad, so nativeAdData must already be a
        // SigmobNativeAd set by a successful onAdLoad.
        renderNativeView();
        long endTime = System.currentTimeMillis() - startMillis;
        if(endTime > 1697798495325L){
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long startMillis = System.currentTimeMillis();
        // Identifies this loader to the ad core as a feed source.
        AdSourceType adSourceType = AdSourceType.FEED;
        long endTime = System.currentTimeMillis() - startMillis;
        if(endTime > 1697798495325L){
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    @Override
    protected void onResume() {
        long startMillis = System.currentTimeMillis();
        super.onResume();
        if(windNativeAdData!=null){
            // The video resumes only when an ad has been loaded.
            windNativeAdData.resumeVideo();
        }
        long endTime = System.currentTimeMillis() - startMillis;
        if(endTime > 1697798495325L){
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    protected void onStop() {
        long startMillis = System.currentTimeMillis();
        super.onStop();
        if(windNativeAdData!=null){
            // Stopping pauses the loaded ad's video so it does not keep playing in the background.
            windNativeAdData.pauseVideo();
        }
        long endTime = System.currentTimeMillis() - startMillis;
        if(endTime > 1697798495325L){
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected INativeAdRender wrapperRender(INativeAdRender adRender) {
        long startMillis = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startMillis;
        if(endTime > 1697798495325L){
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The render is returned unchanged, with no Sigmob-specific wrapping.
        return adRender;
    }
}
