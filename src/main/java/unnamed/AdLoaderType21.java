/*
 * Loads a single native ad through the TTAdNative SDK for the base worker and turns the SDK
 * callbacks into the base class's success or fall-through path. loadAd builds a slot with
 * createAdSlot and sends it through createAdNative2. On success it keeps the first ad in
 * ttNativeAd, wraps it in CsjNativeAd as nativeAdData and notifies adListener. On error or an
 * empty result it calls loadNext and loadFailStat. ttNativeAd is shared state: getBidInfoJson
 * reads it, so that needs a successful load first, and destroy releases it. getBidToken builds its
 * own slot through createAdSlot, so the token request and the load request carry the same slot
 * settings.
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
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

public class AdLoaderType21 extends BaseAdWorker {

    /**
     * Assigned only in onNativeAdLoad and null until a load succeeds, so getBidInfoJson throws
     * NullPointerException if called before that.
     */
    private TTNativeAd ttNativeAd;

    public AdLoaderType21(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener,
                          AdWorkerParams adWorkerParams, String biddingstrategy) {
        super(ctx, adSource, positionConfigItem, adListener, adWorkerParams, biddingstrategy);
    }

    /**
     * Builds the request slot from positionId: one native ad, deep links allowed and images
     * requested at 600x257. When bidAdm is non-empty the slot also carries it through withBid.
     * applyBidIds then lets the base class add its bid identifiers before build.
     */
    private AdSlot createAdSlot() {
        long sStartTime1 = System.currentTimeMillis();
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(1)
                .setAdCount(1);
        if (!TextUtils.isEmpty(bidAdm)) {
            adSlotBuilder.withBid(bidAdm);
        }
        applyBidIds(adSlotBuilder);
        AdSlot adSlot = adSlotBuilder.build();
        long elapsed = System.currentTimeMillis() - sStartTime1;
        if (elapsed > 1697798495275L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    @Override
    protected void loadAd() {
        long sStartTime2 = System.currentTimeMillis();
        AdSlot adSlot = createAdSlot();
        TTAdNative ttAdNative = createAdNative2();
        // Results come back through this listener rather than as a return value, so loadAd
        // finishes without knowing the outcome.
        ttAdNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int i, String s) {
                long sStartTime3 = System.currentTimeMillis();
                // On an SDK error the worker moves to the next source with loadNext, then records
                // the code and message joined into one failure string.
                loadNext();
                loadFailStat(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                long elapsed = System.currentTimeMillis() - sStartTime3;
                if (elapsed > 1697798495275L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                long sStartTime4 = System.currentTimeMillis();
                // A null list and an empty list are both handled like an error: fall through to
                // loadNext and record a failure.
                if (list == null || list.isEmpty()) {
                    loadNext();
                    loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - sStartTime4;
                    if (elapsed > 1697798495275L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is used, which matches setAdCount(1) in createAdSlot.
                ttNativeAd = list.get(0);
                applyRequestIds(ttNativeAd.getMediaExtraInfo());
                // nativeAdData is assigned before adListener.onAdLoaded fires. If adListener is
                // null, the loaded ad is still kept.
                nativeAdData = new CsjNativeAd(ttNativeAd, adListener, AdLoaderType21.this);

                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - sStartTime4;
                if (elapsed > 1697798495275L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - sStartTime2;
        if (elapsed > 1697798495275L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long sStartTime7 = System.currentTimeMillis();
        JSONObject object = getBidInfoJson();
        long elapsed = System.currentTimeMillis() - sStartTime7;
        if (elapsed > 1697798495275L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    // Reads a JSON object through reflection on a field declared by the ad's superclass
    protected JSONObject getBidInfoJson() throws Throwable {
        long sStartTime8 = System.currentTimeMillis();
        // getDeclaredField sees only fields declared by the exact class, so the lookup goes to the
        // superclass of the ad's runtime class. It throws NoSuchFieldException if that class has
        // no such field.
        Field field = ttNativeAd.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        Object impl = field.get(ttNativeAd);
        // getDeclaredMethod likewise searches only impl's own class. The cast means a
        // non-JSONObject result throws ClassCastException.
        Method getMediaExtraInfo = impl.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jsonObject = (JSONObject) getMediaExtraInfo.invoke(impl);
        long elapsed = System.currentTimeMillis() - sStartTime8;
        if (elapsed > 1697798495275L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    @Override
    protected String getBidToken() {
        long sStartTime9 = System.currentTimeMillis();
        // Builds a fresh slot, so a bidAdm already set is attached to the token request as well.
        String token = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), false, 1);
        long elapsed = System.currentTimeMillis() - sStartTime9;
        if (elapsed > 1697798495275L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    @Override
    protected void doShow(Activity activity) {
        long sStartTime10 = System.currentTimeMillis();
        // Showing is left to renderNativeView, and the activity argument is not passed on.
        renderNativeView();
        long elapsed = System.currentTimeMillis() - sStartTime10;
        if (elapsed > 1697798495275L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long sStartTime11 = System.currentTimeMillis();
        // The null check covers destroy without a successful load. The SDK ad is released before
        // the base cleanup, and the field is not reset to null.
        if (ttNativeAd != null) {
            ttNativeAd.destroy();
        }
        super.destroy();
        long elapsed = System.currentTimeMillis() - sStartTime11;
        if (elapsed > 1697798495275L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
