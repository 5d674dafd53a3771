/*
 * Loads and shows a full-screen interstitial ad through the Tencent ad SDK's
 * UnifiedInterstitialAD, as one source inside the bidding loader it extends. loadAd builds the SDK
 * object, adding the bid token when there is one, and registers an anonymous listener. That
 * listener turns SDK events into calls on the shared adListener, and turns a failed load into the
 * parent's fallback path of loadNext plus loadFailStat. Every later method reads the
 * interstitialAD field that loadAd creates: doShow, the bidding win and loss reports, destroy, and
 * the reflection walk that returns advertiser JSON. The null-guarded ones skip their work until
 * that field is set, while getAdvertiserJson requires it. The expected order is loadAd, then
 * doShow once onADReceive has fired, then destroy.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import org.json.JSONObject;

/**
 * Supplies the interstitial-specific hooks of GdtBiddingLoader (loading, showing, bid reporting,
 * teardown), keeping one SDK ad object per adapter instance.
 */
public class GdtInterstitialAdapter extends GdtBiddingLoader {

    /**
     * Null until loadAd reaches the SDK constructor, and replaced on every such call. The listener
     * callbacks read this field through the enclosing instance rather than a captured local, so
     * they always use the most recent assignment.
     */
    private UnifiedInterstitialAD interstitialAD;

    /**
     * Hands everything to the parent unchanged. No SDK object is created here, so the adapter has
     * nothing to show or report until loadAd runs.
     */
    public GdtInterstitialAdapter(Context ctx, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams params, String recordId) {
        super(ctx, source, positionConfigItem, listener, params, recordId);
    }

