/*
 * Maps the ssdk_native_ad_style_8 layout onto the view slots of BaseFeedRender and adds a marquee
 * view whose visibility follows setDisplayMarquee. The constructor finds adMarqueeView and hides
 * it, so it stays hidden until setDisplayMarquee(true) is called. The other getters look views up
 * by id in mAdContainer on each call. This style returns null for the title, icon and banner
 * ImageView slots and adds a discount text view. Banner content goes through an
 * AdvancedBannerRender built over fl_ad_img.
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

import unnamed.ViewVisibilityUtils;

public class NativeAdStyle8 extends BaseFeedRender {
    
    /**
     * Set once from the constructor lookup and may be null when the layout has no adMarqueeView.
     */
    private final View mAdMarqueeView;
    public NativeAdStyle8(Context context, ViewGroup adContainer) {
        super(context, adContainer);
        // Comes after the super call because it reads the inherited mAdContainer.
        mAdMarqueeView = mAdContainer.findViewById(R.id.adMarqueeView);
        // Hidden by default; the null check lets layouts without the marquee pass through the
        // constructor.
        if (mAdMarqueeView != null) ViewVisibilityUtils.hide(mAdMarqueeView);
    }

    @Override
    public int getAdContainerLayout() {
        long startTime = System.currentTimeMillis();
        

        // All ids used by the getters below are looked up in this layout.
        int result = R.layout.ssdk_native_ad_style_8;
        long elapsed= System.currentTimeMillis() - startTime;

        if (elapsed>1697798495683L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    @Override
    protected TextView getAdDiscountTV() {
        long startTime = System.currentTimeMillis();
        

        // Discount label read from discount_tag; the cast throws ClassCastException if that id is
        // not a TextView, while a missing id yields null.
        View result = mAdContainer.findViewById(R.id.discount_tag);
        long elapsed= System.currentTimeMillis() - startTime;

        if (elapsed>1697798495683L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return (TextView) result;
    }

    @Override
    public ImageView getAdTagIV() {
        long startTime = System.currentTimeMillis();
        

        View result = mAdContainer.findViewById(R.id.iv_tag);
        long elapsed= System.currentTimeMillis() - startTime;

        if (elapsed>1697798495683L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return (ImageView) result;
    }

    @Override
    public TextView getAdTitleTV() {
        long startTime = System.currentTimeMillis();
        

        long elapsed= System.currentTimeMillis() - startTime;

        if (elapsed>1697798495683L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // This layout gives no title text view; tv_ad_title feeds getDesTV rather than this slot.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        

        // Must resolve to a ViewGroup, since initBannerRender hands this container to
        // AdvancedBannerRender.
        View result = mAdContainer.findViewById(R.id.fl_ad_img);
        long elapsed= System.currentTimeMillis() - startTime;

        if (elapsed>1697798495683L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return (ViewGroup)result;
    }

    @Override
    public ImageView getBannerIV() {
        long startTime = System.currentTimeMillis();
        

        long elapsed= System.currentTimeMillis() - startTime;

        if (elapsed>1697798495683L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // No standalone banner image; the banner area is reached only through getBannerContainer.
        return null;
    }

    @Override
    public TextView getBtnTV() {
        long startTime = System.currentTimeMillis();
        

        View result = mAdContainer.findViewById(R.id.tv_ad_btn);
        long elapsed= System.currentTimeMillis() - startTime;

        if (elapsed>1697798495683L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return (TextView) result;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        

        // Same view as getBtnTV, so the button alone is the click view; @NonNull requires
        // tv_ad_btn in the layout.
        View result = mAdContainer.findViewById(R.id.tv_ad_btn);
        long elapsed= System.currentTimeMillis() - startTime;

        if (elapsed>1697798495683L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    @Override
    public View getCloseBtn() {
        long startTime = System.currentTimeMillis();
        

        View result = mAdContainer.findViewById(R.id.close_btn);
        long elapsed= System.currentTimeMillis() - startTime;

        if (elapsed>1697798495683L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getDesTV() {
        long startTime = System.currentTimeMillis();
        

        View result = mAdContainer.findViewById(R.id.tv_ad_title);
        long elapsed= System.currentTimeMillis() - startTime;

        if (elapsed>1697798495683L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return (TextView) result;
    }

    @Override
    public ImageView getIconIV() {
        long startTime = System.currentTimeMillis();
        

        long elapsed= System.currentTimeMillis() - startTime;

        if (elapsed>1697798495683L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // The icon slot is empty for this style.
        return null;
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        

        // @Nullable allows fl_shake_group to be absent; findViewById's generic return type removes
        // the need for a cast.
        ViewGroup result = mAdContainer.findViewById(R.id.fl_shake_group);
        long elapsed= System.currentTimeMillis() - startTime;

        if (elapsed>1697798495683L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    @Override
    protected void initBannerRender() {
        long startTime = System.currentTimeMillis();
        

        // Looks up the container at call time, so a missing fl_ad_img reaches AdvancedBannerRender
        // as null.
        setBannerRender(new AdvancedBannerRender(getBannerContainer()));
        long elapsed= System.currentTimeMillis() - startTime;

        if (elapsed>1697798495683L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void setDisplayMarquee(boolean displayMarquee) {
        long startTime = System.currentTimeMillis();
        
        // Lets the base class handle the flag first; the override only adds the visibility change
        // of mAdMarqueeView.
        super.setDisplayMarquee(displayMarquee);

        // True shows the marquee and false hides it again, so calling twice with the same value
        // leaves the view as it was.
        if (displayMarquee) {
            ViewVisibilityUtils.show(mAdMarqueeView);
        } else {
            ViewVisibilityUtils.hide(mAdMarqueeView);
        }
        long elapsed= System.currentTimeMillis() - startTime;

        if (elapsed>1697798495683L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
