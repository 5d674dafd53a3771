/*
 * Loads one interstitial express ad from the ByteDance open ad SDK for a configured ad position
 * and reports its lifecycle to an IAdListener. loadAd builds a slot with buildAdSlot, whose height
 * comes from scaleAcceptedHeight, requests the ad, keeps the first result in expressAd and renders
 * it. Only a successful render reports onAdLoaded, while request and render failures call loadNext
 * instead. doShow displays the stored ad, so it does nothing until a load has filled expressAd,
 * and destroy releases it. getBidToken and getAdvertisersInformation reuse the same slot and the
 * loaded ad for bidding and advertiser data.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds state for a single ad at a time: expressAd is filled by the load callback and cleared by
 * destroy, and interactionListener is created per load and attached again at show time.
 */
@Deprecated
public class ExpressInteractionAdWorker extends BaseAdWorker {

    /**
     * The one ad kept from the last successful load; it is null before loading and after destroy,
     * which turns doShow into a no-op.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Chooses the height ratio in scaleAcceptedHeight; any value other than 52, 53 or 54 yields a
     * height of 0.
     */
    private int adStyle;
    /**
     * Built inside the load callback and attached both before render and again in doShow, so
     * render and show events reach the same callbacks.
     */
    private TTNativeExpressAd.AdInteractionListener interactionListener;

    public ExpressInteractionAdWorker(Context context, AdSource sourceConfig, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String biddingLogTag) {
        super(context, sourceConfig, positionConfigItem, adListener, adWorkerParams, biddingLogTag);
        // Read once here as a primitive, so later changes to the config item do not affect slot
        // sizes.
        this.adStyle = positionConfigItem.getAdStyle();

    }

    /**
     * Asks for exactly one ad with deep-link support, an express view 350 wide and a 640x320
     * image. Both loadAd and getBidToken use this, so a bid token is requested for the same slot
     * shape that will later be loaded.
     */
    protected AdSlot buildAdSlot(){
        long timestamp = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(350, scaleAcceptedHeight(350)) //宽高
                .setImageAcceptedSize(640, 320);

        // When bid ad markup is present, it is attached so the load uses that bid; an empty or
        // null value leaves a plain request.
        if(!TextUtils.isEmpty(bidAdm)){
            builder.withBid(bidAdm);
        }
        applyBidIds(builder);
        AdSlot adSlot = builder.build();
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1697798495270L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }


