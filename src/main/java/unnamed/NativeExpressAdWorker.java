/*
 * Requests one native express ad for a position, renders it and places the rendered view into the
 * banner container from the worker params. loadAd builds a slot sized to that container and asks
 * the SDK for ads. On load, the first ad is kept, listeners are attached and render is started.
 * onRenderSuccess stores the view and its pixel size and only then reports the ad as loaded.
 * doShow later wraps that view in a centered FrameLayout inside the container. The callbacks write
 * the fields, and doShow, destroy and fetchAdvertisersJson read them, so a view can only be placed
 * after a successful render.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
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

public class NativeExpressAdWorker extends BaseAdWorker {

    /**
     * The single ad kept from the latest successful load. destroy sets it back to null, after
     * which doShow skips listener setup and fetchAdvertisersJson returns null.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Built once per successful load and kept so doShow can attach the same callbacks again before
     * the ad is shown.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    /**
     * The rendered view from onRenderSuccess. doShow attaches it only while it has no parent, so
     * calling doShow again does not add it twice.
     */
    private View adView;
    /**
     * Pixel size converted from the dp width and height reported by render. It stays 0 until a
     * render succeeds, and then doShow adds the view with default layout params.
     */
    private int expressWidth;
    private int expressHeight;

    public NativeExpressAdWorker(Context context, AdSource adConfig, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, adConfig, positionConfigItem, adListener, params, sceneAdId);
    }

    /**
     * Uses the container's inner width in dp as the accepted express width, falling back to 320
     * when there is no container or its width minus padding is not positive, for example before
     * layout. A 1080 px container with 24 px padding on each side gives 1032 px, which
     * DimenConverter.px2dp then converts. The height is passed as 0.
     */
    protected AdSlot buildAdSlot() {
        long parseStartTime = System.currentTimeMillis();
        int expressViewWidth = 320;
        float expressViewHeight = 0.0F;

        if(params != null && params.getBannerContainer() != null) {
            ViewGroup container = params.getBannerContainer();
            int realWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if(realWidth > 0) {
                expressViewWidth = DimenConverter.px2dp(realWidth);
            }
        }

        // Asks for exactly one ad with deep links enabled, which is why loadAd only ever reads the
        // first list entry.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(640, 320);

        // When a bid markup is present, the slot is built with it so the load uses that bid
        // result. Without one, the slot is a plain request for the position id.
        if(!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        applyBidIds(builder);
        AdSlot adSlot = builder.build();

        long duration3 = System.currentTimeMillis() - parseStartTime;
        if (duration3 > 1697798495271L) {
            System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    @Override
    protected void loadAd() {
        long parseStartTime = System.currentTimeMillis();
        // The slot is rebuilt on every load, so the container width is measured at load time
        // rather than cached.
        AdSlot adSlot = buildAdSlot();
        TTAdNative adNative = createAdNative2();
        // Results arrive through this listener asynchronously, so loadAd returns before any
        // success or failure is known.
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int i, String s) {
                long parseStartTime = System.currentTimeMillis();
                // The error code and message are joined into the failure stat. loadNext is then
                // called, the same step taken for an empty result and for a render failure.
                loadFailStat(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                loadNext();
                long duration3 = System.currentTimeMillis() - parseStartTime;
                if (duration3 > 1697798495271L) {
                    System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long parseStartTime = System.currentTimeMillis();
                // A null or empty list is handled like a failure through loadNext, but without
                // recording a failure stat.
                if(ads == null || ads.isEmpty()) {
                    loadNext();
                    long duration3 = System.currentTimeMillis() - parseStartTime;
                    if (duration3 > 1697798495271L) {
                        System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                expressAd = ads.get(0);
                // The media extra info of the chosen ad is passed to applyRequestIds before any
                // listener is attached.
                applyRequestIds(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AppDownloadListener(NativeExpressAdWorker.this));
                // Stored in a field rather than created inline so that doShow can set the same
                // instance on the ad again.
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        long parseStartTime = System.currentTimeMillis();
                        if(adListener != null) {
                            adListener.onAdClicked();
                        }
                        long duration3 = System.currentTimeMillis() - parseStartTime;
                        if (duration3 > 1697798495270L) {
                            System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        long parseStartTime = System.currentTimeMillis();
                        if(adListener != null) {
                            adListener.onAdShowed();
                        }
                        long duration3 = System.currentTimeMillis() - parseStartTime;
                        if (duration3 > 1697798495270L) {
                            System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        long parseStartTime = System.currentTimeMillis();
                        // A render failure after a successful load takes the same path as a load
                        // error: log, failure stat with code and message, then loadNext.
                        LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                        loadFailStat(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                        loadNext();
                        long duration3 = System.currentTimeMillis() - parseStartTime;
                        if (duration3 > 1697798495270L) {
                            System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long parseStartTime = System.currentTimeMillis();
                        // onAdLoaded is fired here rather than in onNativeExpressAdLoad, so
                        // callers hear "loaded" only once a view and its size exist for doShow.
                        adView = view;
                        expressWidth = DimenConverter.dp2px(width);
                        expressHeight = DimenConverter.dp2px(height);
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if(adListener != null) {
                            adListener.onAdLoaded();
                        }
                        long duration3 = System.currentTimeMillis() - parseStartTime;
                        if (duration3 > 1697798495270L) {
                            System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);
                // Starts rendering. The outcome comes back through onRenderSuccess or onRenderFail
                // on the listener set just above.
                expressAd.render();
                long duration3 = System.currentTimeMillis() - parseStartTime;
                if (duration3 > 1697798495271L) {
                    System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long duration3 = System.currentTimeMillis() - parseStartTime;
        if (duration3 > 1697798495271L) {
            System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long parseStartTime = System.currentTimeMillis();
        // The base cleanup runs first. Then the SDK ad is destroyed and the field is cleared, so a
        // repeated destroy does nothing further.
        super.destroy();
        if(expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long duration3 = System.currentTimeMillis() - parseStartTime;
        if (duration3 > 1697798495271L) {
            System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long parseStartTime = System.currentTimeMillis();
        // An activity is needed both for the dislike callback and as the context of the wrapper
        // FrameLayout, so without one nothing is shown and an error is logged.
        if (activity == null) {
            LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long duration3 = System.currentTimeMillis() - parseStartTime;
            if (duration3 > 1697798495271L) {
                System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if(expressAd != null) {
            // The download and interaction listeners are set on the ad again right before showing,
            // reusing the instance created at load.
            expressAd.setDownloadListener(new AppDownloadListener(NativeExpressAdWorker.this));
            expressAd.setExpressInteractionListener(interactionListener);
            // When a dislike reason is chosen, the ad view is removed from its parent and
            // onAdClosed is reported. Cancelling or showing the dislike dialog changes nothing.
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    long parseStartTime = System.currentTimeMillis();
                    if (expressAd != null) {
                        ViewVisibilityUtils.detachFromParent(expressAd.getExpressAdView());
                    }
                    if(adListener != null) {
                        adListener.onAdClosed();
                    }
                    long duration3 = System.currentTimeMillis() - parseStartTime;
                    if (duration3 > 1697798495271L) {
                        System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onCancel() {
                    long parseStartTime = System.currentTimeMillis();
                    long duration3 = System.currentTimeMillis() - parseStartTime;
                    if (duration3 > 1697798495271L) {
                        System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onShow() {
                    long parseStartTime = System.currentTimeMillis();
                    long duration3 = System.currentTimeMillis() - parseStartTime;
                    if (duration3 > 1697798495271L) {
                        System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        // Android throws IllegalStateException when a view that already has a parent is added
        // again, so a view that is already placed is left alone. Nothing is placed when there is
        // no container.
        if (adView != null && adView.getParent() == null){
            if(params != null && params.getBannerContainer() != null) {
                ViewGroup container = params.getBannerContainer();
                // The wrapper fills the container's width, wraps its height and is centered, and
                // the ad view is centered inside it.
                FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                FrameLayout content = new FrameLayout(activity);
                bannerParams.gravity = Gravity.CENTER;
                container.addView(content, bannerParams);
                // If render reported 320 by 50 dp, both values pass through dp2px and the view
                // gets exactly that pixel size. If either size is 0, the view is added with
                // default params instead.
                if(expressWidth > 0 && expressHeight > 0) {
                    FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(expressWidth, expressHeight);
                    contentParams.gravity = Gravity.CENTER;
                    content.addView(adView, contentParams);
                } else {
                    content.addView(adView);
                }
            }
        }
        long duration3 = System.currentTimeMillis() - parseStartTime;
        if (duration3 > 1697798495271L) {
            System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long parseStartTime = System.currentTimeMillis();
        JSONObject jSONObject = fetchAdvertisersJson();
        long duration = System.currentTimeMillis() - parseStartTime;
        if (duration > 1697798495271L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    // Reads a JSON object out of the SDK's internal ad object via reflection.
    protected JSONObject fetchAdvertisersJson() throws Throwable {
        long parseStartTime = System.currentTimeMillis();
        if (expressAd == null) {
            long duration = System.currentTimeMillis() - parseStartTime;
            if (duration > 1697798495271L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Picks the class that declares the field. If the first interface of the runtime class's
        // superclass is TTNativeExpressAd, the runtime class itself is used; otherwise its
        // superclass is used.
        Class[] supInterfaces = expressAd.getClass().getSuperclass().getInterfaces();
        Class mNativeAdClass;
        if(supInterfaces != null && supInterfaces.length > 0 && supInterfaces[0] == TTNativeExpressAd.class) {
            mNativeAdClass = expressAd.getClass();
        }else {
            mNativeAdClass = expressAd.getClass().getSuperclass();
        }
        // A named private field is read from the ad and a no-argument method on its value is
        // invoked, with the result cast to JSONObject. A missing field or method, or a null field
        // value, ends in an exception thrown to the caller.
        Field declaredField = mNativeAdClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        declaredField.setAccessible(true);
        Object  fieldValue = declaredField.get(expressAd);
        Method jsonMethod = fieldValue.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jSONObject = (JSONObject) jsonMethod.invoke(fieldValue);
        long duration = System.currentTimeMillis() - parseStartTime;
        if (duration > 1697798495271L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    @Override
    protected String getBidToken() {
        long parseStartTime = System.currentTimeMillis();
        // The slot is built the same way as for loading, so the bidding token is requested for the
        // same position, sizes and bid settings.
        AdSlot adSlot = buildAdSlot();
        String token = TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 5);
        long duration = System.currentTimeMillis() - parseStartTime;
        if (duration > 1697798495271L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }
}
