/*
 * Binds one native ad's data onto a view tree inflated from a layout that the subclass chooses,
 * then hands that tree back to the ad object so it can attach it and register clicks. The
 * constructor inflates the container and, if the subclass supplies a banner ImageView, creates an
 * image banner renderer. Subclasses expose their views through getter hooks; several return null
 * here, and a template without a given view simply has that step skipped. The configuration
 * setters only store flags and names that setNativeDate reads later, so they must be called before
 * it to take effect on that bind.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.view.banner_render.BannerRenderer;
import com.telmeno.core.adcore.ad.view.banner_render.BannerImageRender;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ImageLoaderHelper;
import unnamed.LogUtils2;
import unnamed.ViewVisibilityUtils;

/**
 * Subclasses provide the layout and the views. Each getter that returns null makes setNativeDate
 * skip that piece of content.
 */
public abstract class BaseNativeAdRender implements INativeAdRender {
    protected static final boolean SHOW_AD_MARQUEE_VIEW = false;
    protected static final boolean SHOW_BUTTON = true;

    /**
     * Holds the application context rather than the one passed in, so keeping this renderer does
     * not keep an Activity reachable.
     */
    private Context mContext;
    protected ViewGroup mAdContainer;
    protected BannerRenderer mBannerRender;
    /**
     * Read only in setNativeDate, where the value 51 alone turns on the dynamically added shake
     * layer when the template has no shake container.
     */
    private int adStyle;
    private boolean enableShakeView;
    /**
     * Stored by its setter and not read anywhere in this class.
     */
    boolean mEnableDownloadGuide;

    protected boolean wrapHeight;
    boolean needDisplayMarquee;

    /**
     * Filled by setExtraInfos and used only as fallback text when the ad has no title or
     * description.
     */
    private String appName;
    private String developerName;

    public BaseNativeAdRender(Context context, ViewGroup viewGroup) {
        mContext = context.getApplicationContext();
        // Inflates with attachToRoot false, so the passed ViewGroup only supplies layout params
        // and the container is not added to it. Because getAdContainerLayout and initBannerRender
        // run inside this constructor, subclass overrides are called before the subclass's own
        // field initializers have run, so they must not rely on those fields.
        mAdContainer = (ViewGroup) LayoutInflater.from(context).inflate(getAdContainerLayout(), viewGroup, false);
        initBannerRender();
    }

