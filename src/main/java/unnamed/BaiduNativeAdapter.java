/*
 * Adapts a Baidu NativeResponse to the BaseNativeAdRender contract. Getters read text, URLs and
 * the action type straight from the response, while getAdView and getImageUrls build their results
 * once and cache them in nativeView and extraKeys. onViewBound either defers to a list-based
 * binding path or wraps the custom view in a list for onViewsAttached, which registers the views
 * with the SDK. The SDK's click and exposure callbacks reach the base class as dispatchClick and
 * dispatchShowed, so these events are reported only after onViewsAttached has registered the
 * views.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.baiducore.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAdapter extends BaseNativeAdRender<NativeResponse> {

    /**
     * Kept only so getAdView can construct the XNativeView.
     */
    private Context context;
    private XNativeView nativeView;

    /**
     * The response and listener go to the base class; the context stays here.
     */
    public BaiduNativeAdapter(Context context, NativeResponse adData, IAdListener adListener) {
        super(adData, adListener);
        this.context = context;
    }

    @Override
    public String getAdType() {
        long beginTime = System.currentTimeMillis();
        String adType = StringDecoder.decode(new byte[]{},new byte[]{});
        long time = System.currentTimeMillis()-beginTime;
        if(time>1697798495154L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return adType;
    }

    @Override
    public String getTitle() {
        long beginTime = System.currentTimeMillis();
        String cc = adData.getTitle();
        long time = System.currentTimeMillis()-beginTime;
        if(time>1697798495154L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return cc;
    }

    @Override
    public String getDescription() {
        long beginTime = System.currentTimeMillis();
        String cc = adData.getDesc();
        long time = System.currentTimeMillis()-beginTime;
        if(time>1697798495154L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return cc;
    }

    @Override
    public String getIconUrl() {
        long beginTime = System.currentTimeMillis();
        String cc = adData.getIconUrl();
        long time = System.currentTimeMillis()-beginTime;
        if(time>1697798495154L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return cc;
    }

    @Override
    public String getAdKey() {
        long beginTime = System.currentTimeMillis();
        // The ad key returned is the response's Baidu logo URL, not a separate identifier.
        String cc = adData.getBaiduLogoUrl();
        long time = System.currentTimeMillis()-beginTime;
        if(time>1697798495154L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return cc;
    }

    @Override
    public boolean isVideo() {
        long beginTime = System.currentTimeMillis();
        // True only when the action type is exactly 2; every other value, including unknown ones,
        // yields false.
        boolean cc = adData.getAdActionType()==2;
        long time = System.currentTimeMillis()-beginTime;
        if(time>1697798495154L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return cc;
    }

    @Override
    public String getCallToAction() {
        long beginTime = System.currentTimeMillis();
        // Chooses the download label when isVideo is true and the detail label otherwise. The text
        // comes from the AdCoreManager singleton's resources, not from the stored context.
        int res = isVideo()? R.string.baidu_ad_btn_ad_download:R.string.baidu_ad_btn_ad_detail;
        String cc = AdCoreManager.getInstance().getResources().getString(res);
        long time = System.currentTimeMillis()-beginTime;
        if(time>1697798495154L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return cc;
    }

    @Override
    public String getBrandName() {
        long beginTime = System.currentTimeMillis();
        String cc =adData.getBrandName();
        long time = System.currentTimeMillis()-beginTime;
        if(time>1697798495154L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return cc;
    }

    @Override
    public View getAdView() {
        long beginTime = System.currentTimeMillis();
        // Built on the first call and reused afterwards, so repeated calls return the same view
        // without rendering again.
        if (nativeView == null) {
            nativeView = new XNativeView(context);
            nativeView.setShowProgress(true);
            // Opaque grey progress bar on an opaque black track, one dp high.
            nativeView.setProgressBarColor(0xFF888888);
            nativeView.setProgressBackgroundColor(0xFF000000);
            nativeView.setProgressHeightInDp(1);
            // The response must be set before render so the view has content to draw.
            nativeView.setNativeItem(adData);
            nativeView.render();
        }
        View cc = nativeView;
        long time = System.currentTimeMillis()-beginTime;
        if(time>1697798495154L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return cc;
    }

    @Override
    protected void onViewBound(@NonNull ViewGroup container, @NonNull View customView) {
        long beginTime = System.currentTimeMillis();
        boolean hasBind = false;
        // Only bind here when the base class lacks the list-based binding method
        try {
            // getDeclaredMethod looks only at methods declared directly on BaseNativeAdRender with
            // (ViewGroup, List) parameters, not at inherited ones. If such a method is found,
            // binding is left to that path.
            BaseNativeAdRender.class.getDeclaredMethod(StringDecoder.decode(new byte[]{},new byte[]{}), ViewGroup.class, List.class);
            hasBind = true;
        } catch (NoSuchMethodException e) {
            // A missing method is printed and then falls through to the fallback binding below.
            e.printStackTrace();
        }
        // Fallback: the custom view becomes a one-element clickable list, and container is passed
        // through unchanged.
        if(!hasBind) {
            LogUtils2.logWarn(null, StringDecoder.decode(new byte[]{},new byte[]{}));
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(customView);
            onViewsAttached(container, clickableViews);
        }
        long time = System.currentTimeMillis()-beginTime;
        if(time>1697798495154L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    protected void onViewsAttached(@NonNull ViewGroup container, @NonNull List<View> clickableViews) {
        long beginTime = System.currentTimeMillis();
        // Nothing is registered when there is no response or the list is null or empty, so no
        // click or show events will follow.
        if (null != adData && null != clickableViews &&clickableViews.size()>0) {
            // With no container, one is derived from the first clickable view: that view itself if
            // it is a ViewGroup, otherwise its parent cast to ViewGroup, otherwise null.
            if(container==null)
            {
                View firstChildView = clickableViews.get(0);
                if(firstChildView instanceof ViewGroup){
                    container = (ViewGroup) firstChildView;
                }else if(firstChildView.getParent()!=null){
                    container = (ViewGroup) firstChildView.getParent();
                }else{
                    container = null;
                }
            }
            // A final copy is needed so the anonymous listener can hand it to recordImpression.
            final ViewGroup impressionView = container;
            // The same list is passed as both SDK view lists, so every clickable view also takes
            // the second role.
            adData.registerViewForInteraction(container, clickableViews, clickableViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdClick() {
                    long beginTime = System.currentTimeMillis();
                    LogUtils2.logWarn(null, StringDecoder.decode(new byte[]{},new byte[]{}));
                    // Forwards the SDK click to the base class's click notification.
                    dispatchClick();
                    long time = System.currentTimeMillis()-beginTime;
                    if(time>1697798495154L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                }

                @Override
                public void onAdUnionClick() {
                    long beginTime = System.currentTimeMillis();
                    long time = System.currentTimeMillis()-beginTime;
                    if(time>1697798495154L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                }

                @Override
                public void onADExposed() {
                    long beginTime = System.currentTimeMillis();
                    LogUtils2.logWarn(null, StringDecoder.decode(new byte[]{},new byte[]{}));
                    // Each exposure callback records an impression against the resolved container
                    // and then notifies the base class of a show.
                    adData.recordImpression(impressionView);
                    dispatchShowed();
                    long time = System.currentTimeMillis()-beginTime;
                    if(time>1697798495154L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                }

                @Override
                public void onADExposureFailed(int i) {
                    long beginTime = System.currentTimeMillis();
                    long time = System.currentTimeMillis()-beginTime;
                    if(time>1697798495154L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                }

                @Override
                public void onADStatusChanged() {
                    long beginTime = System.currentTimeMillis();
                    long time = System.currentTimeMillis()-beginTime;
                    if(time>1697798495154L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                }
            });
        }
        long time = System.currentTimeMillis()-beginTime;
        if(time>1697798495154L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long beginTime = System.currentTimeMillis();
        long time = System.currentTimeMillis()-beginTime;
        if(time>1697798495154L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public List<String> getImageUrls() {
        long beginTime = System.currentTimeMillis();
        // Filled once and cached. A non-empty single image URL wins, and the multi-picture list is
        // used only when that URL is empty. If neither exists, an empty list is cached, so callers
        // get an empty list rather than null.
        if (extraKeys == null) {
            extraKeys = new ArrayList<>();
            if (!TextUtils.isEmpty(adData.getImageUrl())) {
                extraKeys.add(adData.getImageUrl());
            } else {
                if (adData.getMultiPicUrls() != null && adData.getMultiPicUrls().size() > 0) {
                    extraKeys.addAll(adData.getMultiPicUrls());
                }
            }
        }
        List<String> cc =  extraKeys;
        long time = System.currentTimeMillis()-beginTime;
        if(time>1697798495154L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return cc;
    }

    @Override
    public int getAdIconRes() {
        long beginTime = System.currentTimeMillis();
        // Always the same bundled Baidu logo resource, whatever the response holds.
        int cc = R.mipmap.sceneadsdk_module_baidu_ad_logo;
        long time = System.currentTimeMillis()-beginTime;
        if(time>1697798495154L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return cc;
    }
}
