/*
 * Shows the first group's movie ticket success dialog with experience and reward texts, and
 * reports where the red pocket image sits on screen when the dialog closes. Clicking go or close
 * picks which callback receives the result and then dismisses; callDismiss measures the image
 * again, invokes the chosen callback once with its bounds and clears it. onStart clears any choice
 * left from an earlier showing, so a dismissal not caused by either button reports to no one.
 */
package com.syvetor.drama.play

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.syvetor.drama.R
import com.syvetor.vipgift.StringDecoder
import unnamed.Callback2

/**
 * 领取电影票成功弹窗1（第一用户组）：奖励经验与红包，关闭或领取时交回红包位置供飞入动画使用
 */
class SuccessMovieTicketDramaDialog1(activity: Activity) : BaseRedPocketDialog(activity) {
    private var redPocketImage: ImageView? = null
    private var expNumText: TextView? = null
    private var balanceNumText: TextView? = null
    private var goText: TextView? = null
    private var balanceView: BalanceAnimator? = null
    private var animationContainer: ViewGroup? = null
    /**
     * Window x, y, width and height of the red pocket image, or null while it has no size.
     */
    private var redPocketBounds: IntArray? = null
    private var resultCallback: Callback2<in IntArray?, in IntArray?, Unit>? = null

    override fun getLayoutResource() = R.layout.gz_drama_success_movie_ticket_drama_dialog1

    override fun initViews() {
        super.initViews()
        // Back presses and outside taps do not close it; the two buttons set the result callback
        // before dismissing.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        redPocketImage = findViewById(R.id.iv_red_pocket)
        expNumText = findViewById(R.id.tv_exp_num)
        balanceNumText = findViewById(R.id.tv_balance_num)
        balanceView = findViewById<View?>(R.id.drama_balance_view) as? BalanceAnimator
        balanceView?.setAnimationEnabled(false)
        animationContainer = findViewById(R.id.fl_ani)
        goText = findViewById(R.id.iv_go)
        goText?.setOnClickListener {
            // Set before dismissing; callDismiss hands the bounds to whichever callback is set at
            // that moment.
            resultCallback = goCallback
            dismiss()
        }
        findViewById<View?>(R.id.iv_close)?.setOnClickListener {
            resultCallback = closeCallback
            dismiss()
        }
        redPocketImage?.setImageResource(R.drawable.hh_drama_detail_red_pocket)
    }

    override fun onStart() {
        super.onStart()
        resultCallback = null
        balanceInfo?.let {
            expNumText?.text = "+${it.expText}"
            balanceNumText?.text = "+${it.rewardText}"
            goText?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    override fun showBalanceAnimation() {
        super.showBalanceAnimation()
        redPocketBounds = redPocketImage?.let { getViewBounds(it) }
        val info = balanceInfo ?: return
        // The fly animation starts from the red pocket bounds and plays only when the ticket was
        // won.
        if (info.ticketSuccess) {
            animationContainer?.let { balanceView?.playFlyAnimation(it, null, redPocketBounds, info) }
        }
    }

    override fun callDismiss() {
        // Measured again at dismissal; if the image now has no size, the bounds taken during the
        // balance animation are kept.
        redPocketImage?.let { getViewBounds(it) }?.let { redPocketBounds = it }
        resultCallback?.invoke(redPocketBounds, null)
        // Cleared so the result is delivered at most once per choice.
        resultCallback = null
        super.callDismiss()
    }

    private fun getViewBounds(view: View): IntArray? {
        // A view with zero width or height has no size yet, so null stands for unknown bounds.
        if (view.width <= 0 || view.height <= 0) return null
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // Example: an image at window position (40, 300) sized 120 by 150 gives [40, 300, 120,
        // 150].
        return intArrayOf(location[0], location[1], view.width, view.height)
    }
}
