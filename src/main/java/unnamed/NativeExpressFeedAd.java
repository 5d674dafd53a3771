package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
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
 * Loads one express draw-feed ad through the ad SDK and keeps it in expressAd. It renders the ad,
 * forwards click, show and render events to adListener, and puts the rendered view into the banner
 * container when shown. expressAd is shared by the load callback, doShow, destroy and getBidInfo,
 * so a load has to succeed before those methods find an ad.
 */
public class NativeExpressFeedAd extends BaseAdWorker {

    /**
     * Holds the first ad from the latest successful load. It is null before any load and after
     * destroy; doShow checks for null, but getBidInfo dereferences it directly.
     */
    TTNativeExpressAd expressAd;

    public NativeExpressFeedAd(Context ctx, AdSource adConfig, PositionConfigBean.PositionConfigItem positionConfig, IAdListener adListener, AdWorkerParams params, String adType) {
        super(ctx, adConfig, positionConfig, adListener, params, adType);
    }

    /**
     * Uses the banner container's size once it has been laid out, otherwise the app screen size.
     * For example, a 1080x600 px container gives an image size of 1080x600 px and an express size
     * of DimenConverter.px2dp of each. The slot asks for exactly one ad.
     */
    protected AdSlot buildAdSlot() {
        long startTime = System.currentTimeMillis();
        int width = ScreenUtils.getAppScreenWidth();
        int height = ScreenUtils.getAppScreenHeight();
        if(params != null) {
            ViewGroup container = params.getBannerContainer();
            if(container != null) {
                int targetWidth = container.getWidth();
                int targetHeight = container.getHeight();
                // Both sides must be positive before either is used; a container that has not been
                // laid out yet reports 0, so one zero side keeps the full screen size for both.
                if(targetWidth > 0 && targetHeight > 0) {
                    height = targetHeight;
                    width = targetWidth;
                }
            }
        }
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(DimenConverter.px2dp(width), DimenConverter.px2dp(height))
                .setImageAcceptedSize(width, height)
                .setOrientation(1);
        // With a bid response in bidAdm the slot requests that bid; when it is null or empty the
        // slot is an ordinary request.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // applyBidIds works on the builder, so it has to run before build().
        applyBidIds(builder);
        final AdSlot adSlot = builder.build();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1697798495272L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    @Override
    protected void loadAd() {
        long startTime = System.currentTimeMillis();
        // A fresh slot is built on every load, so the container size is read at load time and not
        // when the worker is created.
        AdSlot adSlot = buildAdSlot();
        TTAdNative mTTAdNative= createAdNative2();
        mTTAdNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int errCode, String msg) {
                long startTime2 = System.currentTimeMillis();
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + errCode
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                loadFailStat(errCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                loadNext();
                long cost = System.currentTimeMillis() - startTime2;
                if (cost > 1697798495272L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long startTime3 = System.currentTimeMillis();
                // A null or empty result is handed to loadNext without a loadFailStat record.
                if (ads == null || ads.size() == 0) {
                    loadNext();
                    long cost = System.currentTimeMillis() - startTime3;
                    if (cost > 1697798495272L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is used, which matches the slot's ad count of one.
                expressAd = ads.get(0);
                applyRequestIds(expressAd.getMediaExtraInfo());
                expressAd.setCanInterruptVideoPlay(true);
                expressAd.setDownloadListener(new AppDownloadListener(NativeExpressFeedAd.this));
                // The interaction listener is set before render() is called, so the render success
                // or failure callback reaches it.
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        long startTime4 = System.currentTimeMillis();
                        if(adListener != null) {
                            adListener.onAdClicked();
                        }
                        long cost = System.currentTimeMillis() - startTime4;
                        if (cost > 1697798495272L) {
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        long startTime5 = System.currentTimeMillis();
                        if(adListener != null) {
                            adListener.onAdShowed();
                        }
                        long cost = System.currentTimeMillis() - startTime5;
                        if (cost > 1697798495272L) {
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        long startTime6 = System.currentTimeMillis();
                        LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        loadNext();
                        loadFailStat(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        long cost = System.currentTimeMillis() - startTime6;
                        if (cost > 1697798495272L) {
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // 渲染成功方法的回调
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // onAdLoaded is reported here, after rendering, and not in
                        // onNativeExpressAdLoad, so listeners only hear of an ad that already has
                        // a rendered view.
                        long startTime7 = System.currentTimeMillis();
                        if(adListener != null) {
                            adListener.onAdLoaded();
                        }
                        long cost = System.currentTimeMillis() - startTime7;
                        if (cost > 1697798495272L) {
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                //调用render，让广告进入渲染操作
                expressAd.render();
                long cost = System.currentTimeMillis() - startTime3;
                if (cost > 1697798495272L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1697798495272L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();

        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1697798495272L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity act) {
        long startTime = System.currentTimeMillis();
        if(expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            if(params != null && params.getBannerContainer() != null) {
                params.getBannerContainer().addView(expressAd.getExpressAdView());
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1697798495272L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 返回广告商广告信息
     */
    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject ext = getBidInfo();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1697798495272L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ext;
    }

    /**
     * Reads bid details through reflection: it takes a field declared two classes above the ad's
     * runtime class, then calls a no-argument method declared on that field's value and casts the
     * result to JSONObject. It throws if expressAd is null, if the field or method is not found,
     * or if the result is not a JSONObject.
     */
    protected JSONObject getBidInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // getDeclaredField only looks at fields declared on that exact class, which is why the
        // lookup climbs two superclasses first.
        Field baseAdsReceiveField = expressAd.getClass().getSuperclass().getSuperclass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without this call, get() on a field that is not accessible throws
        // IllegalAccessException.
        baseAdsReceiveField.setAccessible(true);
        Object baseAdsReceiveObject = baseAdsReceiveField.get(expressAd);
        // getDeclaredMethod searches only the object's own runtime class, not the classes it
        // inherits from.
        Method method2 = baseAdsReceiveObject.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject bidInfo = (JSONObject) method2.invoke(baseAdsReceiveObject);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1697798495272L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidInfo;
    }

    @Override
    protected String getBidToken() {
        long startTime = System.currentTimeMillis();
        String token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 9);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1697798495272L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }
}
