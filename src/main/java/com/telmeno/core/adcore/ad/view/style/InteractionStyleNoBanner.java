/*
 * Shows a native ad in the style-6 layout on top of BaseInteractionRender, without a banner image
 * or an ad tag. Each getter looks up its view in the base container on every call, and the ad tag
 * and banner image getters return null. setNativeDate runs the base binding and then fills a
 * second set of icon, title and description views from the same ad data, loading the icon through
 * the shared ImageLoader. initBannerRender is overridden with no work, so the base version never
 * runs for this style.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telmeno.core.R;

import unnamed.BaseNativeAdRender;
import unnamed.ImageLoaderHelper;

public class InteractionStyleNoBanner extends BaseInteractionRender {
    public InteractionStyleNoBanner(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public int getAdContainerLayout() {
        long startTime = System.currentTimeMillis();
        int ssdk_interction_style_6 = R.layout.ssdk_interction_style_6;
        long l2 = System.currentTimeMillis() - startTime;
        if (l2 > 1697798495675L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ssdk_interction_style_6;
    }

    /**
     * This style has no ad tag view, so every call returns null.
     */
    @Override
    public ImageView getAdTagIV() {
        long startTime = System.currentTimeMillis();
        long l2 = System.currentTimeMillis() - startTime;
        if (l2 > 1697798495675L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getAdTitleTV() {
        long startTime = System.currentTimeMillis();
        TextView textView = (TextView) mAdContainer.findViewById(R.id.title);
        long l2 = System.currentTimeMillis() - startTime;
        if (l2 > 1697798495675L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * No banner image is offered, even though getBannerContainer still returns a view.
     */
    @Override
    public ImageView getBannerIV() {
        long startTime = System.currentTimeMillis();
        long l2 = System.currentTimeMillis() - startTime;
        if (l2 > 1697798495675L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }


    @Override
    public TextView getDesTV() {
        long startTime = System.currentTimeMillis();
        TextView textView = (TextView) mAdContainer.findViewById(R.id.sub_title);
        long l2 = System.currentTimeMillis() - startTime;
        if (l2 > 1697798495675L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getBtnTV() {
        long startTime = System.currentTimeMillis();
        TextView textView = (TextView) mAdContainer.findViewById(R.id.tv_view);
        long l2 = System.currentTimeMillis() - startTime;
        if (l2 > 1697798495675L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * Returns fl_empty_ad_container as the banner container, while getBannerIV stays null.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup fLEmptyAdContainer = (ViewGroup)mAdContainer.findViewById(R.id.fl_empty_ad_container);
        long l2 = System.currentTimeMillis() - startTime;
        if (l2 > 1697798495675L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fLEmptyAdContainer;
    }

    /**
     * The whole bottom_container is the click view, not a single button. Because the method is
     * marked non-null, the layout must contain this id.
     */
    @Override
    @NonNull
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        View bottomContainer = mAdContainer.findViewById(R.id.bottom_container);
        long l2 = System.currentTimeMillis() - startTime;
        if (l2 > 1697798495675L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bottomContainer;
    }

    @Override
    public View getCloseBtn() {
        long startTime = System.currentTimeMillis();
        View closeBtn = mAdContainer.findViewById(R.id.iv_close);
        long l2 = System.currentTimeMillis() - startTime;
        if (l2 > 1697798495675L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeBtn;
    }

    /**
     * Looks the countdown view up on every call, so the id must be present in the style-6 layout.
     */
    @Override
    public TextView getCountdownTV() {
        long startTime = System.currentTimeMillis();
        TextView textView = (TextView) mAdContainer.findViewById(R.id.sceneAdSdk_count_down_close);
        long l2 = System.currentTimeMillis() - startTime;
        if (l2 > 1697798495675L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getIconIV() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = (ImageView) mAdContainer.findViewById(R.id.icon);
        long l2 = System.currentTimeMillis() - startTime;
        if (l2 > 1697798495675L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    /**
     * adData is passed to super before the null check, so the check below only guards the extra
     * views filled here.
     */
    @Override
    public void setNativeDate(BaseNativeAdRender<?> adData) {
        long startTime = System.currentTimeMillis();
        super.setNativeDate(adData);
        if (adData != null) {
            // displayImage loads the icon from its URL using the helper's config and can finish
            // after this method returns, so the small icon may appear later than the text.
            ImageLoader.getInstance().displayImage(adData.getIconUrl(), (ImageView) mAdContainer.findViewById(R.id.iv_app_icon_small), ImageLoaderHelper.getImageLoaderConfig());
            ((TextView) mAdContainer.findViewById(R.id.title_2)).setText(adData.getTitle());
            ((TextView) mAdContainer.findViewById(R.id.sub_title_2)).setText(adData.getDescription());
        }
        long l2 = System.currentTimeMillis() - startTime;
        if (l2 > 1697798495675L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The override does nothing and does not call super, so whatever the base class does at this
     * step is skipped for this style.
     */
    @Override
    protected void initBannerRender() {
        long startTime = System.currentTimeMillis();
        long l2 = System.currentTimeMillis() - startTime;
        if (l2 > 1697798495675L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
