/*
 * Declares which views in layout ssdk_native_ad_style_1 fill each slot of a feed ad: the banner
 * area, icon, title, discount tag, description, ad tag, button, close button and shake area. Each
 * getter searches mAdContainer by a fixed id, so it returns a view only once that container holds
 * this layout; a missing id gives null. The banner image is not set through an ImageView here.
 * initBannerRender instead wraps the banner container in an AdvancedBannerRender. Clicks are bound
 * to the same view that carries the button text.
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
 * Overrides only the view mapping and banner render set-up; every other behaviour comes from
 * BaseFeedRender.
 */
public class NativeAdStyle1 extends BaseFeedRender {
    public NativeAdStyle1(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    /**
     * The ids looked up by the getters below must exist in this layout, or the matching getter
     * returns null.
     */
    @Override
    public int getAdContainerLayout() {
        long currentTimeMillis = System.currentTimeMillis();
        int ssdk_native_ad_style_1 = R.layout.ssdk_native_ad_style_1;
        // This elapsed-time check does not change the value returned; the same pattern closes
        // every method below.
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495676L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ssdk_native_ad_style_1;
    }

    /**
     * Calls getBannerContainer, so the advanced_view_container view has to be findable in
     * mAdContainer when this runs.
     */
    @Override
    protected void initBannerRender() {
        long currentTimeMillis = System.currentTimeMillis();
        setBannerRender(new AdvancedBannerRender(getBannerContainer()));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495676L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // This container is the view handed to the AdvancedBannerRender in initBannerRender.
        ViewGroup viewGroup = (ViewGroup) mAdContainer.findViewById(R.id.advanced_view_container);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495676L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    /**
     * Always null, since the banner is drawn by the banner render inside getBannerContainer rather
     * than by a single ImageView.
     */
    @Override
    public ImageView getBannerIV() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = null;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495676L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ImageView getIconIV() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = (ImageView) mAdContainer.findViewById(R.id.ad_icon);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495676L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public TextView getAdTitleTV() {
        long currentTimeMillis = System.currentTimeMillis();
        // Unlike the other ids in this layout, the title id carries the sceneadsdk_default prefix.
        TextView textView = (TextView) mAdContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495676L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * This getter is protected while the other view getters here are public.
     */
    @Override
    protected TextView getAdDiscountTV() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = (TextView) mAdContainer.findViewById(R.id.discount_tag);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495676L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDesTV() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = (TextView) mAdContainer.findViewById(R.id.ad_subtitle);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495676L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getAdTagIV() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = (ImageView) mAdContainer.findViewById(R.id.ad_tag);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495676L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public TextView getBtnTV() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = (TextView) mAdContainer.findViewById(R.id.default_btn);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495676L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public View getCloseBtn() {
        long currentTimeMillis = System.currentTimeMillis();
        View findViewById = mAdContainer.findViewById(R.id.close_btn);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495676L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    @NonNull
    public View getClickView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView btnTV = getBtnTV();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495676L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return btnTV;
    }

    /**
     * May be null when the layout has no fl_shake_group view.
     */
    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) mAdContainer.findViewById(R.id.fl_shake_group);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495676L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }
}
