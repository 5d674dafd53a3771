/*
 * Shows two balance rows, each with an icon, a number and a "+n" tip. It animates them counting up
 * while icons fly into them from positions the caller gives. playFlyAnimation reads a flag from
 * DataCenter and, depending on it, fills the rows with exp and red pocket values or with red
 * pocket and ticket values. It then starts playBalanceAnimation for each row whose increment is
 * positive and launches flying ImageViews into a caller-supplied container. runningAnimators is
 * shared state: it maps each row or tip view to its current AnimatorSet, so a new run on a view
 * cancels the old one, and detaching cancels them all. Location arrays are read as [x, y, width,
 * height].
 */
package com.syvetor.drama.play

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.syvetor.drama.R
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.util.DecimalMath
import com.syvetor.drama.util.ViewBoundsHelper
import com.syvetor.vipgift.StringDecoder
import kotlin.jvm.JvmOverloads

class DramaBalanceView1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), BalanceAnimator {

    // 64dp in pixels
    private val slideDistance by lazy { 64f * Resources.getSystem().displayMetrics.density }
    /**
     * Keyed by the row or tip view that is animated. An entry is overwritten on the next run for
     * the same view and is not removed when its set ends. The flying icons from playFlyAnimation
     * are not stored here.
     */
    private val runningAnimators = HashMap<View, AnimatorSet>()

    /**
     * The lazy lookups resolve on first access, after init has inflated the layout into this view,
     * so they find the children. Which quantity each row shows depends on the flag branch in
     * playFlyAnimation, not on these names.
     */
    private val llTicketNum: ViewGroup by lazy { findViewById(R.id.ll_ticket_num) }
    private val ivTicketNum: ImageView by lazy { findViewById(R.id.iv_ticket_num) }
    private val tvTicketNum: TextView by lazy { findViewById(R.id.tv_ticket_num) }
    private val tvTicketNumUnit: TextView by lazy { findViewById(R.id.tv_ticket_num_unit) }

    private val llBalanceNum: ViewGroup by lazy { findViewById(R.id.ll_balance_num) }
    private val llBalanceAddTip: View by lazy { findViewById(R.id.ll_balance_add_tip) }
    private val llExpAddTip: View by lazy { findViewById(R.id.ll_exp_add_tip) }
    private val ivExpAdd: ImageView by lazy { findViewById(R.id.iv_exp_add) }
    private val tvExpAdd: TextView by lazy { findViewById(R.id.tv_exp_add) }
    private val tvExpAddUnit: TextView by lazy { findViewById(R.id.tv_exp_add_unit) }
    private val tvBalanceAddUnit: TextView by lazy { findViewById(R.id.tv_balance_add_unit) }
    private val ivBalanceAdd: ImageView by lazy { findViewById(R.id.iv_balance_add) }
    private val ivBalanceNum: ImageView by lazy { findViewById(R.id.iv_balance_num) }
    private val tvBalanceNum: TextView by lazy { findViewById(R.id.tv_balance_num) }
    private val tvBalanceNumUnit: TextView by lazy { findViewById(R.id.tv_balance_num_unit) }
    private val tvBalanceAdd: TextView by lazy { findViewById(R.id.tv_balance_add) }

    override fun refresh() {

    }

    override fun setAnimationEnabled(enabled: Boolean) {
    }

    override fun cancelAnimation() {
    }

    init {
        // Passing this as the root attaches the layout's children directly to this FrameLayout,
        // which every findViewById above relies on.
        inflate(context, R.layout.gz_drama_balance_1, this)
    }

