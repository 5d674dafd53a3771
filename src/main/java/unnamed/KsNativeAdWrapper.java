/*
 * Adapts a KsNativeAd held in the base class's adData to the BaseNativeAdRender contract. The text
 * getters read adData directly: app name as title, ad source as brand, and the action description
 * with a fixed fallback. getImageUrls builds its list of URLs once and caches it in the inherited
 * extraKeys field. onViewsAttached registers the container and click views with the SDK object and
 * turns its click and show events into the base class's dispatchClick and dispatchShowed.
 * onViewBound uses reflection to check whether BaseNativeAdRender declares a certain (ViewGroup,
 * List) method; if the lookup fails, it calls onViewsAttached itself with the download view as the
 * only click view.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.kuaishoucore.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 将快手自渲染广告再次封装，创建新的自渲染广告类
 */
public class KsNativeAdWrapper extends BaseNativeAdRender<KsNativeAd> {

    /**
     * 构造方法
     */
    public KsNativeAdWrapper(final KsNativeAd ad, final IAdListener listener) {
        // Most methods below call adData with no null check and throw if it is null; only
        // onViewsAttached guards against that.
        super(ad, listener);
    }


    @Override
    public String getDescription() {
        long start = System.currentTimeMillis();
        String description = adData.getAdDescription();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    @Override
    public String getAdType() {
        long start = System.currentTimeMillis();
        // The returned label is fixed and does not depend on adData.
        String adType = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adType;
    }


    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getAdIconRes() {
        long start = System.currentTimeMillis();
        // A fixed tag drawable from this module's resources, the same for every ad.
        int iconRes = R.drawable.sceneadsdk_kuaishow_ks_ad_tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconRes;
    }

    /**
     * Gives callers the raw SDK object for calls this wrapper does not forward.
     */
    public KsNativeAd getAd() {
        long start = System.currentTimeMillis();
        KsNativeAd ad = adData;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    @Override
    protected void onViewsAttached(@NonNull ViewGroup container, @NonNull List<View> clickView) {
        long start = System.currentTimeMillis();
        // Registration needs a non-null adData and at least one click view; otherwise no listener
        // is set, so clicks and impressions are never dispatched.
        if (adData != null && (clickView != null && clickView.size() > 0)) {
            if (container == null) {
                //container==null时外部调用时，默认有一个clickView，且是真正的容器view。
                View cc = clickView.get(0);
                // For example, a layout passed as the first click view becomes the container
                // itself, while a button inside a layout gives its parent as the container.
                if (cc instanceof ViewGroup) {
                    container = (ViewGroup) cc;
                } else if (cc.getParent() != null) {
                    // The cast requires the parent to be a ViewGroup; any other ViewParent throws
                    // ClassCastException.
                    container = (ViewGroup) cc.getParent();
                } else {
                    // A detached view that is not a group leaves container null, and registration
                    // still goes ahead with it.
                    container = null;
                }
            }
            // The listener holds a reference to this wrapper through the anonymous class, so
            // events keep reaching it for as long as the SDK keeps the listener.
            adData.registerViewForInteraction(container, clickView, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, KsNativeAd ad) {
                    long start = System.currentTimeMillis();
                    // Each SDK click is forwarded once to the base class's click dispatch.
                    dispatchClick();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1697798495171L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdShow(KsNativeAd ad) {
                    long start = System.currentTimeMillis();
                    // The SDK's impression callback drives the base class's show dispatch.
                    dispatchShowed();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1697798495171L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onDownloadTipsDialogShow() {
                    long start = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1697798495171L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                    long start = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1697798495171L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener clickListener) {
                    long start = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1697798495171L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Returns false for every dialog, and clickListener is never invoked here.
                    return false;
                }
            });
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public List<String> getImageUrls() {
        long start = System.currentTimeMillis();
        // The list is built on the first call only; later calls return the same list even if
        // adData's images change. A null image list yields an empty list, and three images yield
        // three URLs in SDK order.
        if (null == extraKeys) {
            extraKeys = new ArrayList<>();
            List<KsImage> imageList = adData.getImageList();
            if (imageList != null) {
                for (KsImage image : imageList) {
                    extraKeys.add(image.getImageUrl());
                }
            }
        }
        List<String> imageUrls = extraKeys;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageUrls;
    }


    @Override
    public String getIconUrl() {
        long start = System.currentTimeMillis();
        String iconUrl = adData.getAppIconUrl();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    @Override
    public String getCallToAction() {
        long start = System.currentTimeMillis();
        String actionDescription = adData.getActionDescription();
        // A null or empty action description is replaced by a fixed fallback text.
        if (TextUtils.isEmpty(actionDescription)) {
            actionDescription = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return actionDescription;
    }

    @Override
    public String getBrandName() {
        long start = System.currentTimeMillis();
        // The brand name comes from the ad source field, not from an advertiser name.
        String adSource = adData.getAdSource();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSource;
    }

    @Override
    public View getAdView() {
        long start = System.currentTimeMillis();
        // Each call builds a new config with sound turned off, so the video view starts muted.
        KSAdVideoPlayConfigImpl config = new KSAdVideoPlayConfigImpl();
        config.setVideoSoundEnable(false);
        // The application context is used instead of the container's context, and adData is asked
        // for a view again on every call.
        View videoView = adData.getVideoView(AdCoreManager.getAdCoreApplication(), config);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return videoView;
    }

    @Override
    protected void onViewBound(@NonNull ViewGroup container, @NonNull View downloadView) {
        long start = System.currentTimeMillis();

        boolean exist = false;
        try {
            // getDeclaredMethod sees only methods declared on BaseNativeAdRender itself, not
            // inherited ones, and matches the parameters (ViewGroup, List) exactly.
            Method murl = BaseNativeAdRender.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            // getDeclaredMethod throws instead of returning null, so exist is true exactly when
            // the lookup succeeds.
            if (murl != null) {
                exist = true;
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }


        // Only when the lookup fails does this method register anything, with downloadView as the
        // single click view; when it succeeds, no registration happens here.
        if (!exist) {
            LogUtils2.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> clickViews = new ArrayList<>();
            clickViews.add(downloadView);
            onViewsAttached(container, clickViews);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getTitle() {
        long start = System.currentTimeMillis();
        // The title is the app name, so ads without an app name give a null or empty title.
        String appName = adData.getAppName();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appName;
    }


    @Override
    public boolean isVideo() {
        long start = System.currentTimeMillis();
        // True only for the VIDEO material type; image and all other types report false.
        boolean video = adData.getMaterialType() == KsNativeAd.MaterialType.VIDEO;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return video;
    }


}
