/*
 * Supplies the views of a feed ad built from the video-draw layout, and styles its call-to-action
 * button. Most getters look up a child by id in mAdContainer, which BaseFeedRender provides. The
 * banner image and close button getters return null. initBannerRender wraps the banner container
 * in an AdvancedBannerRender with image style 2 and hands it to setBannerRender. The button colors
 * live in two fields and are applied only when getBtnTV runs, so setBtnBackgroundColors and
 * setBtnTextColor must be called before getBtnTV for their values to show.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;

import unnamed.DimenConverter;

public class VideoDrawStyle extends BaseFeedRender {
    /**
     * Start and end stops of the button gradient, as fully opaque ARGB ints; getBtnTV draws them
     * from bottom-left to top-right.
     */
    private int[] colors = {0xFFF5454D, 0xFFC835F4};
    /**
     * Parsed once when the object is built; setBtnTextColor replaces it, and getBtnTV leaves the
     * layout's text color alone while this is 0.
     */
    private int btnTextColor = Color.parseColor(StringDecoder.decode(new byte[]{},
            new byte[]{}));

    public VideoDrawStyle(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    /**
     * Layout resource whose inflated views every findViewById lookup below expects to find, by id,
     * inside mAdContainer.
     */
    @Override
    public int getAdContainerLayout() {
        long currentTimeMillis = System.currentTimeMillis();
        int layout = R.layout.ssdk_video_draw_style_layout;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495685L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layout;
    }

    /**
     * Always null, so callers must cope with this style having no standalone banner ImageView.
     */
    @Override
    public ImageView getBannerIV() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495685L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Always null: this style exposes no close button view, and callers must handle that.
     */
    @Override
    public View getCloseBtn() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495685L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Constant image style that initBannerRender passes to AdvancedBannerRender; the annotation
     * limits the return to that annotation's allowed values.
     */
    @AdvancedBannerRender.ImageStyle
    protected int getDrawStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495685L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 2;
    }

    @Override
    public ImageView getIconIV() {
        long currentTimeMillis = System.currentTimeMillis();
        // findViewById returns null when the inflated layout has no view with this id, and the
        // cast assumes the view is an ImageView.
        ImageView iconIV = (ImageView) mAdContainer.findViewById(R.id.ad_icon);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495685L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconIV;
    }

    @Override
    public ImageView getAdTagIV() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView adTagIV = (ImageView) mAdContainer.findViewById(R.id.ad_tag);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495685L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTagIV;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // Used by initBannerRender as the host for the banner render, so it must resolve before
        // initBannerRender runs.
        ViewGroup bannerContainer = mAdContainer.findViewById(R.id.ad_view_container);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495685L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public TextView getAdTitleTV() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView titleTV = mAdContainer.findViewById(R.id.ad_title);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495685L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleTV;
    }


    @Override
    public TextView getDesTV() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView desTV = mAdContainer.findViewById(R.id.ad_des);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495685L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return desTV;
    }


    @Override
    public TextView getBtnTV() {
        long currentTimeMillis = System.currentTimeMillis();
        // Assumes the layout has an ad_btn view; a null result would fail at setBackground below.
        TextView btnTV = mAdContainer.findViewById(R.id.ad_btn);

        // A new GradientDrawable is built on every call, so calling again after a color change
        // replaces the old background. The setter only ever stores arrays of two or more colors,
        // which is what a linear gradient needs.
        if(colors!= null && colors.length > 1) {
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BL_TR,
                    colors);
            // The 22 dp radius is turned into pixels by DimenConverter, so corners round evenly
            // across screen densities; on a button 44 dp tall or less the ends are fully round.
            gd.setCornerRadius(DimenConverter.dp2px(22.0F));
            gd.setShape(GradientDrawable.RECTANGLE);
            btnTV.setBackground(gd);
        }

        // 0 (fully transparent black) means no override, so Color.TRANSPARENT cannot be set as the
        // button text color here.
        if(btnTextColor != 0) {
            btnTV.setTextColor(btnTextColor);
        }

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495685L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return btnTV;
    }

    @NonNull
    @Override
    public View getClickView() {
        long currentTimeMillis = System.currentTimeMillis();
        View clickView = mAdContainer.findViewById(R.id.click_view);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495685L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clickView;
    }

    /**
     * Looks up the banner container again and sets the fixed draw style before handing the render
     * to the base class through setBannerRender.
     */
    @Override
    protected void initBannerRender() {
        long currentTimeMillis = System.currentTimeMillis();
        AdvancedBannerRender bannerRender = new AdvancedBannerRender(getBannerContainer());
        bannerRender.setImageStyle(getDrawStyle());
        setBannerRender(bannerRender);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495685L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null or empty input keeps the current colors. A single color is doubled, so {0xFF000000}
     * becomes {0xFF000000, 0xFF000000}: a solid fill that still meets the two-stop rule. Longer
     * arrays are stored by reference, so later changes to the caller's array show on the next
     * getBtnTV.
     */
    public void setBtnBackgroundColors(int[] colors) {
        long currentTimeMillis = System.currentTimeMillis();
        if (colors != null && colors.length > 1) {
            this.colors = colors;
        }else if(colors != null && colors.length == 1){
            this.colors = new int[]{colors[0], colors[0]};
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495685L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Takes effect only on the next getBtnTV call; passing 0 turns the override off.
     */
    public void setBtnTextColor(int btnTextColor) {
        long currentTimeMillis = System.currentTimeMillis();
        this.btnTextColor = btnTextColor;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495685L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
