/*
 * Draws a filled circle with a stroked arc that grows clockwise from the top while a linear 0–360
 * animation runs, one sweep per duration seconds. onLayout fixes the center, radius and arc bounds
 * that onDraw reads. startAnimation builds the animator and calls listener on each repeat and
 * endListener at the end. The other public methods pause, resume, restart, cancel or change the
 * repeats of that same animator.
 */
package com.syvetor.drama.play

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.syvetor.drama.R
import com.syvetor.drama.util.DimenUtils
import com.syvetor.vipgift.StringDecoder

/**
 * 倍距视频红包时间圆
 */
class DoubleItRedEnvelopeCirqueView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f
    private val circlePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    private val strokeWidth = DimenUtils.getDimension(R.dimen.gz_dp_3)
    private val gradientColors = intArrayOf()
    /**
     * Being lazy, this paint reads centerX and centerY on its first use in onDraw, after onLayout
     * has set them. A later resize keeps the old center.
     */
    private val arcPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            strokeWidth = this@DoubleItRedEnvelopeCirqueView.strokeWidth
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            color = Color.parseColor(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            val sweepGradient = SweepGradient(
                this@DoubleItRedEnvelopeCirqueView.centerX,
                this@DoubleItRedEnvelopeCirqueView.centerY,
                gradientColors, null
            )
            // The rotation of -90° moves the shader's start to the top, where drawArc begins.
            val gradientMatrix2 = Matrix()
            gradientMatrix2.setRotate(
                -90f,
                this@DoubleItRedEnvelopeCirqueView.centerX,
                this@DoubleItRedEnvelopeCirqueView.centerY
            )
            sweepGradient.setLocalMatrix(gradientMatrix2)
            shader = sweepGradient
        }
    }
    private var arcBounds: RectF? = null
    private var sweepAngle = 0f
    private var animator: ValueAnimator? = null

    //是否取消了
    private var cancelled = false

    fun startAnimation(
        duration: Int,
        repeat: Int,
        listener: () -> Unit,
        endListener: () -> Unit
    ) {
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            // A fraction of 0.25 gives a sweepAngle of 90, a quarter arc, and each frame triggers
            // a redraw.
            addUpdateListener { animation ->
                sweepAngle = animation.animatedFraction * 360
                invalidate()
            }
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationRepeat(animation: Animator?) {
                    super.onAnimationRepeat(animation)
                    if (cancelled) return
                    listener.invoke()
                }

                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    if (cancelled) return
                    endListener.invoke()
                }
            })
            // Converts seconds to milliseconds: a duration of 3 gives 3000 ms. With a repeat of 2
            // there are three sweeps; listener fires twice and endListener once, after 9 s.
            var duration2 = duration * 1000L
            // A negative repeat runs a single 300 ms sweep regardless of duration, with
            // repeatCount left at its default.
            if (repeat < 0) {
                // 立刻响应动画
                duration2 = 300
            } else {
                // 重复次数
                repeatCount = repeat
            }
            this.duration = duration2
            // 开始动画
            start()
        }
    }


    fun pauseAnimation() {
        animator?.pause()
    }

    fun addRepeat() {
        animator?.apply {
            // Raising the count while the animation runs adds one more sweep and one more listener
            // call.
            repeatCount = this.repeatCount + 1
        }
    }

    /**
     * Starts the existing animator again from 0° with its current repeat count.
     */
    fun startAnimator() {
        animator?.start()
    }

    fun resumeAnimation() {
        animator?.resume()

    }

    //减少次数
    fun reduceRepeatCount() {
        animator?.apply {
            val currentCount = repeatCount
            // Clamped at 0, so the count never becomes -1, which ValueAnimator treats as infinite;
            // a count of 0 stays 0.
            val newCount = if (currentCount - 1 < 0) 0 else currentCount - 1
            repeatCount = newCount
        }
    }

    fun cancelAnimation() {
        // The flag is set before cancel(), so the end callback that cancel() triggers returns
        // early and endListener is skipped. The flag is never cleared, so later starts also stay
        // silent.
        cancelled = true
        animator?.cancel()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.apply {
            // 绘制圆圈
            drawCircle(centerX, centerY, radius, circlePaint)
            // 绘制圆弧
            arcBounds?.let {
                // Before the first layout arcBounds is null, and only the circle is drawn.
                drawArc(it, -90f, sweepAngle, false, arcPaint)
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // 计算圆弧的中心和半径
        centerX = width / 2f
        centerY = height / 2f
        // The radius follows the width only. The arc is inset by half the stroke so it stays
        // inside the view: a width of 100 and a stroke of 6 give bounds from 3 to 97.
        radius = width / 2f
        // 计算圆弧的外接矩形，减去画笔宽度的一半
        arcBounds = RectF(
            0f + strokeWidth / 2, 0f + strokeWidth / 2, width
                    - strokeWidth / 2, height - strokeWidth / 2
        )
    }


}
