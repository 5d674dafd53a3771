/*
 * Feed ad style with no banner. It names the no-banner layout and finds the title, sub_title (used
 * as the description), button, icon, ad tag and close button inside mAdContainer by id.
 * initBannerRender installs no banner render and getBannerIV returns null. getBannerContainer
 * hands back mAdContainer itself instead of a child, so whatever receives the banner container
 * gets the whole ad root. Clicks go to the button view, and setNativeDate only passes its data on
 * to the base class.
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

import unnamed.BaseNativeAdRender;

public class NativeAdStyleNoneBanner extends BaseFeedRender {
    public NativeAdStyleNoneBanner(Context context, ViewGroup mAdContainer) {
        super(context, mAdContainer);
    }

    /**
     * Sets no banner render, so no render is ever bound to the container from getBannerContainer
     * in this style.
     */
    @Override
    protected void initBannerRender() {
        long startTime = System.currentTimeMillis();
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1697798495684L) {
            System.out.println(elapsed +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public ImageView getIconIV() {
        long startTime = System.currentTimeMillis();
        ImageView x = mAdContainer.findViewById(R.id.icon);
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1697798495684L) {
            System.out.println(elapsed +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return x;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Returns the root view itself: this layout has no separate banner host, so anything
        // placed in the banner container goes straight into the ad root.
        ViewGroup x = mAdContainer;
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1697798495684L) {
            System.out.println(elapsed +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return x;
    }

    /**
     * Yields null because this style has no banner image view at all.
     */
    @Override
    public ImageView getBannerIV() {
        long startTime = System.currentTimeMillis();
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1697798495684L) {
            System.out.println(elapsed +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The layout named here must hold the title, sub_title, btn, icon, ad_tag and close_btn ids,
     * since every lookup in this class searches mAdContainer for them and gets null for any that
     * are missing.
     */
    @Override
    public int getAdContainerLayout() {
        long startTime = System.currentTimeMillis();
        int x = R.layout.ssdk_native_ad_style_no_banner;
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1697798495684L) {
            System.out.println(elapsed +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return x;
    }

    @Override
    public TextView getAdTitleTV() {
        long startTime = System.currentTimeMillis();
        TextView x = mAdContainer.findViewById(R.id.title);
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1697798495684L) {
            System.out.println(elapsed +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return x;
    }

    @Override
    public TextView getDesTV() {
        long startTime = System.currentTimeMillis();
        // The description is read from sub_title, so a des view in this layout would not be used.
        TextView x = mAdContainer.findViewById(R.id.sub_title);
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1697798495684L) {
            System.out.println(elapsed +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return x;
    }

    @Override
    public TextView getBtnTV() {
        long startTime = System.currentTimeMillis();
        TextView x = mAdContainer.findViewById(R.id.btn);
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1697798495684L) {
            System.out.println(elapsed +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return x;
    }

    @Override
    public ImageView getAdTagIV() {
        long startTime = System.currentTimeMillis();
        ImageView x = mAdContainer.findViewById(R.id.ad_tag);
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1697798495684L) {
            System.out.println(elapsed +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return x;
    }

    @Override
    public View getCloseBtn() {
        long startTime = System.currentTimeMillis();
        // Holds null when the layout has no close_btn view.
        View x = mAdContainer.findViewById(R.id.close_btn);
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1697798495684L) {
            System.out.println(elapsed +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return x;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        View x = getBtnTV();
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1697798495684L) {
            System.out.println(elapsed +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return x;
    }

    /**
     * Passes the ad data straight to the base binding unchanged, so how fields are filled in is
     * decided entirely by the base class.
     */
    @Override
    public void setNativeDate(BaseNativeAdRender<?> data) {
        long startTime = System.currentTimeMillis();
        super.setNativeDate(data);
        long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1697798495684L) {
            System.out.println(elapsed +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
