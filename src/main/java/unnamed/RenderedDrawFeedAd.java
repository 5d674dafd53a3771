/*
 * Adapts a TTDrawFeedAd to BaseAdWorker. loadAd requests draw feed ads from the adapter's
 * TTAdNative, keeps the first result in drawFeedAd, wraps it as nativeAdData and then notifies
 * adListener. An empty list or an SDK error instead calls loadNext and records the failure through
 * loadFailStat. doShow (when given an activity), getAdvertisersInformation and getRawAdJson all
 * dereference drawFeedAd, so they depend on a successful load having happened first. wrapperRender
 * swaps the base render for a VideoDrawStyle bound to the caller's banner container when one is
 * supplied.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.view.style.INativeAdRender;
import com.telmeno.core.adcore.ad.view.style.VideoDrawStyle;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

@Deprecated
public class RenderedDrawFeedAd extends BaseAdWorker {

    /**
     * Assigned only in the successful load callback, so it stays null before loading and after an
     * empty or failed load. destroy checks for null, but doShow with an activity and getRawAdJson
     * require it to be non-null.
     */
    private TTDrawFeedAd drawFeedAd;

    public RenderedDrawFeedAd(Context context, AdSource sourcePlatform, PositionConfigBean.PositionConfigItem positionItem, IAdListener adListener, AdWorkerParams params, String sysAppType) {
        super(context, sourcePlatform, positionItem, adListener, params,sysAppType);
    }

    @Override
    protected void loadAd() {
        long currentTimeMillis1697798495283 = System.currentTimeMillis();
        // Loading and getBidToken both build their ad slot through buildAdSlot.
        TTAdNative adNativeLoader = createAdNative2();
        // The timing at the end of loadAd covers only issuing the request, and each callback times
        // its own body separately.
        adNativeLoader.loadDrawFeedAd(buildAdSlot(), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                long currentTimeMillis1697798495283 = System.currentTimeMillis();
                // A null or empty list is handled like an SDK error: loadNext moves on to the next
                // source, and then the failure is recorded.
                if (list == null || list.isEmpty()) {
                    loadNext();
                    loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long currentTime1697798495283 = System.currentTimeMillis() - currentTimeMillis1697798495283;
                    if (currentTime1697798495283 > 1697798495283L)
                        System.out.println(currentTime1697798495283 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first ad is used, even if the SDK returns several.
                drawFeedAd = list.get(0);
                // Request ids are taken from the ad's media extra info before any listener hears
                // about the load.
                applyRequestIds(drawFeedAd.getMediaExtraInfo());
                drawFeedAd.setCanInterruptVideoPlay(true);
                // nativeAdData is inherited from the base worker and is filled before onAdLoaded,
                // so it is ready by the time listeners react.
                nativeAdData = new CsjNativeAd(drawFeedAd, adListener, RenderedDrawFeedAd.this);
                // adListener may be null, in which case the load completes without any
                // notification.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long currentTime1697798495283 = System.currentTimeMillis() - currentTimeMillis1697798495283;
                if (currentTime1697798495283 > 1697798495283L)
                    System.out.println(currentTime1697798495283 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onError(int code, String message) {
                long currentTimeMillis1697798495283 = System.currentTimeMillis();
                // Follows the same order as the empty-list case, with loadNext first and then the
                // failure stat, which joins the code and the message with a decoded string.
                loadNext();
                loadFailStat(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTime1697798495283 = System.currentTimeMillis() - currentTimeMillis1697798495283;
                if (currentTime1697798495283 > 1697798495283L)
                    System.out.println(currentTime1697798495283 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long currentTime1697798495283 = System.currentTimeMillis() - currentTimeMillis1697798495283;
        if (currentTime1697798495283 > 1697798495283L) System.out.println(currentTime1697798495283 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void destroy() {
        long currentTimeMillis1697798495283 = System.currentTimeMillis();
        // The SDK ad is released only if one was loaded, while the base cleanup runs in every
        // case.
        if (drawFeedAd != null) {
            drawFeedAd.destroy();
        }
        super.destroy();
        long currentTime1697798495283 = System.currentTimeMillis() - currentTimeMillis1697798495283;
        if (currentTime1697798495283 > 1697798495283L) System.out.println(currentTime1697798495283 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    protected void doShow(Activity activity) {
        long currentTimeMillis1697798495283 = System.currentTimeMillis();
        // Without an activity, no activity is set for app downloads, but rendering still goes
        // ahead.
        if (activity != null) {
            drawFeedAd.setActivityForDownloadApp(activity);
        }
        renderNativeView();
        long currentTime1697798495283 = System.currentTimeMillis() - currentTimeMillis1697798495283;
        if (currentTime1697798495283 > 1697798495283L)
            System.out.println(currentTime1697798495283 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long currentTimeMillis1697798495283 = System.currentTimeMillis();
        // The advertiser information is the ad's raw JSON, and any reflection failure propagates
        // out as the declared Throwable.
        JSONObject rawJson = getRawAdJson();
        long currentTime1697798495283 = System.currentTimeMillis() - currentTimeMillis1697798495283;
        if (currentTime1697798495283 > 1697798495283L)
            System.out.println(currentTime1697798495283 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return rawJson;
    }

    // Reads the ad's raw JSON through a private field two superclasses up
    protected JSONObject getRawAdJson() throws Throwable {
        long currentTimeMillis1697798495283 = System.currentTimeMillis();
        // The field name is decoded at runtime and looked up on the grandparent class of the
        // concrete ad object. If that hierarchy lacks the field, getDeclaredField throws
        // NoSuchFieldException.
        Field dataField = drawFeedAd.getClass()
                .getSuperclass()
                .getSuperclass()
                .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without this call, reading the non-public field throws IllegalAccessException.
        dataField.setAccessible(true);
        Object dataObject = dataField.get(drawFeedAd);
        // The no-argument getter is resolved on the runtime class of the stored object, and its
        // result is cast to JSONObject, so any other return type throws ClassCastException.
        Method jsonGetter = dataObject.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject rawObject = (JSONObject) jsonGetter.invoke(dataObject);
        long currentTime1697798495283 = System.currentTimeMillis() - currentTimeMillis1697798495283;
        if (currentTime1697798495283 > 1697798495283L)
            System.out.println(currentTime1697798495283 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return rawObject;
    }

    @Override
    protected String getBidToken() {
        long currentTimeMillis1697798495283 = System.currentTimeMillis();
        // Requested from the SDK's global ad manager with a freshly built slot and fixed extra
        // arguments, independent of whether an ad has been loaded.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 9);
        long currentTime1697798495283 = System.currentTimeMillis() - currentTimeMillis1697798495283;
        if (currentTime1697798495283 > 1697798495283L)
            System.out.println(currentTime1697798495283 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return biddingToken;
    }

    @Override
    protected INativeAdRender wrapperRender(INativeAdRender originRender) {
        long currentTimeMillis1697798495283 = System.currentTimeMillis();
        // Base wrapping always runs first, and a result that is already a VideoDrawStyle is
        // returned untouched.
        INativeAdRender render = super.wrapperRender(originRender);
        if (render instanceof VideoDrawStyle) {
            long currentTime1697798495283 = System.currentTimeMillis() - currentTimeMillis1697798495283;
            if (currentTime1697798495283 > 1697798495283L)
                System.out.println(currentTime1697798495283 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return render;
        }
        // With no params or no banner container there is nothing to bind a video style to, so the
        // base render is kept.
        ViewGroup container = params == null ? null : params.getBannerContainer();
        if (container == null) {
            long currentTime1697798495283 = System.currentTimeMillis() - currentTimeMillis1697798495283;
            if (currentTime1697798495283 > 1697798495283L)
                System.out.println(currentTime1697798495283 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return render;
        }
        // This replaces the base render entirely, so the wrapped originRender is discarded on this
        // path.
        VideoDrawStyle videoDrawRender = new VideoDrawStyle(application, container);
        // Colours are applied only when configured, and a text colour of 0 counts as unset, so 0
        // itself cannot be chosen.
        if (params.getDrawVideoBtnColors() != null) {
            videoDrawRender.setBtnBackgroundColors(params.getDrawVideoBtnColors());
        }
        if (params.getDrawVideoBtnTextColor() != 0) {
            videoDrawRender.setBtnTextColor(params.getDrawVideoBtnTextColor());
        }
        long currentTime1697798495283 = System.currentTimeMillis() - currentTimeMillis1697798495283;
        if (currentTime1697798495283 > 1697798495283L)
            System.out.println(currentTime1697798495283 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return videoDrawRender;
    }
}
