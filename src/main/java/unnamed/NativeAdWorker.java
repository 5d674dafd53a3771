/*
 * Loads and shows a single native ad through TTAdNative on top of BaseAdWorker. loadAd builds an
 * AdSlot and requests an ad. On success it keeps the first ad returned, records request ids from
 * its media extra info, wraps it for display and notifies the listener. On an error or an empty
 * result it falls back with loadNext and reports the failure. The slot builder also feeds
 * getBidToken. The kept ad is shared with destroy and the reflective media-extra lookup, so that
 * lookup needs a successful load first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;

public class NativeAdWorker extends BaseAdWorker {

    /**
     * Set only in onNativeAdLoad and null until a load succeeds. destroy checks it for null, while
     * getMediaExtraJson dereferences it directly.
     */
    private TTNativeAd nativeAd;


    public NativeAdWorker(Context context, AdSource adLoader, PositionConfigBean.PositionConfigItem position, IAdListener adListener, AdWorkerParams adWorkerParams, String realSource) {
        super(context, adLoader, position, adListener, adWorkerParams, realSource);
    }

    /**
     * Builds a fresh slot on each call for the configured positionId. It requests one ad with a
     * 600 by 257 accepted image size and is used by both loadAd and getBidToken.
     */
    protected AdSlot buildAdSlot() {
        Long startTime = System.currentTimeMillis();
        AdSlot.Builder ADBuilder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600,257)
                .setNativeAdType(2)
                .setAdCount(1);
        // A non-empty bidAdm is attached with withBid. Otherwise the slot is built without it.
        if (!TextUtils.isEmpty(bidAdm)) {
            ADBuilder.withBid(bidAdm);
        }
        applyBidIds(ADBuilder);
        AdSlot slot = ADBuilder.build();
        Long endTime = System.currentTimeMillis();
        // Prints the elapsed milliseconds only when they exceed the fixed threshold, and the same
        // check recurs in each method below.
        Long elapsed = endTime - startTime;
        if (elapsed > 1697798495281L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    @Override
    protected void loadAd() {
        Long startTime = System.currentTimeMillis();
        TTAdNative mTTAdNative = createAdNative2();
        // Results arrive through this listener, so the code after this call times only the
        // submission of the request.
        mTTAdNative.loadNativeAd(buildAdSlot(), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                Long startTime = System.currentTimeMillis();
                // Falls back with loadNext first, then reports one failure string joining the code
                // and the message.
                loadNext();
                loadFailStat(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                Long endTime = System.currentTimeMillis();
                Long elapsed = endTime - startTime;
                if (elapsed > 1697798495281L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                Long startTime = System.currentTimeMillis();
                // A null or empty list is treated as a failure and takes the same fallback and
                // reporting path as onError.
                if (list == null || list.isEmpty()) {
                    loadNext();
                    loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Long endTime = System.currentTimeMillis();
                    Long elapsed = endTime - startTime;
                    if (elapsed > 1697798495281L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is used, matching the setAdCount(1) request.
                nativeAd = list.get(0);
                // Request ids are taken from the ad before the wrapper and the listener see it.
                applyRequestIds(nativeAd.getMediaExtraInfo());
                nativeAdData = new CsjNativeAd(nativeAd, adListener, NativeAdWorker.this);
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null adListener skips the notification, but nativeAdData is still set.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                Long endTime = System.currentTimeMillis();
                Long elapsed = endTime - startTime;
                if (elapsed > 1697798495281L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        Long endTime = System.currentTimeMillis();
        Long elapsed = endTime - startTime;
        if (elapsed > 1697798495281L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void destroy() {
        Long startTime = System.currentTimeMillis();
        // Releases the SDK ad before the base class teardown and is skipped when no ad has loaded.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
        Long endTime = System.currentTimeMillis();
        Long elapsed = endTime - startTime;
        if (elapsed > 1697798495281L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        Long startTime = System.currentTimeMillis();
        renderNativeInteraction(activity);
        Long endTime = System.currentTimeMillis();
        Long elapsed = endTime - startTime;
        if (elapsed > 1697798495281L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        Long startTime = System.currentTimeMillis();
        JSONObject mediaExtraObj = getMediaExtraJson();
        Long endTime = System.currentTimeMillis();
        Long elapsed = endTime - startTime;
        if (elapsed > 1697798495281L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mediaExtraObj;
    }

    /**
     * Reads a field declared on the ad's superclass by reflection, calls a no-argument method on
     * that field's value and casts the result to JSONObject. It throws when nativeAd is null, when
     * the field or method is not found, or when the result is not a JSONObject.
     */
    protected JSONObject getMediaExtraJson() throws Throwable {
        Long startTime = System.currentTimeMillis();
        Field mediaExtraInfoFiled = nativeAd.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Allows the field to be read even when it is not public.
        mediaExtraInfoFiled.setAccessible(true);
        Object mediaExtraComponent = mediaExtraInfoFiled.get(nativeAd);
        JSONObject mediaExtraJson = (JSONObject) mediaExtraComponent.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(mediaExtraComponent);
        Long endTime = System.currentTimeMillis();
        Long elapsed = endTime - startTime;
        if (elapsed > 1697798495281L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mediaExtraJson;
    }

    @Override
    protected String getBidToken() {
        Long startTime = System.currentTimeMillis();
        AdSlot slot = buildAdSlot();
        // Asks the SDK manager for a bidding token using the same slot a load would build.
        String bidToken = TTAdSdk.getAdManager().getBiddingToken(slot, false, 2);
        Long endTime = System.currentTimeMillis();
        Long elapsed = endTime - startTime;
        if (elapsed > 1697798495281L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidToken;
    }

}
