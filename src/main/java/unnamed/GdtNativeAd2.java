/*
 * Loads one native unified ad through the com.qq.e SDK and adapts it to the `GdtBiddingLoader`
 * lifecycle of load, bid, show, resume and destroy. `loadAd` builds a listener and requests a
 * single ad, with or without a bid token. A successful callback stores the first returned ad in
 * `nativeUnifiedAd`, records its eCPM and wraps it in a `GdtNativeAdItem`; an empty result or
 * error passes control on through `loadNext`. The bidding, show, reflection and lifecycle methods
 * that follow all act on that stored ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

import org.json.JSONObject;

public class GdtNativeAd2 extends GdtBiddingLoader {

    /**
     * The SDK ad kept from a successful load. It stays null until `onADLoaded` receives a
     * non-empty list, which is why most later methods check it first; `getNativeAdInfo` assumes it
     * is set.
     */
    private NativeUnifiedADData nativeUnifiedAd;

    public GdtNativeAd2(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfig,
                        IAdListener adListener, AdWorkerParams loadParam, String sceneAdId) {
        super(ctx, adSource, positionConfig, adListener, loadParam, sceneAdId);
    }

    
    @Override
    protected void loadAd() {
        long startTime = System.currentTimeMillis();
        // These callbacks arrive after `loadData` is called, so `loadAd` returns before the
        // outcome is known and all result handling lives here.
        NativeADUnifiedListener unifiedListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> nativeUnifiedADData) {
                long startTime = System.currentTimeMillis();
                // A null or empty list counts as no fill: the next source is tried, but unlike
                // `onNoAD` no failure statistic is recorded.
                if (nativeUnifiedADData == null || nativeUnifiedADData.isEmpty()) {
                    loadNext();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1697798495454L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }else {
                    // Only the first element is used, matching the request for exactly one ad made
                    // by `loadData(1)`.
                    nativeUnifiedAd = nativeUnifiedADData.get(0);
                    // The price is stored before the item is built and listeners are told, so
                    // bidding comparisons already see this ad's eCPM.
                    updateEcpmPrice(nativeUnifiedAd.getECPM(), nativeUnifiedAd.getECPMLevel());
                    applyPlacementRequestId(nativeUnifiedAd.getExtraInfo());
                    VideoOption videoOption = null;
                    // `mutedConfig` acts as three states: 0 leaves `videoOption` null so the SDK
                    // defaults apply, 1 mutes both autoplay and the detail page, and any other
                    // non-zero value, for example 2, gives `muted` = false and unmutes both.
                    if (mutedConfig != 0) {
                        boolean muted = mutedConfig == 1;
                        videoOption = new VideoOption.Builder().setAutoPlayMuted(muted).setDetailPageMuted(muted).build();
                    }
                    nativeAdData = new GdtNativeAdItem(nativeUnifiedAd, videoOption, sceneAdId, getSource().getSourceType(), positionId, adListener);
                    // The loaded flag is set before `onAdLoaded` fires, so a listener that checks
                    // readiness in that callback sees the ad as loaded.
                    loadSucceed = true;
                    if (adListener != null){
                        adListener.onAdLoaded();
                    }
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495454L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                requestWithPlaceholders("", 0, 3);
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // The fallback to the next source starts before the failure statistic records the
                // error code joined with the message.
                loadNext();
                loadFailStat(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495454L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        NativeUnifiedAD unifiedAD = null;
        // `TextUtils.isEmpty` covers both null and "". Either case uses the plain constructor;
        // otherwise the bid token is passed so the SDK loads the ad tied to that bid.
        if (TextUtils.isEmpty(bidToken)) {
            unifiedAD = new NativeUnifiedAD(application, positionId, unifiedListener);
        } else {
            unifiedAD = new NativeUnifiedAD(application, positionId, unifiedListener, bidToken);
        }
        unifiedAD.loadData(1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495455L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    
    @Override
    protected void reportBiddingLoss(String adnId, int winPrice) {
        long startTime = System.currentTimeMillis();
        // Without a loaded ad there is nothing to notify, so the loss report is skipped silently.
        if (nativeUnifiedAd != null) {
            LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adnId + StringDecoder.decode(new byte[]{}, new byte[]{}) + winPrice);
            // Sends the winning price, a fixed reason code of 1 and the winner's network id to the
            // SDK.
            nativeUnifiedAd.sendLossNotification(winPrice, 1, adnId);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495455L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    
    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The listener is replaced only when an item exists, but `renderNativeInteraction` still
        // runs either way.
        if (nativeAdData != null) {
            nativeAdData.setAdListener(new AdListenerDispatcher(adListener, null){
                
                @Override
                public void onAdShowed() {
                    long startTime = System.currentTimeMillis();
                    // The call to super keeps the dispatcher's own show handling.
                    super.onAdShowed();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1697798495455L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        renderNativeInteraction(activity);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495455L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    
    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Returns the JSON typed as `Object` to satisfy the inherited signature; any reflection
        // failure propagates as the declared `Throwable`.
        JSONObject adData = getNativeAdInfo();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495455L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adData;
    }

    
    // Walks the SDK's private fields by reflection to reach the ad's raw JSON.
    protected JSONObject getNativeAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Three hops are made: a field on the ad, a field on that object, then a field declared on
        // the inner object's superclass. `getSuperclass` is needed because the lookup uses the
        // exact class given. A null at any hop throws on the next `getClass`, and the final cast
        // throws if the value is not a `JSONObject`.
        Object obj = ReflectionUtils.getFieldValue(nativeUnifiedAd, nativeUnifiedAd.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object innerObj = ReflectionUtils.getFieldValue(obj, obj.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adJsonObj = ReflectionUtils.getFieldValue(innerObj, innerObj.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495455L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (JSONObject) adJsonObj;
    }

    
    @Override
    public boolean isSupportCache() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495455L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    
    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495455L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    
    @Override
    protected void reportBiddingWin() {
        long startTime = System.currentTimeMillis();
        if (nativeUnifiedAd != null) {
            // `winPrice` is the inherited field, so it must be set before this is called.
            nativeUnifiedAd.sendWinNotification(winPrice);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495455L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void onDestroy() {
        long startTime = System.currentTimeMillis();
        // The base class cleans up first, then the SDK ad is destroyed; the field is not cleared
        // afterwards.
        super.onDestroy();
        if (nativeUnifiedAd != null) {
            nativeUnifiedAd.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495455L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void onResume() {
        long startTime = System.currentTimeMillis();
        // Forwards resume to the SDK ad only when one was loaded, after the base class handles its
        // own resume.
        super.onResume();
        if (nativeUnifiedAd != null) {
            nativeUnifiedAd.resume();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495455L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
