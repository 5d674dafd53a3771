/*
 * Wraps the ad SDK's full-screen video ad in the BaseAdWorker lifecycle. loadAd builds an AdSlot
 * and starts an asynchronous load. On success it stores the ad, attaches listeners and calls
 * adListener.onAdLoaded; on error it calls loadNext and records the failure. doShow later presents
 * the stored ad. One interaction listener, built in the instance initializer, forwards show,
 * click, completion, skip and close events to adListener. getBidToken and
 * getAdvertisersInformationJson both work from the same slot builder and the loaded ad object.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.controller.VideoTipsController;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * tt全屏视频广告实现
 */
public class TtFullScreenAdWorker extends BaseAdWorker {

    /**
     * Assigned only in onFullScreenVideoAdLoad, so it stays null until a load succeeds; until then
     * doShow does nothing and getAdvertisersInformationJson fails with a NullPointerException.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Assigned once by the instance initializer below, which Java runs right after the
     * BaseAdWorker constructor returns; loadAd and doShow attach this same object to every loaded
     * ad.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener;

    /**
     * Everything goes to BaseAdWorker; positionId, bidAdm, sceneAdId, adListener, params and
     * application used below are inherited from it.
     */
    public TtFullScreenAdWorker(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(ctx, adSource, positionConfigItem, adListener, params, sceneAdId);
    }


