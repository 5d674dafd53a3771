/*
 * A FrameLayout that inflates a layout holding a light image and a Lottie view and loops
 * animations on both. startAnimations slides the image diagonally across its own size, and on the
 * first call it finds the Lottie view, picks an asset by the withdraw-guide group and sets it to
 * repeat. The translation and the Lottie setup are both created once and reused, and
 * stopAnimations halts both without discarding them.
 */
package com.syvetor.drama.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.syvetor.drama.R
import com.syvetor.drama.util.UserUtil
import com.syvetor.vipgift.StringDecoder

class LightAnimatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved on first access, after init has set contentView.
     */
    private val lightImage: ImageView? by lazy { contentView?.findViewById(R.id.light_iv) }

    private var lottieView: LottieAnimationView? = null
    private var contentView: View? = null

    private var translateAnimation: Animation? = null

    init {
        // With this as the root, the inflated layout is attached here, and inflate returns this
        // FrameLayout, so contentView is the view itself.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.gz_drama_light_animator_view, this)
    }

    fun stopAnimations() {
        lightImage?.clearAnimation()
        lottieView?.cancelAnimation()
    }

    fun startAnimations() {
        if (translateAnimation == null) {
            // With RELATIVE_TO_SELF, -1 to 1 moves the image from one full width and height
            // up-left of its position to one full width and height down-right. A 100 px wide image
            // moves from x −100 to x +100.
            translateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 1f
            ).apply {
                duration = 3000
                repeatCount = Animation.INFINITE
                repeatMode = Animation.RESTART
            }
        }
        // Runs on every call with the same Animation instance, restarting the slide.
        lightImage?.startAnimation(translateAnimation)
        // Looked up and configured only once. Later calls just resume playback.
        if (lottieView == null) {
            lottieView = contentView?.findViewById(R.id.lottie_animation_view)
            lottieView?.apply {
                // Group 1 selects the first asset, and any other value selects the second.
                val lottieAsset = if (UserUtil.getWithdrawGuideGroup() == 1) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
                this.setAnimation(lottieAsset)
                this.repeatCount = LottieDrawable.INFINITE
                this.repeatMode = ValueAnimator.RESTART
            }
        }
        lottieView?.playAnimation()
    }

}
