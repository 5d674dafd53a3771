/*
 * A dialog that cannot be cancelled and shows a balance bonus while a red pack image spins. init()
 * builds the animator and wires two exit buttons. onStart() fills the texts from addBalance and
 * starts the spin, and onStop() cancels it. Set addBalance before show() because it is only read
 * in onStart(). The callbacks are read when a button is clicked.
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
import com.syvetor.vipgift.StringDecoder

class DoubleItRedEnvelopeView2Dialog(context: Context) : NavBarColor000000Dialog(context, R.style.drama_common_animation_dialog2) {
    private val ivRedPack: View? by lazy { findViewById(R.id.iv_red_pack_ani)  }
    private val ivRedPocket: View? by lazy { findViewById(R.id.iv_red_pocket)  }
    private val tvBalanceNum: TextView? by lazy { findViewById(R.id.tv_balance_num)  }
    private val tvRedEnvelopeBottom: TextView? by lazy { findViewById(R.id.tv_red_envelope_bottom)  }
    /**
     * Created in init(), started in onStart() and cancelled in onStop(), so the rotation runs only
     * while the dialog is shown.
     */
    private var animator: ValueAnimator? = null

    /**
     * When this is null, onStart() leaves both texts as the layout has them. For example, "12" is
     * shown as "+12".
     */
    var addBalance: String? = null

    var watchVideoRunnable: (() -> Unit)? = null
    var closeRunnable: (() -> Unit)? = null

    override fun getLayoutResource(): Int {
        return R.layout.gz_drama_doubleit_red_envelope2_dialog
    }

    override fun init() {
        super.init()

        // With back and outside touches off, the only ways out are the two buttons below, and each
        // one fires its own callback.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Keeps the red pack spinning while the dialog is shown
        animator = ValueAnimator.ofFloat(0F, 360F).apply {
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            // One full turn takes 10000 ms, which is 36 degrees per second.
            duration = 10000
            // An animatedFraction of 0.25 gives a rotation of 90 degrees. The fraction restarts at
            // 0 on each repeat, so 360 and 0 look the same and the turn never jumps.
            addUpdateListener { va ->
                ivRedPack?.rotation = 360f * va.animatedFraction
            }
        }

        // The dialog is dismissed before the callback runs, and dismissing also reaches onStop(),
        // which stops the animator.
        findViewById<View>(R.id.red_envelope_bottom)?.setOnClickListener {
            dismiss()
            watchVideoRunnable?.invoke()
        }
        findViewById<View>(R.id.iv_close)?.setOnClickListener {
            dismiss()
            closeRunnable?.invoke()
        }
    }

    @SuppressLint("")
    override fun onStart() {
        super.onStart()
        if(addBalance != null) {
            tvRedEnvelopeBottom?.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            tvBalanceNum?.setText("+${addBalance}")
        }

        animator?.start()
    }

    override fun onStop() {
        super.onStop()

        animator?.cancel()
    }
}
