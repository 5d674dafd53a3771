/*
 * Renders a splash-style native ad inside an ad container and runs a three-second countdown ring
 * that clicks the close button when it finishes. setNativeDate looks up the ring, close and
 * background views, builds the animator and passes the ad data to the superclass. It then calls
 * loading, which posts loadSuccess to run later on the main thread. loadSuccess shows the blurred
 * background only for containers taller than 16:9, then starts the countdown. The banner render
 * copies each displayed image into that background as a blurred bitmap, and destroy detaches and
 * cancels the animator.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.view.CircleProgressView2;
import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;

import java.util.concurrent.TimeUnit;

import unnamed.BaseNativeAdRender;
import unnamed.ViewVisibilityUtils;

public class SplashStyle extends BaseFeedRender {

    /**
     * Countdown ring, assigned in setNativeDate and fed the animator's 0..1 value on each frame.
     */
    private CircleProgressView2 mProgress;
    /**
     * Close button, clicked automatically when the countdown ends; getCloseBtn returns null until
     * setNativeDate has run.
     */
    private View mClose;
    /**
     * Full-size background that receives the blurred banner image; loadSuccess toggles its
     * visibility from the container's aspect ratio.
     */
    private ImageView mBg;
    /**
     * Created in setNativeDate, started in loadSuccess and nulled in destroy; the null checks make
     * destroy safe to call before setup or twice.
     */
    private ValueAnimator mAnimator;

    public SplashStyle(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    /**
     * Produces a same-size ARGB_8888 copy of the bitmap, blurred with the RenderScript intrinsic
     * blur and then tinted by a colour painted over it. Any exception leads to a null return, and
     * the banner render responds to that by hiding mBg.
     */
    protected Bitmap blurBitmap(Context context, Bitmap bitmap) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // A zero width or height makes createBitmap throw, so such input ends in the null
            // return below.
            Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            RenderScript rs = null;
            try {
                rs = RenderScript.create(context.getApplicationContext());
                Allocation overlayAlloc = Allocation.createFromBitmap(rs, bitmap);
                Allocation out = Allocation.createFromBitmap(rs, outBitmap);
                // U8_4 is four 8-bit channels, which matches the ARGB_8888 layout of both
                // allocations.
                ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                // Radius in pixels; ScriptIntrinsicBlur accepts values above 0 and up to 25.
                float radius = 5;
                blur.setRadius(radius);
                blur.setInput(overlayAlloc);
                blur.forEach(out);
                // The blurred pixels must be copied back into outBitmap before the canvas draws on
                // it, or the tint would land on a blank bitmap.
                out.copyTo(outBitmap);
                Canvas canvas = new Canvas(outBitmap);
                // drawColor uses source-over blending, so the parsed colour is laid across the
                // whole blurred image; a string that parseColor rejects throws and yields null.
                canvas.drawColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } finally {
                if (rs != null) {
                    // Frees the RenderScript context whether or not the blur succeeded.
                    rs.destroy();
                }
            }
            return outBitmap;
        } catch (Exception e) {
            return null;
        } finally {
            long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis1 > 1697798495685L) {
                System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Listeners are removed before cancel because cancel also fires onAnimationEnd, which would
     * otherwise click the close button while the ad is being torn down.
     */
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        if (mAnimator != null) {
            mAnimator.removeAllUpdateListeners();
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            // Clearing the field makes any later loadSuccess skip starting the countdown and makes
            // repeat calls no-ops.
            mAnimator = null;
        }
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1697798495685L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getAdContainerLayout() {
        long currentTimeMillis = System.currentTimeMillis();
        // Every id that the getters below look up comes from this layout.
        int layoutId = R.layout.ssdk_splash_style_layout_1;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1697798495685L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public ImageView getAdTagIV() {
        long currentTimeMillis = System.currentTimeMillis();
        // Lookups go through mAdContainer and return null when the layout has no view with that
        // id.
        ImageView view = mAdContainer.findViewById(R.id.ad_tag);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1697798495685L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getAdTitleTV() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = mAdContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1697798495685L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup viewGroup = mAdContainer.findViewById(R.id.fl_ad_img);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1697798495685L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public ImageView getBannerIV() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1697798495685L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No single banner ImageView is exposed; images reach the screen through the
        // AdvancedBannerRender attached to the fl_ad_img container in initBannerRender.
        return null;
    }

    @Override
    public TextView getBtnTV() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = mAdContainer.findViewById(R.id.default_btn);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1697798495685L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public @NonNull
    View getClickView() {
        long currentTimeMillis = System.currentTimeMillis();
        // This is the same view that loading makes visible.
        View view = mAdContainer.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1697798495685L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseBtn() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the view cached by setNativeDate instead of looking it up again.
        View view = mClose;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1697798495685L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDesTV() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = mAdContainer.findViewById(R.id.ad_subtitle);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1697798495685L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconIV() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = mAdContainer.findViewById(R.id.ad_icon);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1697798495685L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    protected void initBannerRender() {
        long currentTimeMillis = System.currentTimeMillis();
        // An anonymous subclass is needed so that each image the render shows is also blurred into
        // mBg.
        AdvancedBannerRender mBannaerRender = new AdvancedBannerRender(getBannerContainer()) {
            @Override
            protected void tryAndShow(Bitmap bitmap, ImageView iv) {
                long currentTimeMillis = System.currentTimeMillis();
                // The banner is shown first, so a failed blur only affects the background.
                super.tryAndShow(bitmap, iv);
                // The blur runs synchronously on the calling thread, once for every image shown.
                Bitmap blurBmp = blurBitmap(iv.getContext(), bitmap);
                if (blurBmp != null) {
                    mBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    mBg.setImageBitmap(blurBmp);
                } else {
                    // The background is hidden on failure, so it is never left visible without an
                    // image.
                    ViewVisibilityUtils.hide(mBg);
                }
                long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis1 > 1697798495684L) {
                    System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        mBannaerRender.setImageStyle(1);
        // Registers the render with the base class, which uses it to show the banner images.
        setBannerRender(mBannaerRender);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495685L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs from the post in loading, so the container has usually been measured by then.
     */
    protected void loadSuccess() {
        long currentTimeMillis = System.currentTimeMillis();
        if (mAdContainer != null) {
            // Height over width. For example, 1080x2340 gives about 2.17, which is above 16:9
            // (1.78), so the background is shown, while 1080x1800 gives about 1.67, so it is
            // hidden. A zero width makes the ratio Infinity, which shows the background, or NaN
            // when both sizes are zero, which hides it.
            float rate = 1.0F * mAdContainer.getMeasuredHeight() / mAdContainer.getMeasuredWidth();
            if (rate > 1.7777778F) { //大于16:9
                ViewVisibilityUtils.show(mBg);
            } else {
                ViewVisibilityUtils.hide(mBg);
            }
        }
        // The countdown starts only after the background decision, and never after destroy has
        // nulled the animator.
        if (mAnimator != null) {
            mAnimator.start();
        }
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1697798495685L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    protected void loading() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup banner = getBannerContainer();
        // Same view as getClickView, made visible before the countdown begins.
        View otherlayout = mAdContainer.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
        otherlayout.setVisibility(View.VISIBLE);
        // Deferring loadSuccess to a later main-thread message lets the measured sizes reflect the
        // completed layout; calling it directly could read zero sizes.
        banner.post(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                loadSuccess();
                long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis1 > 1697798495684L) {
                    System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495685L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The order of steps matters: views are cached before anything uses them, the animator exists
     * before setAnimator and loading, and loading comes last because it schedules the countdown
     * start.
     */
    @Override
    public void setNativeDate(BaseNativeAdRender<?> nativeDate) {
        long currentTimeMillis = System.currentTimeMillis();
        mProgress = mAdContainer.findViewById(R.id.sceneadsdk_splash_ad_close_progress);
        mClose = mAdContainer.findViewById(R.id.close_btn);
        mBg = mAdContainer.findViewById(R.id.sceneadsdk_splash_ad_iv_bg);
        Context context = mProgress.getContext();
        // The pixel offset is a truncated int and serves as the ring's stroke width.
        int width = context.getResources().getDimensionPixelOffset(R.dimen.ssdk_splash_style_close_progress_width);
        mProgress.setProgressColor(ContextCompat.getColor(context, R.color.ssdk_splash_style_close_progress_color));
        float strokeWidth = width;
        mProgress.setProgressWidth(strokeWidth);
        ViewGroup.LayoutParams layoutParams = mClose.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            // Insets the close button by half the stroke so it sits inside the ring; for example,
            // a 7 px stroke gives (int) 3.5 = 3 px on each side.
            int margin = (int) (strokeWidth / 2.0F);
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(margin, margin, margin, margin);
            // Setting the params again applies the changed margins.
            mClose.setLayoutParams(layoutParams);
        }
        // Goes from 0 to 1 over the duration, and the ring uses that value directly as its
        // progress fraction.
        mAnimator = ValueAnimator.ofFloat(0, 1);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                long currentTimeMillis = System.currentTimeMillis();
                float time = (Float) valueAnimator.getAnimatedValue();
                mProgress.setProgress(time);
                long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis1 > 1697798495684L) {
                    System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        mAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis1 > 1697798495684L) {
                    System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The animator also calls onAnimationEnd after cancel(), so any cancel made while this
            // listener is attached clicks close as well.
            @Override
            public void onAnimationEnd(Animator animator) {
                long currentTimeMillis = System.currentTimeMillis();
                // countdown finished: close the splash
                mClose.performClick();
                long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis1 > 1697798495684L) {
                    System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis1 > 1697798495684L) {
                    System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis1 > 1697798495684L) {
                    System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // 3000 ms is the full countdown from an empty ring to a full one.
        mAnimator.setDuration(TimeUnit.SECONDS.toMillis(3));
        // The superclass receives the data only after the ring, close button and animator are
        // configured.
        super.setNativeDate(nativeDate);
        mProgress.setAnimator(mAnimator);
        // Runs last so that mAnimator is set when the posted loadSuccess starts it.
        loading();
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1697798495685L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
