/*
 * Stand-in for the CSJ/Pangle ad SDK's ad loader com.bytedance.sdk.openadsdk.TTAdNative. Every load answers
 * asynchronously on the main Looper: the ad objects (slot.adCount of them for list loads), then "cached" where the
 * SDK has it; or onError when TTAdSdk.setNextLoadError armed a failure.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<TTNativeAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        CSJAdError error = TTAdSdk.takeNextLoadError();
        CsjStandIn.post(() -> {
            if (error != null) {
                listener.onError(error.getCode(), error.getMsg());
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd(context, slot);
            listener.onRewardVideoAdLoad(ad);
            // Both caching callbacks fire in the same main-thread message as the load callback,
            // whereas the real SDK reports caching only once the video file has downloaded.
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        CSJAdError error = TTAdSdk.takeNextLoadError();
        CsjStandIn.post(() -> {
            if (error != null) {
                listener.onError(error.getCode(), error.getMsg());
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(context, slot);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, "Feed ad");
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, "Banner ad");
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, "Interstitial ad");
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, "Draw ad");
    }

    private void loadExpress(AdSlot slot, NativeExpressAdListener listener, String label) {
        CSJAdError error = TTAdSdk.takeNextLoadError();
        CsjStandIn.post(() -> {
            if (error != null) {
                listener.onError(error.getCode(), error.getMsg());
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            // Always yields exactly count(slot) ads, so an adCount of zero or below still gives
            // one, whereas the real SDK returns only what the server fills, which can be fewer
            // than asked.
            for (int i = 0; i < count(slot); i++) {
                ads.add(new TTNativeExpressAd(context, slot, label));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        CSJAdError error = TTAdSdk.takeNextLoadError();
        CsjStandIn.post(() -> {
            if (error != null) {
                listener.onError(error.getCode(), error.getMsg());
                return;
            }
            List<TTNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < count(slot); i++) {
                ads.add(new TTNativeAd(context, slot, "Native ad " + (i + 1)));
            }
            listener.onNativeAdLoad(ads);
        });
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        CSJAdError error = TTAdSdk.takeNextLoadError();
        CsjStandIn.post(() -> {
            if (error != null) {
                listener.onError(error.getCode(), error.getMsg());
                return;
            }
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < count(slot); i++) {
                ads.add(new TTFeedAd(context, slot, "Feed ad " + (i + 1)));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        CSJAdError error = TTAdSdk.takeNextLoadError();
        CsjStandIn.post(() -> {
            if (error != null) {
                listener.onError(error.getCode(), error.getMsg());
                return;
            }
            List<TTDrawFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < count(slot); i++) {
                ads.add(new TTDrawFeedAd(context, slot, "Draw ad " + (i + 1)));
            }
            listener.onDrawFeedAdLoad(ads);
        });
    }

    /** Splash: onSplashLoadSuccess, then onSplashRenderSuccess with the ad (timeout unused: the stand-in answers at once). */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
        CSJAdError error = TTAdSdk.takeNextLoadError();
        CsjStandIn.post(() -> {
            if (error != null) {
                listener.onSplashLoadFail(error);
                return;
            }
            listener.onSplashLoadSuccess();
            listener.onSplashRenderSuccess(new CSJSplashAd(context, slot));
        });
    }

    private static int count(AdSlot slot) {
        return slot == null ? 1 : Math.max(1, slot.adCount);
    }
}
