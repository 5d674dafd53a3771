/*
 * The same spinning red pack dialog, driven by a ProgressRedpackBean, with a third "give up" exit
 * that reports where the red pocket view sits in the window. init() wires three exits, and each
 * one dismisses the dialog before calling its own callback. onStart() formats the last entry of
 * reward.amounts and totalAmount through DecimalMath into the balance, give-up and bottom texts,
 * then starts the spin. onStop() cancels the spin.
 */
package com.syvetor.drama.play

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

import com.syvetor.drama.R
import com.syvetor.drama.base.NavBarColor000000Dialog
import com.syvetor.drama.model.ProgressRedpackBean
import com.syvetor.drama.util.ViewBoundsHelper
import com.syvetor.drama.util.DecimalMath
import com.syvetor.vipgift.StringDecoder

class DoubleItRedEnvelopeViewDialog(context: Context) : NavBarColor000000Dialog(context, R.style.drama_common_animation_dialog2) {
    private val ivRedPack: View? by lazy { findViewById(R.id.iv_red_pack_ani)  }
    private val ivRedPocket: View? by lazy { findViewById(R.id.iv_red_pocket)  }
    private val tvBalanceNum: TextView? by lazy { findViewById(R.id.tv_balance_num)  }
    private val tvRedEnvelopeBottom: TextView? by lazy { findViewById(R.id.tv_red_envelope_bottom)  }
    private val tvGiveUup: TextView? by lazy { findViewById(R.id.give_up)  }
    private var animator: ValueAnimator? = null

    /**
     * This is only read in onStart(), so it must be set before show(). When it is null, no text is
     * changed.
     */
    var progressRedpackBean: ProgressRedpackBean? = null

    var watchVideoRunnable: (() -> Unit)? = null
    var closeRunnable: (() -> Unit)? = null
    /**
     * Receives what ViewBoundsHelper.getWindowBounds returns for ivRedPocket, or null when that
     * view is not in the layout.
     */
    var giveUpRunnable: ((IntArray?) -> Unit)? = null
    override fun getLayoutResource(): Int {
        return R.layout.gz_drama_doubleit_red_envelope_dialog
    }

    override fun init() {
        super.init()

        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Keeps the red pack spinning while the dialog is shown
        animator = ValueAnimator.ofFloat(0F, 360F).apply {
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            duration = 10000
            addUpdateListener { va ->
                ivRedPack?.rotation = 360f * va.animatedFraction
            }
        }

        findViewById<View>(R.id.red_envelope_bottom)?.setOnClickListener {
            dismiss()
            watchVideoRunnable?.invoke()
        }
        findViewById<View>(R.id.iv_close)?.setOnClickListener {
            dismiss()
            closeRunnable?.invoke()
        }
        tvGiveUup?.setOnClickListener {
            // Hand the red pocket's position to the give-up callback
            val location = ivRedPocket?.let {
                ViewBoundsHelper.getWindowBounds(it)
            }
            dismiss()
            giveUpRunnable?.invoke(location)
        }
    }

    @SuppressLint("")
    override fun onStart() {
        super.onStart()
        progressRedpackBean?.let {
            // Only the last amount is used. For example, amounts [1, 2, 5] shows "+" followed by
            // the formatted 5. A null or empty list leaves both the balance and the give-up texts
            // untouched.
            it.reward.amounts?.let { al ->
                if(al.isNotEmpty()) {
                    val s = DecimalMath.formatNumber(al[al.size - 1])
                    tvBalanceNum?.setText("+${s}")
                    tvGiveUup?.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + s + "")
                }
            }

            // This text is set whenever the bean is present, even when amounts is null or empty.
            tvRedEnvelopeBottom?.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + DecimalMath.formatNumber(it.totalAmount) + "")
        }

        // Each start begins again at fraction 0, so the pack restarts its turn from 0 degrees.
        animator?.start()
    }

    override fun onStop() {
        super.onStop()

        animator?.cancel()
    }
}
