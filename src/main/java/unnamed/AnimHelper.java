/*
 * Static animation helpers for Android views. Most methods build and return an AnimationSet that
 * the caller starts on a view. animateHeight, animateTextSpin and shake start their animations at
 * once. makeSceneTransitionBundle returns activity options for a shared-element transition. Three
 * interpolator instances are shared by every call of animateTextSpin.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class AnimHelper {

    /**
     * Always throws, so the class is only used through its static members.
     */
    public AnimHelper() {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Shared across calls; interpolators hold no per-animation state here, so one instance can
     * serve many animators.
     */
    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * Tension 4 overshoots the target further than the default OvershootInterpolator, which uses a
     * tension of 2.
     */
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4f);

    /**
     * Fades from fully transparent to opaque over 100 ms while growing from 80% to 100% size over
     * 150 ms. A bounce interpolator is set on the whole set.
     */
    public static AnimationSet createFadeScaleInAnimation(Context context) {
        long startTime = System.currentTimeMillis();
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1f);
        // Pivot values of 0.5 relative to self scale the view about its own centre, so it grows
        // outward evenly instead of from the top-left corner.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1f, 0.8f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        alphaAnimation.setDuration(100);
        scaleAnimation.setDuration(150);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setInterpolator(new BounceInterpolator());
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        if (diffTime > 1697798495946L) {
            System.out.println(diffTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return animationSet;
    }

    /**
     * Moves the view vertically from one full height of itself below its place (Y value 1 relative
     * to self) up to its place (0) over 250 ms. X stays at 0.
     */
    public static AnimationSet createSlideUpAnimation(Context context) {
        long startTime = System.currentTimeMillis();
        AnimationSet animationSet = new AnimationSet(context, null);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(250);
        animationSet.addAnimation(translateAnimation);
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        if (diffTime > 1697798495946L) {
            System.out.println(diffTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return animationSet;
    }

    /**
     * Mirror of createFadeScaleInAnimation: fades from opaque to transparent and shrinks from 100%
     * to 80% about the centre. It uses a default-tension overshoot interpolator on the set.
     */
    public static AnimationSet createFadeScaleOutAnimation(Context context) {
        long startTime = System.currentTimeMillis();
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.8f, 1f, 0.8f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        alphaAnimation.setDuration(100);
        scaleAnimation.setDuration(150);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setInterpolator(new OvershootInterpolator());
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        if (diffTime > 1697798495946L) {
            System.out.println(diffTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return animationSet;
    }

    /**
     * Only the scale animation is added to the set. The view grows from half size to full size
     * about its centre over 3000 ms with a bounce.
     */
    public static AnimationSet createScaleInAnimation(Context context) {
        long startTime = System.currentTimeMillis();
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1f, 0.5f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(3000);
        // With fill-after set, the view keeps its final full-size state once the animation ends
        // rather than snapping back.
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setFillBefore(false);
        scaleAnimation.setInterpolator(new BounceInterpolator());
        animationSet.addAnimation(scaleAnimation);
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        if (diffTime > 1697798495946L) {
            System.out.println(diffTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return animationSet;
    }

    /**
     * Animates the view's layout height from its current height to newHeight over duration ms. The
     * view must already have layout params, because each frame writes to them. The listener is
     * optional and is skipped when null.
     */
    public static void animateHeight(final View view, final int newHeight, long duration, Animator.AnimatorListener animatorListener) {
        long startTime = System.currentTimeMillis();
        // Read once, before the animator starts, so every frame interpolates from the same origin
        // even as the height changes.
        final int startHeight = view.getHeight();
        // Runs over 1..100 as a percentage rather than 0..1. The first frame is therefore 1% of
        // the way, not 0%.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(1, 100);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long startTime = System.currentTimeMillis();
                // For example, with startHeight 200 and newHeight 400, an animated value of 50
                // gives 0.5 and a height of 300, and a value of 1 gives 202.
                float percent = ((int) animation.getAnimatedValue()) / 100.0f;
                IntEvaluator intEvaluator = new IntEvaluator();
                int newValue = intEvaluator.evaluate(percent, startHeight, newHeight);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = newValue;
                // Changing layoutParams.height alone does not resize the view; requestLayout makes
                // the new height take effect on the next layout pass.
                view.requestLayout();
                long endTime = System.currentTimeMillis();
                long diffTime = endTime - startTime;
                if (diffTime > 1697798495946L) {
                    System.out.println(diffTime + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        });

        if (animatorListener != null) {
            valueAnimator.addListener(animatorListener);
        }
        valueAnimator.setDuration(duration).start();
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        if (diffTime > 1697798495946L) {
            System.out.println(diffTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Reverse of createSlideUpAnimation: moves the view from its place down by one full height of
     * itself over 250 ms.
     */
    public static AnimationSet createSlideDownAnimation(Context context) {
        long startTime = System.currentTimeMillis();
        AnimationSet animationSet = new AnimationSet(context, null);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        translateAnimation.setDuration(250);
        animationSet.addAnimation(translateAnimation);
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        if (diffTime > 1697798495946L) {
            System.out.println(diffTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return animationSet;
    }

    /**
     * Builds the options bundle for starting an activity with a shared-element transition.
     * sharedName is the transition name the target activity must match.
     */
    public static Bundle makeSceneTransitionBundle(Activity activity, View view, String sharedName) {
        long startTime = System.currentTimeMillis();
        List<Pair<View, String>> viewList = new ArrayList<>();
        // With a null view the pair array is empty, so the bundle carries a scene transition with
        // no shared elements.
        if (view != null) {
            viewList.add(Pair.create(view, sharedName));
        }
        ActivityOptionsCompat options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(activity, viewList.toArray(new Pair[viewList.size()]));
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        if (diffTime > 1697798495946L) {
            System.out.println(diffTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return options.toBundle();
    }

    /**
     * Plays one animator from 0 to 360 over 250 ms with acceleration. Two animators from 0.2 to 1
     * with overshoot then run together. The property names are supplied by StringDecoder.
     */
    public static void animateTextSpin(TextView v, AnimatorListenerAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AnimatorSet animSet = new AnimatorSet();

        ObjectAnimator spinAnimator = ObjectAnimator.ofFloat(v,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}), 0, 360);
        spinAnimator.setDuration(250);
        spinAnimator.setInterpolator(accelerateInterpolator);

        ObjectAnimator expandAnimator = ObjectAnimator.ofFloat(v,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}), 0.2f, 1);
        expandAnimator.setDuration(250);
        expandAnimator.setInterpolator(overshootInterpolator);
        ObjectAnimator listenedExpandAnimator = ObjectAnimator.ofFloat(v,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}), 0.2f, 1);
        listenedExpandAnimator.setDuration(250);
        listenedExpandAnimator.setInterpolator(overshootInterpolator);
        // The adapter is attached only to this second expand animator, so its callbacks follow
        // that animator and not the spin or the whole set.
        listenedExpandAnimator.addListener(adapter);

        // Both expand animators start when the spin finishes, so the full sequence lasts about 500
        // ms.
        animSet.play(expandAnimator).with(listenedExpandAnimator).after(spinAnimator);
        animSet.start();
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        if (diffTime > 1697798495946L) {
            System.out.println(diffTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Nudges the view 5 px left and back four times in total, one run plus three repeats, at 100
     * ms each.
     */
    public static void shake(View view) {
        long startTime = System.currentTimeMillis();
        TranslateAnimation animation = new TranslateAnimation(
                0, -5, 0, 0);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(100);
        animation.setRepeatCount(3);
        // Reverse mode alternates direction on each repeat. After an even number of runs the view
        // ends back at its starting offset of 0.
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        if (diffTime > 1697798495946L) {
            System.out.println(diffTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
