/*
 * A balance header widget that shows a ticket or level count and a money balance, and animates
 * gains. playFlyAnimation fills in the numbers from a MovieTicketBalanceBean, pulses the icons and
 * rolls the balance text upward while "+N" tips slide up and fade. It then flies icon copies from
 * caller-given screen positions into the header icons in three staggered waves. Animator sets for
 * the count and tip animations are kept per view, so a restart on the same view cancels the
 * running one, and all of them are cancelled on detach. refresh reloads balance, level and avatar
 * and sets up the click handlers; cancelAnimation shows the next-withdraw amount overlay as digit
 * images for three seconds.
 */
package com.syvetor.drama.play

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.utils.LogUtils
import com.syvetor.drama.R
import com.syvetor.drama.constant.DramaRouterPath
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.UserCenter
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.util.DecimalMath
import com.syvetor.drama.util.DimenUtils
import com.syvetor.drama.util.ViewBoundsHelper
import com.syvetor.vipgift.StringDecoder
import unnamed.HomeAppFilter
import com.bumptech.glide.Glide as ImageLoader

/**
 * The layout is inflated in init, so every lazy findViewById below resolves against these children
 * on first access.
 */
class DramaBalanceView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), BalanceAnimator {

    private val llTicketNum by lazy { findViewById<ViewGroup>(R.id.ll_ticket_num) }
    private val ivTicketNum by lazy { findViewById<ImageView>(R.id.iv_ticket_num) }
    private val tvTicketNum by lazy { findViewById<TextView>(R.id.tv_ticket_num) }
    private val llBalanceNum by lazy { findViewById<ViewGroup>(R.id.ll_balance_num) }
    private val llBalanceAddTip by lazy { findViewById<View>(R.id.ll_balance_add_tip) }
    private val llExpAddTip by lazy { findViewById<View>(R.id.ll_exp_add_tip) }
    private val ivExpAdd by lazy { findViewById<ImageView>(R.id.iv_exp_add) }
    private val tvExpAdd by lazy { findViewById<TextView>(R.id.tv_exp_add) }
    private val tvBalanceAddUnit by lazy { findViewById<TextView>(R.id.tv_balance_add_unit) }
    private val ivBalanceAdd by lazy { findViewById<ImageView>(R.id.iv_balance_add) }
    private val ivBalanceNum by lazy { findViewById<ImageView>(R.id.iv_balance_num) }
    private val tvBalanceNum by lazy { findViewById<TextView>(R.id.tv_balance_num) }
    private val tvBalanceNumUnit by lazy { findViewById<TextView>(R.id.tv_balance_num_unit) }
    private val tvBalanceAdd by lazy { findViewById<TextView>(R.id.tv_balance_add) }
    /**
     * Vertical offset that a tip view starts below its resting place before it slides up.
     */
    private val dp64 by lazy { DimenUtils.getDimen(R.dimen.gz_dp_64).toFloat() }
    /**
     * Keyed by the container passed to startBalanceAnimation and by each tip view, and overwritten
     * on every start. Entries are never removed. The fly animations are not stored here.
     */
    private val animatorSets = HashMap<View, AnimatorSet>()
    // 是否已经有用户头像数据
    private var hasUserHead = false
    private val userHeadIv: ImageView by lazy { findViewById(R.id.user_head_iv) }
    private val withdrawals: View by lazy { findViewById(R.id.withdrawals) }

    // 距下次最近可提现金额浮层
    private val rlNextWithdrawHint by lazy { findViewById<ViewGroup>(R.id.rl_next_withdraw_hint) }
    private val llNextWithdrawHintMiddle by lazy { findViewById<LinearLayout>(R.id.ll_next_withdraw_hint_middle) }
    /**
     * Digit image sizes for the next-withdraw overlay: a dot is 7dp wide, digits 14dp, all 22dp
     * high. Unlike the views, these are read eagerly at construction.
     */
    private val dp7 = DimenUtils.getDimen(R.dimen.gz_dp_7)
    private val dp14 = DimenUtils.getDimen(R.dimen.gz_dp_14)
    private val dp22 = DimenUtils.getDimen(R.dimen.gz_dp_22)
    /**
     * Built once and reused, so removeCallbacks can find and drop a fade that is still pending.
     */
    private var hideRunnable: Runnable? = null
    /**
     * Only gates the withdraw click in refresh; the animations themselves ignore it.
     */
    private var animationEnabled = true

