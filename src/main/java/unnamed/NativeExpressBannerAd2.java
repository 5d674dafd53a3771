/*
 * Loads and shows one native express banner through the com.qq.e ad SDK, as a bidding-capable
 * loader built on GdtBiddingLoader. loadAd sizes the ad to the banner container and starts an
 * asynchronous request, and the SDK reports back through an anonymous listener that stores the
 * first returned view in adView and forwards load, click, exposure and close events to adListener.
 * The later steps all read that shared field: doShow attaches and renders it, the bidding win and
 * loss reports notify it, and reflection reads advertiser data from it. Because of this, they only
 * do real work after a successful load. The view is destroyed once its wrapper is removed from the
 * container.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.controller.ViewRemoveHelper;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.List;

import org.json.JSONObject;

/**
 * 广点通的banner广告
 */
public class NativeExpressBannerAd2 extends GdtBiddingLoader {

    /**
     * First ad view from the latest successful load; it stays null until onADLoaded receives a
     * non-empty list, so every user of it checks for null first (except the reflection path).
     */
    private NativeExpressADView adView;

    public NativeExpressBannerAd2(Context context, AdSource adServerInfo, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams requestInfo, String sceneAdId) {
        super(context, adServerInfo, positionConfigItem, listener, requestInfo, sceneAdId);

    }

    /**
     * Null-safe release of the SDK view, run from the removal listener set up in doShow; the field
     * itself is not cleared here.
     */
    private void destroyAdView() {
        long startTime = System.currentTimeMillis();

        if (adView != null) {
            adView.destroy();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    protected void loadAd() {
        long startTime = System.currentTimeMillis();

        // The SDK calls this listener asynchronously after loadAD. Only onADLoaded and onNoAD
        // decide the outcome of the load; click, exposure and close are passed on to adListener,
        // and left-application and the two render callbacks only log.
        NativeExpressAD.NativeExpressADListener adListener2 = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> ads) {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // An empty or null list counts as a failed fill and moves on with loadNext rather
                // than reporting success.
                if (ads == null || ads.isEmpty()) {
                    loadNext();
                } else {
                    // Only the first view is kept, matching the single ad requested by loadAD(1).
                    adView = ads.get(0);
                    AdData adData = adView.getBoundData();

                    // The price is recorded only when the SDK exposes bound data; otherwise the
                    // base class keeps whatever eCPM it already had.
                    if (adData != null) {
                        updateEcpmPrice(adData.getECPM(),adData.getECPMLevel());
                    }

                    applyPlacementRequestId(adView.getExtraInfo());

                    // loadSucceed is set before onAdLoaded is called, so a listener that reacts by
                    // showing the ad sees the loader as already succeeded.
                    loadSucceed = true;
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495457L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError error) {
                long startTime = System.currentTimeMillis();

                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // On failure the steps run in a fixed order: the placeholder request call, then
                // loadNext, then loadFailStat with the SDK error code and message joined by a
                // decoded separator.
                requestWithPlaceholders("", 0, 3);

                loadNext();

                loadFailStat(error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495457L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked(NativeExpressADView adView) {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495457L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure(NativeExpressADView adView) {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495457L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed(NativeExpressADView adView) {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495457L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView adView) {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495457L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView adView) {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495457L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495457L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };

        // Uses the activity when one is available and falls back to the application context; both
        // are ContextWrapper instances, so either can be passed to NativeExpressAD.
        ContextWrapper context = getActivity();
        if (context == null) {
            context = application;
        }

        // Default ad width in dp, used when there is no banner container or it has not been laid
        // out yet (width zero or less after padding).
        int width = 320;

        if (params != null && params.getBannerContainer() != null) {
            ViewGroup container = params.getBannerContainer();
            int containerWidth = container.getWidth();
            // Usable width is the pixel width minus horizontal padding, converted to dp. For
            // example, a 1080 px container with 24 px padding on each side gives 1032 px, which
            // becomes 344 dp on a density-3 screen.
            containerWidth = containerWidth - container.getPaddingLeft() - container.getPaddingRight();
            if (containerWidth > 0) {
                width = SizeUtils.px2dp(containerWidth);
            }
        }


        NativeExpressAD iNativeExpressAd = null;

        // Without a bid token the plain constructor is used; with one, the token is passed so the
        // SDK serves the ad matching that bid. Both use the same width and a wrap-content height.
        if (TextUtils.isEmpty(bidToken)) {
            iNativeExpressAd = new NativeExpressAD(context, new ADSize(width, ViewGroup.LayoutParams.WRAP_CONTENT), positionId, adListener2);
        } else {

            iNativeExpressAd = new NativeExpressAD(context, new ADSize(width, ViewGroup.LayoutParams.WRAP_CONTENT), positionId, adListener2, bidToken);
        }

        // Video creatives are set to start muted; the options have to be applied before loadAD for
        // the request to use them.
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build();
        iNativeExpressAd.setVideoOption(videoOption);

        // Requests a single ad. The result arrives later through adListener2, so adView is still
        // unset when loadAd returns.
        iNativeExpressAd.loadAD(1);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks four levels of private fields by name, starting at adView; the last field is read from
     * the superclass of the third object. A null adView or a null field along the way makes
     * getClass throw, and this method and its caller pass any failure up through their throws
     * clause.
     */
    protected JSONObject getReflectedAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object inner = ReflectionUtils.getFieldValue(adView, adView.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object bean = ReflectionUtils.getFieldValue(inner, inner.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object bean2 = ReflectionUtils.getFieldValue(bean, bean.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject msg = (JSONObject) ReflectionUtils.getFieldValue(bean2, bean2.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return msg;
    }

    @Override
    protected void reportBiddingLoss(String winnerAdomain, int price) {
        long startTime = System.currentTimeMillis();
        if (adView != null) {

            LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerAdomain
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            adView.sendLossNotification(price, 1, winnerAdomain);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Shows only a loaded view that has no parent yet. Android rejects adding a view that
        // already has a parent, so a repeated doShow call leaves the existing display as it is.
        if (adView != null && adView.getParent() == null) {
            if (params != null) {
                ViewGroup container = params.getBannerContainer();
                if (container != null) {
                    // The ad is rendered before it is attached; the render result is only logged
                    // by onRenderSuccess or onRenderFail.
                    adView.render();

                    // The ad sits centered inside a full-width, wrap-height FrameLayout. That
                    // wrapper is what the removal helper watches, so removing it from the
                    // container is what triggers cleanup.
                    FrameLayout.LayoutParams parentParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    FrameLayout parent = new FrameLayout(activity);
                    parentParams.gravity = Gravity.CENTER;
                    container.addView(parent, parentParams);
                    FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    param.gravity = Gravity.CENTER;
                    parent.addView(adView, param);
                    // destroy the ad view once it is removed from its container
                    ViewRemoveHelper.attachRemoveListener(parent,adView,()->{
                        destroyAdView();
                    });
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject info = getReflectedAdInfo();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    protected void reportBiddingWin() {
        long startTime = System.currentTimeMillis();
        // Reports the base class winPrice to the SDK as the winning price. It is skipped when
        // nothing was loaded, because there is no view to notify.
        if (null != adView) {
            adView.sendWinNotification(winPrice);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
