/*
 * Loads and shows a splash ad through the ad SDK for one ad position, optionally as a small
 * floating icon view. doLoad builds an AdSlot with buildAdSlot, requests the ad, and on render
 * success stores it in splashAd, which doShow, getAdInstance and the advertiser lookup later read;
 * a load or render failure hands over to loadNext. When useIcon is set, the slot is sized to the
 * banner container, and doShow binds a ClickEyeListener and the shared ClickEyeManager so the ad
 * can shrink into a floating view. A load must succeed before show, since doShow does nothing
 * while splashAd is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.utils.ClickEyeManager;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * ttad sdk开屏源worker
 */

public class SplashAdWorker2 extends BaseAdWorker {
    /**
     * Set only in onSplashRenderSuccess and null until then, so doShow, getAdInstance and
     * getAdvertisersJson have no ad before a render.
     */
    private CSJSplashAd splashAd;
    private ClickEyeListener clickEyeListener;
    /**
     * Set only by bindClickEye during an icon-mode show; while it is null, reportSplashState skips
     * its icon-state report.
     */
    private ClickEyeManager clickEyeManager;
    /**
     * Read once from the position config; it selects the icon-sized slot, the click-eye binding on
     * show and the icon dismissal on close.
     */
    private final boolean useIcon;

    public SplashAdWorker2(Context c, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                           IAdListener adListener, AdWorkerParams adWorkerParams, String bidAdm) {
        super(c, adSource, positionConfigItem, adListener, adWorkerParams, bidAdm);
        useIcon = positionConfigItem.isUseIcon();
    }

