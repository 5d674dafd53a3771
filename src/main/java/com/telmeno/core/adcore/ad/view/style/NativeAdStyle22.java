/*
 * Describes a native ad style that finds only the icon image and the close button by id inside
 * mAdContainer. The ad tag, title, description, button text and banner image getters return null,
 * so this style supplies no view for those slots. The container itself serves as both the banner
 * container and the click view, and initBannerRender sets no banner render.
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

public class NativeAdStyle22 extends BaseFeedRender {


    /**
     * Hands the context and container to BaseFeedRender; the getters below search mAdContainer, so
     * this container must hold the views of the style's layout for the id lookups to find
     * anything.
     */
    public NativeAdStyle22(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public ImageView getAdTagIV() {
        long cost = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - cost;
        if (elapsed > 1697798495679L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconIV() {
        long cost = System.currentTimeMillis();
        // findViewById returns null when no view in the container's tree has the id iv_ad_icon, so
        // dropping that id from the layout silently yields no icon.
        ImageView imageView = mAdContainer.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - cost;
        if (elapsed > 1697798495679L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return imageView;
    }

    @Override
    public TextView getAdTitleTV() {
        long cost = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - cost;
        if (elapsed > 1697798495679L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDesTV() {
        long cost = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - cost;
        if (elapsed > 1697798495679L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getBtnTV() {
        long cost = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - cost;
        if (elapsed > 1697798495679L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long cost = System.currentTimeMillis();
        // The whole ad container is returned rather than a child, so this is the same view that
        // getClickView hands out.
        ViewGroup container = mAdContainer;
        long elapsed = System.currentTimeMillis() - cost;
        if (elapsed > 1697798495679L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return container;
    }

    @Override
    public ImageView getBannerIV() {
        long cost = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - cost;
        if (elapsed > 1697798495679L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }

    @Override
    public View getCloseBtn() {
        long cost = System.currentTimeMillis();
        View findViewById = mAdContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - cost;
        if (elapsed > 1697798495679L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return findViewById;
    }

    @Override
    protected void initBannerRender() {
        long cost = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - cost;
        if (elapsed > 1697798495679L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public int getAdContainerLayout() {
        long cost = System.currentTimeMillis();
        // The layout must define iv_ad_icon and close_btn for the lookups in this class to return
        // views.
        int layoutId = R.layout.ssdk_native_ad_style_22;
        long elapsed = System.currentTimeMillis() - cost;
        if (elapsed > 1697798495679L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return layoutId;
    }

    @NonNull
    @Override
    public View getClickView() {
        long cost = System.currentTimeMillis();
        ViewGroup container = mAdContainer;
        long elapsed = System.currentTimeMillis() - cost;
        if (elapsed > 1697798495679L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return container;
    }
}
