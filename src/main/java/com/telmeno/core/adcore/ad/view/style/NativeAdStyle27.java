/*
 * Renders a native feed ad in the style 27 layout with three filled parts: the tag image, a text
 * view used for the description, and a banner group. There is no title, button, close button or
 * separate banner image view, and the whole container takes clicks.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;

public class NativeAdStyle27 extends BaseFeedRender {
    public NativeAdStyle27(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }


    @Override
    public int getAdContainerLayout() {
        return R.layout.ssdk_native_ad_style_27;
    }


    @Override
    public ImageView getAdTagIV() {
        return mAdContainer.findViewById(R.id.ad_tag);
    }

    @Override
    public TextView getAdTitleTV() {
        return null;
    }

    @Override
    public ImageView getBannerIV() {
        return null;
    }

    @Override
    public View getCloseBtn() {
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        return mAdContainer;
    }

    @Override
    protected void initBannerRender() {
        // The banner render is built into the news_single_img group without a corner radius
        // argument.
        setBannerRender(new AdvancedBannerRender(getBannerContainer()));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return mAdContainer.findViewById(R.id.news_single_img);
    }

    @Override
    public TextView getBtnTV() {
        return null;
    }

    @Override
    public TextView getDesTV() {
        // The description text is bound to the view with id news_title, not to a separate
        // description view.
        return mAdContainer.findViewById(R.id.news_title);
    }

}
