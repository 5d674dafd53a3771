/*
 * Shows a non-cancellable dialog that pops its root view in from a chosen point, writes addBalance
 * into the balance text and keeps the go button pulsing. Callers set addBalance and xy() before
 * the dialog starts, because onStart reads both. The close button shrinks the root and then
 * dismisses the dialog. The go button dismisses it at once. Each button records the red pocket's
 * window bounds first and passes them to closeRunnable or goRunnable. onStop cancels both animator
 * sets so that the endless pulse stops with the dialog.
 */
package com.syvetor.drama.play

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.widget.TextView

import com.syvetor.drama.R
import com.syvetor.drama.base.NavBarColor000000Dialog
import com.syvetor.drama.util.ViewBoundsHelper

class RadarRedPacketsBigViewDialog(context: Context) : NavBarColor000000Dialog(context, R.style.drama_common_animation_dialog) {
    private val clRoot by lazy { findViewById<View>(R.id.cl_root) }
    private val ivGo by lazy { findViewById<View>(R.id.iv_go) }
    private val ivRedPocket by lazy { findViewById<View>(R.id.iv_red_pocket) }
    private val tvBalanceNum by lazy { findViewById<TextView>(R.id.tv_balance_num) }
    private val tvTotalBalanceNum by lazy { findViewById<TextView>(R.id.tv_total_balance_num) }
    private val tvTotalBalanceDesc by lazy { findViewById<TextView>(R.id.tv_total_balance_desc) }

    /**
     * Window bounds of ivRedPocket from ViewBoundsHelper, captured when either button is tapped
     * and then handed to the matching callback; it stays null until a tap finds ivRedPocket.
     */
    private var ivRedPocketPosition: IntArray? = null
    /**
     * Region set through xy(); onStart treats indices 0 and 1 as an origin and indices 2 and 3 as
     * extents to place the scale pivot.
     */
    private var xy: IntArray? = null

    private var clRootAni: AnimatorSet? = null
    private var ivGoAni: AnimatorSet? = null

    var addBalance: String? = null

    override fun getLayoutResource(): Int {
        return R.layout.gz_drama_radar_red_packets_big_success_dialog
    }

    override fun getInAnimation(): AnimationSet? {
        return null
    }

    override fun getOutAnimation(): AnimationSet? {
        return null
    }

    override fun init() {
        super.init()
        // Neither back nor an outside touch closes the dialog, so the only exits are iv_close and
        // iv_go, and each of them fires its callback.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        findViewById<View>(R.id.iv_close)?.setOnClickListener {
            ivRedPocket?.let {
                ivRedPocketPosition = ViewBoundsHelper.getWindowBounds(it)
            }

            clRoot?.let { root ->
                root.animate()
                    .setDuration(300)
                    .scaleX(0f)
                    .scaleY(0f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            super.onAnimationEnd(animation)

                            dismissNoAnimation()
                            // A ViewPropertyAnimator keeps its listener for later animate() calls,
                            // so the listener is cleared here to keep this end handler from
                            // running again.
                            root.animate().setListener(null)
                            closeRunnable?.invoke(ivRedPocketPosition)
                        }
                    })
                    .start()
            }
        }

        findViewById<View>(R.id.iv_go)?.setOnClickListener {
            ivRedPocket?.let {
                ivRedPocketPosition = ViewBoundsHelper.getWindowBounds(it)
            }

            // Unlike close, go skips the shrink animation and dismisses at once.
            dismissNoAnimation()
            goRunnable?.invoke(ivRedPocketPosition)
        }
    }

    override fun onStart() {
        super.onStart()

        addBalance?.let {
            tvBalanceNum?.text = it
        }

        clRoot?.let { clRoot ->
            clRoot.scaleX = 0f
            clRoot.scaleY = 0f
            // 以传入区域的中心作为缩放中心
            xy?.let {
                // For xy = [100, 200, 60, 40], pivotX = 100 + 30 = 130 and pivotY = 200 + 20 =
                // 220; because of abs, a negative extent still adds half its size.
                clRoot.pivotX = it[0] + Math.abs(it[2] * 1f) / 2f
                clRoot.pivotY = it[1] + Math.abs(it[3] * 1f) / 2f
            }

            // Cancelling first means a repeated onStart does not leave an older scale-in animator
            // writing to the same view.
            clRootAni?.cancel()
            clRootAni = AnimatorSet().apply {
                // With three values and a linear interpolator, the scale reaches 1.2 at 150 ms and
                // settles back to 1 at 300 ms, which gives an overshoot pop.
                val scaleX = ValueAnimator.ofFloat(0f, 1.2f, 1f).apply {
                    interpolator = LinearInterpolator()
                    duration = 300
                    addUpdateListener {
                        val value: Float = it.animatedValue as Float
                        clRoot.scaleX = value
                        clRoot.scaleY = value
                    }
                }

                playTogether(scaleX)
                start()
            }
        }

        ivGoAni?.cancel()
        ivGoAni = AnimatorSet().apply {
            val scaleX = ValueAnimator.ofFloat(0f, 1.2f, 1f).apply {
                interpolator = LinearInterpolator()
                duration = 300
                addUpdateListener {
                    val value: Float = it.animatedValue as Float
                    ivGo?.scaleX = value
                    ivGo?.scaleY = value
                }
            }

            // Starts together with the 300 ms pop and keeps cycling 1 → 1.2 → 1 every 880 ms until
            // it is cancelled; both animators write the same ivGo scale.
            val scaleX2 = ValueAnimator.ofFloat(1f, 1.2f, 1f).apply {
                interpolator = LinearInterpolator()
                duration = 880
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener {
                    val value: Float = it.animatedValue as Float
                    ivGo?.scaleX = value
                    ivGo?.scaleY = value
                }
            }

            playTogether(scaleX,scaleX2)
            start()
        }
    }

    fun xy(xy: IntArray) {
        this.xy = xy
    }

    override fun onStop() {
        super.onStop()

        // The go pulse repeats forever, so it must be cancelled here or it keeps running after the
        // dialog is hidden.
        clRootAni?.cancel()
        ivGoAni?.cancel()
    }

    /**
     * Both callbacks receive ivRedPocketPosition, which may be null.
     */
    var goRunnable: ((IntArray?) -> Unit)? = null
    var closeRunnable: ((IntArray?) -> Unit)? = null
}
