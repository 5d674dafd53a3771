/*
 * Shows a dialog that cannot be cancelled and reports an award amount and the user's total
 * balance. Its close and go buttons pass the red pocket image's window bounds to callbacks set by
 * the caller. Callers set awardNumber, goRunnable and closeRunnable before showing it. onStart
 * writes the award text, then asks DataCenter for balance info. That callback writes the total
 * and, while the minimum withdrawal is still above the balance, a line with the shortfall.
 */
package com.syvetor.drama.play

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.syvetor.drama.R
import com.syvetor.drama.base.NavBarColor000000Dialog
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.util.DecimalMath
import com.syvetor.drama.util.ViewBoundsHelper
import com.syvetor.vipgift.StringDecoder
import unnamed.Callback1

class FanliSuccessRedEnvelopeViewDialog(context: Context) :
    NavBarColor000000Dialog(
        context,
        R.style.drama_common_animation_dialog2
    ) {
    /**
     * Each callback receives the red pocket bounds after the dialog is dismissed, or null when the
     * layout lacks that view.
     */
    var goRunnable: Callback1<IntArray?, Unit>? = null
    var closeRunnable: Callback1<IntArray?, Unit>? = null
    private val ivRedPocket: View? by lazy { findViewById(R.id.iv_red_pocket) }
    private val tvBalanceNum: TextView? by lazy { findViewById(R.id.tv_balance_num) }
    private val tvTotalBalanceNum: TextView? by lazy { findViewById(R.id.tv_total_balance_num) }
    private val tvTotalBalanceDesc: TextView? by lazy { findViewById(R.id.tv_total_balance_desc) }

    override fun getLayoutResource(): Int {
        return R.layout.gz_drama_doubleit_red_envelope_double_success2_dialog
    }

    override fun init() {
        super.init()
        // With both set, back presses and outside taps leave the dialog open, so only the two
        // buttons end it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        findViewById<View>(R.id.iv_close)?.setOnClickListener {
            // Bounds are read before dismiss(), while the dialog window still shows the view.
            val bounds = ivRedPocket?.let {
                ViewBoundsHelper.getWindowBounds(it)
            }
            dismiss()
            closeRunnable?.invoke(bounds)
        }
        findViewById<View>(R.id.iv_go)?.setOnClickListener {
            val bounds = ivRedPocket?.let {
                ViewBoundsHelper.getWindowBounds(it)
            }
            dismiss()
            goRunnable?.invoke(bounds)
        }
    }

    /**
     * Read only in onStart, so set it before show(). When it is null, the layout's own text stays.
     */
    var awardNumber: String? = null

    @SuppressLint("")
    override fun onStart() {
        super.onStart()
        awardNumber?.let {
            tvBalanceNum?.text = it
        }
        DataCenter.getInstance().getBalanceInfo { it ->
            tvTotalBalanceNum?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it.showBalance + ""
            // Shortfall is withdrawMinMoney minus showBalance. For example, 30 minus "12.5" gives
            // 17.5, which is formatted between two decoded texts. Zero or a negative result clears
            // the line.
            val subtract = DecimalMath.subtractBig(it.withdrawMinMoney.toString(), it.showBalance)
                .toDouble()
            if (subtract > 0) {
                tvTotalBalanceDesc?.text =
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + DecimalMath.formatNumber(subtract) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }else{
                tvTotalBalanceDesc?.text =""
            }
        }
    }

}
