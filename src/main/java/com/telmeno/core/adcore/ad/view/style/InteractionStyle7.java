/*
 * Supplies one interaction-ad layout to BaseInteractionRender. It names the layout resource and
 * looks up each slot view by id inside mAdContainer. The constructor reads mAdContainer right
 * after super, so the base constructor must already have set it. Looping animations start on the
 * light background and the ad button as soon as the object is built. Slots this layout lacks
 * (title, banner image, button text) are reported as null, and the countdown view is wrapped in a
 * nested renderer that writes each value as HTML and hides the view once the value drops below
 * zero.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.R;

import unnamed.TextRenderer;
import unnamed.ViewVisibilityUtils;

public class InteractionStyle7 extends BaseInteractionRender {
    /**
     * Found once in the constructor and reused by getClickView, so it is null when the layout has
     * no ad_btn view.
     */
    private TextView mAdBtn;
    public InteractionStyle7(Context context, ViewGroup container) {
        super(context, container);
        // The light background is optional; when present it turns a full 360 degrees about its own
        // center every 3000 ms, at an even speed because of the linear interpolator, and repeats
        // without end.
        View bg = mAdContainer.findViewById(R.id.light_bg);
        if (bg != null) {
            RotateAnimation animation = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF,0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            animation.setDuration(3000);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new LinearInterpolator());
            bg.startAnimation(animation);
        }

        // Button pulse: grows from 70% to 105% of its size about its center in 200 ms, then
        // REVERSE plays it back down, so each in-and-out beat takes 400 ms and repeats forever.
        mAdBtn = (TextView)mAdContainer.findViewById(R.id.ad_btn);
        if (mAdBtn != null) {
            ScaleAnimation animation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.setDuration(200);
            mAdBtn.setAnimation(animation);
            animation.start();
        }
    }

    @Override
    protected int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495674L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @Override
    protected void initCountdownRender() {
        long startTime = System.currentTimeMillis();
        setCountdownTimeRender(new InteractionStyle7.CountdownTimeRender(getCountdownTV()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495674L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getAdContainerLayout() {
        long startTime = System.currentTimeMillis();
        int layout = R.layout.ssdk_interction_style_7;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495674L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layout;
    }

    @Override
    public TextView getAdTitleTV() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495674L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDesTV() {
        long startTime = System.currentTimeMillis();
        // The description slot maps to the ad_des view.
        TextView view = (TextView)mAdContainer.findViewById(R.id.ad_des);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495674L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdTagIV() {
        long startTime = System.currentTimeMillis();
        // The ad tag image uses a different id here (native_interction_ad_tag) than in style 8.
        ImageView view = (ImageView)mAdContainer.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495674L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseBtn() {
        long startTime = System.currentTimeMillis();
        View view = mAdContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495674L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCountdownTV() {
        long startTime = System.currentTimeMillis();
        // Same view that initCountdownRender hands to CountdownTimeRender.
        TextView view = (TextView)mAdContainer.findViewById(R.id.countdown_tv);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495674L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Container for the banner content, looked up on every call rather than cached.
        ViewGroup group = (ViewGroup)mAdContainer.findViewById(R.id.banner_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495674L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public ImageView getBannerIV() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495674L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getBtnTV() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495674L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        // Returns the pulsing ad button cached in the constructor as the view that takes ad
        // clicks.
        long startTime = System.currentTimeMillis();
        TextView adBtn = this.mAdBtn;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495674L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adBtn;
    }

    /**
     * Text renderer bound to the countdown view; it receives the current countdown value through
     * render.
     */
    public static class CountdownTimeRender extends TextRenderer {
        CountdownTimeRender(TextView render) {
            super(render);
        }

        @Override
        public void render(int args) {
            long startTime = System.currentTimeMillis();
            TextView textView = getTextView();
            if (textView != null) {
                textView.setText(Html.fromHtml(String.format(StringDecoder.decode(new byte[]{},
                        new byte[]{}), args)));
            }
            // Only negative values hide the view; 0 is still shown.
            if (args < 0) {
                ViewVisibilityUtils.hide(textView);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495674L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
