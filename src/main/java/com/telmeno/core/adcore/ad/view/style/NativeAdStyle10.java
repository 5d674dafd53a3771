/*
 * Maps the slots of a feed ad onto layout ssdk_native_ad_style_10 and adds an AdMarqueeView whose
 * style and colours depend on the position given to the constructor. The constructor configures
 * the marquee and hides it. setDisplayMarquee passes the flag to the base class and then makes the
 * marquee visible. The banner, icon and title slots have no view here: banner content goes through
 * an AdvancedBannerRender on the fl_ad_img container. The view with id tv_ad_title fills the
 * description slot instead. The button view with id tv_ad_btn serves both as the button text and
 * as the click target.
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
import com.telmeno.core.adcore.ad.view.AdMarqueeView;
import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;

import unnamed.ViewVisibilityUtils;

/**
 * Shares its getters and ids with NativeAdStyle11; the two differ only in layout and marquee
 * colours.
 */
public class NativeAdStyle10 extends BaseFeedRender {
    /**
     * Null when the layout has no adMarqueeView; every use below goes through the null check or
     * ViewVisibilityUtils.
     */
    private final View mAdMarqueeView;

    /**
     * position picks the marquee style and palette: 2 sets one colour pair, 3 sets two
     * three-colour arrays, and any other value applies setStyle alone.
     */
    public NativeAdStyle10(Context context, ViewGroup adContainer, int position) {
        super(context, adContainer);
        // The lookup runs right after super(...) and searches mAdContainer as it stands at that
        // moment.
        View findViewById = mAdContainer.findViewById(R.id.adMarqueeView);
        this.mAdMarqueeView = findViewById;
        // The cast inside assumes the adMarqueeView id belongs to an AdMarqueeView; another view
        // type there would throw ClassCastException.
        if (findViewById != null) {
            ((AdMarqueeView) findViewById).setStyle(position);
            // For position 2, both entries of the colour array are the same value.
            if (position == 2) {
                ((AdMarqueeView) this.mAdMarqueeView).setColors(new int[]{-25423, -25423});
            } else if (position == 3) {
                ((AdMarqueeView) this.mAdMarqueeView).setDualColors(new int[]{-12919553, -569857, -11927743}, new int[]{-42663, -786638, -11796484});
            }
            // Hidden at construction, so it stays invisible unless setDisplayMarquee is later
            // called.
            ViewVisibilityUtils.hide(this.mAdMarqueeView);
        }
    }

    /**
     * Names the layout whose ids are searched by every getter in this class.
     */
    @Override
    public int getAdContainerLayout() {
        long currentTimeMillis = System.currentTimeMillis();
        int ssdk_native_ad_style_10 = R.layout.ssdk_native_ad_style_10;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495676L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ssdk_native_ad_style_10;
    }

    /**
     * Builds the banner render on getBannerContainer, so the fl_ad_img view must already be in
     * mAdContainer.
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
        // Reused as the banner render's host view in initBannerRender.
        ViewGroup viewGroup = (ViewGroup) mAdContainer.findViewById(R.id.fl_ad_img);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495676L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    /**
     * Null because the banner image is drawn by the render inside fl_ad_img instead of an
     * ImageView.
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

    /**
     * Null: this layout shows no icon.
     */
    @Override
    public ImageView getIconIV() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = null;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495676L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    /**
     * Null: no view is assigned to the title slot; the view with id tv_ad_title fills the
     * description slot in getDesTV instead.
     */
    @Override
    public TextView getAdTitleTV() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = null;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495676L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDesTV() {
        long currentTimeMillis = System.currentTimeMillis();
        // Text put into the description slot lands in the tv_ad_title view.
        TextView textView = (TextView) mAdContainer.findViewById(R.id.tv_ad_title);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495676L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getAdTagIV() {
        long currentTimeMillis = System.currentTimeMillis();
        // The ad tag slot uses the iv_tag image.
        ImageView imageView = (ImageView) mAdContainer.findViewById(R.id.iv_tag);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495676L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public TextView getBtnTV() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = (TextView) mAdContainer.findViewById(R.id.tv_ad_btn);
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
        // Looks up tv_ad_btn again rather than calling getBtnTV; both return the same view, and
        // @NonNull holds only while that id exists.
        View findViewById = mAdContainer.findViewById(R.id.tv_ad_btn);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495676L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // Nullable result: absent when the layout lacks fl_shake_group.
        ViewGroup viewGroup = (ViewGroup) mAdContainer.findViewById(R.id.fl_shake_group);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495676L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    /**
     * ad_marquee_enable is handed to the base class; this override then shows the marquee on every
     * call, whatever the flag.
     */
    @Override
    public void setDisplayMarquee(boolean ad_marquee_enable) {
        long currentTimeMillis = System.currentTimeMillis();
        super.setDisplayMarquee(ad_marquee_enable);
        // Undoes the hide done in the constructor.
        ViewVisibilityUtils.show(this.mAdMarqueeView);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495676L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
