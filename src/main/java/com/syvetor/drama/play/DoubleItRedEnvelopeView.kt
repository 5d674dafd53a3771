/*
 * Shows a floating red-envelope widget that tracks progress through a set number of rewarded steps
 * and animates balance gains. start() reads the bean's config and drives the ring view; each step
 * callback bumps currentCount and calls showBalanceNum, and the full callback switches to the
 * "full" tip. Tapping either opens the claim dialog (when currentCount equals totalCount) or
 * flashes a not-full hint. Both dialog flows and each step end in playBalanceAddAnimation, which
 * shares textFadeAnimator, balanceAddAnimator, flAni and animatingViews with reset(); reset()
 * stops those animations and clears the callbacks.
 */
package com.syvetor.drama.play

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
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
import com.syvetor.drama.model.ProgressRedpackBean
import com.syvetor.drama.util.DecimalMath
import com.syvetor.drama.util.DimenUtils
import com.syvetor.drama.util.ViewBoundsHelper
import com.syvetor.vipgift.StringDecoder

import org.greenrobot.eventbus.EventBus

import unnamed.TaskRunner

class DoubleItRedEnvelopeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Bean last passed to start(); handed to every listener and to both dialogs, and its dramaId
     * is used for getPlayUrl requests.
     */
    private var redEnvelope: ProgressRedpackBean? = null
    private val doubleItRedEnvelopeCirqueView by lazy {
        findViewById<DoubleItRedEnvelopeCirqueView>(R.id.double_it_red_envelope_cirque_view)
    }
    private val tvCircle by lazy {
        findViewById<TextView>(R.id.tv_circle)
    }
    private val tvNoFullTip by lazy {
        findViewById<TextView>(R.id.tv_no_full_tip)
    }
    private val tvBalanceNum by lazy {
        findViewById<TextView>(R.id.tv_balance_num)
    }
    private val tvBalanceAdd by lazy {
        findViewById<TextView>(R.id.tv_balance_add)
    }
    private val llBalanceNum by lazy {
        findViewById<View>(R.id.ll_balance_num)
    }
    private val llBalanceAddTip by lazy {
        findViewById<View>(R.id.ll_balance_add_tip)
    }
    private val flAni by lazy {
        findViewById<ViewGroup>(R.id.fl_ani)
    }
    private val ivBalanceNum by lazy {
        findViewById<View>(R.id.iv_balance_num)
    }
    private val ivRedPocket by lazy {
        findViewById<View>(R.id.iv_red_pocket)
    }
    private val tvNoFullTipArrow by lazy {
        findViewById<View>(R.id.tv_no_full_tip_arrow)
    }
    private val ivFullTip by lazy {
        findViewById<View>(R.id.iv_full_tip)
    }
    private val ivFullTipBg by lazy {
        findViewById<View>(R.id.iv_full_tip_bg)
    }
    private val tvFullTip by lazy {
        findViewById<View>(R.id.tv_full_tip)
    }
    /**
     * Views whose ViewPropertyAnimator was started here, so reset() can cancel them; being a set,
     * adding the same view on every tap or step stores it once.
     */
    private val animatingViews:MutableSet<View> = mutableSetOf()
    /**
     * Separate main-looper handlers, so that removeCallbacksAndMessages(null) on one never drops
     * the other's pending work.
     */
    private val noFullTipHandler by lazy {
        Handler(Looper.getMainLooper())
    }
    private val llBalanceNumHandler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * Starting translationY of the "+amount" tip, which then slides up to 0.
     */
    private val balanceAddOffset = DimenUtils.getDimension(R.dimen.gz_dp_64)
    /**
     * Dialogs are created once and reused; their runnables are reassigned on every open, so they
     * always capture the current redEnvelope.
     */
    private val doubleItRedEnvelopeViewDialog by lazy {
        DoubleItRedEnvelopeViewDialog(context)
    }
    private val doubleItSuccessRedEnvelopeViewDialog by lazy {
        DoubleItSuccessRedEnvelopeViewDialog(context)
    }
    private var textFadeAnimator: AnimatorSet? = null
    private var balanceAddAnimator: AnimatorSet? = null
    /**
     * clickDoubleView compares these two for equality to choose between the claim dialog and the
     * not-full hint.
     */
    private var currentCount:Int = 0
    private var totalCount:Int = 0
    var onWatchVideoListener: ((ProgressRedpackBean?) -> Unit)? = null
    var onWatchVideoStarted: (() -> Unit)? = null
    var onCloseListener: ((ProgressRedpackBean?) -> Unit)? = null
    var onSuccessListener: ((ProgressRedpackBean?) -> Unit)? = null
    var onGiveUpListener: ((ProgressRedpackBean?) -> Unit)? = null
    var onClosedCallback: (() -> Unit)? = null
    var onAddBalanceListener: ((String?) -> Unit)? = null
    var doneCallback: (() -> Unit)? = null
    var videoDoneCallback: (() -> Unit)? = null
    /**
     * Receives a callback that it should call with the added balance; a null amount means no
     * success dialog is shown.
     */
    var watchVideoStarter: (((String?) -> Unit) -> Unit)? = null

    init {
        inflate(context, R.layout.gz_drama_view_doubleit_red_envelope,this)
        // Hidden until start() gets a type-0 bean with a config.
        visibility = View.INVISIBLE
        ivFullTip.setOnClickListener{
            clickDoubleView()
        }
        doubleItRedEnvelopeCirqueView.setOnClickListener {
            clickDoubleView()
        }
    }

    /**
     * Only a type-0 bean with a non-null config changes the UI; for anything else the bean is
     * stored but nothing is shown.
     */
    @SuppressLint("")
    fun start(bean: ProgressRedpackBean?) {
        redEnvelope = bean
        if (bean != null && bean.type == 0) {
            bean.config?.apply {
                visibility = View.VISIBLE
                totalCount = total
                currentCount = current
                tvCircle.text = "${currentCount}/${totalCount}"
                // The hint text is built from the remaining count, e.g. total 5 and current 2 put
                // 3 between the two decoded pieces.
                tvNoFullTip.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (totalCount - currentCount) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                tvCircle.visibility = View.VISIBLE
                // The full-state views are reset to hidden and transparent, so a restarted cycle
                // does not keep the previous full tip.
                ivFullTip.alpha = 0f
                ivFullTipBg.alpha = 0f
                tvFullTip.alpha = 0f
                ivFullTip.visibility = View.INVISIBLE
                ivFullTipBg.visibility = View.INVISIBLE
                tvFullTip.visibility = View.INVISIBLE
                // Passes the remaining count minus one, e.g. total 5 and current 2 pass 2. The
                // first lambda handles a step and the second handles the full state.
                doubleItRedEnvelopeCirqueView.startAnimation(animationType, totalCount - currentCount - 1, {
                    // currentCount is incremented before showBalanceNum, which reads balanceInfos
                    // at currentCount - 1, i.e. the step just reached.
                    currentCount += 1
                    showBalanceNum(this)
                    tvCircle.visibility = View.VISIBLE
                }, {
                    // 红包份数已达完整总数
                    if (currentCount != totalCount) {
                        // Snaps the count to the total if the step callbacks fell short.
                        // showBalanceNum then skips its per-step animation, since currentCount <
                        // totalCount no longer holds, but still reports through getPlayUrl.
                        currentCount = totalCount
                        showBalanceNum(this)
                    }
                    alpha = 1.0f
                    // Full state is shown at full opacity, then a TaskRunner.postDelayed call with
                    // 15000 asks to dim it back to 0.6.
                    TaskRunner.postDelayed({
                        alpha = 0.6f
                    }, 15000)
                    tvCircle.visibility = View.INVISIBLE
                    tvNoFullTip.visibility = View.INVISIBLE
                    ivFullTip.alpha = 0f
                    ivFullTipBg.alpha = 0f
                    tvFullTip.alpha = 0f
                    ivFullTip.visibility = View.VISIBLE
                    ivFullTipBg.visibility = View.VISIBLE
                    tvFullTip.visibility = View.VISIBLE
                    // Only ivFullTip is tracked, so reset() cancels its fade but not those of
                    // tvFullTip or ivFullTipBg.
                    animatingViews.add(ivFullTip)
                    ivFullTip.animate().setDuration(300).alpha(1f).start()
                    tvFullTip.animate().setDuration(300).alpha(1f).start()
                    ivFullTipBg.animate().setDuration(300).alpha(1f).start()
                })
            }
        }
    }

    /**
     * Full: wires and shows the claim dialog, and posts RedEnvelopeDialogEvent(0) on open and (1)
     * on close or give-up. Not full: fades in the hint and arrow and hides them 3 s later.
     */
    private fun clickDoubleView() {
        if (currentCount == totalCount) {
            alpha = 1.0f
            doubleItRedEnvelopeViewDialog.progressRedpackBean = redEnvelope
            EventBus.getDefault().post(RedEnvelopeDialogEvent(0))
            doubleItRedEnvelopeViewDialog.closeRunnable = {
                EventBus.getDefault().post(RedEnvelopeDialogEvent(1))
                onCloseListener?.invoke(redEnvelope)
            }
            // Give-up path: getPlayUrl with step -1 returns the added amount, and the start figure
            // is the shown balance minus that amount. The animation therefore rolls up to the
            // balance the server already reports, e.g. 10.50 shown with 0.30 added starts at
            // 10.20.
            doubleItRedEnvelopeViewDialog.giveUpRunnable = { ivRedPocketPosition: IntArray? ->
                EventBus.getDefault().post(RedEnvelopeDialogEvent(1))
                onGiveUpListener?.invoke(redEnvelope)
                redEnvelope?.let {
                    DataCenter.getInstance().getPlayUrl(it.dramaId.toInt(), -1, 0) { addBalance ->
                        addBalance?.let { add ->
                            DataCenter.getInstance().getBalanceInfo { balanceInfo ->
                                val balance = DecimalMath.subtractBig(balanceInfo.showBalance, add.toString()).toString()
                                playBalanceAddAnimation(balance, add, ivRedPocketPosition, 1.0f)
                            }
                        }
                    }
                }
            }
            // Watching a video hands off to startWatchVideo, whose success dialog does its own
            // balance animation.
            doubleItRedEnvelopeViewDialog.watchVideoRunnable = {
                onWatchVideoListener?.invoke(redEnvelope)
                startWatchVideo()
            }
            // onSuccessListener fires whenever the claim dialog opens, before the user chooses
            // anything.
            onSuccessListener?.invoke(redEnvelope)
            doubleItRedEnvelopeViewDialog.show()
        } else {
            alpha = 1.0f
            // Dropping the pending hide first means repeated taps restart the 3 s timer instead of
            // hiding early.
            noFullTipHandler.removeCallbacksAndMessages(null)
            animatingViews.add(tvNoFullTip)
            // Cancelling and resetting alpha to 0 makes each tap replay the fade from transparent,
            // even mid-fade.
            tvNoFullTip.animate().cancel()
            tvNoFullTip.alpha = 0f
            tvNoFullTip.visibility = View.VISIBLE
            tvNoFullTip.animate().setDuration(300).alpha(1f).start()
            animatingViews.add(tvNoFullTipArrow)
            tvNoFullTipArrow.animate().cancel()
            tvNoFullTipArrow.alpha = 0f
            tvNoFullTipArrow.visibility = View.VISIBLE
            tvNoFullTipArrow.animate().setDuration(300).alpha(1f).start()
            noFullTipHandler.postDelayed({
                hideRedEnvelopeViews()
            }, 3000)
        }
    }

    /**
     * Without a watchVideoStarter nothing happens. A null amount from the starter also shows
     * nothing.
     */
    private fun startWatchVideo() {
        watchVideoStarter?.invoke { addBalance ->
            if (addBalance != null) {
                // Close and "go" on the success dialog share this: post the close event, then
                // animate from (shown balance − added) up to the shown balance, then call
                // onClosedCallback. onClosedCallback is not deferred until the balance fetch
                // returns.
                fun doubleItSuccessRedEnvelopeViewDone(ivRedPocketPosition: IntArray?) {
                    EventBus.getDefault().post(RedEnvelopeDialogEvent(1))
                    DataCenter.getInstance().getBalanceInfo { balanceInfo ->
                        val balance = DecimalMath.subtractBig(balanceInfo.showBalance, addBalance).toString()
                        playBalanceAddAnimation(balance, addBalance, ivRedPocketPosition, 1.0f)
                    }
                    onClosedCallback?.invoke()
                }
                doubleItSuccessRedEnvelopeViewDialog.progressRedpackBean = redEnvelope
                doubleItSuccessRedEnvelopeViewDialog.closeRunnable = {
                    doubleItSuccessRedEnvelopeViewDone(it)
                }
                doubleItSuccessRedEnvelopeViewDialog.goRunnable = {
                    doubleItSuccessRedEnvelopeViewDone(it)
                }
                onWatchVideoStarted?.invoke()
                doubleItSuccessRedEnvelopeViewDialog.show()
            }
        }
    }

    /**
     * Thin pass-throughs to the ring view's animation controls.
     */
    fun refreshCirqueView() {
        doubleItRedEnvelopeCirqueView.resumeAnimation()
    }

    /**
     * Shows the view and runs the ring with fixed arguments 3 and 1000; steps only re-show the
     * counter and the full state does nothing.
     */
    fun test() {
        visibility = View.VISIBLE
        doubleItRedEnvelopeCirqueView.startAnimation(3, 1000, {
            tvCircle.visibility = View.VISIBLE
        }, {
        })
    }

    fun pauseCirqueAnimation() {
        doubleItRedEnvelopeCirqueView.pauseAnimation()
    }

    /**
     * Stops tracked view animations, both stored AnimatorSets, flying pockets, the ring and both
     * handlers. It then clears every listener property except watchVideoStarter. Counts,
     * redEnvelope and visibility stay as they are.
     */
    fun reset() {
        for (animatingView in animatingViews) {
            animatingView.animate()?.cancel()
        }
        animatingViews.clear()
        textFadeAnimator?.cancel()
        balanceAddAnimator?.cancel()
        flAni.removeAllViews()
        doubleItRedEnvelopeCirqueView.cancelAnimation()
        noFullTipHandler.removeCallbacksAndMessages(null)
        llBalanceNumHandler.removeCallbacksAndMessages(null)
        onSuccessListener = null
        onCloseListener = null
        onGiveUpListener = null
        onWatchVideoListener = null
        onWatchVideoStarted = null
        doneCallback = null
        videoDoneCallback = null
        onClosedCallback = null
        onAddBalanceListener = null
    }

    @SuppressLint("")
    private fun showBalanceNum(config: ProgressRedpackBean.Config?) {
        if (config != null) {
            if (currentCount < totalCount) {
                DataCenter.getInstance().getBalanceInfo { balanceInfo ->
                    alpha = 0.6f
                    // Index is currentCount - 1 because start() increments first, e.g. moving from
                    // 2 to 3 uses balanceInfos[2].
                    DataCenter.getInstance().dealShowBalance(config.balanceInfos[currentCount - 1].toString()) {
                        playBalanceAddAnimation(balanceInfo.showBalance, it, ViewBoundsHelper.getWindowBounds(ivRedPocket), 8f)
                    }
                }
            }
            redEnvelope?.let {
                DataCenter.getInstance().getPlayUrl(it.dramaId.toInt(), currentCount, 0) {
                    onAddBalanceListener?.invoke(it)
                }
            }
        }
        tvCircle.text = "${currentCount}/${totalCount}"
        tvNoFullTip.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (totalCount - currentCount) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * The update helpers copy the animator's float value onto one property; the casts hold because
     * every animator here is built with ofFloat. Direction (in or out) comes only from the
     * animator's range.
     */
    private fun fadeInBalanceAddTip(valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue
        val alpha = animatedValue as Float
        llBalanceAddTip.alpha = alpha
    }

    private fun fadeOutBalanceAddTip(valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue
        val alpha = animatedValue as Float
        llBalanceAddTip.alpha = alpha
    }

    private fun updateBalanceAddTipTranslation(valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue
        val translationY = animatedValue as Float
        llBalanceAddTip.translationY = translationY
    }

    private fun hideRedEnvelopeViews() {
        tvNoFullTip.animate().setDuration(300).alpha(0f).start()
        tvNoFullTipArrow.animate().setDuration(300).alpha(0f).start()
        alpha = 0.6f
    }

    private fun scaleBalanceIcon(valueAnimator: ValueAnimator) {
        ivBalanceNum.scaleX = valueAnimator.animatedValue as Float
        ivBalanceNum.scaleY = valueAnimator.animatedValue as Float
    }

    private fun updateBalanceNumAlpha(valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue
        val alpha = animatedValue as Float
        llBalanceNum.alpha = alpha
    }

    private fun updateRedPocketTranslationY(view: ImageView, valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue
        val translationY = animatedValue as Float
        view.translationY = translationY
    }

    private fun updateRedPocketTranslationX(view: ImageView, valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue
        val translationX = animatedValue as Float
        view.translationX = translationX
    }

    private fun scaleRedPocket(view: ImageView, valueAnimator: ValueAnimator) {
        view.scaleX = valueAnimator.animatedValue as Float
        view.scaleY = valueAnimator.animatedValue as Float
    }

    private fun fadeBalanceNum(valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue
        val alpha = animatedValue as Float
        llBalanceNum.alpha = alpha
    }

    // Rolls the balance text towards balance + addBalance, keeping the length of the original balance text
    private fun updateBalanceNumText(balance: String, addBalance: String, valueAnimator: ValueAnimator) {
        // Builds balance + addBalance × fraction. At fraction 0.5, balance "12.50" and add "0.30"
        // give about 12.65. The result is then cut or zero-padded to balance's length, so a text
        // like "12.6500" shows as "12.65".
        var text = DecimalMath.addBig(balance, DecimalMath.multiplyBig(addBalance, valueAnimator.animatedValue.toString()).toString()).toString()
        val missing = balance.length - text.length
        if (missing > 0) {
            for (i in 0 until missing) {
                text += "0"
            }
        } else {
            text = text.substring(0, balance.length)
        }
        tvBalanceNum.text = text
    }

    /**
     * Bounds arrays are read as [x, y, width, height]. The copy is sized like the source and
     * starts at the source's x/y as translation. It moves to the target and scales from 1 to 0
     * over 500 ms.
     */
    private fun spawnFlyingRedPocket(from: IntArray, target: IntArray, tension: Float, startDelay: Long) {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.setImageResource(R.drawable.hh_drama_detail_red_pocket)
        flAni.addView(imageView, LayoutParams(from[2],from[3]))
        val fromY = from[1].toFloat()
        // Centres the source-sized image over the target, e.g. source height 100 and target height
        // 40 subtract 30 from the target y. Scaling about the centre then shrinks it into the
        // target.
        val toY = target[1] - ((from[3] - target[3]) / 2f)
        val fromX = from[0].toFloat()
        val toX = target[0] - ((from[2] - target[2]) / 2f)
        val animatorSet = AnimatorSet()
        imageView.translationY = fromY
        imageView.translationX = fromX
        val toTop = ValueAnimator.ofFloat(fromY, toY)
        toTop.interpolator = LinearInterpolator()
        toTop.duration = 500
        toTop.addUpdateListener{
            updateRedPocketTranslationY(imageView, it)
        }
        val toStart = ValueAnimator.ofFloat(fromX, toX)
        // Only the horizontal move overshoots; the step animation passes tension 8 for a wide
        // swing, and the dialog flows pass 1.
        toStart.interpolator = OvershootInterpolator(tension)
        toStart.duration = 500
        toStart.addUpdateListener{
            updateRedPocketTranslationX(imageView, it)
        }
        val toEnd = ValueAnimator.ofFloat(1f, 0f)
        toEnd.interpolator = LinearInterpolator()
        toEnd.duration = 500
        toEnd.addUpdateListener {
            scaleRedPocket(imageView, it)
        }
        animatorSet.playTogether(toTop, toStart, toEnd)
        animatorSet.addListener(object: AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
            }
        })
        animatorSet.startDelay = startDelay
        animatorSet.start()
    }

    /**
     * Timeline from the call: the balance row fades in over 150 ms and fades out at 1150–1300 ms.
     * The "+amount" tip waits 400 ms, fades in over 100 ms, slides for 1000 ms and fades out over
     * 100 ms. Pockets fly at 0, 100 and 200 ms. At 500 ms the icon pulses and the number rolls for
     * 200 ms.
     */
    private fun playBalanceAddAnimation(balance: String, addBalance: String, ivRedPocketPosition: IntArray?,
                                        tension:Float) {
        tvBalanceNum.text = "$balance"
        tvBalanceAdd.text = "+$addBalance"
        animatingViews.add(llBalanceNum)
        // Cancelling the stored sets before replacing them stops rapid repeat calls from fighting
        // over the same alpha and translation.
        textFadeAnimator?.cancel()
        llBalanceNum.alpha = 0f
        llBalanceNum.visibility = View.VISIBLE
        textFadeAnimator = AnimatorSet().apply {
            playTogether(ValueAnimator.ofFloat(0f, 1f).apply {
                interpolator = LinearInterpolator()
                duration = 150
                addUpdateListener {
                    updateBalanceNumAlpha(it)
                }
            }, ValueAnimator.ofFloat(1f, 0f).apply {
                interpolator = LinearInterpolator()
                startDelay = 1150
                duration = 150
                addUpdateListener {
                    fadeBalanceNum(it)
                }
            })
        }
        textFadeAnimator?.start()
        balanceAddAnimator?.cancel()
        llBalanceAddTip.alpha = 0f
        llBalanceAddTip.visibility = View.VISIBLE
        llBalanceAddTip.translationY = balanceAddOffset
        balanceAddAnimator = AnimatorSet().apply {
            playSequentially(ValueAnimator.ofFloat(0f, 1f).apply {
                interpolator = LinearInterpolator()
                duration = 100
                addUpdateListener {
                    fadeInBalanceAddTip(it)
                }
            }, ValueAnimator.ofFloat(balanceAddOffset, 0f).apply {
                interpolator = LinearInterpolator()
                duration = 1000
                addUpdateListener {
                    updateBalanceAddTipTranslation(it)
                }
            }, ValueAnimator.ofFloat(1f, 0f).apply {
                interpolator = LinearInterpolator()
                duration = 100
                addUpdateListener {
                    fadeOutBalanceAddTip(it)
                }
            })
            startDelay = 400
        }
        balanceAddAnimator?.start()
        val ivBalanceNumPosition = ViewBoundsHelper.getWindowBounds(ivBalanceNum)
        // Pockets left from an earlier call are removed before new ones are added.
        flAni.removeAllViews()
        // Without both positions there are no pockets, no icon pulse and no rolling number, so the
        // text stays at the start balance.
        if (ivRedPocketPosition != null && ivBalanceNumPosition != null) {
            spawnFlyingRedPocket(ivRedPocketPosition, ivBalanceNumPosition, tension, 0)
            spawnFlyingRedPocket(ivRedPocketPosition, ivBalanceNumPosition, tension, 100)
            spawnFlyingRedPocket(ivRedPocketPosition, ivBalanceNumPosition, tension, 200)
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(ValueAnimator.ofFloat(1f, 1.2f, 1f).apply {
                interpolator = LinearInterpolator()
                // repeatCount 1 plays the 1→1.2→1 pulse twice, 200 ms in total.
                repeatCount = 1
                duration = 100
                addUpdateListener {
                    scaleBalanceIcon(it)
                }
            }, ValueAnimator.ofFloat(0f, 1f).apply {
                interpolator = LinearInterpolator()
                duration = 200
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        // On end the text is set to the exact sum, without the length trimming
                        // used while rolling.
                        tvBalanceNum.text = DecimalMath.addBig(balance, addBalance).toString()
                    }
                })
                addUpdateListener {
                    updateBalanceNumText(balance, addBalance, it)
                }
            })
            animatorSet.startDelay = 500
            animatorSet.start()
        }
    }
}