    @Override
    protected void loadAd() {
        long startTime = System.currentTimeMillis();

// The SDK constructor needs an Activity, so without one this source is treated as a failed load.
// The message is logged, the chain moves on through loadNext, and the failure is recorded. In
// debug mode a short toast also shows sceneAdId next to the message, using the plain context
// because no Activity is available.
if (getActivity() == null) {
            String msg = StringDecoder.decode(
                    new byte[] { },
                    new byte[] { }
            );
            LogUtils2.logInfo(AD_LOG_TAG,msg);
            // loadNext runs before loadFailStat, so the next source is already started when the
            // failure statistic is written; the no-fill path in onNoAD keeps the same order.
            loadNext();
            loadFailStat(msg);
            if(AdCoreManager.getInstance().isDebugMode()) Toast.makeText(context, StringDecoder.decode(
                    new byte[] { },
                    new byte[] { }
            ) + sceneAdId + " " + msg,Toast.LENGTH_SHORT).show();


            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1697798495456L) {
                System.out.println(costTime + StringDecoder.decode(
                        new byte[] { },
                        new byte[] { }
                ));
            }
            // Returning here leaves interstitialAD as it was, so a previously loaded ad object, if
            // any, is still the one doShow and destroy act on.
            return;
        }
        // Built as an anonymous inner class, so every callback reaches adListener, interstitialAD
        // and the parent's methods through this adapter at the moment the callback fires.
        UnifiedInterstitialADListener interstitialListener = new UnifiedInterstitialADListener() {
            // Success path for a load. The price is pushed into the parent before
            // adListener.onAdLoaded, so anything reacting to the load already sees this source's
            // eCPM and request id. The media listener is attached only after this point, so video
            // events that happen before the ad is received are not reported.
            @Override
            public void onADReceive() {

                long startTime = System.currentTimeMillis();

LogUtils2.logInfo(null,StringDecoder.decode(
        new byte[] { },
        new byte[] { }
));
                // Both the eCPM value and its level come from the loaded ad itself, which is why
                // isSupportCalculateECPM can answer true for this adapter.
                updateEcpmPrice(interstitialAD.getECPM(), interstitialAD.getECPMLevel());
                applyPlacementRequestId(interstitialAD.getExtraInfo());
                // Set before onAdLoaded so a listener that checks the flag during that call
                // already sees the load as succeeded.
                loadSucceed = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                // Most of these video callbacks only log. onVideoComplete is the only one that
                // forwards to adListener, and it reports onVideoFinish.
                interstitialAD.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {

                        long startTime = System.currentTimeMillis();
                        LogUtils2.logInfo(null,StringDecoder.decode(
                                new byte[] { },
                                new byte[] { }
                        ));

                        long endTime = System.currentTimeMillis();
                        long costTime = endTime - startTime;
                        if (costTime > 1697798495455L) {
                            System.out.println(costTime + StringDecoder.decode(
                                    new byte[] { },
                                    new byte[] { }
                            ));
                        }
                    }

                    @Override
                    public void onVideoLoading() {

                        long startTime = System.currentTimeMillis();
                        LogUtils2.logInfo(null,StringDecoder.decode(
                                new byte[] { },
                                new byte[] { }
                        ));

                        long endTime = System.currentTimeMillis();
                        long costTime = endTime - startTime;
                        if (costTime > 1697798495455L) {
                            System.out.println(costTime + StringDecoder.decode(
                                    new byte[] { },
                                    new byte[] { }
                            ));
                        }
                    }

                    // The SDK's long argument is appended unchanged to the log text.
                    @Override
                    public void onVideoReady(long l) {

                        long startTime = System.currentTimeMillis();
                        LogUtils2.logInfo(null,StringDecoder.decode(
                                new byte[] { },
                                new byte[] { }
                        ) + l);

                        long endTime = System.currentTimeMillis();
                        long costTime = endTime - startTime;
                        if (costTime > 1697798495455L) {
                            System.out.println(costTime + StringDecoder.decode(
                                    new byte[] { },
                                    new byte[] { }
                            ));
                        }
                    }

                    @Override
                    public void onVideoStart() {

                        long startTime = System.currentTimeMillis();
                        LogUtils2.logInfo(null,StringDecoder.decode(
                                new byte[] { },
                                new byte[] { }
                        ));

                        long endTime = System.currentTimeMillis();
                        long costTime = endTime - startTime;
                        if (costTime > 1697798495455L) {
                            System.out.println(costTime + StringDecoder.decode(
                                    new byte[] { },
                                    new byte[] { }
                            ));
                        }
                    }

                    @Override
                    public void onVideoPause() {

                        long startTime = System.currentTimeMillis();
                        LogUtils2.logInfo(null,StringDecoder.decode(
                                new byte[] { },
                                new byte[] { }
                        ));

                        long endTime = System.currentTimeMillis();
                        long costTime = endTime - startTime;
                        if (costTime > 1697798495455L) {
                            System.out.println(costTime + StringDecoder.decode(
                                    new byte[] { },
                                    new byte[] { }
                            ));
                        }
                    }

                    // Completion of the video is the one media event passed on, as onVideoFinish,
                    // and only when a listener is set.
                    @Override
                    public void onVideoComplete() {

                        long startTime = System.currentTimeMillis();
                        LogUtils2.logInfo(null, StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }


                        long endTime = System.currentTimeMillis();
                        long costTime = endTime - startTime;
                        if (costTime > 1697798495455L) {
                            System.out.println(costTime + StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ));
                        }
                    }

                    // adError is null-checked here. When it is null, only the base message is
                    // logged, with an empty suffix. No listener call follows, so a playback error
                    // does not count as a failed load or a closed ad.
                    @Override
                    public void onVideoError(AdError adError) {

                        long startTime = System.currentTimeMillis();
                        LogUtils2.logInfo(null,StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )+((adError!=null)?(StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )+adError.getErrorMsg()+StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )+adError.getErrorCode()):""));

                        long endTime = System.currentTimeMillis();
                        long costTime = endTime - startTime;
                        if (costTime > 1697798495455L) {
                            System.out.println(costTime + StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ));
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {

                        long startTime = System.currentTimeMillis();
                        LogUtils2.logInfo(null,StringDecoder.decode(
                                new byte[] { },
                                new byte[] { }
                        ));

                        long endTime = System.currentTimeMillis();
                        long costTime = endTime - startTime;
                        if (costTime > 1697798495455L) {
                            System.out.println(costTime + StringDecoder.decode(
                                    new byte[] { },
                                    new byte[] { }
                            ));
                        }
                    }

                    @Override
                    public void onVideoPageClose() {

                        long startTime = System.currentTimeMillis();
                        LogUtils2.logInfo(null,StringDecoder.decode(
                                new byte[] { },
                                new byte[] { }
                        ));

                        long endTime = System.currentTimeMillis();
                        long costTime = endTime - startTime;
                        if (costTime > 1697798495455L) {
                            System.out.println(costTime + StringDecoder.decode(
                                    new byte[] { },
                                    new byte[] { }
                            ));
                        }
                    }
                });


                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1697798495455L) {
                    System.out.println(costTime + StringDecoder.decode(
                            new byte[] { },
                            new byte[] { }
                    ));
                }
            }

            // Caching is only logged. The adapter already counts as loaded from onADReceive, so
            // doShow does not wait for this callback.
            @Override
            public void onVideoCached() {

                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(null,StringDecoder.decode(
                        new byte[] { },
                        new byte[] { }
                ));

                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1697798495455L) {
                    System.out.println(costTime + StringDecoder.decode(
                            new byte[] { },
                            new byte[] { }
                    ));
                }
            }

            // No-fill path, which relies on adError being non-null because its message and code
            // are read directly. The placeholder request is made first with an empty string, 0 and
            // 3. Then the chain moves to the next source, and the failure is recorded as code,
            // decoded separator and message. For example, code 5004 with message m gives "5004",
            // the separator text, then m.
            @Override
            public void onNoAD(AdError adError) {

                long startTime = System.currentTimeMillis();
                requestWithPlaceholders("", 0, 3);
                LogUtils2.logInfo(null,StringDecoder.decode(
                        new byte[] { },
                        new byte[] { }
                )+ adError.getErrorMsg());
                loadNext();
                loadFailStat(adError.getErrorCode() + StringDecoder.decode(
                        new byte[] { },
                        new byte[] { }
                ) + adError.getErrorMsg());


                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1697798495455L) {
                    System.out.println(costTime + StringDecoder.decode(
                            new byte[] { },
                            new byte[] { }
                    ));
                }
            }

            // Opening is only logged. The show event for the listener comes from onADExposure
            // instead.
            @Override
            public void onADOpened() {

                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(null,StringDecoder.decode(
                        new byte[] { },
                        new byte[] { }
                ));

                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1697798495455L) {
                    System.out.println(costTime + StringDecoder.decode(
                            new byte[] { },
                            new byte[] { }
                    ));
                }
            }

            // Exposure, not opening, is what counts as shown, so onAdShowed fires when the SDK
            // reports the impression.
            @Override
            public void onADExposure() {

                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(null,StringDecoder.decode(
                        new byte[] { },
                        new byte[] { }
                ));
                if (adListener != null) {
                    adListener.onAdShowed();
                }

                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1697798495455L) {
                    System.out.println(costTime + StringDecoder.decode(
                            new byte[] { },
                            new byte[] { }
                    ));
                }
            }

            // Each SDK click is forwarded once as onAdClicked, with no de-duplication here.
            @Override
            public void onADClicked() {

                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(null,StringDecoder.decode(
                        new byte[] { },
                        new byte[] { }
                ));
                if (adListener != null) {
                    adListener.onAdClicked();
                }

                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1697798495455L) {
                    System.out.println(costTime + StringDecoder.decode(
                            new byte[] { },
                            new byte[] { }
                    ));
                }
            }

            // Nothing is logged or forwarded when the user leaves the app from the ad.
            @Override
            public void onADLeftApplication() {

                long startTime = System.currentTimeMillis();


                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1697798495455L) {
                    System.out.println(costTime + StringDecoder.decode(
                            new byte[] { },
                            new byte[] { }
                    ));
                }
            }

            // Every close reports onRewardFinish and then onAdClosed, in that order. This happens
            // whether or not onVideoComplete fired, so the reward signal does not depend on the
            // video finishing.
            @Override
            public void onADClosed() {
                long startTime = System.currentTimeMillis();

                LogUtils2.logInfo(null,StringDecoder.decode(
                        new byte[] { },
                        new byte[] { }
                ));
                if (adListener != null) {
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1697798495455L) {
                    System.out.println(costTime + StringDecoder.decode(
                            new byte[] { },
                            new byte[] { }
                    ));
                }

            }

            // Render success is not forwarded. Load state and show state come only from
            // onADReceive and onADExposure.
            @Override
            public void onRenderSuccess() {

                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1697798495455L) {
                    System.out.println(costTime + StringDecoder.decode(
                            new byte[] { },
                            new byte[] { }
                    ));
                }
            }

            // A render failure neither calls loadNext nor records a failure, so it does not move
            // the chain to another source.
            @Override
            public void onRenderFail() {

                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1697798495455L) {
                    System.out.println(costTime + StringDecoder.decode(
                            new byte[] { },
                            new byte[] { }
                    ));
                }
            }
        };
        // Fetched again instead of reused from the earlier check; it is the same Activity the SDK
        // object will be bound to.
        Activity activity = getActivity();
        // TextUtils.isEmpty treats null and "" alike, so both pick the plain constructor. Only a
        // non-empty bidToken selects the five-argument form, which passes null as its fourth
        // argument.
        if (TextUtils.isEmpty(bidToken)) {
            interstitialAD = new UnifiedInterstitialAD(activity, positionId, interstitialListener);
        } else {
            interstitialAD = new UnifiedInterstitialAD(activity, positionId, interstitialListener, null, bidToken);
        }
        // The load is asynchronous. This method returns before any callback, and the outcome
        // arrives later through onADReceive or onNoAD.
        interstitialAD.loadFullScreenAD();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1697798495456L) {
            System.out.println(costTime + StringDecoder.decode(
                    new byte[] { },
                    new byte[] { }
            ));
        }
    }

    /**
     * Reports a lost bid to the SDK, but only once an ad object exists. Before loadAd has built
     * one, nothing is logged or sent.
     */
    @Override
    protected void reportBiddingLoss(String lossType, int price) {

        long startTime = System.currentTimeMillis();
        if (interstitialAD != null) {
            // The debug log records source type, positionId, lossType and price, in the same order
            // the values are used in the notification below.
            LogUtils2.logDebug(AD_LOG_TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + getSource().getSourceType() + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + positionId + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + lossType + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + price);
            // Passes the winning price, a constant 1 and the loss type straight through to the
            // SDK; no value is changed here.
            interstitialAD.sendLossNotification(price, 1, lossType);
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1697798495456L) {
            System.out.println(costTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }

    }

    /**
     * Runs the parent's teardown first and then releases the SDK object. The field keeps pointing
     * at the destroyed instance afterwards.
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (interstitialAD != null) {
            interstitialAD.destroy();
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1697798495456L) {
            System.out.println(costTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Shows with the Activity passed in, which can differ from the one used for loading. It only
     * checks that an ad object exists, not loadSucceed, so calling it before onADReceive hands an
     * unloaded ad to the SDK.
     */
    @Override
    protected void doShow(Activity activity) {

        long startTime = System.currentTimeMillis();

if (interstitialAD != null) {
            interstitialAD.showFullScreenAD(activity);
        }


        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1697798495456L) {
            System.out.println(costTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }

    }

    /**
     * Returns the advertiser JSON as a plain Object. Any Throwable from the reflection walk
     * propagates to the caller unchanged.
     */
    @Override
    protected Object getAdvertisersInformation() throws Throwable{
        long startTime = System.currentTimeMillis();

        JSONObject advertiserJson = getAdvertiserJson();

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1697798495456L) {
            System.out.println(costTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return advertiserJson;
    }

    // Walks the SDK's internal objects by reflection to reach the advertiser JSON.
    protected JSONObject getAdvertiserJson() throws Throwable {

        // Each step reads one named field by reflection, and the object it returns is the input to
        // the next step. A null at any step makes the next getClass call throw, ending the walk
        // with a NullPointerException.
        long startTime = System.currentTimeMillis();
        // The first field is looked up on the class two levels above interstitialAD's runtime
        // class, because getFieldValue is given the declaring class explicitly rather than
        // searching the hierarchy.
        Object unifiedUnifiedInterstitialA = ReflectionUtils.getFieldValue(interstitialAD, interstitialAD.getClass().getSuperclass().getSuperclass(),
                StringDecoder.decode(
                        new byte[] { },
                        new byte[] { }
                ));
        // From here on, the declaring class is the runtime class of the object reached in the
        // previous step.
        Object unifiedUnifiedInterstitialMediaAD = ReflectionUtils.getFieldValue(unifiedUnifiedInterstitialA,
                unifiedUnifiedInterstitialA.getClass(),
                StringDecoder.decode(
                        new byte[] { },
                        new byte[] { }
                ));
        Object uniffiedADData = ReflectionUtils.getFieldValue(unifiedUnifiedInterstitialMediaAD, unifiedUnifiedInterstitialMediaAD.getClass(),
                StringDecoder.decode(
                        new byte[] { },
                        new byte[] { }
                ));
        Object adt = ReflectionUtils.getFieldValue(uniffiedADData, uniffiedADData.getClass(),
                StringDecoder.decode(
                        new byte[] { },
                        new byte[] { }
                ));
        // The last field is declared on the superclass of adt's runtime class. The cast throws
        // ClassCastException if that field holds anything other than a JSONObject.
        JSONObject advertiserJson = (JSONObject) ReflectionUtils.getFieldValue(adt, adt.getClass().getSuperclass(),
                StringDecoder.decode(
                        new byte[] { },
                        new byte[] { }
                ));


        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1697798495456L) {
            System.out.println(costTime + StringDecoder.decode(
                    new byte[] { },
                    new byte[] { }
            ));
        }
        // The JSONObject is returned as read from the SDK's field, with no copy made here.
        return advertiserJson;
    }

    /**
     * Always true: onADReceive feeds the SDK's own eCPM into updateEcpmPrice, so this source can
     * supply a price.
     */
    @Override
    public boolean isSupportCalculateECPM() {

        long startTime = System.currentTimeMillis();


        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1697798495456L) {
            System.out.println(costTime + StringDecoder.decode(
                    new byte[] { },
                    new byte[] { }
            ));
        }
        return true;
    }

    /**
     * Always true, because this adapter loads the full-screen form of the interstitial through
     * loadFullScreenAD.
     */
    @Override
    protected boolean isVideo() {

        long startTime = System.currentTimeMillis();


        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1697798495456L) {
            System.out.println(costTime + StringDecoder.decode(
                    new byte[] { },
                    new byte[] { }
            ));
        }
        return true;
    }

    /**
     * Sends the inherited winPrice to the SDK, doing nothing if no ad object has been created yet.
     */
    @Override
    protected void reportBiddingWin() {

        long startTime = System.currentTimeMillis();
        if (interstitialAD != null) {
            interstitialAD.sendWinNotification(winPrice);
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1697798495456L) {
            System.out.println(costTime + StringDecoder.decode(
                    new byte[] { },
                    new byte[] { }
            ));
        }
    }
}
