/*
 * Stand-in for the Kuaishou SDK's KsLoadManager (com.kwad.sdk.api), which no registry serves. Every load answers
 * on the main Looper with adNum stand-in ads (or onError once KsStandIn.failNextLoad is set). Only the members
 * the app calls.
 */
package com.kwad.sdk.api;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.tube.KSTubeParam;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Answers every load later on the main Looper, never during the call, with adNum ads built from
 * the scene, or with onError and NO_AD_CODE when an armed failNextLoad is taken at call time.
 * Reward, full-screen, interstitial and splash loads first report the result list or count, then
 * the load callback, and splash passes on only the first ad. No network request is made, unlike
 * the real SDK.
 */
public class KsLoadManager {

    KsLoadManager() {
    }

    /** The token a server-side bid sends for this scene. */
    public String getBidRequestToken(KsScene scene) {
        return "ks-token-" + scene.getPosId() + "-" + Long.toHexString(System.nanoTime());
    }

    public KsTubePage loadTubePage(KsScene scene, KSTubeParam param) {
        return new KsTubePage(param);
    }

    /** Posts the scene's ads, made by make, to onLoad; or the error to onError. */
    private static <T> void load(KsScene scene, Function<KsScene, T> make, Loaded<T> onLoad, Failed onError) {
        boolean fail = KsStandIn.takeFailure();
        KsStandIn.post(() -> {
            if (fail) {
                onError.onError(KsStandIn.NO_AD_CODE, KsStandIn.NO_AD_MSG);
                return;
            }
            List<T> ads = new ArrayList<>();
            for (int i = 0; i < scene.getAdNum(); i++) {
                ads.add(make.apply(scene));
            }
            onLoad.onLoad(ads);
        });
    }

    private interface Loaded<T> {
        void onLoad(List<T> ads);
    }

    private interface Failed {
        void onError(int code, String msg);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        load(scene, KsRewardVideoAd::new, ads -> {
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        }, listener::onError);
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        load(scene, KsFullScreenVideoAd::new, ads -> {
            listener.onFullScreenVideoResult(ads);
            listener.onFullScreenVideoAdLoad(ads);
        }, listener::onError);
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        load(scene, KsInterstitialAd::new, ads -> {
            listener.onRequestResult(ads.size());
            listener.onInterstitialAdLoad(ads);
        }, listener::onError);
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        load(scene, KsNativeAd::new, listener::onNativeAdLoad, listener::onError);
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        load(scene, KsFeedAd::new, listener::onFeedAdLoad, listener::onError);
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        load(scene, KsDrawAd::new, listener::onDrawAdLoad, listener::onError);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        load(scene, KsSplashScreenAd::new, ads -> {
            listener.onRequestResult(ads.size());
            listener.onSplashScreenAdLoad(ads.get(0));
        }, listener::onError);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(@Nullable List<KsRewardVideoAd> adList);

        void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> adList);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> adList);

        void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> adList);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(@Nullable List<KsNativeAd> adList);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(@Nullable List<KsFeedAd> adList);
    }

    public interface DrawAdListener {
        void onDrawAdLoad(@Nullable List<KsDrawAd> adList);

        void onError(int code, String msg);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(@Nullable KsSplashScreenAd splashScreenAd);
    }
}
