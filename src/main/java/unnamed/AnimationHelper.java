/*
 * Builds reusable view animations as static factories, plus a few helpers that start
 * animator-driven effects on a view directly. The constructor always throws, so everything is
 * reached through static members. The create methods return AnimationSet objects without starting
 * them; the caller passes the set to a view to play it. The shared interpolator fields are reused
 * across calls by playTextAnimation.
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

public class AnimationHelper {
    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * A tension of 4 pushes past the end value harder than the default tension of 2 before
     * settling.
     */
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4);

    /* 禁止实例化 */
    public AnimationHelper(){
        // Any instantiation fails here, so the class can only be used through its static methods.
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 进场。alpha渐变和scale渐变
     */
    public static AnimationSet createPopInAnimation(Context context){
        AnimationSet animationSet = new AnimationSet(context,null);
        Animation alpha = new AlphaAnimation(0,1);
        // Scales from 80% to 100% around the view's centre, because both pivots are 0.5 of the
        // view's own size. Alpha ends at 100ms while scale runs to 150ms, so the view grows fully
        // opaque for the last 50ms.
        Animation scale = new ScaleAnimation(0.8f,1f,0.8f,1f,Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        alpha.setDuration(100);
        scale.setDuration(150);
        animationSet.addAnimation(alpha);
        animationSet.addAnimation(scale);
        // The bounce interpolator is set on the set as a whole, not on either child animation.
        animationSet.setInterpolator(new BounceInterpolator());

        return animationSet;
    }

    /**
     * 上升。
     */
    public static AnimationSet createSlideUpAnimation(Context context){
        AnimationSet animationSet = new AnimationSet(context, null);
        // Only Y moves, starting one full view height below its place; a 200px-tall view starts
        // 200px lower and slides up to 0.
        Animation slideUp = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        slideUp.setDuration(250);
        animationSet.addAnimation(slideUp);
        return animationSet;
    }

    /**
     * 出场。alpha渐变和scale渐变
     */
    public static AnimationSet createPopOutAnimation(Context context){
        AnimationSet animationSet = new AnimationSet(context,null);
        Animation alpha = new AlphaAnimation(1,0);
        // Mirrors the pop-in, shrinking from 100% to 80% around the centre while fading out.
        Animation scale = new ScaleAnimation(1f,0.8f,1f,0.8f,Animation.RELATIVE_TO_SELF,
                0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        alpha.setDuration(100);
        scale.setDuration(150);
        animationSet.addAnimation(alpha);
        animationSet.addAnimation(scale);
        animationSet.setInterpolator(new OvershootInterpolator());
        return animationSet;

    }

    /**
     * 缩放比例动画
     */
    public static AnimationSet createFillScaleAnimation(Context context){
        AnimationSet animationSet = new AnimationSet(context,null);
        Animation alpha = new AlphaAnimation(0,1);
        Animation scale = new ScaleAnimation(0.5f,1f,0.5f,1f,Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF,0.5f);
        // The scale runs from 50% to 100% over 3000ms, and fill-after keeps the final full-size
        // frame once it ends.
        scale.setDuration(3000);
        scale.setFillAfter(true);//定格动画。
        scale.setFillBefore(false);
        scale.setInterpolator(new BounceInterpolator());
        animationSet.addAnimation(scale);
        return animationSet;
    }


    /**
     * 柔和的动态改变组件高度。
     * @param view  控件View
     * @param height 改变后的高度
     * @param duration 动画时长
     */
    public static void animateHeight(View view, final int height, long duration, Animator.AnimatorListener listener){
        // The start height is read once at call time, so later layout changes do not alter the
        // starting point.
        final int before = view.getHeight();
        // Drives an int from 1 to 100 and maps it to a fraction, so the first frame uses 0.01
        // rather than 0.
        ValueAnimator animator = ValueAnimator.ofInt(1, 100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (int) animation.getAnimatedValue()/100f;
                IntEvaluator evaluator = new IntEvaluator();
                // IntEvaluator returns before + fraction * (height - before); with before 100,
                // height 300 and value 50 it gives 200. The new height is written into the layout
                // params and a layout is requested on every frame.
                view.getLayoutParams().height = evaluator.evaluate(fraction,before,height);
                view.requestLayout();
            }
        });
        if(listener != null) {
            animator.addListener(listener);
        }
        animator.setDuration(duration).start();
    }

    public static AnimationSet createSlideDownAnimation(Context context){
        AnimationSet animationSet = new AnimationSet(context, null);
        // Mirror of the slide-up: Y goes from its place to one full view height below.
        Animation slideUp = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        slideUp.setDuration(250);
        animationSet.addAnimation(slideUp);
        return animationSet;
    }

    /**
     * 使Activity切换动画支持到view
     */
    public static Bundle createSceneTransitionOptions(Activity ctx, View view, String transitionname){
        List<Pair<?, ?>> result = new ArrayList<>();
        // With a null view the pair array is empty, so the options carry no shared element.
        if (view != null) {
            result.add(Pair.create(view, transitionname));
        }
        // The returned bundle is meant to be passed with the activity start call.
        return ActivityOptionsCompat.makeSceneTransitionAnimation(ctx, result.toArray(new Pair[result.size()])).toBundle();
    }
    public static void playTextAnimation(TextView tv, AnimatorListenerAdapter animatorListenerAdapter){

        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator rotate = ObjectAnimator.ofFloat(tv,StringDecoder.decode(new byte[]{}, new byte[]{}),new float[]{0,360});
        rotate.setDuration(250);
        rotate.setInterpolator(accelerateInterpolator);
        ObjectAnimator scale1 = ObjectAnimator.ofFloat(tv,StringDecoder.decode(new byte[]{}, new byte[]{}),new float[]{0.2f,1});
        scale1.setDuration(250);
        scale1.setInterpolator(overshootInterpolator);
        ObjectAnimator scale2 = ObjectAnimator.ofFloat(tv,StringDecoder.decode(new byte[]{}, new byte[]{}),new float[]{0.2f,1});
        scale2.setDuration(250);
        scale2.setInterpolator(overshootInterpolator);
        scale2.addListener(animatorListenerAdapter);
        // Rotation plays first for 250ms, then both scale animators run together for 250ms, about
        // 500ms in all. The listener is on scale2, so its end callback fires when the whole
        // sequence finishes.
        animatorSet.play(scale1).with(scale2).after(rotate);
        animatorSet.start();

    }

    public static void shakeView(View view) {
        // Moves 0 to 5px left along X only. A repeat count of 3 with REVERSE gives four 100ms
        // passes: out, back, out, back, so the view ends where it started.
        Animation translateAnimation = new TranslateAnimation(0, -5, 0, 0);
        translateAnimation.setInterpolator(new OvershootInterpolator());
        translateAnimation.setDuration(100);
        translateAnimation.setRepeatCount(3);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(translateAnimation);
    }
}
