/*
 * Adapts a GDT native unified ad to the ad worker it extends, covering one load, bidding results,
 * display and lifecycle. loadAd creates the SDK loader and asks for one ad; its listener either
 * stores the first returned item or moves on through loadNext. The stored NativeUnifiedADData
 * field is shared state: the bidding reports, lifecycle hooks, app-info filling and advertiser
 * lookup all read it after a successful load. On success the ad is also wrapped as nativeAdData,
 * which doShow and the render wrapper use later.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.view.style.INativeAdRender;
import com.telmeno.core.adcore.ad.view.style.NativeAdStyle29;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.List;

import org.json.JSONObject;

public class GdtNativeAd extends GdtBiddingLoader {

    /**
     * SDK ad object from the most recent successful load. It stays null until onADLoaded receives
     * a non-empty list. Most methods check it for null, but getAdvertiserInfoJson does not.
     */
    private NativeUnifiedADData unifiedAdData;

    /**
     * Passes all arguments unchanged to the bidding loader; sceneAdId is later handed to each
     * GdtNativeAdItem built on load.
     */
    public GdtNativeAd(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams,sceneAdId);
    }

    /**
     * Starts an asynchronous request; the result arrives through either onADLoaded or onNoAD of
     * the listener built here, not through a return value.
     */
    @Override
    protected void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        NativeADUnifiedListener unifiedListener = new NativeADUnifiedListener() {


            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                long currentTimeMillis = System.currentTimeMillis();
                // A null or empty result counts as a miss. loadNext hands over to the next source,
                // and the method returns before unifiedAdData or loadSucceed are touched.
                if (list == null || list.isEmpty()) {
                    loadNext();
                    {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        long elapsed = currentTimeMillis2 - currentTimeMillis;
                        if (elapsed > 1697798495459L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        } else {
                            return;
                        }
                    }
                }
                // Only the first item is used, which matches the single ad requested by
                // loadData(1) below.
                unifiedAdData = list.get(0);
                // Price and level are recorded before the item is wrapped and before the listener
                // hears of the load, so bidding code reading the price sees the value from this
                // ad.
                updateEcpmPrice(unifiedAdData.getECPM(), unifiedAdData.getECPMLevel());
                // The request id is taken from the SDK item's extra info rather than produced
                // locally.
                applyPlacementRequestId(unifiedAdData.getExtraInfo());
                // Wraps the SDK item together with scene id, source type, position and listener;
                // doShow later replaces this item's listener.
                nativeAdData = new GdtNativeAdItem(unifiedAdData,sceneAdId, getSource().getSourceType(), positionId, adListener);
                // Set before onAdLoaded so that a listener asking about load state during the
                // callback sees success.
                loadSucceed = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    long elapsed = currentTimeMillis2 - currentTimeMillis;
                    if (elapsed > 1697798495459L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    } else {
                        return;
                    }
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                // Runs before the error is logged and before loadNext, so it happens even when the
                // next source is tried.
                requestWithPlaceholders("", 0, 3);
                LogUtils2.logError(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // The no-ad path falls through to the next source, as the empty-list path does.
                // The failure statistic then records error code and message as a single string.
                loadNext();
                loadFailStat(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    long elapsed = currentTimeMillis2 - currentTimeMillis;
                    if (elapsed > 1697798495459L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    } else {
                        return;
                    }
                }
            }
        };

        // A non-empty bidToken selects the constructor that also takes the token. With no token
        // the plain constructor is used for a normal request.
        NativeUnifiedAD admanager = TextUtils.isEmpty(this.bidToken)
                ? new NativeUnifiedAD(application, positionId, unifiedListener)
                : new NativeUnifiedAD(application, positionId, unifiedListener, bidToken);
        // Requests exactly one ad, so onADLoaded normally receives at most one item.
        admanager.loadData(1);
        {
            long currentTimeMillis2 = System.currentTimeMillis();
            long elapsed = currentTimeMillis2 - currentTimeMillis;
            if (elapsed > 1697798495460L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Does nothing if no ad was loaded. Otherwise it logs the source type, position, winner id and
     * price, then passes the winner's price and id to the SDK loss notification.
     */
    @Override
    protected void reportBiddingLoss(String winnerAdnId, int winnerPrice) {
        long currentTimeMillis = System.currentTimeMillis();
        if (unifiedAdData != null) {
            LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerAdnId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerPrice);
            unifiedAdData.sendLossNotification(winnerPrice, 1, winnerAdnId);
        }
        {
            long currentTimeMillis2 = System.currentTimeMillis();
            long elapsed = currentTimeMillis2 - currentTimeMillis;
            if (elapsed > 1697798495460L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Replaces the loaded item's listener with a dispatcher around adListener before rendering.
     * The show event therefore reaches the outer listener through super.onAdShowed.
     */
    @Override
    protected void doShow(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (nativeAdData != null) {
            nativeAdData.setAdListener(new AdListenerDispatcher(adListener, null) {
                @Override
                public void onAdShowed() {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdShowed();
                    {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        long elapsed = currentTimeMillis2 - currentTimeMillis;
                        if (elapsed > 1697798495459L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            });
        }
        // Called even when nativeAdData is null, because the null check above only guards the
        // listener swap.
        renderNativeView();
        {
            long currentTimeMillis2 = System.currentTimeMillis();
            long elapsed = currentTimeMillis2 - currentTimeMillis;
            if (elapsed > 1697798495460L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Delegates to getAdvertiserInfoJson and returns its JSON as a plain Object; any reflection
     * failure propagates as the declared Throwable.
     */
    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject advertiserInfoJson = getAdvertiserInfoJson();
        {
            long currentTimeMillis2 = System.currentTimeMillis();
            long elapsed = currentTimeMillis2 - currentTimeMillis;
            if (elapsed > 1697798495460L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return advertiserInfoJson;
    }

    // Reads the advertiser JSON out of the SDK's internal objects by reflection.
    protected JSONObject getAdvertiserInfoJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Three field reads in a chain: the ad data, then an inner object, then a JSON field. The
        // last read looks on the superclass of the second object's class because the field is
        // declared there. A null unifiedAdData, or a null link in the chain, throws at getClass().
        Object nativeUnifiedAdImpl = ReflectionUtils.getFieldValue(unifiedAdData, unifiedAdData.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object nativeADDataRef = ReflectionUtils.getFieldValue(nativeUnifiedAdImpl, nativeUnifiedAdImpl.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject advertiserJsonObject = (JSONObject) ReflectionUtils.getFieldValue(nativeADDataRef, nativeADDataRef.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        {
            long currentTimeMillis2 = System.currentTimeMillis();
            long elapsed = currentTimeMillis2 - currentTimeMillis;
            if (elapsed > 1697798495460L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return advertiserJsonObject;
    }

    /**
     * Copies the app's version name, author, privacy agreement and permissions URL into the
     * style-29 render. It leaves the render untouched when no ad is loaded or the SDK offers no
     * app info.
     */
    public void fillAppInfo(NativeAdStyle29 render) {
        long currentTimeMillis = System.currentTimeMillis();
        if (unifiedAdData != null && unifiedAdData.getAppMiitInfo() != null) {
            render.setAdAppVersionName(unifiedAdData.getAppMiitInfo().getVersionName());
            render.setAdAppAuthorName(unifiedAdData.getAppMiitInfo().getAuthorName());
            render.setAdAppPrivacyAgreement(unifiedAdData.getAppMiitInfo().getPrivacyAgreement());
            render.setAdAppPermissions(unifiedAdData.getAppMiitInfo().getPermissionsUrl());
        }
        {
            long currentTimeMillis2 = System.currentTimeMillis();
            long elapsed = currentTimeMillis2 - currentTimeMillis;
            if (elapsed > 1697798495460L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns true unconditionally, so the caller treats this source as cacheable.
     */
    @Override
    public boolean isSupportCache() {
        long currentTimeMillis = System.currentTimeMillis();
        {
            long currentTimeMillis2 = System.currentTimeMillis();
            long elapsed = currentTimeMillis2 - currentTimeMillis;
            if (elapsed > 1697798495460L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return true;
    }

    /**
     * Returns true unconditionally, declaring that this source provides an eCPM, which the load
     * path sets from getECPM.
     */
    @Override
    public boolean isSupportCalculateECPM() {
        long currentTimeMillis = System.currentTimeMillis();
        {
            long currentTimeMillis2 = System.currentTimeMillis();
            long elapsed = currentTimeMillis2 - currentTimeMillis;
            if (elapsed > 1697798495460L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return true;
    }

    /**
     * Sends the inherited winPrice as the win notice; with no loaded ad nothing is sent.
     */
    @Override
    protected void reportBiddingWin() {
        long currentTimeMillis = System.currentTimeMillis();
        IBidding bidding = unifiedAdData;
        if (bidding != null) {
            bidding.sendWinNotification(winPrice);
        }
        {
            long currentTimeMillis2 = System.currentTimeMillis();
            long elapsed = currentTimeMillis2 - currentTimeMillis;
            if (elapsed > 1697798495460L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The parent teardown runs first, then the SDK ad data is destroyed if present. After this the
     * SDK object must not be reused, because the field itself is not cleared.
     */
    @Override
    protected void onDestroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.onDestroy();
        if (unifiedAdData != null) {
            unifiedAdData.destroy();
        }
        {
            long currentTimeMillis2 = System.currentTimeMillis();
            long elapsed = currentTimeMillis2 - currentTimeMillis;
            if (elapsed > 1697798495460L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The parent resume runs first, then the SDK ad data is resumed if one was loaded.
     */
    @Override
    protected void onResume() {
        long currentTimeMillis = System.currentTimeMillis();
        super.onResume();
        if (unifiedAdData != null) {
            unifiedAdData.resume();
        }
        {
            long currentTimeMillis2 = System.currentTimeMillis();
            long elapsed = currentTimeMillis2 - currentTimeMillis;
            if (elapsed > 1697798495460L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    protected INativeAdRender wrapperRender(INativeAdRender nativeAdRender) {
        long currentTimeMillis = System.currentTimeMillis();
        // App info is filled before the parent wraps the render, so the wrapped view is built with
        // those fields already set. Render styles other than style 29 skip this step.
        if (nativeAdRender instanceof NativeAdStyle29) {
            fillAppInfo((NativeAdStyle29) nativeAdRender);
        }
        INativeAdRender wrapperRender = super.wrapperRender(nativeAdRender);
        {
            long currentTimeMillis2 = System.currentTimeMillis();
            long elapsed = currentTimeMillis2 - currentTimeMillis;
            if (elapsed > 1697798495460L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return wrapperRender;
    }
}
