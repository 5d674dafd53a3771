/*
 * Draws a clockwise arc that starts at twelve o'clock and covers the clamped progress fraction of
 * a full ring. It also starts or cancels an externally supplied ValueAnimator as the view attaches
 * and detaches. The animator's values are not read here; progress changes only through
 * setProgress.
 */
package com.telmeno.core.adcore.ad.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills clockwise with the progress (0..1); it runs its animator while attached. */
public class CircleProgressView2 extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    private ValueAnimator animator;

    public CircleProgressView2(Context context) {
        this(context, null);
    }

    public CircleProgressView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // Round caps extend each end of the arc by half the stroke width.
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgressColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setProgressWidth(float width) {
        paint.setStrokeWidth(width);
        invalidate();
    }

    public void setProgress(float progress) {
        // Values are clamped, so 1.4 draws a full ring and -0.2 draws nothing.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    /** The animator driving the progress: started now if the view is shown, cancelled when it goes. */
    public void setAnimator(ValueAnimator animator) {
        // The replaced animator is cancelled unless the same one is passed again.
        if (this.animator != null && this.animator != animator) {
            this.animator.cancel();
        }
        this.animator = animator;
        if (animator != null && isAttachedToWindow() && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // The reference is kept, and cancel leaves the animator unstarted, so the next attach
            // starts it again from the beginning.
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        // -90 degrees is the top of the ring; progress 0.25 sweeps 90 degrees, ending at three
        // o'clock.
        canvas.drawArc(rect, -90f, 360f * progress, false, paint);
    }
}
