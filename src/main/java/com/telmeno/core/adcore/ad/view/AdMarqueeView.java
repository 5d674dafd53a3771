/*
 * Draws a rounded-rectangle border whose stroke is filled with a sweep gradient that turns once
 * every two seconds while the view is attached. On attach the view builds a looping 0..360
 * animator. Each update stores the angle, flips a turn flag whenever the value wraps, and requests
 * a redraw. onDraw reads the angle and the flag to rotate a fresh gradient and to choose between
 * the two colour sets. The colour setters only normalise their arrays and request a redraw.
 */
package com.telmeno.core.adcore.ad.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A running light around the ad: a rounded border whose colour sweep turns round. Style/type 2 uses one
 * colour set; types 3 and up alternate between two sets (dual / gradient colours) each turn.
 */
public class AdMarqueeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Matrix matrix = new Matrix();
    /**
     * This is the default set; every setter passes its arrays through withEnds before storing them
     * here.
     */
    private int[] colors = {0xFFFF9C31, 0xFFFFF3E0, 0xFFFF9C31};
    private int[] secondColors;
    private int marqueeType = 2;
    private float angle;
    /**
     * Flips once per completed turn, and keeps its value across detach and reattach.
     */
    private boolean secondTurn;
    private ValueAnimator animator;

    public AdMarqueeView(Context context) {
        this(context, null);
    }

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 3dp in pixels, e.g. 6px at density 2, so onDraw insets the rectangle by
        // 3px.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setStyle(int style) {
        setMarqueeType(style);
    }

    public void setMarqueeType(int type) {
        this.marqueeType = type;
        invalidate();
    }

    public void setColors(int[] colors) {
        this.colors = withEnds(colors);
        // Clearing the second set makes types 3 and up draw this single set on every turn.
        this.secondColors = null;
        invalidate();
    }

    public void setDualColors(int[] first, int[] second) {
        this.colors = withEnds(first);
        this.secondColors = withEnds(second);
        invalidate();
    }

    public void setGradientColors(int[] start, int[] end) {
        setDualColors(start, end);
    }

    /** A sweep gradient needs at least two colours. */
    private static int[] withEnds(int[] c) {
        // A null or empty array yields two colour-0 entries, which draws a fully transparent
        // border. A single colour is doubled into a flat ring because SweepGradient rejects fewer
        // than two colours.
        if (c == null || c.length == 0) {
            return new int[]{0, 0};
        }
        return c.length == 1 ? new int[]{c[0], c[0]} : c;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            // Each repeat restarts at 0, so a value below the previous angle marks a wrap: 358
            // followed by 3 flips the turn.
            if (value < angle) {
                secondTurn = !secondTurn;
            }
            angle = value;
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2;
        // The inset of half the stroke keeps the outer half of the stroke from being cut off at
        // the view edges.
        rect.set(half, half, getWidth() - half, getHeight() - half);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The second set is used only when all three conditions hold; otherwise the first set is
        // drawn.
        int[] current = marqueeType >= 3 && secondColors != null && secondTurn ? secondColors : colors;
        SweepGradient shader = new SweepGradient(cx, cy, current, null);
        // Rotating the shader's local matrix about the centre moves the colours around the border
        // while the border itself stays fixed.
        matrix.setRotate(angle, cx, cy);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        float radius = 8 * getResources().getDisplayMetrics().density;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
