/*
 * Renders a native feed ad in the style 28 layout with an icon, title, description, tag, action
 * button, close button and image group, plus an optional animated marquee. The constructor finds
 * the marquee view once and sets its type and gradient, and setDisplayMarquee later makes it
 * visible. Only the action button takes clicks, and no banner render is installed.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.view.AdMarqueeView;

import unnamed.ViewVisibilityUtils;

public class NativeAdStyle28 extends BaseFeedRender {
    /**
     * Held as a plain View and cast to AdMarqueeView where it is used. It is null when the layout
     * has no view with this id.
     */
    private final View mAdMarqueeView;
    public NativeAdStyle28(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
        mAdMarqueeView = mAdContainer.findViewById(R.id.adMarqueeView);
        // The marquee is set up only if the layout contains it, and the cast requires that view to
        // be an AdMarqueeView.
        if (mAdMarqueeView != null) {
            ((AdMarqueeView) mAdMarqueeView).setMarqueeType(3);
            // ARGB colours for the marquee gradient
            int[] start = new int[]{-12919553, -569857, -11927743};
            // Both arrays hold three colours and are passed together as the gradient's start and
            // end sets.
            int[] end = new int[]{-42663, -786638, -11796484};
            ((AdMarqueeView)mAdMarqueeView).setGradientColors(start,end);
        }
    }

    @Override
    public int getAdContainerLayout() {
        return R.layout.ssdk_native_ad_style_28;
    }


    @Override
    public ImageView getAdTagIV() {
        return mAdContainer.findViewById(R.id.iv_tag);
    }

    @Override
    public TextView getAdTitleTV() {
        return mAdContainer.findViewById(R.id.tv_ad_title);
    }

    @Override
    public ImageView getBannerIV() {
        return null;
    }

    /**
     * Left empty, so this style installs no banner render even though getBannerContainer returns
     * fl_ad_img.
     */
    @Override
    protected void initBannerRender() {
    }

    @Override
    public ViewGroup getBannerContainer() {
        return mAdContainer.findViewById(R.id.fl_ad_img);
    }

    @Override
    public TextView getBtnTV() {
        return mAdContainer.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public TextView getDesTV() {
        return mAdContainer.findViewById(R.id.tv_ad_desc);
    }


    @Override
    public ImageView getIconIV() {
        return mAdContainer.findViewById(R.id.tv_ad_icon);
    }

    @Override
    public View getCloseBtn() {
        return mAdContainer.findViewById(R.id.close_btn);
    }

    @NonNull
    @Override
    public View getClickView() {
        // The click target is the same action button view that getBtnTV returns, so the rest of
        // the ad is not registered as a click view here.
        return mAdContainer.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public void setDisplayMarquee(boolean displayMarquee) {
        super.setDisplayMarquee(displayMarquee);
        // The flag goes only to the base handling, and the marquee view is then shown on every
        // call.
        ViewVisibilityUtils.show(mAdMarqueeView);
    }
}
