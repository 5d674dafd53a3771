/*
 * Shows a native ad in the style-9 layout on top of BaseInteractionRender. The constructor finds
 * the button and a light view in the container the base class holds, then starts two endless
 * animations: a slow spin on the light and a fast pulsing scale on the button. The getters hand
 * the base class the views it works with, and the title and banner image getters return null.
 * setNativeDate runs the base binding first and then rewrites the button text, while
 * initCountdownRender installs the nested renderer that writes the countdown text.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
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

import unnamed.BaseNativeAdRender;
import unnamed.TextRenderer;

public class InteractionStyle9 extends BaseInteractionRender {
    /**
     * Button view found once in the constructor and reused as the button text view, the click view
     * and the pulse animation target, so all three are one and the same view.
     */
    private final TextView mAdBtn;
    /**
     * Writes a countdown into a TextView: a count above zero is formatted into a pattern that
     * shows the number, while zero or a negative count shows a fixed text instead.
     */
    public static class CountdownTimeRender extends TextRenderer {
        CountdownTimeRender(TextView textView) {
            super(textView);
        }

        @Override
        public void render(int countdown) {
            long startTime = System.currentTimeMillis();
            TextView textView = getTextView();
            // A null view, for example when the layout lacks the countdown id, is skipped, so
            // render does nothing rather than throwing.
            if (textView != null) {
                // A count of 3 goes through the format call with 3 as its argument, while a count
                // of 0 falls to the fixed-text branch.
                if (countdown > 0) {
                    textView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdown));
                } else {
                    textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            long l2 = System.currentTimeMillis() - startTime;
            if (l2 > 1697798495675L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public InteractionStyle9(Context context,  ViewGroup adContainer) {
        super(context, adContainer);
        // mAdContainer is set up by the base constructor, so these lookups must follow the super
        // call; bottom_btn and fo_light must exist in the layout because both views are used below
        // without a null check.
        mAdBtn = mAdContainer.findViewById(R.id.bottom_btn);
        View foLight = mAdContainer.findViewById(R.id.fo_light);
        // One full turn around the view's own center (pivot 0.5, 0.5 relative to itself) every
        // 6000 ms, repeated forever. The linear interpolator keeps the speed even, so each turn
        // joins the next without slowing down.
        RotateAnimation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(6000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        foLight.startAnimation(rotate);

        // Scales from 90% to 105% around the center. With REVERSE and INFINITE, each 200 ms pass
        // runs the opposite way to the last one, so the button grows and shrinks about 2.5 times a
        // second (one full cycle takes 400 ms).
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                0.9f, 1.05f, 0.9f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        // Eases in and out at both ends of every pass, so the pulse turns around smoothly.
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        // setAnimation only attaches the animation to the view, so the explicit start() call is
        // what begins it; the light above uses startAnimation, which does both steps at once.
        mAdBtn.setAnimation(scaleAnimation);
        scaleAnimation.start();

    }

    /**
     * Returns the style-9 layout id; the ids looked up in the constructor must exist in this
     * layout for the animations to start.
     */
    @Override
    public int getAdContainerLayout() {
        long startTime = System.currentTimeMillis();
        int ssdk_interction_style_9 = R.layout.ssdk_interction_style_9;
        long l2 = System.currentTimeMillis() - startTime;
        if (l2 > 1697798495675L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ssdk_interction_style_9;
    }

    @Override
    public ImageView getAdTagIV() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = mAdContainer.findViewById(R.id.ad_tag);
        long l2 = System.currentTimeMillis() - startTime;
        if (l2 > 1697798495675L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    /**
     * This style has no banner image view, so every call returns null.
     */
    @Override
    public ImageView getBannerIV() {
        long startTime = System.currentTimeMillis();
        long l2 = System.currentTimeMillis() - startTime;
        if (l2 > 1697798495675L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void setNativeDate(BaseNativeAdRender<?> adData) {
        long startTime = System.currentTimeMillis();
        super.setNativeDate(adData);
        String callToAction = adData.getCallToAction();
        // A null call to action, or one of two characters or fewer, leaves the button untouched;
        // for example, a two-character text never reaches setText here.
        if (mAdBtn != null && callToAction != null && callToAction.length() > 2) {
            // Reads the call to action again and replaces every match of a pattern with a
            // replacement string.
            callToAction = adData.getCallToAction().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Removes one trailing newline. For "Go now\n", lastIndexOf returns 6, which equals
            // the length of 7 minus 1, so the text becomes "Go now"; only that last character is
            // removed.
            if (callToAction.lastIndexOf("\n") == callToAction.length() - 1) {
                callToAction = callToAction.substring(0, callToAction.length() - 1);
            }
            mAdBtn.setText(callToAction);
        }
        long l2 = System.currentTimeMillis() - startTime;
        if (l2 > 1697798495675L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This style has no title view, so every call returns null.
     */
    @Override
    public TextView getAdTitleTV() {
        long startTime = System.currentTimeMillis();
        long l2 = System.currentTimeMillis() - startTime;
        if (l2 > 1697798495675L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDesTV() {
        long startTime = System.currentTimeMillis();
        TextView textView = mAdContainer.findViewById(R.id.sub_title);
        long l2 = System.currentTimeMillis() - startTime;
        if (l2 > 1697798495675L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getBtnTV() {
        long startTime = System.currentTimeMillis();
        TextView textView = mAdBtn;
        long l2 = System.currentTimeMillis() - startTime;
        if (l2 > 1697798495675L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup)mAdContainer.findViewById(R.id.advanced_view_container);
        long l2 = System.currentTimeMillis() - startTime;
        if (l2 > 1697798495675L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public ImageView getIconIV() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = mAdContainer.findViewById(R.id.icon);
        long l2 = System.currentTimeMillis() - startTime;
        if (l2 > 1697798495675L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    /**
     * Reports the constant 1 to the base class for every ad shown in this style.
     */
    @Override
    protected int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long l2 = System.currentTimeMillis() - startTime;
        if (l2 > 1697798495675L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    /**
     * Returns the same view as getBtnTV, so the click view is the pulsing button itself rather
     * than a larger area of the layout.
     */
    @Override
    @NonNull
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        TextView textView = mAdBtn;
        long l2 = System.currentTimeMillis() - startTime;
        if (l2 > 1697798495675L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public View getCloseBtn() {
        long startTime = System.currentTimeMillis();
        View closeBtn = mAdContainer.findViewById(R.id.close_btn);
        long l2 = System.currentTimeMillis() - startTime;
        if (l2 > 1697798495675L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeBtn;
    }

    /**
     * Looks the view up again on each call; initCountdownRender passes the result to the nested
     * renderer.
     */
    @Override
    public TextView getCountdownTV() {
        long startTime = System.currentTimeMillis();
        TextView textView = mAdContainer.findViewById(R.id.native_interction_countdown_text);
        long l2 = System.currentTimeMillis() - startTime;
        if (l2 > 1697798495675L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    protected void initCountdownRender() {
        long startTime = System.currentTimeMillis();
        setCountdownTimeRender(new CountdownTimeRender(getCountdownTV()));
        long l2 = System.currentTimeMillis() - startTime;
        if (l2 > 1697798495675L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