    /**
     * 提现中的数字切换为对应数字图片。
     */
    @DrawableRes
    private fun digitDrawable(c: Char): Int = when (c) {
        '0' -> R.drawable.drama_next_withdraw_hint_0
        '1' -> R.drawable.drama_next_withdraw_hint_1
        '2' -> R.drawable.drama_next_withdraw_hint_2
        '3' -> R.drawable.drama_next_withdraw_hint_3
        '4' -> R.drawable.drama_next_withdraw_hint_4
        '5' -> R.drawable.drama_next_withdraw_hint_5
        '6' -> R.drawable.drama_next_withdraw_hint_6
        '7' -> R.drawable.drama_next_withdraw_hint_7
        '8' -> R.drawable.drama_next_withdraw_hint_8
        '9' -> R.drawable.drama_next_withdraw_hint_9
        '.' -> R.drawable.drama_next_withdraw_hint_point
        else -> R.drawable.drama_next_withdraw_hint_point
    }

    init {
        // Attaches the layout as children of this FrameLayout.
        inflate(context, R.layout.gz_drama_balance_2, this)
    }

    /**
     * Runs two animators together: an icon pulse 1→1.2→1 that starts after 500ms and plays twice
     * (repeatCount 1, 100ms each), and a 200ms 0→1 fraction that rolls tv's text through
     * assertNotNullText. BalanceAnimatorListener gets the same strings. If llTip is given, the tip
     * fades in for 100ms, rises dp64 over 1000ms and fades out for 100ms, after a 400ms delay. It
     * stays VISIBLE at alpha 0 afterwards.
     */
    private fun startBalanceAnimation(
        parent: View,
        icon: View,
        tv: TextView?,
        tvString: String,
        addString: String,
        llTip: View?,
        tipString: String
    ) {
        // Cancels a set still running on the same container so rapid calls don't stack updates on
        // one icon.
        animatorSets[parent]?.cancel()
        AnimatorSet().apply {
            playTogether(
                ValueAnimator.ofFloat(1f, 1.2f, 1f).apply {
                    interpolator = LinearInterpolator()
                    repeatCount = 1
                    startDelay = 500
                    duration = 100
                    addUpdateListener { animation ->
                        icon.scaleX = animation.animatedValue as Float
                        icon.scaleY = animation.animatedValue as Float
                    }
                },
                ValueAnimator.ofFloat(0F, 1F).apply {
                    interpolator = LinearInterpolator()
                    duration = 200
                    addUpdateListener {
                        assertNotNullText(tvString, addString, tv, tipString, it)
                    }
                    addListener(
                        BalanceAnimatorListener(
                            tvString,
                            addString,
                            tv,
                            tipString
                        )
                    )
                })
            animatorSets[parent] = this
            start()
        }
        if (llTip != null) {
            // The tip's start state is set before the 400ms delay, so it is hidden and offset
            // during the wait instead of showing at its old place.
            llTip.alpha = 0f
            llTip.visibility = VISIBLE
            llTip.translationY = dp64
            animatorSets[llTip]?.cancel()
            AnimatorSet().apply {
                playSequentially(
                    ValueAnimator.ofFloat(0F, 1F).apply {
                        interpolator = LinearInterpolator()
                        duration = 100
                        addUpdateListener {
                            llTip.alpha = it.animatedValue as Float
                        }
                    },
                    ValueAnimator.ofFloat(dp64, 0f).apply {
                        interpolator = LinearInterpolator()
                        duration = 1000L
                        addUpdateListener { animation ->
                            llTip.translationY = animation.animatedValue as Float
                        }
                    },
                    ValueAnimator.ofFloat(1F, 0F).apply {
                        interpolator = LinearInterpolator()
                        duration = 100
                        addUpdateListener {
                            llTip.alpha = it.animatedValue as Float
                        }
                    })
                startDelay = 400
                animatorSets[llTip] = this
                start()
            }
        }
    }

