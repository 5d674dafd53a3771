/*
 * Turns an image view into a timed ring. start() runs an endlessly repeating animator whose cycle
 * lasts times seconds and calls the callback at the end of each cycle. Meanwhile startScanMode
 * spins the image six times per cycle. pause, resume and destory act on both animators. Once
 * destory() has run, the callback no longer fires.
 */
package com.syvetor.drama.play

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.syvetor.drama.R

class RadarRedPacketsCirqueView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Set by destory(); once it is true, the listeners in start() return without invoking the
     * callback.
     */
    private var isDestory = false

    private var animator: ValueAnimator? = null
    private var onlyRotation: ValueAnimator? = null
    /**
     * Current rotation angle, running from 0 to 360 within each turn.
     */
    private var sweepAngle = 0f

    init {
        scaleType = ImageView.ScaleType.FIT_XY
        setImageResource(R.drawable.radar_red_packets_cirque_view_ani)
    }

    private fun startScanMode(second: Int) {
        // 图片单独匀速旋转，每圈用时为 second 秒的 1/6
        onlyRotation?.cancel()
        rotation = 0f
        visibility = VISIBLE
        onlyRotation = ValueAnimator.ofFloat(0f, 360f).apply {
            addUpdateListener {
                sweepAngle = 360f * it.animatedFraction
                rotation = sweepAngle
            }

            interpolator = LinearInterpolator()
            // Integer arithmetic: second = 6 gives 1000 ms per turn, and second = 1 gives 1000 / 6
            // = 166 ms.
            duration = second * 1000 / 6L
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    fun addCircle() {
        animator?.apply {
            // Only a finite repeat count grows; start() then restarts the animator from its first
            // cycle.
            if (repeatCount != ValueAnimator.INFINITE) repeatCount += 1
            start()

        }
    }

    fun destory() {
        onlyRotation?.cancel()
        animator?.cancel()
        isDestory = true
    }

    fun pause() {
        onlyRotation?.pause()
        animator?.pause()
    }

    fun resume() {
        onlyRotation?.resume()
        animator?.resume()
    }

    fun start(times: Int, index: Int, callback: () -> Unit) {
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)

                    if (isDestory){

                        return
                    }
                }

                override fun onAnimationRepeat(animation: Animator?) {
                    super.onAnimationRepeat(animation)

                    if (isDestory){

                        return
                    }

                    // Fires at each cycle boundary, that is, every times seconds; with an infinite
                    // repeat count, onAnimationEnd is reached only through cancel.
                    callback.invoke()
                }
            })
            repeatCount = ValueAnimator.INFINITE
        }

        visibility = VISIBLE
        animator?.apply {
            // With times = 3, a cycle lasts 3000 ms, while startScanMode(3) turns the image once
            // every 500 ms, which is six turns per cycle.
            duration = 1000L * times
            start()
        }

        startScanMode(times)
    }

    fun subCircle() {
        animator?.apply {
            val count = repeatCount - 1
            // The decrement floors at 0 and, as in addCircle, applies only when the count is
            // finite.
            if (repeatCount != ValueAnimator.INFINITE) repeatCount = if (count < 0){
                0
            } else {
                count
            }
        }
    }
}
