/*
 * Adapts one native ad object from the com.qq.e ads SDK to BaseNativeAdRender, exposing its text,
 * images, icon and video view and binding it to host views. The media view exists only once
 * getAdView has run for a video ad, and onViewsAttached binds video to it only in that case.
 * onViewsAttached finds or adds a NativeAdContainer, binds click views, and turns SDK clicks and
 * exposures into the base class's dispatchClick and dispatchShowed. SDK errors go to
 * StatsReporter. onViewBound is a single-view entry that falls through to onViewsAttached when a
 * reflection probe fails.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.statistics.StatsReporter;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class GdtNativeAdItem extends BaseNativeAdRender<NativeUnifiedADData> {
    private final String placementId;
    private final String slotId;
    private final String appId;
    /**
     * Computed once when the class loads, then used as both width and height of the hidden click
     * view.
     */
    private static final int CLICK_VIEW_SIZE = DimenConverter.dp2px(15.0F);
    /**
     * Created lazily by getAdView and read later by onViewsAttached, so both use the same
     * instance.
     */
    private MediaView mediaView;
    /**
     * Null when built through the five-argument constructor; onViewsAttached replaces null with
     * default options.
     */
    private VideoOption videoOption;

    public GdtNativeAdItem(NativeUnifiedADData nativeUnifiedADData, String placementId, String slotId, String appId, IAdListener IAdListener) {
        this(nativeUnifiedADData, null, placementId, slotId, appId, IAdListener);
    }

    public GdtNativeAdItem(NativeUnifiedADData nativeUnifiedADData, VideoOption option, String placementId, String slotId, String appId, IAdListener IAdListener) {
        super(nativeUnifiedADData, IAdListener);
        this.placementId = placementId;
        this.slotId = slotId;
        this.appId = appId;
        this.videoOption = option;
    }

    @Override
    public String getAdType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void destroy() {
        // Any exception from the SDK's destroy is swallowed, so teardown never throws from here.
        if (adData != null) {
            try {
                adData.destroy();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public int getAdIconRes() {
        return 0;
    }

    @Override
    protected void onViewsAttached(@NonNull ViewGroup adContainer, @NonNull List<View> clickViews) {
        if (adContainer == null && clickViews != null && clickViews.size() > 0) {
            return;
        }
        Context context = adContainer.getContext();
        // Reuses a container the host layout already placed among the ancestors instead of nesting
        // a second one.
        NativeAdContainer nativeAdContainer = findAdContainer(adContainer);
        List<View> bindViews;
        if (nativeAdContainer == null) {
            // No ad container above the view: add one and forward clicks on the first view to a hidden view bound to the ad
            nativeAdContainer = new NativeAdContainer(context);
            // The new container is added as the last child and fills adContainer.
            adContainer.addView(nativeAdContainer, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            View hideClickView = new View(context);
            bindViews = new ArrayList<>();
            bindViews.add(hideClickView);
            // The SDK is handed only this 15dp hidden view, so just the first entry of clickViews
            // gets the forwarding listener; an empty list makes get(0) throw.
            nativeAdContainer.addView(hideClickView, CLICK_VIEW_SIZE, CLICK_VIEW_SIZE);
            clickViews.get(0).setOnClickListener(v -> {
                // Clicking the bound hidden view lets the SDK see the click; the analytics call
                // then records it against the host's own view.
                hideClickView.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        } else {
            bindViews = clickViews;
        }
        LogUtils2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + clickViews.size());
        // Third argument is passed as null; bindViews is either the hidden view or the host's
        // click views.
        adData.bindAdToView(context, nativeAdContainer,
                null, bindViews);
        adData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADClicked() {
                dispatchClick();
            }

            @Override
            public void onADError(AdError adError) {
                // Message is the error code, a separator and the SDK's error text, joined in that
                // order.
                String msg = adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg();
                // Reported as integer event 1 together with the placement, slot and app ids from
                // the constructor.
                StatsReporter.getInstance(AdCoreManager.getContext()).reportIntEvent(1,
                        placementId, slotId, appId, msg);
            }

            @Override
            public void onADExposed() {
                dispatchShowed();
            }

            @Override
            public void onADStatusChanged() {
            }
        });

        if (mediaView != null) {
            // Default options are stored in the field, so later binds reuse the same object.
            if (videoOption == null) {
                videoOption = new VideoOption.Builder().build();
            }
            // Every media callback is empty, so video progress and errors never reach the base
            // listener.
            adData.bindMediaView(mediaView, videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoInit() {

                }

                @Override
                public void onVideoLoading() {
                }

                @Override
                public void onVideoReady() {
                }

                @Override
                public void onVideoStart() {
                }

                @Override
                public void onVideoPause() {
                }

                @Override
                public void onVideoResume() {
                }

                @Override
                public void onVideoLoaded(int i) {
                }

                @Override
                public void onVideoCompleted() {
                }

                @Override
                public void onVideoStop() {

                }

                @Override
                public void onVideoClicked() {

                }

                @Override
                public void onVideoError(AdError adError) {

                }
            });
        }
    }

    @Override
    protected void onViewBound(@NonNull ViewGroup adContainer, @NonNull View clickView) {
        boolean b = false;
        try {
            // getDeclaredMethod looks only at methods declared on BaseNativeAdRender itself, with
            // a ViewGroup and a List parameter; inherited ones are not found.
            BaseNativeAdRender.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            b = true;
        } catch (NoSuchMethodException e) {
            // A missing method is an expected result here and leaves b false.
            e.printStackTrace();
        }
        // Bind here only when the base class lacks the list-based binding method
        if (!b) {
            LogUtils2.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Wraps the single click view into a one-element list, so the forwarding path above
            // targets exactly this view.
            List<View> list = new ArrayList<>();
            list.add(clickView);
            onViewsAttached(adContainer, list);
        }
    }

    /**
     * Starts at the direct parent and checks at most six ancestors (i from 0 to 5), stopping early
     * at the root; a container two levels up is returned when i is 1.
     */
    private NativeAdContainer findAdContainer(ViewGroup adContainer) {
        ViewParent parent = adContainer.getParent();
        for (int i = 0; i <= 5; i++) {
            if (parent instanceof NativeAdContainer) {
                return (NativeAdContainer) parent;
            }
            if (parent == null) {
                break;
            }
            parent = parent.getParent();
        }
        return null;
    }

    @Override
    public List<String> getImageUrls() {
        // Filled on first call and cached, so later calls return the same list.
        if (extraKeys == null) {
            extraKeys = new ArrayList<>();
            List<String> list = adData.getImgList();
            if (list != null && !list.isEmpty()) {
                extraKeys.addAll(list);
            } else {
                // Falls back to the single image URL, so the list always holds at least one entry.
                extraKeys.add(adData.getImgUrl());
            }
        }
        return extraKeys;
    }

    @Override
    public String getTitle() {
        // A non-empty app name from the ad's app info wins over the ad title.
        if (adData.getAppMiitInfo() != null && !TextUtils.isEmpty(adData.getAppMiitInfo().getAppName())) {
            return adData.getAppMiitInfo().getAppName();
        } else {
            return adData.getTitle();
        }
    }

    @Override
    public String getDescription() {
        return adData.getDesc();
    }

    @Override
    public String getIconUrl() {
        return adData.getIconUrl();
    }

    @Override
    public boolean isVideo() {
        // Pattern type 2 counts as video; getAdView uses the same test.
        return adData.getAdPatternType() == 2;
    }

    @Override
    public String getCallToAction() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getBrandName() {
        // Always the raw ad title, even when getTitle returns the app name.
        return adData.getTitle();
    }

    @Override
    public View getAdView() {
        if (adData.getAdPatternType() == 2) {
            if (mediaView == null) {
                // Built with AdCoreManager's context, not the host container's.
                mediaView = new MediaView(AdCoreManager.getContext());
            }
            return mediaView;
        }
        // Non-video ads provide no view of their own.
        return null;
    }
}
