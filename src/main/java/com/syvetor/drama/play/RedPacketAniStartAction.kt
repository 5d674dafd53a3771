/*
 * Moves the red-packet image from its end offset back to its start offset and replaces any
 * big-envelope or tip animation already in progress. A running big-envelope animator is cancelled,
 * the lottie and centre views are hidden, and the red-packet image is shown. Two parallel
 * translations are then stored as the radar view's full-tip animator and started. The listener on
 * that set receives the show callback.
 */
package com.syvetor.drama.play

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.syvetor.vipgift.StringDecoder
import unnamed.Callback0

internal class RedPacketAniStartAction(
    private val radarView: RadarRedPacketsView,
    private val ivRedPocketTempAniEndTranslationX: Float,
    private val ivRedPocketTempAniStartTranslationX: Float,
    private val ivRedPocketTempAniEndTranslationY: Float,
    private val ivRedPocketTempAniStartTranslationY: Float,
    private val showRadarRedPacket: Callback0<Unit>
) : Callback0<Unit> {

    override fun invoke() {
        // The container background changes only if the big-envelope animator is still running.
        // This check must come before cancel() below, because after cancel() isRunning would
        // report false.
        if (radarView.getBigEnvelopeAnimator()?.isRunning() == true) {
            radarView.getAniContainerOf().setBackgroundColor(
                Color.parseColor(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            )
        }
        radarView.getBigEnvelopeAnimator()?.cancel()
        radarView.getLottieViewOf()?.visibility = View.INVISIBLE
        radarView.getCenterImageView()?.visibility = View.INVISIBLE
        radarView.getRedPocketImage()?.visibility = View.VISIBLE

        // The previous tip animator is cancelled first so that two sets never write the image's
        // translation at the same time.
        radarView.getFullTipAnimator()?.cancel()
        radarView.setFullTipAnimator(AnimatorSet().apply {
            playTogether(
                ValueAnimator.ofFloat(
                    ivRedPocketTempAniEndTranslationX,
                    ivRedPocketTempAniStartTranslationX
                ).apply {
                    interpolator = AccelerateInterpolator()
                    // Both axes use 500 ms and the same interpolator, so the image moves along a
                    // straight line from its end point to its start point.
                    duration = 500
                    addUpdateListener { animation ->
                        radarView.getRedPocketImage()?.translationX = (animation.animatedValue as Float)
                    }
                },
                ValueAnimator.ofFloat(
                    ivRedPocketTempAniEndTranslationY,
                    ivRedPocketTempAniStartTranslationY
                ).apply {
                    interpolator = AccelerateInterpolator()
                    duration = 500
                    addUpdateListener { animation ->
                        radarView.getRedPocketImage()?.translationY = (animation.animatedValue as Float)
                    }
                }
            )

            addListener(
                RedPacketAnimationEndListener(radarView, showRadarRedPacket)
            )
            start()
        })
    }
}
