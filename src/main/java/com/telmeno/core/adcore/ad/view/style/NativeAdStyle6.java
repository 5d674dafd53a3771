/*
 * Maps the base feed renderer's view slots onto the style-6 layout, with the same set of slots as
 * style 5 but different view ids. initBannerRender installs an AdvancedBannerRender on the
 * fl_ad_img group returned by getBannerContainer, so getBannerIV returns null. getClickView
 * delegates to getBtnTV, so the click target and the button view are always the same lookup. Each
 * getter searches mAdContainer by id on every call.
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

public class NativeAdStyle6 extends BaseFeedRender {

    public NativeAdStyle6(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    /**
     * Routes banner content into the fl_ad_img group through AdvancedBannerRender. Since
     * getBannerContainer is called here, the style-6 layout must already be in mAdContainer when
     * this runs, or the render receives null.
     */
    @Override
    protected void initBannerRender() {
        long startTime = System.currentTimeMillis();
        setBannerRender(new AdvancedBannerRender(this.getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495682L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * findViewById returns null for a missing id, so the ids used by the getters must all be
     * present in this layout.
     */
    @Override
    public int getAdContainerLayout() {
        long startTime = System.currentTimeMillis();
        int resId = R.layout.ssdk_native_ad_style_6;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495682L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return resId;
    }


    @Override
    public ImageView getAdTagIV() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = mAdContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495682L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return imageView;
    }

    @Override
    public TextView getAdTitleTV() {
        long startTime = System.currentTimeMillis();
        TextView textView = mAdContainer.findViewById(R.id.ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495682L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return textView;
    }

    @Override
    public ImageView getIconIV() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = mAdContainer.findViewById(R.id.icon_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495682L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return imageView;
    }

    @Override
    public TextView getDesTV() {
        long startTime = System.currentTimeMillis();
        TextView textView = mAdContainer.findViewById(R.id.des_tv);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495682L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return textView;
    }

    /**
     * The group looked up here is handed to AdvancedBannerRender in initBannerRender.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = mAdContainer.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495682L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return group;
    }

    /**
     * Returns null because the banner is drawn into the container by its render, not into a single
     * image view.
     */
    @Override
    public ImageView getBannerIV() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495682L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    @Override
    public TextView getBtnTV() {
        long startTime = System.currentTimeMillis();
        TextView textView = mAdContainer.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495682L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return textView;
    }

    /**
     * Delegating to getBtnTV keeps the click target tied to the button, so a change to the button
     * id also moves the click area.
     */
    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        TextView btnTV = getBtnTV();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495682L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return btnTV;
    }

    /**
     * Looked up by the shared close_btn id, the same id that styles 4 and 5 use.
     */
    @Override
    public View getCloseBtn() {
        long startTime = System.currentTimeMillis();
        View findViewById = mAdContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495682L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return findViewById;
    }
}