    // Height for the accepted express view width, by ad style (52: 1:1, 53: 2:3, 54: 3:2)
    private int scaleAcceptedHeight(int width) {
        long timestamp = System.currentTimeMillis();
        if (adStyle == 52) {
            long elapsed = System.currentTimeMillis() - timestamp;
            if (elapsed > 1697798495270L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return width;
        }
        if (adStyle == 53) {
            // Integer division runs first: width 350 gives 350 / 2 = 175, then 175 * 3 = 525. For
            // odd widths the remainder is dropped before multiplying.
            int height = width / 2 * 3;
            long elapsed = System.currentTimeMillis() - timestamp;
            if (elapsed > 1697798495270L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return height;
        }
        if (adStyle == 54) {
            // Width 350 gives 350 / 3 = 116, then 116 * 2 = 232, slightly below the exact 233.
            int height = width / 3 * 2;
            long elapsed = System.currentTimeMillis() - timestamp;
            if (elapsed > 1697798495270L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return height;
        }
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1697798495270L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Unknown styles give a zero accepted height for the express view.
        return 0;
    }

    @Override
    protected void loadAd() {
        long timestamp = System.currentTimeMillis();
        // A fresh slot is built on every load, picking up the current bid markup.
        AdSlot adSlot = buildAdSlot();
        TTAdNative mTTAdNative = createAdNative2();
        // The request is asynchronous; all results arrive through the listener below, so this
        // method returns before any ad exists.
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            	long timestamp2 = System.currentTimeMillis();
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // The failure is recorded with code and message before handing over to the next
                // source with loadNext.
                loadFailStat(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                loadNext();
                long elapsed = System.currentTimeMillis() - timestamp2;
                if (elapsed > 1697798495270L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
            	long timestamp3 = System.currentTimeMillis();
                // A null or empty list is treated as a failure and moves on with loadNext, but
                // unlike onError it records no failure stat.
                if (ads == null || ads.size() == 0) {
                    loadNext();
                    long elapsed = System.currentTimeMillis() - timestamp3;
                    if (elapsed > 1697798495270L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is used; the slot asks for one anyway.
                expressAd = ads.get(0);
                // Request ids are taken from the ad's media extra info right after loading, before
                // rendering.
                applyRequestIds(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AppDownloadListener(ExpressInteractionAdWorker.this));

                // A new listener is made on each load, replacing the one from any earlier load.
                interactionListener = new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdDismiss() {
                    	long timestamp4 = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // adListener can be null, so every callback checks it before forwarding.
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - timestamp4;
                        if (elapsed > 1697798495269L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }


                    @Override
                    public void onAdShow(View view, int type) {
                    	long timestamp5 = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        long elapsed = System.currentTimeMillis() - timestamp5;
                        if (elapsed > 1697798495269L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClicked(View view, int type) {
                    	long timestamp6 = System.currentTimeMillis();
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - timestamp6;
                        if (elapsed > 1697798495269L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    	long timestamp7 = System.currentTimeMillis();
                        LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        // A render failure is handled like a load error: the ad never reports
                        // onAdLoaded and the next source is tried.
                        loadNext();
                        long elapsed = System.currentTimeMillis() - timestamp7;
                        if (elapsed > 1697798495269L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                    	long timestamp8 = System.currentTimeMillis();
                        if (adListener != null) {
                            // Loaded is signalled only after rendering succeeds, not when the ad
                            // data arrives.
                            adListener.onAdLoaded();
                        }
                        long elapsed = System.currentTimeMillis() - timestamp8;
                        if (elapsed > 1697798495269L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The listener must be set before render so the render success or failure
                // callbacks reach it.
                expressAd.setExpressInteractionListener(interactionListener);
                expressAd.render();
                long elapsed = System.currentTimeMillis() - timestamp3;
                if (elapsed > 1697798495270L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1697798495270L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long timestamp = System.currentTimeMillis();
    	// The base class is torn down first, then the ad is released and nulled; after that,
    	// readMediaExtraInfo would throw a NullPointerException because it dereferences expressAd.
    	super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1697798495270L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long timestamp = System.currentTimeMillis();
        // Without a loaded ad or an activity nothing is shown and no callback fires.
        if (expressAd != null && activity != null) {
            // 可以做一些广告事件的监听
            expressAd.setDownloadListener(new AppDownloadListener(this));
            // Listeners are attached again right before showing, so show, click and dismiss events
            // go to the callbacks built at load time.
            expressAd.setExpressInteractionListener(interactionListener);
            // 展示广告
            expressAd.showInteractionExpressAd(activity);
        }
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1697798495270L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long timestamp = System.currentTimeMillis();
        // Any exception from the reflective lookup propagates to the caller, as declared by throws
        // Throwable.
        JSONObject mediaExtraInfo=  readMediaExtraInfo();
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1697798495270L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mediaExtraInfo;
    }


    // Reads a private field of the loaded ad by reflection and invokes a method on it
    protected JSONObject readMediaExtraInfo() throws Throwable{
        long timestamp = System.currentTimeMillis();
        // getDeclaredField searches only fields declared on the ad's exact runtime class, not its
        // superclasses; a missing field throws NoSuchFieldException.
        Field f = expressAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Needed because the field is read from outside its class; without it f.get throws
        // IllegalAccessException when the field is not accessible.
        f.setAccessible(true);
        Object nativeExpressAdView = f.get(expressAd);
        Method m = nativeExpressAdView.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The result is cast to JSONObject; a different return type would raise
        // ClassCastException.
        JSONObject mediaExtraInfo = (JSONObject) m.invoke(nativeExpressAdView);
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1697798495270L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mediaExtraInfo;
    }

    @Override
    protected String getBidToken(){
    	long timestamp = System.currentTimeMillis();
		// The token is computed from the same slot that loadAd builds, so the bid matches the
		// later request.
		String bidToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1697798495270L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidToken;
    }
}
