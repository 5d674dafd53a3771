/*
 * Loads one native feed ad from the ad SDK for a configured position, wraps it for rendering and
 * reports the outcome to the shared ad listener. loadAd sends a slot from buildAdSlot. The SDK
 * callback then either falls back to loadNext on an error or empty result, or keeps the first ad
 * in feedAd, wraps it as nativeAdData and signals onAdLoaded. extractAdvertiserInfo reads feedAd,
 * so it needs a successful load first, and destroy releases it. getBidToken builds its own slot
 * and does not depend on a load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;

public class PangleFeedAdWorker extends BaseAdWorker {

    /**
     * Set only in the success callback and cleared in destroy; it is null before loading, after an
     * empty result and after destroy.
     */
    private TTFeedAd feedAd;

    public PangleFeedAdWorker(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener2, AdWorkerParams adWorkerParams, String adType2) {
        super(ctx, adSource, positionConfigItem, adListener2, adWorkerParams, adType2);
        // With this on, every slot from buildAdSlot asks for render control.
        this.renderControlEnabled = true;
    }

    /**
     * Builds a request for exactly one ad with deep links enabled, a 640x320 image size and
     * orientation value 1, carrying the reward callback user id and extra data. Bid ids are
     * applied before build, and a non-empty bidAdm turns the slot into a bid request. Both loadAd
     * and getBidToken call this, so a change here affects both.
     */
    protected AdSlot buildAdSlot() {
        long startTime = System.currentTimeMillis();
        AdSlot.Builder codeId = new AdSlot.Builder().setCodeId(this.positionId);
        AdSlot.Builder supportDeepLink = codeId.setSupportDeepLink(true);
        AdSlot.Builder adCount = supportDeepLink.setAdCount(1);
        AdSlot.Builder imageAcceptedSize = adCount.setImageAcceptedSize(640, 320);
        AdSlot.Builder userID = imageAcceptedSize.setUserID(makeRewardCallbackUserid());
        AdSlot.Builder mediaExtra = userID.setMediaExtra(makeRewardCallbackExtraData());
        AdSlot.Builder orientation = mediaExtra.setOrientation(1);
        applyBidIds(orientation);
        if (this.renderControlEnabled) {
            orientation.supportRenderControl();
        }
        // TextUtils.isEmpty treats null and "" alike, so either leaves the slot as a plain
        // request.
        if (!TextUtils.isEmpty(this.bidAdm)) {
            orientation.withBid(this.bidAdm);
        }
        AdSlot adSlot = orientation.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    @Override
    protected void loadAd() {
        long startTime = System.currentTimeMillis();
        // A new ad native is created for each load, and the listener runs later, so the timing
        // around this call covers only issuing the request.
        createAdNative2().loadFeedAd(buildAdSlot(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String message) {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(PangleFeedAdWorker.this.AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + PangleFeedAdWorker.this.sceneAdId + StringDecoder.decode(new byte[]{}, new byte[]{}) + PangleFeedAdWorker.this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // Hands off to the next source first, then records a failure stat built from the
                // error code and message.
                PangleFeedAdWorker.this.loadNext();
                PangleFeedAdWorker.this.loadFailStat(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495279L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(PangleFeedAdWorker.this.AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + PangleFeedAdWorker.this.sceneAdId + StringDecoder.decode(new byte[]{}, new byte[]{}) + PangleFeedAdWorker.this.positionId);
                // A null or empty list falls back like an error, but unlike onError no failure
                // stat is recorded.
                if (ads == null || ads.isEmpty()) {
                    PangleFeedAdWorker.this.loadNext();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1697798495279L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is kept, matching the count of one requested in buildAdSlot.
                PangleFeedAdWorker.this.feedAd = ads.get(0);
                PangleFeedAdWorker pangleFeedAdWorker = PangleFeedAdWorker.this;
                pangleFeedAdWorker.nativeAdData = new CsjNativeAd(pangleFeedAdWorker.feedAd, PangleFeedAdWorker.this.adListener, PangleFeedAdWorker.this);
                // nativeAdData and the request ids are in place before onAdLoaded fires, so a
                // listener reacting to the load sees them.
                PangleFeedAdWorker.this.applyRequestIds(ads.get(0).getMediaExtraInfo());
                // With no listener the ad is still stored; nothing is notified.
                if (PangleFeedAdWorker.this.adListener != null) {
                    PangleFeedAdWorker.this.adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495279L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // Base cleanup runs first, then the SDK ad is destroyed and the reference dropped, so a
        // repeated destroy skips the SDK call.
        super.destroy();
        if (this.feedAd != null) {
            this.feedAd.destroy();
            this.feedAd = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Showing goes through the base class's native view rendering rather than an SDK show
        // call.
        renderNativeView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject extractAdvertiserInfo = extractAdvertiserInfo();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extractAdvertiserInfo;
    }

    // Reads the SDK's internal ad metadata of the loaded feed ad via reflection.
    protected JSONObject extractAdvertiserInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // The field is looked up on the ad's superclass, not its own class. If feedAd is null this
        // throws NullPointerException, and a missing field throws NoSuchFieldException.
        Field declaredField = this.feedAd.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        declaredField.setAccessible(true);
        Object obj = declaredField.get(this.feedAd);
        // Calls a no-argument method on the field's value and casts the result to JSONObject. Any
        // reflection or cast error propagates as the declared Throwable through
        // getAdvertisersInformation.
        JSONObject jSONObject = (JSONObject) obj.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(obj, new Object[0]);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    @Override
    protected String getBidToken() {
        long startTime = System.currentTimeMillis();
        // Uses a fresh slot with the same settings as loadAd, so if bidAdm is already set, this
        // slot carries it too.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 5);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }
}