    /**
     * Shared by loadAd and getBidToken, so a bid token and the later load describe the same
     * position, view size and orientation.
     */
    private AdSlot createAdSlot() {
        long startTime = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setExpressViewAcceptedSize(500, 500)//期望模板广告view的size,单位dp
                .setSupportDeepLink(true)
                .setOrientation(1);//必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
        // A non-empty bidAdm makes this a load of a bid result; when it is null or empty the slot
        // requests by position id alone.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // Bid ids are added after the optional withBid, so both end up in the single slot built on
        // the next line.
        applyBidIds(builder);

        AdSlot adSlot = builder.build();
        // Timing check used throughout the class: the duration since startTime is printed only
        // when it exceeds the fixed threshold, otherwise nothing happens.
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495276L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    /**
     * The load is asynchronous: this method returns once the request is issued, and every outcome
     * arrives through the anonymous listener.
     */
    @Override
    protected void loadAd() {
        long loadStartTime = System.currentTimeMillis();
        final AdSlot adSlot = createAdSlot();
        //step4:创建广告请求参数AdSlot,具体参数含义参考文档
        //step5:请求广告，对请求回调的广告作渲染处理
        createAdNative2().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            // Error path: logs scene id, position id, code and message, then hands off to the next
            // source before recording the failure.
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                LogUtils2.logError(AD_LOG_TAG, toString() + StringDecoder.decode(new byte[]{
                }, new byte[]{
                }) + sceneAdId + StringDecoder.decode(new byte[]{
                }, new byte[]{
                }) + positionId + StringDecoder.decode(new byte[]{
                }, new byte[]{
                }) + code + StringDecoder.decode(new byte[]{
                }, new byte[]{
                }) + message);
                // loadNext runs before loadFailStat, so the fallback starts before the failure
                // statistic is written.
                loadNext();
                loadFailStat(code + StringDecoder.decode(new byte[]{
                }, new byte[]{
                }) + message);

                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495276L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                }
            }

            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
            @Override
            public void onFullScreenVideoCached() {
                // Logging only; no state changes here, so showing never waits for this cache
                // callback.
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, toString() + StringDecoder.decode(new byte[]{
                }, new byte[]{
                }));

                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495276L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, toString() + StringDecoder.decode(new byte[]{
                }, new byte[]{
                }) + sceneAdId + StringDecoder.decode(new byte[]{
                }, new byte[]{
                }) + positionId);
                // Stored on the outer worker, not the listener, so doShow and the reflection
                // reader can reach it later.
                TtFullScreenAdWorker.this.fullScreenVideoAd = ad;
                // Request ids come from the ad's media extra info and are applied before
                // onAdLoaded, so anything triggered by that call already sees them.
                applyRequestIds(fullScreenVideoAd.getMediaExtraInfo());
                // Both listeners are set at load time and again in doShow; each call creates a new
                // AppDownloadListener bound to this worker.
                fullScreenVideoAd.setDownloadListener(new AppDownloadListener(TtFullScreenAdWorker.this));
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(fullScreenVideoAdInteractionListener);
                // onAdLoaded fires on load rather than after caching, so callers may show before
                // the video is cached locally.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }

                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495276L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                }
            }

            /**
             * 视频资源缓存到本地的回调，在此回调后，播放本地视频会流畅不阻塞。
             */
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // This overload takes the cached ad but only runs the timing check; it neither
                // logs nor changes state.
                long startTime = System.currentTimeMillis();

                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495276L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                }

            }
        });

        final long elapsed = System.currentTimeMillis() - loadStartTime;
        if (elapsed > 1697798495276L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
        }
    }


    /**
     * Does nothing when no ad has loaded or ctx is null; no callback reports that case.
     */
    @Override
    protected void doShow(Activity ctx) {
        long startTime = System.currentTimeMillis();
        if (fullScreenVideoAd != null && ctx != null) {
            //step6:在获取到广告后展示,强烈建议在onFullScreenVideoCached回调后，展示广告，提升播放体验
            fullScreenVideoAd.setDownloadListener(new AppDownloadListener(this));
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(fullScreenVideoAdInteractionListener);
            // Shows with the GAME_GIFT_BONUS scene constant and a null third argument.
            fullScreenVideoAd.showFullScreenVideoAd(ctx, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }

        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495276L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
        }
    }


    {
        // Maps SDK interaction events to adListener; each handler logs first and skips the forward
        // when adListener is null.
        fullScreenVideoAdInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            //视频广告展示
            @Override
            public void onAdShow() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{
                }, new byte[]{
                }) + sceneAdId + StringDecoder.decode(new byte[]{
                }, new byte[]{
                }) + positionId);
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                // The tips text comes from params; when params is null an empty string is shown
                // instead.
                VideoTipsController.getInstance(application).showVideoTips(params != null ? params.getVideoTips() : "");

                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495276L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                }
            }

            @Override
            public void onAdVideoBarClick() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{
                }, new byte[]{
                }));
                if (adListener != null) {
                    // A click on the video bar is reported as a plain ad click.
                    adListener.onAdClicked();
                }

                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495276L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                }
            }

            //视频播放完成回调
            @Override
            public void onVideoComplete() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{
                }, new byte[]{
                }));
                if (adListener != null) {
                    adListener.onVideoFinish();
                }
                // Hides the tips shown in onAdShow once playback completes.
                VideoTipsController.getInstance(application).hideTips();

                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495276L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                }
            }

            @Override
            public void onAdClose() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{
                }, new byte[]{
                }));
                // onRewardFinish is reported before onAdClosed, so listeners see the reward end
                // ahead of the close; this happens on every close, whether or not the video
                // finished.
                if (adListener != null) {
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }

                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495276L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                }
            }

            @Override
            public void onSkippedVideo() {
                long startTime = System.currentTimeMillis();
                LogUtils2.logInfo(AD_LOG_TAG, StringDecoder.decode(new byte[]{
                }, new byte[]{
                }));
                if (adListener != null) {
                    // Only the skip is forwarded here; the video tips shown in onAdShow are not
                    // hidden on this path.
                    adListener.onSkippedVideo();
                }

                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495276L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                }
            }
        };
    }

    /**
     * Reports FULL_VIDEO, which tells the base class which kind of source this worker serves.
     */
    @Override
    protected AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        final AdSourceType adSourceType = AdSourceType.FULL_VIDEO;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495276L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
        }
        return adSourceType;
    }

    /**
     * Always true: this worker's ads are videos.
     */
    @Override
    protected boolean isVideo() {
        long startTime = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495276L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
        }
        return true;
    }

    /**
     * Delegates to the JSON reader; any reflection failure propagates to the caller as a
     * Throwable.
     */
    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long startTime = System.currentTimeMillis();
        final JSONObject advertisersInformationJson = getAdvertisersInformationJson();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495276L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
        }
        return advertisersInformationJson;
    }

    /**
     * Reads a private field of the loaded ad by its name, then calls a no-argument method on that
     * field's value and casts the result to JSONObject. It fails with NoSuchFieldException or
     * NoSuchMethodException if the names do not exist on the runtime classes, and with
     * ClassCastException if the result is not a JSONObject.
     */
    protected JSONObject getAdvertisersInformationJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        // 通过反射读取fullScreenVideoAd的私有字段
        final Field declaredField = fullScreenVideoAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
        // getDeclaredField only finds fields declared on the ad's own runtime class, not inherited
        // ones, and setAccessible is needed before a private field can be read.
        declaredField.setAccessible(true);
        final Object o = declaredField.get(fullScreenVideoAd);

        // getDeclaredMethod looks up the method on the runtime class of the field value, again
        // ignoring inherited methods.
        final Method jsonMethod = o.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
        final JSONObject jsonObject = (JSONObject) jsonMethod.invoke(o);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495276L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
        }
        return jsonObject;

    }

    @Override
    protected String getBidToken() {
        long startTime = System.currentTimeMillis();
        // The same slot as loadAd is built here, so a non-empty bidAdm and the bid ids also go
        // into the token request.
        AdSlot adSlot = createAdSlot();
        // The token comes from the SDK's ad manager for this slot; true and 8 are passed through
        // as they stand.
        final String biddingToken = TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 8);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495276L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{
            }, new byte[]{
            }));
        }
        return biddingToken;
    }
}
