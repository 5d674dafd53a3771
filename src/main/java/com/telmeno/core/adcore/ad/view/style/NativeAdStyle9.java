/*
 * Maps the ssdk_video_home_list_ad_item layout onto BaseFeedRender's view slots for an item that
 * has only a title, an image area and a close button. Those three are found by id in mAdContainer.
 * The tag, banner ImageView, button text, description and icon getters return null, because this
 * layout offers none of them. The whole container serves as the click view, and initBannerRender
 * builds an AdvancedBannerRender over the image_container group.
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

public class NativeAdStyle9 extends BaseFeedRender {
    /**
     * Passes both arguments straight to BaseFeedRender; no fields are added here.
     */
    public NativeAdStyle9(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public int getAdContainerLayout() {
        long startTime = System.currentTimeMillis();
        

        // Only the title, image_container and close_btn ids are looked up in this layout.
        int result = R.layout.ssdk_video_home_list_ad_item;
        long elapsed= System.currentTimeMillis() - startTime;

        if (elapsed>1697798495683L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getAdTagIV() {
        long startTime = System.currentTimeMillis();
        

        long elapsed= System.currentTimeMillis() - startTime;

        if (elapsed>1697798495683L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // No tag image in this layout.
        return null;
    }

    @Override
    public TextView getAdTitleTV() {
        long startTime = System.currentTimeMillis();
        

        // The cast throws ClassCastException if title is not a TextView; a missing id returns
        // null.
        View result = mAdContainer.findViewById(R.id.title);
        long elapsed= System.currentTimeMillis() - startTime;

        if (elapsed>1697798495683L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return (TextView) result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        

        // image_container must be a ViewGroup because initBannerRender wraps it with
        // AdvancedBannerRender.
        View result = mAdContainer.findViewById(R.id.image_container);
        long elapsed= System.currentTimeMillis() - startTime;

        if (elapsed>1697798495683L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return (ViewGroup) result;
    }

    @Override
    public ImageView getBannerIV() {
        long startTime = System.currentTimeMillis();
        

        long elapsed= System.currentTimeMillis() - startTime;

        if (elapsed>1697798495683L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getBtnTV() {
        long startTime = System.currentTimeMillis();
        

        long elapsed= System.currentTimeMillis() - startTime;

        if (elapsed>1697798495683L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // No call-to-action button, so there is no button text view; clicks go through
        // getClickView instead.
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        

        // Returns mAdContainer itself, so the whole item rather than one child is offered as the
        // click view, and @NonNull holds without depending on a lookup.
        View result = mAdContainer;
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
        

        // The close button is the only control looked up besides the title and image area.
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
        

        long elapsed= System.currentTimeMillis() - startTime;

        if (elapsed>1697798495683L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // No description text in this layout.
        return null;
    }

    @Override
    public ImageView getIconIV() {
        long startTime = System.currentTimeMillis();
        

        long elapsed= System.currentTimeMillis() - startTime;

        if (elapsed>1697798495683L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // No icon image in this layout.
        return null;
    }

    @Override
    protected void initBannerRender() {
        long startTime = System.currentTimeMillis();
        

        // Looks up image_container at call time, so if that id is missing AdvancedBannerRender is
        // given null.
        setBannerRender(new AdvancedBannerRender(getBannerContainer()));
        long elapsed= System.currentTimeMillis() - startTime;

        if (elapsed>1697798495683L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
