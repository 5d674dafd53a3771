/*
 * Maps the style-21 native ad layout onto the BaseFeedRender slots using only one text line, a
 * button and a banner container; tag, icon, big image, title and close button all return null. The
 * single text line is read from the id NativeAdStyle2 uses for its title, but here it fills the
 * description slot. Clicks target the button from getBtnTV, and initBannerRender wraps the
 * news_single_img group in an AdvancedBannerRender without a corner radius.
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

public class NativeAdStyle21 extends BaseFeedRender{
    /**
     * Passes both arguments to BaseFeedRender unchanged; no views are resolved until a getter
     * runs.
     */
    public NativeAdStyle21(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    /**
     * Layout that must contain sceneadsdk_default_ad_title, default_btn and news_single_img for
     * the non-null getters to find their views.
     */
    @Override
    public int getAdContainerLayout() {
        long currentTimeMillis = System.currentTimeMillis();
        int layout = R.layout.ssdk_native_ad_style_21;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495679L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layout;
    }

    /**
     * No ad tag image in this layout; icon, big image and title below are empty in the same way.
     */
    @Override
    public ImageView getAdTagIV() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495679L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconIV() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495679L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getBannerIV() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495679L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getAdTitleTV() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495679L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Description text under id sceneadsdk_default_ad_title, the same id NativeAdStyle2 binds as
     * its title, so this style shows its one text line in the description slot.
     */
    @Override
    public TextView getDesTV() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) mAdContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495679L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Button text under id default_btn, the one view getClickView relies on.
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
     * Delegates to getBtnTV, so only the button view is handed out as the click target, not the
     * whole container as in NativeAdStyle20.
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
     * No close button in this layout, so the slot is null, while NativeAdStyle2 and
     * NativeAdStyle20 both look up close_btn.
     */
    @Override
    public View getCloseBtn() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495679L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Uses the one-argument AdvancedBannerRender constructor over getBannerContainer(), so unlike
     * NativeAdStyle20 no corner radius is read from resources.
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
     * Same news_single_img group as NativeAdStyle20; assigning the generic findViewById result to
     * ViewGroup throws ClassCastException if that id is not a group.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup group = mAdContainer.findViewById(R.id.news_single_img);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495679L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }
}