    @Override
    protected AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    protected void doLoad() {
        // The slot comes from the same buildAdSlot that getBidToken uses, so size and bid settings
        // match between the token and this request.
        AdSlot adSlot = buildAdSlot();
        TTAdNative adNativeLoader = createAdNative2();
        adNativeLoader.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // A load failure moves on to the next source and records the error code and
                // message joined into one stat string.
                loadNext();
                loadFailStat(csjAdError.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + csjAdError.getMsg());
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Loaded is reported only after render, not at load success, so splashAd is
                // already set when listeners react and call show.
                splashAd = csjSplashAd;
                applyRequestIds(splashAd.getMediaExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                // Only ads whose interaction type is 4 get a download listener tied to this
                // worker.
                if(csjSplashAd.getInteractionType() == 4){
                    //设置下载监听器
                    csjSplashAd.setDownloadListener(new AppDownloadListener(SplashAdWorker2.this));
                }
                //监听广告状态
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                        LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
                        // The icon state is reported before the close is dispatched, for every
                        // close type.
                        reportSplashState();
                        // Close types 2 and 4 are forwarded as onVideoFinish; types 1 and 3 and
                        // any other value are forwarded as onAdClosed.
                        if (i == 1) {
                            LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else if (i == 2 || i == 4) {
                            LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onVideoFinish();
                            }
                        } else if (i == 3) {
                            LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else {
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        }

                        // In icon mode the floating view is dismissed only when it is not showing,
                        // so an icon that already appeared stays on screen after the splash
                        // closes.
                        boolean showing = ClickEyeManager.getInstance().isShowing();
                        if (useIcon) {
                            if (showing) {
                                //曾经展示过 就不关闭
                            } else {
                                //未展示 则关闭
                                ClickEyeManager.getInstance().dismiss();
                            }

                        }

                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                // A render failure is handled like a load failure: move on to the next source and
                // record code and message.
                loadNext();
                loadFailStat(csjAdError.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + csjAdError.getMsg());
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, 5000);
    }


    /**
     * In icon mode, logs whether the click-eye view is showing, and in debug mode also toasts the
     * message when it is not showing; outside icon mode it only writes a debug log.
     */
    private void reportSplashState() {
        if (useIcon) {
            if (clickEyeManager != null) {
                boolean showing = clickEyeManager.isShowing();
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + showing;
                LogUtils2.logWarn(null, msg);
                if (AdCoreManager.isDebugMode() && !showing) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            LogUtils2.logDebug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * In icon mode the size starts at 1080 by 1920 and is replaced by the banner container's
     * measured size, or by the app screen size when the container is not laid out yet (width or
     * height 0). With no container the 1080 by 1920 default stays. Example: a laid-out 300 by 200
     * container gives an accepted size of 300 by 200. Non-icon mode uses the base class slot
     * unchanged.
     */
    protected AdSlot buildAdSlot() {
        AdSlot slot;
        if (useIcon) {
            AdSlot.Builder iconBuilder = new AdSlot.Builder()
                    .setCodeId(positionId)
                    .setImageAcceptedSize(1080, 1920);

            //banner 广告bannerContainer
            ViewGroup container = params.getBannerContainer();
            if (container != null) {
                int width = container.getWidth();
                int height = container.getHeight();
            if (width > 0 && height > 0) {
                // 设置广告的像素宽高
                iconBuilder.setImageAcceptedSize(width, height);
            } else {
                //将屏幕像素的宽高设置
                int screenWidth = ScreenUtils.getAppScreenWidth();
                int screenHeight = ScreenUtils.getAppScreenHeight();
                iconBuilder.setImageAcceptedSize(screenWidth, screenHeight);
            }
        }

            // The bid payload is attached only when non-empty; bid ids are then added on top
            // before the slot is built.
            if(!TextUtils.isEmpty(bidAdm)) {
                iconBuilder.withBid(bidAdm);
            }
            applyBidIds(iconBuilder);
            slot = iconBuilder.build();

        } else {
            slot = super.buildAdSlot();
        }
        return slot;
    }

    @Override
    protected void doShow(Activity activity) {
        // Nothing happens until a render succeeds and a banner container exists; the splash view
        // is placed in the container before binding, because bindClickEye uses the view the ad has
        // just shown.
        if (splashAd != null && params != null) {
            ViewGroup container = params.getBannerContainer();
            if(container != null) {
                splashAd.showSplashView(container);
                if (useIcon) {
                    LogUtils2.logWarn(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    bindClickEye(activity, splashAd, splashAd.getSplashView());
                } else {
                    LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable{
        return getAdvertisersJson();
    }

    protected JSONObject getAdvertisersJson() throws Throwable{
            // Reads a field by name from the ad's superclass via reflection, calls a no-argument
            // method on its value and casts the result to JSONObject. A null splashAd, a missing
            // field or method, or a different return type throws, and the throws clause passes
            // that to the caller.
            Field field = splashAd.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            Object adDislike = field.get(splashAd);
            Method method = adDislike.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject jsonObj = (JSONObject)method.invoke(adDislike);
            return jsonObj;
    }

    @Override
    protected String getBidToken() {
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        AdSlot biddingAdSlot = buildAdSlot();
        // The token is requested for the same slot a real load would use, so icon sizing and bid
        // ids are included.
        String biddingToken = ttAdManager.getBiddingToken(biddingAdSlot, true, 3);
        return biddingToken;
    }

    @Override
    protected Object getAdInstance() {
        return splashAd;
    }

    /**
     * Requires both the ad and its view; registers the listener on the ad, then asks the shared
     * manager to show the click-eye over the activity's decor view. Storing the manager here is
     * what enables reportSplashState's icon report.
     */
    private void bindClickEye(final Activity activity, final CSJSplashAd ad, View view) {
        if (ad != null && view != null) {
            clickEyeListener = new ClickEyeListener(activity, ad, params.getBannerContainer(), view, params.isShouldShowTTSplashAnim());
            ad.setSplashClickEyeListener(clickEyeListener);
            clickEyeManager = ClickEyeManager.getInstance();
            clickEyeManager.showClickEye(ad, view, activity.getWindow().getDecorView());
        }
    }


    /**
     * Receives the ad's click-eye callbacks and drives the shared ClickEyeManager; the activity is
     * held only softly, while ad, container and view are held strongly.
     */
    public static class ClickEyeListener implements CSJSplashAd.SplashClickEyeListener {
        private static final String clickEyeTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        private CSJSplashAd splashAd;
        private ViewGroup container;
        private View view;
        private SoftReference<Activity> activityRef;
        private boolean shouldShowAnim = false;

        public ClickEyeListener(Activity activity, CSJSplashAd ad, ViewGroup container, View view, boolean shouldShowAnim) {
            // A soft reference lets the activity be collected while the SDK still holds this
            // listener; showClickEye and finishActivity check it for null first.
            activityRef = new SoftReference<>(activity);
            splashAd = ad;
            this.container = container;
            this.view = view;
            this.shouldShowAnim = shouldShowAnim;
        }


        @Override
        public void onSplashClickEyeClick() {
            LogUtils2.logDebug(clickEyeTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onSplashClickEyeClose() {
            LogUtils2.logDebug(clickEyeTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ClickEyeManager instance = ClickEyeManager.getInstance();
            boolean showing = instance.isShowing();
            // The shared floating view is dismissed whether or not it was showing.
            instance.dismiss();

        }


        @Override
        public void onSplashClickEyeReadyToShow(final CSJSplashAd ad) {
            LogUtils2.logDebug(clickEyeTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The manager is marked ready before showClickEye, so readiness is recorded even when
            // showClickEye returns early.
            ClickEyeManager.getInstance().setReadyToShow(true);
            //显示clickEye
            showClickEye(ad);
        }

        private void showClickEye(CSJSplashAd ad) {
            // Returns when the activity is gone or ad or container is missing, and also when
            // shouldShowAnim is false, so with that flag off the SDK click-eye view is never shown
            // here.
            if (activityRef.get() == null || splashAd == null || container == null) return;
            if (!shouldShowAnim) {
                return;
            }

            ClickEyeManager.getInstance().showClickEyeView(view, container, new ClickEyeManager.Callback() {
                @Override
                public void onShow() {
                    //这个方法控制clickEye的显示
                    ad.showSplashClickEyeView(container);
                    // The SDK's click-eye view is shown in the container first, and only then is
                    // the manager's own floating view dismissed.
                    ClickEyeManager.getInstance().dismiss();
                }

                @Override
                public void onFail(int errCode) {

                }
            });
        }

        private void finishActivity() {
            // Finishes the activity only while the soft reference still holds it.
            if (activityRef.get() == null) return;

            activityRef.get().finish();
        }
    }
}