    /**
     * The row fades in over 150ms and the icon pulses between 500ms and 700ms. The number counts
     * up over the first 200ms, and the row fades out from 1800ms to 1950ms. The tip, if given,
     * appears at 400ms, slides up until 1500ms and is gone at 1600ms. After the fade-out the row's
     * alpha is 0 but its visibility stays VISIBLE.
     */
    private fun playBalanceAnimation(
        targetView: View,
        icon: View,
        tvBalance: TextView,
        curBalance: String,
        addBalance: String,
        llAddTip: View?,
        unit: String
    ) {
        // Cancels the previous set on this row so two sets do not write the same alpha at once,
        // for example when playFlyAnimation is called again within two seconds.
        runningAnimators[targetView]?.cancel()
        val anim = AnimatorSet()
        // The visibility is set before start, and the first frame of enterAnim sets alpha to 0, so
        // the row fades in from nothing.
        targetView.visibility = View.VISIBLE
        val enterAnim = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = LinearInterpolator()
            duration = 150
            addUpdateListener {
                val ratio = it.animatedValue as Float
                targetView.alpha = ratio
            }
        }
        //余额放大 
        val balanceContentScaleAnim = ValueAnimator.ofFloat(1f, 1.2f, 1f).apply {
            interpolator = LinearInterpolator()
            // Each pass lasts 100ms, going from 1 to 1.2 and back to 1. repeatCount 1 runs it
            // twice with the default restart mode, so the icon pulses twice between 500ms and
            // 700ms.
            repeatCount = 1
            startDelay = 500
            duration = (400f / 4).toLong()
            addUpdateListener {
                val ratio = it.animatedValue as Float
                icon.scaleX = ratio
                icon.scaleY = ratio
            }
        }
        //余额跳变
        val tvBalanceAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            // On every frame animateBalanceText redraws the number for the current fraction from 0
            // to 1. BalanceAnimListener is attached to the same animator with the same arguments.
            interpolator = LinearInterpolator()
            duration = 200
            addListener(
                BalanceAnimListener(
                    curBalance,
                    addBalance,
                    tvBalance,
                    unit
                )
            )
            addUpdateListener {
                animateBalanceText(curBalance, addBalance, tvBalance, unit, it)
            }
        }

        val hiddenAnim = ValueAnimator.ofFloat(1f, 0f).apply {
            interpolator = LinearInterpolator()
            // Inside playTogether each child keeps its own startDelay, counted from the start of
            // the set. This one waits 1800ms, long after the count-up and pulse have finished.
            startDelay = 1800
            duration = 150
            addUpdateListener {
                val ratio = it.animatedValue as Float
                targetView.alpha = ratio
            }
        }
        anim.playTogether(enterAnim, balanceContentScaleAnim, tvBalanceAnimator, hiddenAnim)
        runningAnimators[targetView] = anim
        anim.start()
        llAddTip?.let {
            // The tip is reset to invisible and pushed down by slideDistance before its set
            // starts. This keeps it hidden during the 400ms delay, when no animator has written it
            // yet.
            it.alpha = 0f
            it.visibility = VISIBLE
            it.translationY = slideDistance
            // The tip has its own map entry, separate from the row, so its previous run is
            // cancelled independently.
            runningAnimators[llAddTip]?.cancel()
            val anim = AnimatorSet()
            val enterAnim = ValueAnimator.ofFloat(0f, 1f).apply {
                interpolator = LinearInterpolator()
                duration = 100
                addUpdateListener {
                    val ratio = it.animatedValue as Float
                    llAddTip.alpha = ratio
                }
            }
            val slideAnim = ValueAnimator.ofFloat(slideDistance, 0f).apply {
                interpolator = LinearInterpolator()
                duration = 1000
                addUpdateListener {
                    val ratio = it.animatedValue as Float
                    llAddTip.translationY = ratio
                }
            }
            val exitAnim = ValueAnimator.ofFloat(1f, 0f).apply {
                interpolator = LinearInterpolator()
                duration = 100
                addUpdateListener {
                    val ratio = it.animatedValue as Float
                    llAddTip.alpha = ratio
                }
            }
            // Runs in order: fade in for 100ms, slide from slideDistance up to 0 for 1000ms, fade
            // out for 100ms. The tip ends transparent in its final position.
            anim.playSequentially(enterAnim, slideAnim, exitAnim)
            anim.startDelay = 400
            runningAnimators[llAddTip] = anim
            anim.start()
        }
    }

    /**
     * Shows curBalance + addBalance * progress, padded with "0" or cut to the length of curBalance.
     */
    private fun animateBalanceText(
        curBalance: String,
        addBalance: String,
        tvBalance: TextView,
        unit: String,
        animator: ValueAnimator,
    ) {
        // The product of addBalance and the current fraction is added to curBalance through
        // DecimalMath. Here animator.animatedValue is the 0 to 1 fraction from tvBalanceAnimator.
        var text = DecimalMath.addFormatted(
            curBalance,
            DecimalMath.multiplyBig(addBalance, animator.animatedValue.toString()).toString()
        )
        // The shown text keeps the character count of curBalance. For curBalance "10.00", a result
        // "10.5" gives missing 1 and becomes "10.50", and a result "10.625" is cut to "10.62".
        val missing = curBalance.length - text.length
        if (missing > 0) {
            repeat(missing) {
                text += "0"
            }
        } else {
            text = text.substring(0, curBalance.length)
        }
        // The unit is added after the length is fixed, so it never counts toward the cut. Every
        // caller in this class passes an empty unit.
        tvBalance.text = text + unit
    }

    /**
     * ivMoveTickectLocation and ivRedPocketLocation are the start bounds of the two flying icons.
     * Their [0] and [1] become translations inside container, and [2] and [3] become the icon
     * size. A null start skips that icon.
     */
    override fun playFlyAnimation(
        container: ViewGroup,
        ivMoveTickectLocation: IntArray?,
        ivRedPocketLocation: IntArray?,
        balance: MovieTicketBalanceBean
    ) {
        // Everything below runs inside this callback, so the rows are filled and animated only
        // once DataCenter reports the flag.
        DataCenter.instance.isLotteryAndLevelWithdraw { enabled ->
            // end points of the flying icons; null skips that icon
            var ticketEndLocation: IntArray? = null
            var redPocketEndLocation: IntArray? = null
            // With the flag set, the ticket row shows red pocket and the balance row shows exp.
            // The end points swap to match: the red pocket flyer lands on ivTicketNum and the
            // other flyer lands on ivBalanceNum.
            if (enabled) {
                redPocketEndLocation =
                    ViewBoundsHelper.getWindowBounds(ivTicketNum)
                ticketEndLocation =
                    ViewBoundsHelper.getWindowBounds(ivBalanceNum)
                val drawableRes = R.drawable.hh_drama_detail_red_pocket
                ivTicketNum.setImageResource(drawableRes)
                ivExpAdd.setImageResource(drawableRes)
                tvTicketNum.text = balance.redPocketBalance.toString()
                tvTicketNumUnit.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                tvExpAdd.text = "+${balance.redPocketIncrement}"
                tvExpAddUnit.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ivBalanceNum.setImageResource(R.drawable.hh_drama_detail_exp)
                ivBalanceAdd.setImageResource(R.drawable.hh_drama_detail_exp)
                tvBalanceAdd.text = "+${balance.expIncrement}"
                tvBalanceAdd.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                // The row starts at the old value so the count-up ends at the new balance. For
                // expBalance 30 and expIncrement 5, it shows "25" and counts to 30.
                tvBalanceNum.text = (balance.expBalance - balance.expIncrement).toString()
                tvBalanceNumUnit.text = ""
                tvBalanceAddUnit.text = ""
                // With no exp gain there is no count-up, and clearing the end point stops the
                // matching flyer from being launched.
                if (balance.expIncrement > 0) {
                    playBalanceAnimation(
                        llBalanceNum,
                        ivBalanceNum,
                        tvBalanceNum,
                        (balance.expBalance - balance.expIncrement).toString(),
                        balance.expIncrement.toString(),
                        llBalanceAddTip,
                        ""
                    )
                } else {
                    ticketEndLocation = null
                }
                // The check uses redPocketIncrementValue, while the animation uses the
                // redPocketIncrement string. The start value is redPocketBalance minus the
                // increment, computed with subtractBig and then formatted.
                if (balance.redPocketIncrementValue > 0) {
                    playBalanceAnimation(
                        llTicketNum,
                        ivTicketNum,
                        tvTicketNum,
                        DecimalMath.formatNumber(DecimalMath.subtractBig(balance.redPocketBalance, balance.redPocketIncrement).toDouble()),
                        balance.redPocketIncrement,
                        llExpAddTip,
                        ""
                    )
                } else {
                    redPocketEndLocation = null
                }
            } else {
                // Without the flag, the ticket row shows tickets and the balance row shows red
                // pocket, and each flyer lands on its own row's icon.
                ticketEndLocation = ViewBoundsHelper.getWindowBounds(ivTicketNum)
                redPocketEndLocation = ViewBoundsHelper.getWindowBounds(ivBalanceNum)
                tvBalanceNum.text = balance.redPocketBalance.toString()
                tvBalanceNumUnit.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                tvBalanceAdd.text = "+${balance.redPocketIncrement}"
                tvBalanceAddUnit.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                tvBalanceAdd.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                ivBalanceNum.setImageResource(R.drawable.hh_drama_detail_red_pocket)
                ivTicketNum.setImageResource(R.drawable.hh_drama_detail_move_tickect)
                ivExpAdd.setImageResource(R.drawable.hh_drama_detail_move_tickect)
                tvExpAdd.text = "+${balance.ticketIncrement}"
                // tvExpAddUnit is made visible only in this branch; the other branch sets its text
                // instead.
                tvExpAddUnit.visibility = View.VISIBLE
                // Same old-value start as the exp row: for ticketBalance 8 and ticketIncrement 2,
                // it shows "6" and counts to 8.
                tvTicketNum.text = (balance.ticketBalance - balance.ticketIncrement).toString()
                tvTicketNumUnit.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                if (balance.ticketIncrement > 0) {
                    playBalanceAnimation(
                        llTicketNum,
                        ivTicketNum,
                        tvTicketNum,
                        (balance.ticketBalance - balance.ticketIncrement).toString(),
                        balance.ticketIncrement.toString(),
                        llExpAddTip,
                        ""
                    )
                } else {
                    ticketEndLocation = null
                }
                if (balance.redPocketIncrementValue > 0) {
                    playBalanceAnimation(
                        llBalanceNum,
                        ivBalanceNum,
                        tvBalanceNum,
                        DecimalMath.formatNumber(DecimalMath.subtractBig(balance.redPocketBalance, balance.redPocketIncrement).toDouble()),
                        balance.redPocketIncrement,
                        llBalanceAddTip,
                        ""
                    )
                } else {
                    redPocketEndLocation = null
                }
            }
            // Launches up to two flyers, each only when both its start and its end arrays are
            // non-null, and all with the same delay.
            fun startIvMoveTickectBalanceAni(
                ivMoveTickectLocation: IntArray?,
                ivRedPocketLocation: IntArray?,
                delay: Long
            ) {
                //移动票动画
                fun playIvMoveTickectAnim(
                    targetView: IntArray,
                    endLocation: IntArray,
                    delay: Long,
                ) {
                    // Asks DataCenter again for the flag, only to choose this flyer's drawable:
                    // exp when it is set, ticket otherwise.
                    DataCenter.instance.isLotteryAndLevelWithdraw { enabled ->
                        val iv = ImageView(this@DramaBalanceView1.context)
                        val targetLocation = targetView
                        // LayoutParams here resolves to FrameLayout.LayoutParams, sized to the
                        // start view's width and height from [2] and [3].
                        val params =
                            LayoutParams(targetLocation[2], targetLocation[3])
                        iv.scaleType = ImageView.ScaleType.FIT_XY
                        if (enabled) {
                            iv.setImageResource(R.drawable.hh_drama_detail_exp)
                        } else {
                            iv.setImageResource(R.drawable.hh_drama_detail_move_tickect)
                        }
                        container.addView(iv, params)
                        var startX = targetLocation[0].toFloat()
                        var startY = targetLocation[1].toFloat()
                        // Offsets the end so the flyer is centred on the target. A 90px-wide flyer
                        // aimed at a 60px target at x 500 ends at 500 - 15 = 485, so its centre
                        // sits at 530, the target's centre.
                        var endX = endLocation[0] - (targetLocation[2] - endLocation[2]) / 2f
                        var endY = endLocation[1] - (targetLocation[3] - endLocation[3]) / 2f
                        iv.translationX = startX
                        iv.translationY = startY
                        // X overshoots while Y moves linearly, and the scale shrinks to 0 around
                        // the default centre pivot, so the icon vanishes at the target. The view
                        // stays in container after the animation ends.
                        val moveTime = 800
                        val animSet = AnimatorSet()
                        val translationX =
                            ValueAnimator.ofFloat(startX, endX).apply {
                                interpolator = OvershootInterpolator()
                                duration = moveTime.toLong()
                                addUpdateListener {
                                    iv.translationX = it.animatedValue as Float
                                }
                            }
                        val translationY =
                            ValueAnimator.ofFloat(startY, endY).apply {
                                interpolator = LinearInterpolator()
                                duration = moveTime.toLong()
                                addUpdateListener {
                                    iv.translationY = it.animatedValue as Float
                                }
                            }
                        val scale = ValueAnimator.ofFloat(1f, 0f).apply {
                            interpolator = LinearInterpolator()
                            duration = moveTime.toLong()
                            addUpdateListener {
                                iv.scaleX = it.animatedValue as Float
                                iv.scaleY = it.animatedValue as Float
                            }
                        }
                        animSet.playTogether(translationX, translationY, scale)
                        animSet.startDelay = delay
                        animSet.start()
                    }
                }

                //红包动画
                fun playIvRedPettionAnim(
                    targetView: IntArray,
                    endLocation: IntArray,
                    delay: Long,
                ) {
                    // Same path as the ticket flyer, but it always uses the red pocket drawable
                    // and lasts 500ms instead of 800ms.
                    targetView.let {
                        val iv = ImageView(this@DramaBalanceView1.context)
                        val targetLocation = it
                        val params =
                            LayoutParams(targetLocation[2], targetLocation[3])
                        iv.scaleType = ImageView.ScaleType.FIT_XY
                        iv.setImageResource(R.drawable.hh_drama_detail_red_pocket)
                        container.addView(iv, params)
                        var startX = targetLocation[0].toFloat()
                        var startY = targetLocation[1].toFloat()
                        var endX = endLocation[0] - (targetLocation[2] - endLocation[2]) / 2f
                        var endY = endLocation[1] - (targetLocation[3] - endLocation[3]) / 2f
                        iv.translationX = startX
                        iv.translationY = startY
                        val moveTime = 500

                        val animSet = AnimatorSet()
                        val translationX =
                            ValueAnimator.ofFloat(startX, endX).apply {
                                interpolator = OvershootInterpolator()
                                duration = moveTime.toLong()
                                addUpdateListener {
                                    iv.translationX = it.animatedValue as Float
                                }
                            }
                        val translationY =
                            ValueAnimator.ofFloat(startY, endY).apply {
                                interpolator = LinearInterpolator()
                                duration = moveTime.toLong()
                                addUpdateListener {
                                    iv.translationY = it.animatedValue as Float
                                }
                            }
                        val scale = ValueAnimator.ofFloat(1f, 0f).apply {
                            interpolator = LinearInterpolator()
                            duration = moveTime.toLong()
                            addUpdateListener {
                                iv.scaleX = it.animatedValue as Float
                                iv.scaleY = it.animatedValue as Float
                            }
                        }
                        animSet.playTogether(translationX, translationY, scale)
                        animSet.startDelay = delay
                        animSet.start()
                    }
                }
                //发射
                ivMoveTickectLocation?.let { startLocation ->
                    ticketEndLocation?.let { endLocation ->
                        playIvMoveTickectAnim(
                            startLocation,
                            endLocation,
                            delay,
                        )
                    }
                }
                // The red pocket flyer is checked separately, so either flyer can run without the
                // other.
                ivRedPocketLocation?.let { startLocation ->
                    redPocketEndLocation?.let { endLocation ->
                        playIvRedPettionAnim(
                            startLocation,
                            endLocation,
                            delay,
                        )
                    }
                }
            }
            // Removes flyers left in container by the previous call, since they are not removed
            // when their animations end.
            container.removeAllViews()
            // Three launches at 0ms, 100ms and 200ms add up to six views: a trail of three per
            // kind. The last ticket flyer finishes at 1000ms and the last red pocket flyer at
            // 700ms.
            startIvMoveTickectBalanceAni(
                ivMoveTickectLocation,
                ivRedPocketLocation,
                0
            )
            startIvMoveTickectBalanceAni(
                ivMoveTickectLocation,
                ivRedPocketLocation,
                100
            )
            startIvMoveTickectBalanceAni(
                ivMoveTickectLocation,
                ivRedPocketLocation,
                200
            )
        }


    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels only the sets tracked in runningAnimators, meaning the rows and tips. Flyer sets
        // are not stored there.
        runningAnimators.forEach {
            it.value.cancel()
        }
    }
}
