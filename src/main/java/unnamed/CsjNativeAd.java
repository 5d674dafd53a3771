/*
 * Adapts one TTNativeAd object to the BaseNativeAdRender contract, so shared rendering code can
 * read its title, description, images, icon, button text, source and ad unit id through the base
 * class getters. Getters mostly forward to adData, with small fallbacks: an empty call-to-action
 * gets a decoded default, a missing icon gives null and a failed extra-info lookup gives an empty
 * unit id. Views are hooked up in onViewsAttached, which registers them with the SDK and turns its
 * click and show callbacks into dispatchClick and dispatchShowed. Each method is wrapped in the
 * same elapsed-time check, which prints only when the time taken exceeds a fixed constant.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.csjcore.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 穿山甲自渲染 provider
 */
public class CsjNativeAd extends BaseNativeAdRender<TTNativeAd> {
    /**
     * Kept only to build the AppDownloadListener handed to the SDK each time views are attached.
     */
    private AdLoader adLoader;


    /**
     * The ad object and listener go to the base class, which exposes the ad as adData to every
     * method here.
     */
    public CsjNativeAd(TTNativeAd adobject, IAdListener adListener, AdLoader adLoader) {
        super(adobject, adListener);
        this.adLoader = adLoader;
    }


    @Override
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        String description = adData.getDescription();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495264L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    @Override
    public String getAdType() {
        long startTime = System.currentTimeMillis();
        // The type string is a fixed decoded constant and is not read from the ad object.
        String adType = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495264L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adType;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        try {
            // Any exception from the SDK's destroy is swallowed, so callers can tear down without
            // guarding the call.
            adData.destroy();
        } catch (Exception e) {
            //ignore
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495264L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getAdIconRes() {
        long startTime = System.currentTimeMillis();
        // A fixed drawable from this module's resources, the same for every ad.
        int iconRes = R.drawable.sceneadsdk_module_csj_ad_tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495264L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconRes;
    }

    @Override
    protected void onViewsAttached(@NonNull ViewGroup weakContainer, @NonNull List<View> clickViews) {
        long startTime = System.currentTimeMillis();
        // With no ad data or an empty click list nothing is registered, so the ad never reports
        // clicks or impressions for this binding.
        if (adData != null && clickViews != null && clickViews.size() > 0) {
            // A container is derived from the first click view: that view itself if it is a
            // ViewGroup, else its parent, else the container stays null.
            if (weakContainer == null) {
                View mainView = clickViews.get(0);
                if (mainView instanceof ViewGroup) {
                    weakContainer = (ViewGroup) mainView;
                } else if (mainView.getParent() != null) {
                    weakContainer = (ViewGroup) mainView.getParent();
                } else {
                    weakContainer = null;
                }
            }
            // Two fresh copies are passed as the clickable and creative view lists, so later
            // changes to the caller's list do not alter what the SDK holds.
            List<View> copyviews = new ArrayList<>(clickViews);
            List<View> copyviews2 = new ArrayList<>(clickViews);
            // The download listener is set before registration, so download events for this ad go
            // through the shared AdLoader.
            adData.setDownloadListener(new AppDownloadListener(adLoader));
            // Both the plain click and the creative click callbacks end in dispatchClick, so the
            // base class cannot tell them apart; onAdShow feeds dispatchShowed.
            adData.registerViewForInteraction(weakContainer, copyviews, copyviews2, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    long startTime = System.currentTimeMillis();
                    dispatchClick();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1697798495264L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    long startTime = System.currentTimeMillis();
                    dispatchClick();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1697798495264L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    long startTime = System.currentTimeMillis();
                    dispatchShowed();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1697798495264L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495264L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis();
        // The URL list is built once and cached in extraKeys; later calls return the same list
        // even if the ad's images change. A null image list leaves an empty cached list rather
        // than null.
        if (extraKeys == null) {
            extraKeys = new ArrayList<>();
            List<TTImage> imagelist = adData.getImageList();
            if (imagelist != null) {
                for (TTImage ttImage : imagelist) {
                    extraKeys.add(ttImage.getImageUrl());
                }
            }
        }
        List<String> imageUrls = extraKeys;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495264L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageUrls;
    }

    @Override
    public String getIconUrl() {
        long startTime = System.currentTimeMillis();
        // A missing icon gives null, so callers must handle a null URL.
        TTImage icon = adData.getIcon();
        if (icon != null) {
            String imageUrl = icon.getImageUrl();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495264L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return imageUrl;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495264L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public String getCallToAction() {
        long startTime = System.currentTimeMillis();
        String adButtonTxt = adData.getButtonText();
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the decoded
        // default button text.
        if (TextUtils.isEmpty(adButtonTxt)) {
            adButtonTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495264L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adButtonTxt;
    }

    @Override
    public String getBrandName() {
        long startTime = System.currentTimeMillis();
        // The brand name is whatever the SDK reports as the ad's source.
        String source = adData.getSource();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495264L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    @Override
    public String getAdUnitId() {
        long startTime = System.currentTimeMillis();
        // Defaults to the empty string, which is also what is returned whenever the lookup below
        // fails.
        String adid = "";

        Map<String, Object> infos = adData.getMediaExtraInfo();
        if (infos != null) {
            try {
                // A missing key gives null and a wrong type throws ClassCastException; both end in
                // the empty catch, so adid stays "". optString itself returns "" when its key is
                // absent.
                JSONObject extraJson = (JSONObject) infos.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adid = extraJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495264L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adid;
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        // Forwards the SDK's own view for the ad.
        View adView = adData.getAdView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495264L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adView;
    }

    @Override
    public void onViewBound(@NonNull ViewGroup adContainer, @NonNull View mainView) {
        long startTime = System.currentTimeMillis();
        // The lookup searches only methods declared on BaseNativeAdRender with a (ViewGroup, List)
        // signature; a missing method gives NoSuchMethodException, which is printed and leaves the
        // reference null.
        Method lookedUpMethod = null;
        try {
            lookedUpMethod = BaseNativeAdRender.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Fallback: register the main view directly when the reflective lookup fails
        if (lookedUpMethod == null) {
            // The warning is logged with a null tag, and the click list then holds only the main
            // view, so only it responds to clicks.
            LogUtils2.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> clickableViews =  new ArrayList<>();
            clickableViews.add(mainView);
            onViewsAttached(adContainer, clickableViews);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495264L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getTitle() {
        long startTime = System.currentTimeMillis();
        // Forwards the ad's title.
        String title = adData.getTitle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495264L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public boolean isVideo() {
        long startTime = System.currentTimeMillis();
        boolean isDownload = adData.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495264L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isDownload;
    }
}
