/*
 * Loads a Baidu native feed ad for one position and fits it into the shared ECPM loader flow.
 * loadAfterInit asks BaiduNativeManager for a feed ad sized to the app screen width at a 16:9
 * ratio. On success it stores the first NativeResponse, may set the source price from its ECPM
 * level, wraps it in a BaiduNativeAdapter as nativeAdData, preloads video material and tells the
 * listener the ad loaded. Load failures and empty results record a failure stat and call loadNext,
 * so the next source is tried. The stored response is later used by doShow to report a bidding win
 * and by biddingECPMLoss to report a loss.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * Feed ad loader backed by Baidu's native SDK; it reports bidding results back to Baidu through
 * the loaded NativeResponse.
 */
public class BaiduFeedAdLoader extends AbstractEcpmAdLoader {

    /**
     * Created once in the constructor for this loader's positionId and reused by loadAfterInit for
     * the request.
     */
    private final BaiduNativeManager baiduNativeManager;

    /**
     * Set only in onNativeLoad and null until a non-empty result arrives; the bidding reports in
     * biddingECPMLoss and onAdShowed are skipped while it is null.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAdLoader(Context context, AdSource sourcePlatform, PositionConfigBean.PositionConfigItem sourceConfig,
                             IAdListener adlistener, AdWorkerParams adWorkerParams, String requestId) {
        super(context, sourcePlatform, sourceConfig, adlistener, adWorkerParams, requestId);
        // positionId is an inherited field read after super(...), so it holds whatever the parent
        // constructor assigned.
        baiduNativeManager = new BaiduNativeManager(context, positionId, true);
    }


    /**
     * The parent handling runs first. Baidu is told of the lost bid only if a response was loaded,
     * with this loader's ECPM description as the price and stats built from the winning loader.
     */
    @Override
    protected void biddingECPMLoss(AdLoader winAdLoader) {
        long startTime = System.currentTimeMillis();
        super.biddingECPMLoss(winAdLoader);
        if (nativeResponse != null) {
            String price = getEcpmDescription();
            HashMap<String, Object> statsMap = buildSourceStats(winAdLoader);
            LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + statsMap.toString());
            nativeResponse.biddingFail(price, statsMap);
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1697798495163L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A show with no params or no banner container counts as a failed load: the failure is logged
     * and recorded, and loadNext hands over to the next source instead of rendering.
     */
    @Override
    protected void doShow(final Activity activity) {
        long startTime = System.currentTimeMillis();
        if (this.params == null || this.params.getBannerContainer() == null) {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtils2.logError(AD_LOG_TAG, msg);
            loadFailStat(msg);
            loadNext();

            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1697798495163L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The adapter's listener is replaced before rendering, so show events still reach
        // adListener through AdListenerDispatcher and also trigger the bidding-success report.
        if (null != nativeAdData) {
            nativeAdData.setAdListener(new AdListenerDispatcher(adListener, null) {
                @Override
                public void onAdShowed() {
                    long startTime = System.currentTimeMillis();
                    super.onAdShowed();
                    // The win is reported with the response's own ECPM level as the price, and
                    // only when isPropertyFive is true, which is the same condition under which
                    // onNativeLoad set the source price.
                    if (isPropertyFive() && nativeResponse != null) {
                        LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel());
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1697798495163L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        renderNativeView();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1697798495163L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always FEED, whatever the loaded response contains.
     */
    @Override
    protected AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType sourceType = AdSourceType.FEED;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1697798495163L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceType;
    }

    /**
     * Defers entirely to the parent; the result is not changed here.
     */
    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        boolean supportCalculateEcpm = super.isSupportCalculateECPM();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1697798495163L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return supportCalculateEcpm;
    }

    /**
     * Returns true for every response, whether or not the loaded material is a video.
     */
    @Override
    protected boolean isVideo() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1697798495163L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Reads a field from the stored response by reflection, so it only has meaning after
     * onNativeLoad has stored one. Any reflection failure is passed to the caller through the
     * declared Throwable.
     */
    @Override
    protected Object getAdvertiserObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object fieldValue = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1697798495163L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fieldValue;
    }

    /**
     * Builds the request parameters, sets the app SID, then starts an asynchronous feed load. The
     * result arrives only through the listener callbacks below, not as a return value.
     */
    @Override
    protected void loadAfterInit() {
        long startTime = System.currentTimeMillis();
        int screenWidth = ScreenUtils.getAppScreenWidth();
        // Height keeps a 16:9 ratio with the width and is truncated to whole pixels; for example,
        // a width of 1080 gives 1080 / 1.7777778 = 607.49, which becomes 607.
        int imgHeight = (int) (screenWidth / 1.7777778f);
        RequestParameters requestParameters = buildBaiduRequestParameters()
                .setWidth(screenWidth)
                .setHeight(imgHeight)//设置本地渲染的宽高，单位为px
                .build();
        // The app SID comes from AdCoreManager and is set on the manager before every request.
        baiduNativeManager.setAppSid(AdCoreManager.getInstance().getBaiduAppSid());

        // Each failure callback ends the attempt with loadFailStat and loadNext. Only onNativeLoad
        // with a non-empty list stores a response and notifies adListener.
        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {

            // Only logs; closing the landing page changes no loader state.
            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1697798495162L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The error code and SDK message are joined into one string that is both logged and
            // passed to loadFailStat.
            @Override
            public void onNativeFail(int errorCode, String message) {

                long startTime = System.currentTimeMillis();
                String msg = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                loadFailStat(msg);
                loadNext();
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1697798495162L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {

                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is handled like a failure: no response is stored,
                // onAdLoaded is not called and the next source is tried.
                if (list == null || list.size() == 0) {

                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    loadFailStat(msg);
                    loadNext();
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1697798495162L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first response is used and any others are dropped; a previous response,
                // if there was one, is overwritten.
                nativeResponse = list.get(0);

                // parseEcpm turns the SDK's ECPM level string into the numeric price that becomes
                // this source's current ECPM.
                if (isPropertyFive()) {
                    double ecpm = parseEcpm(nativeResponse.getECPMLevel());
                    setCurADSourceEcpmPrice(ecpm);
                }

                // The adapter must exist before onAdLoaded fires, because doShow reads
                // nativeAdData. The cast on the next line requires the response to be an
                // XAdNativeResponse.
                nativeAdData = new BaiduNativeAdapter(context, nativeResponse, adListener);
                // 预加载视频素材
                ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                // adListener may be null, in which case the load completes without a notification.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1697798495162L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            // Treated exactly like onNativeFail: the code and message are logged, the failure is
            // recorded and the next source is tried.
            @Override
            public void onNoAd(int errorCode, String message) {

                long startTime = System.currentTimeMillis();
                String msg = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                loadFailStat(msg);
                loadNext();
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1697798495162L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs; the load has already been reported as successful in onNativeLoad.
            @Override
            public void onVideoDownloadSuccess() {

                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1697798495162L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs; a failed video download does not fail the load or trigger loadNext.
            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1697798495162L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1697798495163L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