    //自定义广告模板不在xml中指定摇一摇的容器布局时，动态添加摇一摇容器
    private void addShakeViewWhenCustomRender() {
        long startTime = System.currentTimeMillis();
        LogUtils2.logDebug(null,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // The shake layer is sized and placed from the banner's measured size and position, and
        // those are only valid after layout. The work is therefore deferred to the first global
        // layout pass.
        final ViewGroup contentBanner = getBannerContainer();
        contentBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long layoutStartTime = System.currentTimeMillis();
                // Removes the listener before doing anything else, so the overlay is added once
                // rather than on every later layout pass.
                contentBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Assumes the banner container already has a ViewGroup parent; the layer is added
                // to that parent as a sibling, not inside the banner.
                ViewGroup parentView = (ViewGroup) contentBanner.getParent();
                View shakeLayerView = LayoutInflater.from(contentBanner.getContext()).inflate(R.layout.ssdk_layout_shake_layer, parentView, false);
                // Matching the banner's measured width and height, plus the X/Y copy below, makes
                // the layer cover the banner exactly. For a 600x300 banner at (0, 120), the layer
                // is 600x300 at (0, 120).
                parentView.addView(shakeLayerView, new ViewGroup.LayoutParams(contentBanner.getMeasuredWidth(), contentBanner.getMeasuredHeight()));
                shakeLayerView.setX(contentBanner.getX());
                shakeLayerView.setY(contentBanner.getY());
                long layoutElapsed = System.currentTimeMillis() - layoutStartTime;
                if (layoutElapsed > 1697798495669L) {
                    System.out.println(layoutElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495669L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private String getDesc(unnamed.BaseNativeAdRender<?> ad) {
        long startTime = System.currentTimeMillis();
        String desc = ad.getDescription();
        // TextUtils.isEmpty is true for both null and "", so either one falls back. For example, a
        // null description with appName null and developerName "Acme" gives "Acme".
        if (TextUtils.isEmpty(desc)) {
            desc = getExtraInfoText();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495669L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    private String getExtraInfoText() {
        long startTime = System.currentTimeMillis();
        // appName wins when non-empty. Otherwise developerName is returned as is, which may itself
        // be null or empty.
        String content = !TextUtils.isEmpty(appName) ? appName : developerName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495669L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return content;
    }

    private String getTitle(unnamed.BaseNativeAdRender<?> ad) {
        long startTime = System.currentTimeMillis();
        String title = ad.getTitle();
        // Same fallback rule as the description: a null or empty title is replaced by the app
        // name, or else by the developer name.
        if (TextUtils.isEmpty(title)) {
            title = getExtraInfoText();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495669L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    protected void checkAndSetView(List<View> clickableViews, View view) {
        long startTime = System.currentTimeMillis();
        // Dropping nulls means the click list holds only views the template actually has.
        // Duplicates are not filtered, so one view returned by two getters appears twice.
        if (view != null) {
            clickableViews.add(view);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495669L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public <T extends ViewGroup> T getAdContainer() {
        long startTime = System.currentTimeMillis();
        // Unchecked cast: the caller's chosen T must match the inflated root's real type, or a
        // ClassCastException is raised where the result is assigned.
        T retViewGroup = (T) mAdContainer;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495669L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retViewGroup;
    }

    protected TextView getAdDiscountTV() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495669L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Default of no discount view, so setNativeDate skips the ad-unit text unless a subclass
        // overrides this.
        return null;
    }

    public BannerRenderer getBannerRender() {
        long startTime = System.currentTimeMillis();
        BannerRenderer retBannerRenderer = mBannerRender;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495669L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retBannerRenderer;
    }

    /**
     * Runs after all content is bound. The list order is button, banner container, icon, title,
     * description, then the extra click view, with any missing view left out.
     */
    protected List<View> getClickViews() {
        long startTime = System.currentTimeMillis();
        List<View> retClickableViews = new ArrayList<View>();
        View btnTV = getBtnTV();
        checkAndSetView(retClickableViews, btnTV);
        View contentView = getBannerContainer();
        checkAndSetView(retClickableViews, contentView);

        ImageView ivIcon = getIconIV();
        checkAndSetView(retClickableViews, ivIcon);
        View titleView = getAdTitleTV();
        checkAndSetView(retClickableViews, titleView);
        View despView = getDesTV();
        checkAndSetView(retClickableViews, despView);
        View clickableView = getClickView();
        checkAndSetView(retClickableViews, clickableView);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495669L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retClickableViews;
    }

    @Override
    public Context getContext() {
        long startTime = System.currentTimeMillis();
        Context retContext = mContext;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495669L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retContext;
    }

    @Override
    public ImageView getIconIV() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495669L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Default of no icon view, so the icon-loading block in setNativeDate is skipped unless a
        // subclass overrides this.
        return null;
    }

    @Nullable
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495669L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Default of null sends setNativeDate to the dynamic overlay path, which runs only when
        // adStyle is 51.
        return null;
    }

    protected void initBannerRender() {
        long startTime = System.currentTimeMillis();
        // Only image banners are created here. If getBannerIV returns null, mBannerRender stays
        // null unless a subclass calls setBannerRender, and banner rendering is then skipped.
        ImageView adImageIv = getBannerIV();
        if (adImageIv != null) {
            setBannerRender(new BannerImageRender(adImageIv));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495669L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAdStyle(int adStyle) {
        long startTime = System.currentTimeMillis();
        this.adStyle = adStyle;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495669L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    protected void setBannerRender(BannerRenderer bannerRender) {
        long startTime = System.currentTimeMillis();
        this.mBannerRender = bannerRender;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495669L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setDisplayMarquee(boolean need) {
        long startTime = System.currentTimeMillis();
        this.needDisplayMarquee = need;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495669L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setEnableDownloadGuide(boolean enable) {
        long startTime = System.currentTimeMillis();
        this.mEnableDownloadGuide = enable;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495669L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setExtraInfos(Map<String, String> infos) {
        long startTime = System.currentTimeMillis();
        // A null or empty map leaves the previous names untouched. A non-empty map overwrites both
        // names, so a key missing from it sets that name to null.
        if (infos != null && infos.size() > 0) {
            appName = infos.get(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            developerName = infos.get(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            LogUtils2.logDebug(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + appName + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + developerName);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495669L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setNativeDate(unnamed.BaseNativeAdRender<?> nativeAdData) {
        long startTime = System.currentTimeMillis();
        LogUtils2.logInfo(null,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Null data returns before any view is touched or registered with an ad.
        if (null == nativeAdData) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495669L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        TextView titleTv = getAdTitleTV();
        if (titleTv != null) {
            titleTv.setText(getTitle(nativeAdData));
        }
        TextView tvDiscount = getAdDiscountTV();
        if (tvDiscount != null) {
            // The ad unit id is shown as the discount text and the view is hidden when the id is
            // empty, so a stale value from an earlier bind is not left visible.
            String sourceName = nativeAdData.getAdUnitId();
            if (TextUtils.isEmpty(sourceName)) {
                tvDiscount.setVisibility(View.GONE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(sourceName);
            }
        }
        // A nonzero icon resource id takes priority. Otherwise a non-empty ad key is loaded
        // through ImageLoader. With neither, the tag view is hidden.
        if (nativeAdData.getAdIconRes() != 0) {
            ImageView iv = getAdTagIV();
            if (iv != null) {
                iv.setImageResource(nativeAdData.getAdIconRes());
            }
            ViewVisibilityUtils.show(iv);
        } else {
            if (!TextUtils.isEmpty(nativeAdData.getAdKey())) {
                ImageView iv = getAdTagIV();
                if (iv != null) {
                    ImageLoader.getInstance().displayImage(nativeAdData.getAdKey(), iv, ImageLoaderHelper.getImageLoaderConfig());
                }
                ViewVisibilityUtils.show(iv);
            } else {
                ViewVisibilityUtils.hide(getAdTagIV());
            }
        }

        TextView actionTv = getBtnTV();
        if (actionTv != null) {
            actionTv.setText(nativeAdData.getCallToAction());
        }

        TextView despTv = getDesTV();
        if (despTv != null) {
            despTv.setText(getDesc(nativeAdData));
        }

        // Banner content is delegated to whichever renderer was set, either the image one from
        // initBannerRender or one a subclass supplied.
        if (mBannerRender != null) {
            mBannerRender.render(nativeAdData);
        }

        if (enableShakeView) {
            ViewGroup shakeContainer = getShakeContainer();
            if (shakeContainer != null) {
                // attachToRoot true adds the inflated shake layer directly into the template's own
                // container, so no measuring or positioning is needed.
                LayoutInflater.from(shakeContainer.getContext()).inflate(R.layout.ssdk_layout_shake_layer, shakeContainer, true);
            } else {
                //xml中没有配置动画view的容器，在动画容器为空时使用通用模板来处理。
                if (adStyle == 51) {
                    addShakeViewWhenCustomRender();
                }
            }
        }

        ImageView iconIv = getIconIV();
        if (iconIv != null) {
            String iconUrl = nativeAdData.getIconUrl();
            if (TextUtils.isEmpty(iconUrl)) {
                // With no icon URL, the first of the ad's image URLs is used as the icon source.
                List<String> urls = nativeAdData.getImageUrls();
                if (urls != null && urls.size() > 0) {
                    iconUrl = urls.get(0);
                }
            }
            if (iconUrl != null) {
                iconIv.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(iconUrl, iconIv, ImageLoaderHelper.getImageLoaderConfig());
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so the surrounding layout
                // does not shift.
                iconIv.setVisibility(View.INVISIBLE);
            }
        }

        // 将广告视图呈现
        ViewGroup contentView = getBannerContainer();
        // These tags let code that only holds the banner container recover the layout id and this
        // renderer from it.
        contentView.setTag(R.id.tag_layout_id, getAdContainerLayout());
        contentView.setTag(R.id.tag_native_render, this);

        List<View> clickViews = getClickViews();
        ViewGroup adContainer = getAdContainer();
        // The ad receives this renderer, then the banner container as its view inside the outer ad
        // container, then the click list built just above.
        nativeAdData.setAdRender(this);
        nativeAdData.attachToView(contentView, adContainer);
        nativeAdData.registerViews(contentView, clickViews);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495669L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Like setAdStyle, this is read only during setNativeDate, so a change takes effect on the
     * next bind, not on one already done.
     */
    public void setShakeEnable(boolean enableShakeView) {
        long startTime = System.currentTimeMillis();
        this.enableShakeView = enableShakeView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495669L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setWrapHeight(boolean wrap) {
        long startTime = System.currentTimeMillis();
        // Stored for subclasses; this class itself never reads it.
        wrapHeight = wrap;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495669L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
