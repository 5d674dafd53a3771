/*
 * Maps each view role of the ssdk_interction_style_2 interstitial layout for the
 * BaseInteractionRender base. Every getter searches the inherited mAdContainer by id, so results
 * appear only after that container holds this layout's views. Unlike InteractionStyle14, it
 * exposes a close button and countdown text under the native_interction ids and returns null only
 * for the banner image view. It reports image style 1 through getImageStyle and does not override
 * initBannerRender.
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

/**
 * 插屏广告样式
 */
public class InteractionStyle2 extends BaseInteractionRender{

    public InteractionStyle2(Context context, ViewGroup containerView) {
        super(context, containerView);
    }

    @Override
    public int getAdContainerLayout() {
        long currentTimeMillis = System.currentTimeMillis();
        int layoutId = R.layout.ssdk_interction_style_2;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495673L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }


    /**
     * The cast throws ClassCastException if the view under this id is not an ImageView.
     * InteractionStyle3 uses the same tag id.
     */
    @Override
    public ImageView getAdTagIV() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = (ImageView) mAdContainer.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495673L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * The banner area here is banner_container_inner. Apart from the layout resource, this is the
     * only lookup that differs from InteractionStyle3.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup group = mAdContainer.findViewById(R.id.banner_container_inner);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495673L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }
    /**
     * This layout has no separate banner image view, so null is returned and callers must handle
     * it.
     */
    @Override
    public ImageView getBannerIV() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495673L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getAdTitleTV() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) mAdContainer.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495673L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDesTV() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = mAdContainer.findViewById(R.id.des);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495673L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getBtnTV() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = mAdContainer.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495673L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * This repeats the R.id.btn lookup instead of calling getBtnTV, so the click target and the
     * button text are the same view. Because the method is declared non-null, it depends on the
     * layout containing that id.
     */
    @NonNull
    @Override
    public View getClickView() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = mAdContainer.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495673L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconIV() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = mAdContainer.findViewById(R.id.little_icon);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495673L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * The close button id is the one InteractionStyle3 also uses, so both layouts must define it
     * under the same name.
     */
    @Override
    public View getCloseBtn() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = mAdContainer.findViewById(R.id.naive_interction_ad_close_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495673L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * The explicit cast throws ClassCastException if the countdown view is not a TextView, while a
     * missing id returns null.
     */
    @Override
    public TextView getCountdownTV() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) mAdContainer.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495673L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Gives the fixed value 1 to the base's image style hook. InteractionStyle14 passes the same
     * value straight to its AdvancedBannerRender through setImageStyle.
     */
    @Override
    protected int getImageStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495673L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }
}
