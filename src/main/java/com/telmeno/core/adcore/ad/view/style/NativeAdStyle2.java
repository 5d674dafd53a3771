/*
 * Binds one native feed ad layout to the slots its BaseFeedRender parent asks for: the layout id,
 * plus the tag, icon, title, description, button, discount, close, banner and shake views found by
 * id inside mAdContainer. Each getter searches the container again on every call instead of
 * caching, so it returns whatever is inflated there at that moment. The big-image slot is empty.
 * The banner area goes to an AdvancedBannerRender built in initBannerRender over the
 * advanced_view_container group, which can only be found once this layout is inflated into
 * mAdContainer.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;

/**
 *
 * tab图标。icon。 标題。一行描述。 button 按钮上文字
 */
public class NativeAdStyle2 extends BaseFeedRender{
    /**
     * Hands the context and container straight to BaseFeedRender; no view lookup happens here,
     * only later in the getters.
     */
    public NativeAdStyle2(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    /**
     * Every view id used by the getters below must exist in this layout, otherwise findViewById
     * returns null for that slot.
     */
    @Override
    public int getAdContainerLayout() {
        long currentTimeMillis = System.currentTimeMillis();
        int layout = R.layout.ssdk_native_ad_style_2;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495679L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layout;
    }

    /**
     * Ad tag image under id ad_tag; the cast throws ClassCastException if the layout puts
     * something other than an ImageView under that id.
     */
    @Override
    public ImageView getAdTagIV() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = (ImageView) mAdContainer.findViewById(R.id.ad_tag);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495679L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Icon under id ad_icon, while NativeAdStyle20 reads its icon from iv_ad_icon.
     */
    @Override
    public ImageView getIconIV() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = (ImageView) mAdContainer.findViewById(R.id.ad_icon);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495679L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * This style has no standalone big image, so callers get null for this slot and the banner
     * area is served through getBannerContainer instead.
     */
    @Override
    public ImageView getBannerIV() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495679L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Title under id sceneadsdk_default_ad_title; NativeAdStyle21 uses this same id for its
     * description slot.
     */
    @Override
    public TextView getAdTitleTV() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) mAdContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495679L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * One-line description under id ad_subtitle.
     */
    @Override
    public TextView getDesTV() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) mAdContainer.findViewById(R.id.ad_subtitle);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495679L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Button text under id default_btn; getClickView hands back this same lookup.
     */
    @Override
    public TextView getBtnTV() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) mAdContainer.findViewById(R.id.default_btn);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495679L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Makes the button the click target rather than the whole card by delegating to getBtnTV, so
     * changing the button id moves both.
     */
    @NonNull
    @Override
    public View getClickView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView btnTV = getBtnTV();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495679L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return btnTV;
    }

    /**
     * Discount badge under id discount_tag; neither NativeAdStyle20 nor NativeAdStyle21 overrides
     * this slot.
     */
    @Override
    protected TextView getAdDiscountTV() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) mAdContainer.findViewById(R.id.discount_tag);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495679L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Close button under id close_btn, taken as a plain View with no cast, so any view type works
     * there.
     */
    @Override
    public View getCloseBtn() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = mAdContainer.findViewById(R.id.close_btn);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495679L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Builds the banner renderer over getBannerContainer() with the one-argument
     * AdvancedBannerRender constructor, so no corner radius is given, unlike NativeAdStyle20.
     */
    @Override
    protected void initBannerRender() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup cointainer = getBannerContainer();
        setBannerRender(new AdvancedBannerRender(cointainer));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495679L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The explicit ViewGroup cast fails at runtime if advanced_view_container names a view that is
     * not a group.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup group = (ViewGroup)mAdContainer.findViewById(R.id.advanced_view_container);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495679L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup group = (ViewGroup)mAdContainer.findViewById(R.id.fl_shake_group);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495679L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }
}
