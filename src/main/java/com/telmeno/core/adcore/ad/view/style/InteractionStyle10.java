/*
 * Builds one native interstitial ad layout by giving the base render class a layout resource and
 * the views inside `mAdContainer` that show the title, description, icon, ad tag, countdown, close
 * button and call-to-action. The constructor finds a bottom button once and starts an endless
 * pulsing scale animation on it. `setNativeDate` lets the base class bind the ad data first, then
 * copies the call-to-action text onto that same button, which is also the click target. The other
 * getters look up their view by id on every call, and the banner image getter returns null.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.R;

import unnamed.BaseNativeAdRender;

public class InteractionStyle10 extends BaseInteractionRender{

    /**
     * Looked up once in the constructor and kept for the object's lifetime. It is both the view
     * that shows the call-to-action text and the view returned by `getClickView`.
     */
    private final TextView mBottomBtn;

    /**
     * `mAdContainer` must already hold a view with id `bottom_btn` when this runs. If it does not,
     * `findViewById` returns null and the `setAnimation` call throws a NullPointerException.
     */
    public InteractionStyle10(Context context, ViewGroup adContainer) {
        super(context, adContainer);
        mBottomBtn = mAdContainer.findViewById(R.id.bottom_btn);
        // Scales from 90% to 105% of the button's size on both axes, pivoting on its centre (0.5
        // relative to itself). With REVERSE and INFINITE repeat, each 200 ms leg runs 0.9→1.05 and
        // then 1.05→0.9, so one full pulse takes 400 ms and never stops.
        ScaleAnimation animation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(200);
        mBottomBtn.setAnimation(animation);
        // `setAnimation` only attaches the animation to the view. `start()` marks it to begin on
        // the view's next drawn frame.
        animation.start();
    }

    @Override
    protected int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495671L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @Override
    public void setNativeDate(BaseNativeAdRender<?> nativeAdData) {
        long startTime = System.currentTimeMillis();
        // The base class binds its shared fields first. A null `nativeAdData` is still passed up
        // to it, and only the call-to-action text is skipped.
        super.setNativeDate(nativeAdData);
        if (nativeAdData != null){
            mBottomBtn.setText(nativeAdData.getCallToAction());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495671L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getAdContainerLayout(){
        long startTime = System.currentTimeMillis();
        int layout = R.layout.ssdk_interction_style_10;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495671L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layout;
    }

    @Override
    public TextView getBtnTV() {
        long startTime = System.currentTimeMillis();
        // Returns `default_btn`, a different view from `mBottomBtn`. Whatever the base class
        // writes through this getter does not land on the pulsing button, which gets its text only
        // in `setNativeDate`.
        TextView view = mAdContainer.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495671L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseBtn() {
        long startTime = System.currentTimeMillis();
        View view = mAdContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495671L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCountdownTV() {
        long startTime = System.currentTimeMillis();
        TextView view = mAdContainer.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495671L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdTagIV() {
        long startTime = System.currentTimeMillis();
        ImageView view = mAdContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495671L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = mAdContainer.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495671L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public ImageView getIconIV() {
        long startTime = System.currentTimeMillis();
        ImageView view = mAdContainer.findViewById(R.id.ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495671L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getBannerIV() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495671L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout exposes no banner image view, so callers receive null and must not
        // dereference it.
        return null;
    }

    @Override
    public TextView getAdTitleTV() {
        long startTime = System.currentTimeMillis();
        TextView view = mAdContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495671L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDesTV() {
        long startTime = System.currentTimeMillis();
        TextView view = mAdContainer.findViewById(R.id.ad_subtitle);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495671L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // Hands back the cached button rather than searching again. The `@NonNull` promise holds
        // only because the constructor's lookup succeeded.
        TextView bottomBtn = this.mBottomBtn;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495671L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bottomBtn;
    }
}
