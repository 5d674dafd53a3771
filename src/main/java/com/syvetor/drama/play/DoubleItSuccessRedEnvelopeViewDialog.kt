/*
 * Shows a non-cancelable success dialog for a doubled red envelope. When it starts, it fills in
 * the reward amount from progressRedpackBean. It then asks DataCenter for balance info and writes
 * the total balance and how far that balance falls short of the withdrawal minimum. Both buttons
 * measure the red-pocket view's window bounds before dismissing, then pass those bounds to
 * goRunnable or closeRunnable. Callers must set progressRedpackBean before the dialog starts, or
 * the amount text is left unchanged.
 */
package com.syvetor.drama.play

import android.content.Context
import android.view.View
import android.widget.TextView
import com.syvetor.drama.R
import com.syvetor.drama.base.NavBarColor000000Dialog
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.model.ProgressRedpackBean
import com.syvetor.drama.util.DecimalMath
import com.syvetor.drama.util.ViewBoundsHelper
import com.syvetor.vipgift.StringDecoder

class DoubleItSuccessRedEnvelopeViewDialog(context: Context) : NavBarColor000000Dialog(context, R.style.drama_common_animation_dialog2) {
    /**
     * Read only in onStart, so changing it after the dialog is showing has no effect until the
     * next start.
     */
    var progressRedpackBean: ProgressRedpackBean? = null
    /**
     * Receives the red-pocket bounds, or null when that view is missing, so the caller can animate
     * from that spot.
     */
    var goRunnable: ((IntArray?) -> Unit)? = null
    var closeRunnable: ((IntArray?) -> Unit)? = null
    private val ivRedPocket by lazy {
        findViewById<View>(R.id.iv_red_pocket)
    }
    private val tvBalanceNum by lazy {
        findViewById<TextView>(R.id.tv_balance_num)
    }
    private val tvTotalBalanceNum by lazy {
        findViewById<TextView>(R.id.tv_total_balance_num)
    }
    private val tvTotalBalanceDesc by lazy {
        findViewById<TextView>(R.id.tv_total_balance_desc)
    }

    override fun getLayoutResource(): Int {
        return R.layout.gz_drama_doubleit_red_envelope_double_success_dialog
    }

    override fun init() {
        super.init()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        findViewById<View>(R.id.iv_close)?.setOnClickListener {
            // Bounds are taken before dismiss, while the dialog's views are still in the window.
            val location = ivRedPocket?.let { ViewBoundsHelper.getWindowBounds(it) }
            dismiss()
            closeRunnable?.invoke(location)
        }
        findViewById<View>(R.id.iv_go)?.setOnClickListener {
            val location = ivRedPocket?.let { ViewBoundsHelper.getWindowBounds(it) }
            dismiss()
            goRunnable?.invoke(location)
        }
    }

    override fun onStart() {
        super.onStart()
        progressRedpackBean?.let {
            tvBalanceNum?.text = DecimalMath.formatNumber(it.amount).toString()
        }
        // The totals are written only from this callback, so they stay as the layout's default
        // until balance info arrives.
        DataCenter.getInstance().getBalanceInfo { balanceInfo ->
            tvTotalBalanceNum?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + balanceInfo.showBalance + ""
            // amount still missing before the withdrawal threshold is reached
            val subNum = DecimalMath.subtractBig(balanceInfo.withdrawMinMoney.toString(), balanceInfo.showBalance)
            // For example, a minimum of 10 and showBalance "7.5" give subNum 2.5, so the
            // description wraps the formatted 2.5 in decoded text; at or above the minimum it is
            // cleared.
            if (subNum.toDouble() > 0.0) {
                tvTotalBalanceDesc?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        DecimalMath.formatNumber(subNum.toDouble()) +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                tvTotalBalanceDesc?.text = ""
            }

        }
    }

}