    /**
     * Shows tvString + addString × fraction, padded or cut to tvString's length so the text width
     * stays fixed while rolling. With an empty tvString nothing is written, so the level call only
     * pulses its icon. For example, tvString "1.20", addString "0.5" and fraction 0.5 give 1.20 +
     * 0.25; a sum of "1.4" would become "1.40", and "1.455" would be cut to "1.45" (cut, not
     * rounded).
     */
    private fun assertNotNullText(
        tvString: String,
        addString: String,
        tv: TextView?,
        tipString: String,
        it: ValueAnimator
    ) {
        if (!TextUtils.isEmpty(tvString)) {
            var resText =
                DecimalMath.addFormatted(
                    tvString,
                    DecimalMath.multiplyBig(
                        addString,
                        it.animatedValue.toString()
                    ).toString()
                )
            // If the sum gains a digit, for example "9.99" growing to "10.49", the cut keeps four
            // chars and shows "10.4".
            val offset = tvString.length - resText.length
            if (offset > 0) {
                for (index in 0 until offset) {
                    resText += "0"
                }
            } else {
                resText = resText.substring(0, tvString.length)
            }
            tv?.text = resText + tipString
        }
    }

    /**
     * Position arrays are [x, y, width, height]. Each flown image keeps its source size and is
     * moved by translation so it ends centred over the target. For example, source width 100 and
     * target x 300 with width 60 give endX = 300 − (100 − 60)/2 = 280. The image also shrinks to 0
     * on the way. The images stay in group until playFlyAnimation next clears it.
     */
    private fun startFlyAnimations(
        tPos: IntArray?,
        lPos: IntArray?,
        tXY: IntArray?,
        group: ViewGroup,
        lXY: IntArray?,
        delay:Long
    ) {
        if (tPos != null && tXY != null) {
            // The ticket image is created inside this callback, so its drawable depends on the
            // lottery flag. It may be added later than the red-pocket image below.
            DataCenter.instance.isLotteryAndLevelWithdraw { isLottery ->
                val imageView = ImageView(context)
                val layoutParams = LayoutParams(tPos[2], tPos[3])
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                if(isLottery) {
                    imageView.setImageResource(R.drawable.hh_drama_detail_exp)
                } else {
                    imageView.setImageResource(R.drawable.hh_drama_detail_move_tickect)
                }
                group.addView(imageView, layoutParams)
                val startX = tPos[0].toFloat()
                val endX = tXY[0] - ((tPos[2] - tXY[2]) / 2f)
                val startY = tPos[1].toFloat()
                val endY = tXY[1] - ((tPos[3] - tXY[3]) / 2f)
                imageView.translationX = startX
                imageView.translationY = startY
                AnimatorSet().apply {
                    startDelay = delay
                    playTogether(
                        ValueAnimator.ofFloat(startX, endX).apply {
                            // Tension 20 makes the ticket swing well past its target on X before
                            // settling. The red pocket below uses tension 1 and a shorter 500ms.
                            interpolator = OvershootInterpolator(20f)
                            duration = 800
                            addUpdateListener { animation ->
                                imageView.translationX = animation.animatedValue as Float
                            }
                        },
                        ValueAnimator.ofFloat(startY, endY).apply {
                            interpolator = LinearInterpolator()
                            duration = 800
                            addUpdateListener { animation ->
                                imageView.translationY = animation.animatedValue as Float
                            }
                        },
                        ValueAnimator.ofFloat(1f, 0f).apply {
                            interpolator = LinearInterpolator()
                            duration = 800
                            addUpdateListener { animation ->
                                imageView.scaleX = animation.animatedValue as Float
                                imageView.scaleY = animation.animatedValue as Float
                            }
                        }
                    )
                    start()
                }
            }
        }

        if (lPos != null && lXY != null) {
            val imageView = ImageView(context)
            val layoutParams = LayoutParams(lPos[2], lPos[3])
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            imageView.setImageResource(R.drawable.hh_drama_detail_red_pocket)
            group.addView(imageView, layoutParams)
            val startX = lPos[0].toFloat()
            val endX = lXY[0] - ((lPos[2] - lXY[2]) / 2f)
            val startY = lPos[1].toFloat()
            val endY = lXY[1] - ((lPos[3] - lXY[3]) / 2f)
            imageView.translationX = startX
            imageView.translationY = startY
            AnimatorSet().apply {
                startDelay = delay
                playTogether(
                    ValueAnimator.ofFloat(startX, endX).apply {
                        interpolator = OvershootInterpolator(1f)
                        duration = 500
                        addUpdateListener { animation ->
                            imageView.translationX = animation.animatedValue as Float
                        }
                    },
                    ValueAnimator.ofFloat(startY, endY).apply {
                        interpolator = LinearInterpolator()
                        duration = 500
                        addUpdateListener { animation ->
                            imageView.translationY = animation.animatedValue as Float
                        }
                    },
                    ValueAnimator.ofFloat(1f, 0f).apply {
                        interpolator = LinearInterpolator()
                        duration = 500
                        addUpdateListener { animation ->
                            imageView.scaleX = animation.animatedValue as Float
                            imageView.scaleY = animation.animatedValue as Float
                        }
                    }
                )
                start()
            }
        }
    }

