/*
 * Supplies the views of one interstitial ad layout to the BaseInteractionRender base.
 * getAdContainerLayout names the layout resource, and each view getter looks its role (tag, banner
 * area, title, description, button, icon, close) up by id inside the inherited mAdContainer. The
 * discount text, countdown text and banner image are not part of this style, so their getters
 * return null. initBannerRender builds an AdvancedBannerRender over the banner container, so it
 * only finds that container once mAdContainer holds this layout's views.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;

/**
 * 插屏广告样式
 */
public class InteractionStyle14 extends BaseInteractionRender{

    public InteractionStyle14(Context context, ViewGroup containerView) {
        super(context, containerView);
    }

    /**
     * Layout resource for this style. The getters below search mAdContainer for their ids, and
     * findViewById returns null for any id that is not in that tree.
     */
    @Override
    public int getAdContainerLayout() {
        long currentTimeMillis = System.currentTimeMillis();
        int layoutId = R.layout.ssdk_interction_style_14;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495673L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }


    @Override
    public ImageView getAdTagIV() {
        long currentTimeMillis = System.currentTimeMillis();
        // The explicit cast throws ClassCastException if the view under ad_tag is not an
        // ImageView, while a missing id just gives null.
        ImageView view = (ImageView) mAdContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495673L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * The banner area is the news_single_img view group, which initBannerRender wraps in its
     * AdvancedBannerRender.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup group = mAdContainer.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495673L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getAdTitleTV() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) mAdContainer.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495673L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDesTV() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = mAdContainer.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495673L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getBtnTV() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = mAdContainer.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495673L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * The click target is the same default_btn text view that getBtnTV returns. Because the method
     * is declared non-null, it relies on the layout having that id.
     */
    @NonNull
    @Override
    public View getClickView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView btnTV = getBtnTV();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495673L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return btnTV;
    }

    @Override
    public ImageView getIconIV() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = mAdContainer.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495673L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseBtn() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = mAdContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495673L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * The discount, countdown and banner image views have no place in this layout, so these three
     * getters return null and any caller must handle null for them.
     */
    @Override
    protected TextView getAdDiscountTV () {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495673L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getCountdownTV() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495673L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getBannerIV() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495673L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
    /**
     * Builds the banner renderer: it reads the ad_style_15_corner dimension as whole pixels,
     * passes that value as both the second and third constructor arguments with zero as the fourth
     * and fifth, sets image style 1 and hands the renderer to the base through setBannerRender.
     * For example, a 12dp dimension on a screen with density 2.0 gives 24, so the call becomes new
     * AdvancedBannerRender(container, 24, 24, 0, 0). getBannerContainer runs here, so mAdContainer
     * must already be non-null and hold the layout.
     */
    @Override
    protected void initBannerRender() {
        long currentTimeMillis = System.currentTimeMillis();
        // The local holds a pixel size, not a resource id. It is taken from the style 15 dimension
        // even though this is style 14.
        int resId = mAdContainer.getResources().getDimensionPixelSize(R.dimen.ad_style_15_corner);
        AdvancedBannerRender bannerRender = new AdvancedBannerRender(getBannerContainer(), resId, resId, 0, 0);
        bannerRender.setImageStyle(1);
        setBannerRender(bannerRender);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495673L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
