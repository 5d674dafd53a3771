/*
 * Shows the movie-ticket result dialog. On start it picks the title and button for the success,
 * sold-out or default case and switches between two reward layouts based on the remaining time. It
 * can also auto-close after a three-second countdown. Closing by the close button, the go button
 * or the countdown records which callback to use. The dismiss path then measures the on-screen
 * bounds of the reward images and passes them to that callback, and showBalanceAnimation uses the
 * same bounds to fly the balance animation.
 */
package com.syvetor.drama.play

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.syvetor.drama.R
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.util.DimenUtils
import com.syvetor.vipgift.StringDecoder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import unnamed.Callback2

/**
 * 领取电影票成功弹窗2
 */
class SuccessMovieTicketDramaDialog2(
    activity: Activity,
) : BaseRedPocketDialog(activity) {
    /**
     * Groups are looked up lazily on first access, and their current visibility decides which
     * image bounds are measured in showBalanceAnimation and callDismiss.
     */
    private val expBalanceGroup by lazy { findViewById<Group?>(R.id.g_exp_balance) }
    private val expGroup by lazy { findViewById<Group?>(R.id.g_exp) }
    private var container: ViewGroup? = null
    private var successOverTitleImage: ImageView? = null
    private var titleImage: ImageView? = null
    private var autoCloseTimeText: TextView? = null
    private var ticketImage: ImageView? = null //电影票
    private var ticketImage2: ImageView? = null //没有剩余的电影票时显示
    private var redPocketImage: ImageView? = null //红包
    private var expNumText: TextView? = null
    private var expUnitText: TextView? = null
    private var expUnit2Text: TextView? = null
    private var expNum2Text: TextView? = null
    private var balanceNumText: TextView? = null
    private var balanceUnitText: TextView? = null
    private var ticketTitleText: TextView? = null
    private var balanceDescText: TextView? = null
    private var balanceView: DramaBalanceView? = null
    private var goText: TextView? = null
    /**
     * Window bounds as [x, y, width, height], refreshed just before animating and before
     * dismissal; null when the measured view had no size.
     */
    private var ticketBounds: IntArray? = null
    private var redPocketBounds: IntArray? = null
    private var animationContainer: ViewGroup? = null
    private var countdownDisposable: Disposable? = null
    /**
     * Chosen by dismissWithResult or onGoClick and invoked in callDismiss; the shown code sets it
     * only on those two paths.
     */
    private var resultCallback: Callback2<IntArray?, IntArray?, Unit>? = null

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        // The balance view is hidden before dismissal so it does not stay visible while the bounds
        // are handed to the callback.
        balanceView?.visibility = View.INVISIBLE
        dismissWithResult()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SuppressLint("")
    private fun startCountdown() {
        // Any earlier timer is disposed first so repeated starts never run two countdowns against
        // the same text.
        countdownDisposable?.dispose()
        // Ticks are generated on the io scheduler but observed on the main thread, because
        // onCountdownTick writes to a TextView.
        countdownDisposable = Observable
            .interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onCountdownTick(it)
            }
    }

    // 3 秒倒计时结束后自动关闭
    private fun onCountdownTick(it: Long) {
        // The interval emits 0 immediately, so the text reads 3, 2, 1 and then 0 on tick 3, about
        // three seconds after starting.
        autoCloseTimeText?.text = "${3 - it}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        // The timer is disposed here as well as in callDismiss, so no further tick can call
        // dismissWithResult a second time.
        if (it >= 3) {
            countdownDisposable?.dispose()
            dismissWithResult()
        }
    }

    /**
     * Returns null for a view that has not been laid out (zero width or height), so callers may
     * pass null bounds on to the callback or animation.
     */
    private fun getViewBounds(view: View): IntArray? {
        // This local shadows the field of the same name; only the returned value is stored by the
        // caller.
        var ticketBounds: IntArray? = null
        val location = IntArray(2)
        if (view.width > 0 && view.height > 0) {
            view.getLocationInWindow(location)
            ticketBounds = intArrayOf(location[0], location[1], view.width, view.height)
        }
        return ticketBounds
    }

    private fun dismissWithResult() {
        // Marks this as a close so callDismiss reports to closeCallback instead of goCallback.
        resultCallback = closeCallback
        dismiss()
    }

    @SensorsDataInstrumented
    private fun onGoClick(view: View) {
        // Marks this as a go action so callDismiss reports to goCallback.
        resultCallback = goCallback
        balanceView?.visibility = View.INVISIBLE
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun showBalanceAnimation() {
        super.showBalanceAnimation()

        // Measured at animation time so the bounds match the layout chosen in onStart.
        if (expBalanceGroup?.visibility == View.VISIBLE) {
            ticketImage?.let { ticketBounds = getViewBounds(it) }
            redPocketImage?.let { redPocketBounds = getViewBounds(it) }
        }

        // Runs after the first check. When the combined group is visible, ticketBounds therefore
        // ends up as ticketImage2's bounds, or null if that view has no size.
        if (expBalanceGroup?.visibility == View.VISIBLE || expGroup?.visibility == View.VISIBLE) {
            ticketImage2?.let { ticketBounds = getViewBounds(it) }
        }

        balanceInfo?.let {
            // The fly animation plays only for a successful ticket and only when the animation
            // container exists.
            if (it.ticketSuccess) {
                animationContainer?.let { animationContainer ->
                    balanceView?.playFlyAnimation(
                        animationContainer,
                        ticketBounds,
                        redPocketBounds,
                        it
                    )
                }
            }
        }
    }

    override fun getLayoutResource() = R.layout.gz_drama_success_movie_ticket_drama_dialog2

    override fun initViews() {
        super.initViews()
        // Back-press and outside touches cannot close the dialog, so it closes only by the close
        // button, the go button or the countdown.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        container = findViewById(R.id.container)
        successOverTitleImage = findViewById(R.id.iv_success_over_title)
        titleImage = findViewById(R.id.iv_title)
        ticketImage = findViewById(R.id.iv_move_tickect)
        ticketImage2 = findViewById(R.id.iv_move_tickect2)
        redPocketImage = findViewById(R.id.iv_red_pocket)
        expNumText = findViewById(R.id.tv_exp_num)
        expUnitText = findViewById(R.id.tv_exp_unit)
        expUnit2Text = findViewById(R.id.tv_exp_unit2)
        expNum2Text = findViewById(R.id.tv_exp_num2)
        balanceNumText = findViewById(R.id.tv_balance_num)
        balanceUnitText = findViewById(R.id.tv_balance_unit)
        ticketTitleText = findViewById(R.id.tv_tickect_title)
        balanceDescText = findViewById(R.id.tv_balance_desc)
        autoCloseTimeText = findViewById(R.id.auto_close_time_tv)
        balanceView = findViewById(R.id.drama_balance_view)
        // Animation stays off here; the fly animation is started explicitly from
        // showBalanceAnimation.
        balanceView?.setAnimationEnabled(false)
        animationContainer = findViewById(R.id.fl_ani)
        goText = findViewById(R.id.iv_go)
        goText?.setOnClickListener { onGoClick(it) }
        findViewById<View?>(R.id.iv_close)?.setOnClickListener { onCloseClick(it) }
        // ticketImage2 and redPocketImage both get the exp drawable, while ticketImage gets the
        // red-pocket drawable.
        ticketImage2?.setImageResource(R.drawable.hh_drama_detail_exp)
        redPocketImage?.setImageResource(R.drawable.hh_drama_detail_exp)
        ticketImage?.setImageResource(R.drawable.hh_drama_detail_red_pocket)
    }

    /**
     * Stops the countdown, remeasures the image bounds in the same order as showBalanceAnimation,
     * then calls the chosen callback with red-pocket bounds first and ticket bounds second before
     * the base dismissal.
     */
    override fun callDismiss() {
        countdownDisposable?.dispose()

        if (expBalanceGroup?.visibility == View.VISIBLE) {
            ticketImage?.let { ticketBounds = getViewBounds(it) }
            redPocketImage?.let { redPocketBounds = getViewBounds(it) }
        }
        if (expBalanceGroup?.visibility == View.VISIBLE || expGroup?.visibility == View.VISIBLE) {
            ticketImage2?.let { ticketBounds = getViewBounds(it) }
        }
        resultCallback?.invoke(redPocketBounds, ticketBounds)
        super.callDismiss()
    }

    @SuppressLint("")
    override fun onStart() {
        super.onStart()
        balanceInfo?.let {
            // The countdown starts only when requested and when the text view exists; otherwise
            // the text is removed from the layout.
            if (it.showCountdown) {
                autoCloseTimeText?.let { text ->
                    text.visibility = View.VISIBLE
                    startCountdown()
                }
            } else {
                autoCloseTimeText?.visibility = View.GONE
            }

            // The expire time is multiplied by the exchange rate and truncated, for example 2 ×
            // 1.5 gives 3 and 2 × 1.4 gives 2.
            DataCenter.instance.getExchangeRate { rate -> balanceDescText?.text = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${(it.balanceDetail.balance.expireTime * rate).toInt()}" }

            // The success and default branches set the same 205×40 title. Only the sold-out case
            // uses a narrower 175×40 title and shows the overlay image.
            if (it.ticketSuccess) {
                titleImage?.let { it ->
                    it.layoutParams.width = DimenUtils.getDimensionPixelSize(R.dimen.gz_dp_205)
                    it.layoutParams.height = DimenUtils.getDimensionPixelSize(R.dimen.gz_dp_40)
                    it.setImageResource(R.drawable.drama_success_movie_ticket_drama_dialog_title2)
                    it.requestLayout()
                }
                goText?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                successOverTitleImage?.visibility = View.INVISIBLE
            } else if (it.ticketOver) {
                titleImage?.let { it ->
                    it.layoutParams.width = DimenUtils.getDimensionPixelSize(R.dimen.gz_dp_175)
                    it.layoutParams.height = DimenUtils.getDimensionPixelSize(R.dimen.gz_dp_40)
                    it.setImageResource(R.drawable.drama_over_movie_ticket_drama_dialog_title)
                    it.requestLayout()
                }
                goText?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                successOverTitleImage?.visibility = View.VISIBLE
            } else {
                titleImage?.let { it ->
                    it.layoutParams.width = DimenUtils.getDimensionPixelSize(R.dimen.gz_dp_205)
                    it.layoutParams.height = DimenUtils.getDimensionPixelSize(R.dimen.gz_dp_40)
                    it.setImageResource(R.drawable.drama_success_movie_ticket_drama_dialog_title2)
                    it.requestLayout()
                }
                goText?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                successOverTitleImage?.visibility = View.INVISIBLE
            }

            // The branch uses the dialog's own remainingTime, not the balance passed to this
            // callback.
            DataCenter.instance.getBalanceInfo { balance ->
                if (it.remainingTime <= 0) {
                    ticketImage?.visibility = View.INVISIBLE
                    redPocketImage?.visibility = View.INVISIBLE
                    balanceNumText?.visibility = View.INVISIBLE
                    balanceUnitText?.visibility = View.INVISIBLE
                    ticketTitleText?.visibility = View.INVISIBLE
                    expBalanceGroup?.visibility = View.INVISIBLE
                    expUnitText?.visibility = View.INVISIBLE
                    expNumText?.visibility = View.INVISIBLE
                    expGroup?.visibility = View.VISIBLE
                    ticketImage2?.visibility = View.VISIBLE
                    expNum2Text?.visibility = View.VISIBLE
                    expUnit2Text?.visibility = View.VISIBLE
                } else {
                    ticketTitleText?.visibility = View.INVISIBLE
                    ticketImage2?.visibility = View.INVISIBLE
                    expGroup?.visibility = View.INVISIBLE
                    expNum2Text?.visibility = View.INVISIBLE
                    expUnit2Text?.visibility = View.INVISIBLE
                    expBalanceGroup?.visibility = View.VISIBLE
                    ticketImage?.visibility = View.VISIBLE
                    redPocketImage?.visibility = View.VISIBLE
                    balanceNumText?.visibility = View.VISIBLE
                    balanceUnitText?.visibility = View.VISIBLE
                    expUnitText?.visibility = View.VISIBLE
                    expNumText?.visibility = View.VISIBLE
                }

                // Texts are filled for both layouts whichever one is visible; expNum2Text and
                // balanceNumText both show rewardText.
                expNum2Text?.text = "+${it.rewardText}"
                expNumText?.text = "+${it.expText}"
                expUnitText?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())

                balanceNumText?.let { num ->
                    num.text = "+${it.rewardText}"
                }
                balanceUnitText?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }
}