    /**
     * Looks up the next withdrawable amount and does nothing if it is null. Otherwise it rebuilds
     * the amount as one image per character, fades the overlay in, and schedules a fade-out 3s
     * later.
     */
    override fun cancelAnimation() {
        DataCenter.instance.nextBalanceCouldWithDrawInfo { info ->
            if (info != null) {
                // 展开金额数字为图片（数字 + 小数点）
                val amount = info.amount
                // Clears the previous amount's digits so repeated calls don't append to them.
                llNextWithdrawHintMiddle.removeAllViews()
                amount.forEach { c ->
                    llNextWithdrawHintMiddle.addView(ImageView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            if (c == '.') dp7 else dp14,
                            dp22
                        )
                        scaleType = ImageView.ScaleType.FIT_XY
                        setImageResource(digitDrawable(c))
                    })
                }
                // 3s 后浮层淡出
                if (hideRunnable == null) {
                    hideRunnable = Runnable {
                        rlNextWithdrawHint.animate().alpha(0f).setDuration(300).start()
                    }
                }
                // Drops any pending fade before posting, so each call restarts the 3s timer. This
                // relies on hideRunnable being the same instance.
                llNextWithdrawHintMiddle.removeCallbacks(hideRunnable)
                llNextWithdrawHintMiddle.postDelayed(hideRunnable, 3000)
                rlNextWithdrawHint.animate().alpha(1f).setDuration(300).start()
            }
        }
    }

    override fun setAnimationEnabled(enabled: Boolean) {
        animationEnabled = enabled
    }

    /**
     * Target bounds are read first, from the current icon positions. A ticket fly only runs when
     * expAdd > 0, and a red-pocket fly only when balanceDiscount > 0.0; otherwise that target is
     * nulled, which skips it in startFlyAnimations. Three waves at 0, 100 and 200ms put three
     * copies of each icon in flight.
     */
    override fun playFlyAnimation(
        group: ViewGroup,
        tP: IntArray?,
        lPos: IntArray?,
        rs: MovieTicketBalanceBean,
    ) {
        val tXY = ViewBoundsHelper.getWindowBounds(ivTicketNum)
        val lXY = ViewBoundsHelper.getWindowBounds(ivBalanceNum)
        // This final value shows at once and is then replaced by the rolling text, starting on the
        // first animation frame.
        tvBalanceNum.text = "${rs.balance}"
        tvBalanceNumUnit.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        tvBalanceAdd.text = "+" + rs.balanceAdd
        tvBalanceAddUnit.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        tvBalanceAdd.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        ivBalanceNum.setImageResource(R.drawable.hh_drama_detail_red_pocket)
        ivTicketNum.setImageResource(R.drawable.hh_drama_detail_exp)
        ivExpAdd.setImageResource(R.drawable.hh_drama_detail_exp)
        tvExpAdd.text = "+${rs.expAdd}"
        tvTicketNum.text = "${rs.ticketNum}"
        var nTXPos: IntArray? = tXY
        var nLXPos: IntArray? = lXY

        if (rs.expAdd > 0) {
            // 等级
            startBalanceAnimation(
                llTicketNum,
                ivTicketNum,
                null,
                "",
                rs.expAdd.toString(),
                llExpAddTip,
                ""
            )
        } else {
            nTXPos = null
        }

        // 余额
        if (rs.balanceDiscount > 0.0) {
            // The roll starts at balance − balanceAdd, so it climbs back toward the shown balance.
            // For example, balance 10.50 with add 0.30 starts from 10.20 and rolls back up to
            // about 10.50.
            val tvString = DecimalMath.subtractBig(rs.balance, rs.balanceAdd)
            startBalanceAnimation(
                llBalanceNum,
                ivBalanceNum,
                tvBalanceNum,
                DecimalMath.formatNumber(tvString.toDouble()),
                rs.balanceAdd,
                llBalanceAddTip,
                ""
            )
        } else {
            nLXPos = null
        }
        // Removes flown images left from the previous run before adding new ones.
        group.removeAllViews()
        startFlyAnimations(tP, lPos, nTXPos, group, nLXPos, 0)
        startFlyAnimations(tP, lPos, nTXPos, group, nLXPos, 100)
        startFlyAnimations(tP, lPos, nTXPos, group, nLXPos, 200)
    }

    /**
     * Cancels only the sets in animatorSets; fly animations and a posted overlay fade are not
     * touched here.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        for (parentViewEntry in animatorSets) {
            parentViewEntry.value.cancel()
        }
    }

    /**
     * Three async loads update balance, level and avatar independently. The click listeners are
     * replaced on each call.
     */
    override fun refresh() {
        // 刷新余额信息
        DataCenter.instance.getBalanceInfo { info ->
            tvBalanceNum.text = info.showBalance
            tvBalanceNumUnit.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        DataCenter.instance.getUserExpAndLevel { _, i ->
            tvTicketNum.text = "$i"
        }
        // A null user leaves the avatar and hasUserHead unchanged. The branch is chosen by
        // avatarUrl, but the image loaded is primaryAvatar, or fallbackAvatar when that is empty.
        UserCenter.getInstance().fetchUserInfo(true) {
           if (it != null) {
                if (it.avatarUrl.isNullOrEmpty()) {
                    hasUserHead = false
                    userHeadIv.setImageResource(R.drawable.drama_user_head_default_icon)
                } else {
                    hasUserHead = true
                    ImageLoader.with(userHeadIv.context)
                        .load(if (it.primaryAvatar.isNullOrEmpty()) it.fallbackAvatar else it.primaryAvatar)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(userHeadIv)
                }
            }

        }
        // Once an avatar is loaded, taps do nothing. Otherwise a tap starts user verification
        // unless the channel check below matches, and then calls refresh again, which reloads
        // everything.
        userHeadIv.setOnClickListener {
            if (hasUserHead) {
                return@setOnClickListener
            }
            var jump = true
            val channelId =    ComponentManager.getInstance().getCommonProvider().getChannel()
            // Both checks must hold to skip the jump: the primary-channel filter and an exact
            // match of the provider's channel id.
            if (HomeAppFilter.matchesPrimaryChannel(context) && StringDecoder.decode(byteArrayOf(),byteArrayOf()) == channelId  ) {
                LogUtils.i(StringDecoder.decode(byteArrayOf(),byteArrayOf()),StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                jump = false
            }
            if (jump) {
                UserCenter.getInstance().verifyAndLoadUser { refresh() }
            }
        }

        // Opens withdrawal only while animationEnabled is true and the context resolves to an
        // Activity.
        withdrawals.setOnClickListener {
            if (animationEnabled) {
                val activity = ActivityUtils.getActivityByContext(context)
                activity?.apply {
                    DramaRouterPath.jumpToWithDraw(this)
                }
            }
        }
    }
}
