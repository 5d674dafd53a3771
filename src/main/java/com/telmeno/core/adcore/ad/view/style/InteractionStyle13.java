/*
 * Renders an interstitial ad by mapping the base render's view slots onto ids in its own layout.
 * It returns null for the countdown text and the banner image, and uses a dedicated click button
 * as the click view. After the base banner setup runs, it sets a placeholder view's height to the
 * status bar height resolved from the resources.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telmeno.core.R;

import unnamed.StatusBarUtils2;

public class InteractionStyle13 extends BaseInteractionRender {
    public InteractionStyle13(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getAdContainerLayout() {
        return R.layout.ssdk_interction_style_13;
    }

    @Override
    public ImageView getIconIV() {
        return mAdContainer.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public TextView getAdTitleTV() {
        return mAdContainer.findViewById(R.id.naive_interction_title_tv);
    }

    @Override
    public TextView getDesTV() {
        return mAdContainer.findViewById(R.id.naive_interction_subTitle_tv);
    }

    @Override
    public TextView getBtnTV() {
        return mAdContainer.findViewById(R.id.tv_action_text);
    }

    @Override
    public ImageView getAdTagIV() {
        return mAdContainer.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public View getCloseBtn() {
        return mAdContainer.findViewById(R.id.naive_interction_ad_close_btn);
    }

    @Override
    public TextView getCountdownTV() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return mAdContainer.findViewById(R.id.advanced_view_container);
    }

    @Override
    public ImageView getBannerIV() {
        return null;
    }

    @Override
    protected int getImageStyle() {
        return 1;
    }

    @NonNull
    @Override
    public View getClickView() {
        // The layout must contain naive_interction_ad_click_btn, or this @NonNull getter returns
        // null.
        return mAdContainer.findViewById(R.id.naive_interction_ad_click_btn);
    }

    @Override
    protected void initBannerRender(){
        // The base banner setup runs first, and the status bar placeholder is adjusted afterwards.
        super.initBannerRender();
        // There is no null check here, so the layout must contain tv_status_bar.
        View statusBarHolder = mAdContainer.findViewById(R.id.tv_status_bar);
        ViewGroup.LayoutParams lp = statusBarHolder.getLayoutParams();
        // The height is written directly into the LayoutParams object the view returned, and
        // setLayoutParams is not called.
        lp.height = StatusBarUtils2.resolveStatusBarHeight(getContext().getResources());
    }
}
