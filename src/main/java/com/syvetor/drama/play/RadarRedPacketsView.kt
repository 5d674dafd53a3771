/*
 * A FrameLayout widget that runs a radar-style red packet flow: it shows a count over a total,
 * drives a ring view (cirqueView) whose ticks raise the count, and reacts to taps and to scan
 * results from RadarRedPacketsCenter. Data enters through setRadarData, which clamps the counts,
 * wires listeners on the center once, and schedules the first scan. Taps go through
 * onRedPocketClicked, which either scans again or claims a rebate through the host callbacks.
 * Rewards are shown in two ways. One is a big packet flying to the centre and then opening a
 * dialog (startRadarRedPacketAnimation). The other is the balance rolling while small packets fly
 * to the coin icon (showRewardAnimation). Views created for animations live in aniContainer and
 * are tracked in fields, so the next round or destroy can remove them and cancel their animators.
 */
package com.syvetor.drama.play

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.basis.componentprovider.toggle.bean.ValidCache
import com.syvetor.basis.utils.LogUtils
import com.syvetor.drama.R
import com.syvetor.drama.a.AdManager
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.model.RadarRedpackBean
import com.syvetor.drama.util.DecimalMath
import com.syvetor.drama.util.DimenUtils
import com.syvetor.drama.util.ViewBoundsHelper
import com.syvetor.vipgift.StringDecoder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlin.jvm.JvmOverloads
import org.greenrobot.eventbus.EventBus
import unnamed.TaskRunner
import unnamed.Callback1

class RadarRedPacketsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Numerator shown in circleText; setRadarData keeps it within 0..totalCount, cirqueView ticks
     * add one, and advanceCount removes one.
     */
    private var currentCount: Int = 0
    /**
     * Denominator taken from redPacketInfo.maxCount; reaching it switches the counter to the full
     * tip.
     */
    private var totalCount: Int = 0
    /**
     * Guards the one-time wiring of RadarRedPacketsCenter listeners and the first delayed scan, so
     * repeated setRadarData calls do not register them again.
     */
    private var hasStarted = false
    /**
     * Vertical offset the "+amount" tip starts from before it slides up to 0 in
     * showRewardAnimation.
     */
    private val separationDistance: Float = DimenUtils.getDimension(R.dimen.gz_dp_64)

    /**
     * Every lazy lookup relies on init having inflated the layout into this view; the first access
     * runs findViewById once and caches the result.
     */
    private val cirqueView: RadarRedPacketsCirqueView by lazy {
        findViewById<RadarRedPacketsCirqueView>(R.id.double_it_red_envelope_cirque_view)
    }
    private val pocketImageView: ImageView by lazy { findViewById<ImageView>(R.id.iv_radar_red_envelope_cirque_view) }
    private val circleText: TextView by lazy { findViewById<TextView>(R.id.tv_circle) }
    private val balanceNumText: TextView by lazy { findViewById<TextView>(R.id.tv_balance_num) }
    private val balanceAddText: TextView by lazy { findViewById<TextView>(R.id.tv_balance_add) }
    private val balanceNumLayout: View by lazy { findViewById<View>(R.id.ll_balance_num) }
    private val balanceAddTipLayout: View by lazy { findViewById<View>(R.id.ll_balance_add_tip) }
    private val aniContainer: ViewGroup by lazy { findViewById<ViewGroup>(R.id.fl_ani) }

    private val balanceNumIcon: View by lazy { findViewById<View>(R.id.iv_balance_num) }
    //红包飞入中心后展示的光圈
    private var centerImageView: ImageView? = null
    /**
     * Recreated on each big-packet round and kept so the next round can remove the old one from
     * aniContainer.
     */
    private var lottieView: LottieAnimationView? = null
    private val redPocketImageView: ImageView by lazy { findViewById<ImageView>(R.id.iv_red_pocket) }
    //飞向中心的大红包
    private var redPocketImage: ImageView? = null
    private val fullTipIcon: View by lazy { findViewById<View>(R.id.iv_full_tip) }
    private val fullTipText: View by lazy { findViewById<View>(R.id.tv_full_tip) }

    //大红包飞向中心的动画
    private var fullTipAnimator: AnimatorSet? = null
    //光圈缩放、旋转动画
    private var bigEnvelopeAnimator: AnimatorSet? = null
    //正在执行动画的视图
    private val visibleViews = mutableSetOf<View>()
    //大红包飞向的中心位置
    private val centerAniView: View by lazy { findViewById<View>(R.id.iv_radar_red_pocket_center_ani) }
    /**
     * Handlers built with the no-argument constructor bind to the Looper of the thread that first
     * touches them; destroy only clears their queued messages.
     */
    private val llBalanceNumHandler: Handler by lazy { Handler() }
    private val noFullTipHandler: Handler by lazy { Handler() }
    //金币增加文案动画
    private var balanceAnimator: AnimatorSet? = null
    //金币数字动画
    private var textAnimator: AnimatorSet? = null
    //翻倍领取红包的弹窗
    private val doubleItEnvelopeDialog: DoubleItRedEnvelopeView2Dialog by lazy {
        DoubleItRedEnvelopeView2Dialog(context)
    }
    //雷达红包大弹窗
    private val bigViewDialog: RadarRedPacketsBigViewDialog by lazy {
        RadarRedPacketsBigViewDialog(context)
    }
    //返利成功弹窗
    private val fanliSuccessDialog: FanliSuccessRedEnvelopeViewDialog by lazy {
        FanliSuccessRedEnvelopeViewDialog(context)
    }

    /**
     * The host receives currentCount and a reply function; a null reply resumes playback, while a
     * non-null string becomes the award shown by fanliSuccessDialog.
     */
    var onCountCallback: ((Int, (String?) -> Unit) -> Unit)? = null
    var onAmountCallback: ((String) -> Unit)? = null
    var onClickCallback: ((String, String, Boolean) -> Unit)? = null
    var onCloseCallback: (() -> Unit)? = null
    var onWatchVideoCallback: ((String, String, Boolean) -> Unit)? = null
    var onShowCallback: ((String, Boolean) -> Unit)? = null
    var onFanliCallback: ((String, Boolean) -> Unit)? = null
    var onFinishCallback: (() -> Unit)? = null
    var onAllOpenedCallback: (() -> Unit)? = null
    var textCallback: ((String) -> Unit)? = null
    var onVideoCallback: ((String, String, Boolean) -> Unit)? = null
    var onFailCallback: ((String) -> Unit)? = null
    var onSuccessCallback: ((String) -> Unit)? = null
    var onPocketClickCallback: ((String, Boolean) -> Unit)? = null
    private var radarData: RadarRedpackBean? = null
    /**
     * The host gets a setter and calls it with the balance text; showBalanceNum uses it to fill
     * balanceNumText.
     */
    var fanliCallback: (((String) -> Unit) -> Unit)? = null
    /**
     * The host answers with an AdManager or null; onRedPocketClicked only claims when both it and
     * its getAdInfo() are non-null.
     */
    var fanliInfoCallback: (((AdManager?) -> Unit) -> Unit)? = null
    var validCacheCallback: ((ValidCache) -> Unit)? = null
    /**
     * Set first in destroy and checked by scanRetryListener, so retries that arrive after destroy
     * do nothing.
     */
    private var isDestroyed = false
    var onRedPacketCloseCallback: (() -> Unit)? = null
    /**
     * Square pixel size used for the rotating light image laid out at the centre of aniContainer.
     */
    private val radarSize = DimenUtils.getDimensionPixelSize(R.dimen.gz_dp_638)

    /**
     * The layout must be inflated before the click listeners are set, because those lazy lookups
     * need the inflated children.
     */
    init {
        View.inflate(getContext(), R.layout.gz_drama_view_doubleit_red_envelope2, this)
        setVisibility(View.INVISIBLE)
        fullTipIcon.setOnClickListener(this::onBalanceClick)
        pocketImageView.setOnClickListener(this::onPocketClick)
    }

    // 图片点击
    @SensorsDataInstrumented
    private fun onPocketClick(view: View) {
        onRedPocketClicked()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // 雷达红包提示点击
    @SensorsDataInstrumented
    private fun onBalanceClick(view: View) {
        onRedPocketClicked()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    /**
     * Checks in a fixed order: a pending packet in the center triggers a forced scan; otherwise a
     * positive count starts a rebate claim; with a count of zero nothing happens. Both active
     * branches first restore alpha 1, undoing dimRedPocket.
     */
    private fun onRedPocketClicked() {
        if (RadarRedPacketsCenter.getInstance().hasNextRedPacket()) {
            setAlpha(1.0f)
            RadarRedPacketsCenter.getInstance().scan(true)
            return
        }
        if (currentCount > 0) {
            setAlpha(1.0f)
            // The ad's ecpm multiplied by 1000 is passed as a string to dealShowBalance, whose
            // completion starts the claim; without ad info the ring resumes and playback is told
            // to continue.
            fanliInfoCallback?.invoke { entity ->
                if (entity != null && entity.getAdInfo() != null) {
                    DataCenter.getInstance().dealShowBalance(
                        DecimalMath.multiplyDoubles(entity.getAdInfo().ecpm, 1000.0).toString()
                    ) {
                        startWatchVideo()
                    }
                } else {
                    resumeAndNotify()
                }
            }
        }
    }

    private fun scanOnce() {
        RadarRedPacketsCenter.getInstance().startScan()
    }

    /**
     * When the count equals the total, only onAllOpenedCallback fires and the ring is not resumed.
     * Otherwise the count drops by one, never below 0 (for example 3/5 becomes 2/5), and the ring
     * resumes.
     */
    private fun advanceCount() {
        if (currentCount == totalCount) {
            onAllOpenedCallback?.invoke()
        } else {
            if (currentCount > 0) {
                currentCount--
                circleText.text = "$currentCount/$totalCount"
            }
            cirqueView.resume()
        }
    }

    /**
     * Lowers the whole view's alpha to 0.6; it is posted 15 s after data arrives or after the
     * count fills, and taps restore it to 1.
     */
    private fun dimRedPocket() {
        setAlpha(0.6f)
    }

    // 大红包飞向中心，随后展示光圈和 lottie 动画
    private fun startRadarRedPacketAnimation(
        isBig: Boolean,
        onComplete: (IntArray, () -> Unit, () -> Unit) -> Unit,
        onSuccess: () -> Unit
    ) {
        // Resets the container background and cancels the previous fly and light sets before a new
        // round; their cancel flags keep the old round's end listeners from starting the light
        // phase or calling onComplete.
        aniContainer.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        fullTipAnimator?.cancel()
        bigEnvelopeAnimator?.cancel()
        redPocketImageView.setImageResource(R.drawable.hh_drama_detail_red_pocket)

        // Both bound arrays are read as x, y, width, height (indices 2 and 3 size the new views);
        // if either is null, no views are added and onComplete is never called.
        val startBounds = ViewBoundsHelper.getWindowBounds(redPocketImageView)
        val targetBounds = ViewBoundsHelper.getWindowBounds(centerAniView)
        if (startBounds != null && targetBounds != null) {
            val startX = startBounds[0].toFloat()
            // Centres a view of the start size over the target. With a start width of 100, target
            // x 300 and target width 60, endX = 300 − (100 − 60) / 2 = 280, so both centres sit at
            // 330; endY uses the same rule with heights.
            val endX = targetBounds[0] - (startBounds[2] - targetBounds[2]) / 2.0f
            val startY = startBounds[1].toFloat()
            val endY = targetBounds[1] - (startBounds[3] - targetBounds[3]) / 2.0f

            // 移除上一轮留下的视图
            redPocketImage?.let {
                try {
                    aniContainer.removeView(it)
                } catch (e: Exception) {
                }
            }
            lottieView?.let {
                try {
                    aniContainer.removeView(it)
                } catch (e: Exception) {
                }
            }
            centerImageView?.let {
                try {
                    aniContainer.removeView(it)
                } catch (e: Exception) {
                }
            }
            bigEnvelopeAnimator?.cancel()

            val pocket = ImageView(context)
            pocket.scaleType = ImageView.ScaleType.FIT_XY
            pocket.setImageResource(R.drawable.hh_drama_detail_big_red_pocket)
            // The new pocket copies the source view's size and is placed by translation to the
            // source's window position.
            aniContainer.addView(pocket, FrameLayout.LayoutParams(startBounds[2], startBounds[3]))
            pocket.translationX = startX
            pocket.translationY = startY

            val animators = ArrayList<Animator>()
            val flyDelay: Long
            // A big packet plays two pop-and-wobble bursts, at 0–700 ms and 850–1550 ms, each
            // scaling 0→1→1.2→1 and rotating ±15°. The flight then waits until 1700 ms; a small
            // packet starts at full scale and flies at once.
            if (isBig) {
                pocket.scaleX = 0.0f
                pocket.scaleY = 0.0f
                animators.add(ValueAnimator.ofFloat(0.0f, 1.0f, 1.2f, 1.0f).apply {
                    interpolator = LinearInterpolator()
                    duration = 700L
                    addUpdateListener { applyPocketScale(it) }
                })
                animators.add(ValueAnimator.ofFloat(0.0f, 1.0f, 1.2f, 1.0f).apply {
                    interpolator = LinearInterpolator()
                    duration = 700L
                    startDelay = 850L
                    addUpdateListener { applyPocketScale(it) }
                })
                animators.add(ValueAnimator.ofFloat(0.0f, -15.0f, 15.0f, -15.0f, 15.0f, 0.0f).apply {
                    interpolator = LinearInterpolator()
                    duration = 700L
                    addUpdateListener { applyPocketRotation(it) }
                })
                animators.add(ValueAnimator.ofFloat(0.0f, -15.0f, 15.0f, -15.0f, 15.0f, 0.0f).apply {
                    interpolator = LinearInterpolator()
                    duration = 700L
                    startDelay = 850L
                    addUpdateListener { applyPocketRotation(it) }
                })
                flyDelay = 1700L
            } else {
                flyDelay = 0L
            }

            // X and Y both fly for 500 ms with acceleration, but only the Y animator carries the
            // listener that starts the next phase.
            animators.add(ValueAnimator.ofFloat(startX, endX).apply {
                interpolator = AccelerateInterpolator()
                duration = 500L
                startDelay = flyDelay
                addUpdateListener { applyPocketTranslationX(it) }
            })
            animators.add(ValueAnimator.ofFloat(startY, endY).apply {
                interpolator = AccelerateInterpolator()
                duration = 500L
                startDelay = flyDelay
                addUpdateListener { applyBigPocketTranslationY(it) }
                addListener(object : AnimatorListenerAdapter() {
                    // AnimatorListenerAdapter also receives onAnimationEnd after a cancel, so this
                    // flag stops a cancelled flight from revealing the lottie and starting the
                    // light.
                    private var canceled = false
                    override fun onAnimationCancel(animation: Animator) { canceled = true }
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        if (canceled) return
                        aniContainer.setBackgroundColor(
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        )
                        // On landing, the flying pocket is hidden and the full-size lottie plays
                        // in its place, from an asset folder and animation name given by
                        // StringDecoder.
                        redPocketImage?.visibility = View.INVISIBLE
                        lottieView?.visibility = View.VISIBLE
                        lottieView?.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        lottieView?.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        lottieView?.playAnimation()
                        bigEnvelopeAnimator?.cancel()

                        // Light phase: scale 0→1 over 300 ms and an endless turn every 10 s, both
                        // starting 800 ms after landing. onComplete fires when the scale ends, and
                        // the rotation keeps going until the next round or destroy cancels
                        // bigEnvelopeAnimator.
                        val lightSet = AnimatorSet()
                        val lightScale = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                            interpolator = LinearInterpolator()
                            duration = 300L
                            addUpdateListener { anim ->
                                centerImageView?.scaleX = anim.animatedValue as Float
                                centerImageView?.scaleY = anim.animatedValue as Float
                            }
                            addListener(object : AnimatorListenerAdapter() {
                                private var canceled = false
                                override fun onAnimationCancel(animation: Animator) { canceled = true }
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    // onSuccess is passed as both the close and the go action, so
                                    // either dialog button leads to the same follow-up.
                                    if (!canceled) onComplete(targetBounds, onSuccess, onSuccess)
                                }
                            })
                        }
                        val lightRotate = ValueAnimator.ofFloat(0.0f, 360.0f).apply {
                            interpolator = LinearInterpolator()
                            repeatCount = ValueAnimator.INFINITE
                            duration = 10000L
                            addUpdateListener { anim ->
                                centerImageView?.rotation = anim.animatedValue as Float
                            }
                        }
                        lightSet.playTogether(lightScale, lightRotate)
                        lightSet.startDelay = 800L
                        lightSet.start()
                        bigEnvelopeAnimator = lightSet
                    }
                })
            })

            // Stored in fullTipAnimator so the next round or destroy can cancel the flight.
            val flySet = AnimatorSet()
            flySet.playTogether(animators)
            flySet.start()
            fullTipAnimator = flySet
            redPocketImage = pocket

            // The light and lottie are created now but stay hidden (scale 0 and INVISIBLE) until
            // the flight ends. Because they are added after the pocket, they draw above it.
            val light = ImageView(context)
            light.scaleX = 0.0f
            light.scaleY = 0.0f
            light.scaleType = ImageView.ScaleType.FIT_XY
            light.setImageResource(R.drawable.gz_drama_radar_red_packets_big_dialog_light)
            val params = FrameLayout.LayoutParams(radarSize, radarSize)
            params.gravity = Gravity.CENTER
            aniContainer.addView(light, params)
            centerImageView = light

            val lottie = LottieAnimationView(context)
            aniContainer.addView(
                lottie,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            lottie.visibility = View.INVISIBLE
            lottieView = lottie
        }
    }

    // 小红包从起点飞向金币图标并缩小消失
    private fun spawnFlyingEnvelope(
        view: RadarRedPacketsView,
        startBounds: IntArray,
        targetBounds: IntArray,
        overshootTension: Float,
        startDelay: Long
    ) {
        // Each call adds a new image that stays in aniContainer at scale 0 after its set ends; it
        // leaves only through removeAllViews in a later showRewardAnimation or in destroy.
        val envelopeImg = ImageView(view.context)
        envelopeImg.scaleType = ImageView.ScaleType.FIT_XY
        envelopeImg.setImageResource(R.drawable.hh_drama_detail_red_pocket)
        view.aniContainer.addView(
            envelopeImg,
            FrameLayout.LayoutParams(startBounds[2], startBounds[3])
        )

        val startY = startBounds[1].toFloat()
        // Same centring rule as the big-packet flight, here aimed at the coin icon's bounds.
        val endY = targetBounds[1] - (startBounds[3] - targetBounds[3]) / 2.0f
        val startX = startBounds[0].toFloat()
        val endX = targetBounds[0] - (startBounds[2] - targetBounds[2]) / 2.0f

        val animatorSet = AnimatorSet()
        envelopeImg.setTranslationY(startY)
        envelopeImg.setTranslationX(startX)

        val animatorTranslationY = ValueAnimator.ofFloat(startY, endY).apply {
            interpolator = LinearInterpolator()
            duration = 500L
            addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Float
                envelopeImg.setTranslationY(value)
            }
        }

        val envAnimatorTranslate = ValueAnimator.ofFloat(startX, endX).apply {
            // X overshoots past the icon by the given tension and settles back, while Y moves
            // linearly and scale falls 1→0, so the envelope shrinks away as it arrives.
            interpolator = OvershootInterpolator(overshootTension)
            duration = 500L
            addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Float
                envelopeImg.setTranslationX(value)
            }
        }

        val envAnimatorScale = ValueAnimator.ofFloat(1.0f, 0f).apply {
            interpolator = LinearInterpolator()
            duration = 500L
            addUpdateListener { valueAnimator ->
                val v = valueAnimator.animatedValue as Float
                envelopeImg.setScaleX(v)
                envelopeImg.setScaleY(v)
            }
        }

        animatorSet.playTogether(animatorTranslationY, envAnimatorTranslate, envAnimatorScale)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
            }
        })
        animatorSet.setStartDelay(startDelay)
        animatorSet.start()
    }

    /**
     * Resumes playback and computes the new balance as the current play-info balance plus
     * addBalance, formatted by DecimalMath, then animates from the given position. The count moves
     * by advanceCount, and a new scan starts.
     */
    private fun onDoubleItSuccess(ivRedPocketPosition: IntArray, addBalance: String) {
        resumeAndNotify()
        DataCenter.getInstance().getPlayInfo { info ->
            val newBalance = DecimalMath.formatNumberString(DecimalMath.addBig(info.balance.toString(), addBalance).toString())
            showRewardAnimation(newBalance, addBalance, ivRedPocketPosition, 1.0f)
        }
        advanceCount()

        // 开始新一轮扫描
        RadarRedPacketsCenter.getInstance().scan()
    }

    // 金币增加动画，雷达红包打开动画
    private fun showRewardAnimation(
        newBalance: String,
        addBalance: String,
        itemLocation: IntArray?,
        overshootTension: Float
    ) {
        // Final values are written up front; the number roll later overwrites balanceNumText frame
        // by frame, and its end listener restores newBalance.
        balanceNumText.text = newBalance
        balanceAddText.text = "+$addBalance"
        visibleViews.add(balanceNumLayout)
        textAnimator?.cancel()
        balanceNumLayout.alpha = 0.0f
        balanceNumLayout.visibility = View.VISIBLE
        // Fade in over 150 ms, then fade out starting at 1150 ms, so the balance stays visible for
        // about 1.3 s.
        val numSet = AnimatorSet()
        val numShow = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
            interpolator = LinearInterpolator()
            duration = 150L
            addUpdateListener { applyTextAlpha(it) }
        }
        val numHide = ValueAnimator.ofFloat(1.0f, 0.0f).apply {
            interpolator = LinearInterpolator()
            startDelay = 1150L
            duration = 150L
            addUpdateListener { applyTextAlpha(it) }
        }
        numSet.playTogether(numShow, numHide)
        textAnimator = numSet
        numSet.start()

        // Starts after 400 ms and runs in sequence: fade in 100 ms, rise from separationDistance
        // to 0 over 1000 ms, fade out 100 ms, ending near 1.6 s.
        balanceAnimator?.cancel()
        balanceAddTipLayout.alpha = 0.0f
        balanceAddTipLayout.visibility = View.VISIBLE
        balanceAddTipLayout.translationY = separationDistance
        val tipSet = AnimatorSet()
        val tipShow = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
            interpolator = LinearInterpolator()
            duration = 100L
            addUpdateListener { applyAddTipAlpha(it) }
        }
        val tipMove = ValueAnimator.ofFloat(separationDistance, 0.0f).apply {
            interpolator = LinearInterpolator()
            duration = 1000L
            addUpdateListener { applyAddTipTranslationY(it) }
        }
        val tipHide = ValueAnimator.ofFloat(1.0f, 0.0f).apply {
            interpolator = LinearInterpolator()
            duration = 100L
            addUpdateListener { applyAddTipAlpha(it) }
        }
        tipSet.playSequentially(tipShow, tipMove, tipHide)
        tipSet.startDelay = 400L
        balanceAnimator = tipSet
        tipSet.start()

        val iconBounds = ViewBoundsHelper.getWindowBounds(balanceNumIcon)
        // Clears everything in the container, including views from a big-packet round; those
        // fields still point at the removed views, and later removeView calls on them fall inside
        // the try blocks.
        aniContainer.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        aniContainer.removeAllViews()
        if (itemLocation != null && iconBounds != null) {
            // Three envelopes start 0, 100 and 200 ms apart; the icon pulse and number roll start
            // at 500 ms, when the first 500 ms flight arrives.
            spawnFlyingEnvelope(this, itemLocation, iconBounds, overshootTension, 0L)
            spawnFlyingEnvelope(this, itemLocation, iconBounds, overshootTension, 100L)
            spawnFlyingEnvelope(this, itemLocation, iconBounds, overshootTension, 200L)
            val iconSet = AnimatorSet()
            // A 100 ms pulse 1→1.2→1 with repeatCount 1 plays twice, 200 ms in all, matching the
            // 200 ms roll.
            val iconScale = ValueAnimator.ofFloat(1.0f, 1.2f, 1.0f).apply {
                interpolator = LinearInterpolator()
                repeatCount = 1
                duration = 100L
                addUpdateListener { applyBalanceIconScale(it) }
            }
            val numberRoll = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                interpolator = LinearInterpolator()
                duration = 200L
                // The last update frame may show padded or trimmed text, so the end listener
                // writes the exact newBalance.
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        balanceNumText.text = newBalance
                    }
                })
                addUpdateListener { applyBalanceRoll(newBalance, addBalance, it) }
            }
            iconSet.playTogether(iconScale, numberRoll)
            iconSet.startDelay = 500L
            iconSet.start()
        }
    }

    // 按动画进度把金币数从旧值滚动到新值，位数与新值保持一致
    private fun applyBalanceRoll(newBalance: String, addBalance: String, valueAnimator: ValueAnimator) {
        // At fraction f the text is newBalance − addBalance × f. For example, 12.50 − 2.50 × 0.4 =
        // 11.50, so the value moves away from newBalance as f rises to 1 before the end listener
        // resets it.
        var text = DecimalMath.subtractBig(
            newBalance,
            DecimalMath.multiplyBig(addBalance, valueAnimator.animatedValue.toString()).toString()
        ).toString()
        // Keeps the width equal to newBalance's. If the result prints as "11.5" against "12.50",
        // one "0" is appended to give "11.50"; if it prints as "11.500", it is cut to "11.50".
        val missing = newBalance.length - text.length
        if (missing > 0) {
            for (i in 0 until missing) {
                text = text + "0"
            }
        } else {
            text = text.substring(0, newBalance.length)
        }
        balanceNumText.text = text
    }

    /**
     * These update listeners each copy one animated Float onto one property. The redPocketImage
     * ones act on whichever pocket the field holds at that frame, which is the one made by the
     * latest round.
     */
    private fun applyPocketScale(it: ValueAnimator) {
        redPocketImage?.scaleX = it.animatedValue as Float
        redPocketImage?.scaleY = it.animatedValue as Float
    }

    private fun applyBalanceIconScale(valueAnimator: ValueAnimator) {
        val v13 = valueAnimator.animatedValue as Float
        balanceNumIcon.scaleX = v13
        balanceNumIcon.scaleY = v13
    }

    private fun applyAddTipAlpha(valueAnimator: ValueAnimator) {
        balanceAddTipLayout.alpha = valueAnimator.animatedValue as Float
    }

    private fun applyBigPocketTranslationY(valueAnimator: ValueAnimator) {
        redPocketImage?.translationY = valueAnimator.animatedValue as Float
    }

    private fun applyPocketTranslationX(it: ValueAnimator) {
        redPocketImage?.translationX = it.animatedValue as Float
    }

    private fun applyPocketRotation(it: ValueAnimator) {
        redPocketImage?.rotation = it.animatedValue as Float
    }

    private fun applyTextAlpha(it: ValueAnimator) {
        balanceNumLayout.alpha = it.animatedValue as Float
    }

    private fun applyAddTipTranslationY(valueAnimator: ValueAnimator) {
        balanceAddTipLayout.translationY = valueAnimator.animatedValue as Float
    }

    /**
     * Resumes only the ring; unlike resumeAndNotify, no DramaPlayEvent is posted.
     */
    fun resume2() {
        cirqueView.resume()
    }

    /**
     * Exposes the animation container to code in the same module.
     */
    internal fun getAniContainerOf(): ViewGroup = aniContainer

    /**
     * Pauses only the ring, without posting a DramaPlayEvent.
     */
    fun pause2() {
        cirqueView.pause()
    }

    // 领取返利金币并展示返利成功弹窗
    private fun startWatchVideo() {
        // The host decides the award from currentCount. With a value, onFinishCallback fires, the
        // ring pauses with a pause event, and the dialog opens; both of its buttons resume.
        onCountCallback?.invoke(currentCount) { v ->
            if (v == null) {
                resumeAndNotify()
            } else {
                fanliSuccessDialog.awardNumber = v

                fanliSuccessDialog.closeRunnable = Callback1 {
                    resumeAndNotify()
                }

                fanliSuccessDialog.goRunnable = Callback1 {
                    resumeAndNotify()
                }
                onFinishCallback?.invoke()

                // 雷达详情暂停
                pauseAndNotify()
                fanliSuccessDialog.show()
            }
        }
    }

    /**
     * Ring resume and pause always travel with a DramaPlayEvent, 1 for resume and 0 for pause, so
     * other parts of the app on the EventBus can follow the state.
     */
    private fun resumeAndNotify() {
        cirqueView.resume()
        EventBus.getDefault().post(DramaPlayEvent(1))
    }

    private fun pauseAndNotify() {
        cirqueView.pause()
        EventBus.getDefault().post(DramaPlayEvent(0))
    }

    fun destroy() {
        // Set before anything else so a scan retry arriving during teardown is ignored.
        isDestroyed = true

        // visibleViews holds views animated through ViewPropertyAnimator or the text fade; their
        // pending animate() runs are cancelled and the set is emptied.
        visibleViews.forEach { it.animate()?.cancel() }
        visibleViews.clear()
        textAnimator?.cancel()
        balanceAnimator?.cancel()

        // Removes every animation view and resets the background, then releases the ring and the
        // shared RadarRedPacketsCenter.
        aniContainer.removeAllViews()
        aniContainer.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))

        cirqueView.destory()
        RadarRedPacketsCenter.getInstance().release()

        noFullTipHandler.removeCallbacksAndMessages(null)
        llBalanceNumHandler.removeCallbacksAndMessages(null)

        // Drops host lambdas so late results cannot call back into the host after destroy; the
        // cancelled flight and light sets skip their end work through the canceled flags.
        onCountCallback = null
        onAllOpenedCallback = null
        fanliInfoCallback = null
        fanliCallback = null
        onFailCallback = null
        textCallback = null
        onAmountCallback = null
        onFinishCallback = null
        onCloseCallback = null
        onRedPacketCloseCallback = null
        fullTipAnimator?.cancel()
        bigEnvelopeAnimator?.cancel()
    }

    // 雷达红包大弹窗展示
    fun show2() {
        // Shows the view and runs a big round. The dialog receives the reward text, go and close
        // actions forwarding the round's handlers, and the landing bounds via xy; success swaps
        // the source image to the big packet.
        visibility = View.VISIBLE

        startRadarRedPacketAnimation(
            isBig = true,
            onComplete = { itemLocation, onClose, onGo ->
                bigViewDialog.addBalance = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                bigViewDialog.goRunnable = { onGo() }
                bigViewDialog.closeRunnable = { onClose() }
                bigViewDialog.xy(itemLocation)
                bigViewDialog.show()
            },
            onSuccess = {
                redPocketImageView.setImageResource(R.drawable.hh_drama_detail_big_red_pocket)
            }
        )
    }

    // 刷新计数并展示当前金币
    private fun showBalanceNum(info: RadarRedpackBean.RedPacketInfo) {
        // Does nothing until setRadarData has stored data; then the host fills the balance text
        // and the counter is refreshed.
        if (radarData != null) {
            fanliCallback?.invoke { balance ->
                balanceNumText.text = balance
            }
            circleText.text = "$currentCount/$totalCount"
        }
    }

    fun setRadarData(data: RadarRedpackBean?) {
        // Stored even when status is non-zero or redPacketInfo is missing; in those cases the
        // method returns and leaves the current view state untouched.
        radarData = data
        if (data == null || data.status != 0) return

        val rpInfo = data.redPacketInfo ?: return

        visibility = View.VISIBLE

        totalCount = rpInfo.maxCount
        // Clamps the count into 0..maxCount: a count of −2 becomes 0, and 7 with a max of 5
        // becomes 5.
        currentCount = rpInfo.count.coerceAtLeast(0)

        if (currentCount > totalCount) currentCount = totalCount

        circleText.text = "$currentCount/$totalCount"
        circleText.visibility = View.VISIBLE

        // Full shows the tip icon and text in place of the counter; otherwise the tip is hidden,
        // alpha is restored, and dimming is scheduled 15 s later.
        val isFull = currentCount >= totalCount

        if (isFull) {
            fullTipIcon.alpha = 1f
            fullTipText.alpha = 1f
            fullTipIcon.visibility = View.VISIBLE
            fullTipText.visibility = View.VISIBLE
            circleText.visibility = View.INVISIBLE
        } else {
            fullTipIcon.alpha = 0f
            fullTipText.alpha = 0f
            fullTipIcon.visibility = View.INVISIBLE
            fullTipText.visibility = View.INVISIBLE
            setAlpha(1f)
            TaskRunner.postDelayed({
                dimRedPocket()
            }, 15000L)
        }

        // The ring gets the duration and total − current − 1 (2 for 2/5). Each tick adds one while
        // below the total; reaching it restores alpha, schedules dimming, hides the counter and
        // fades the tip in over 300 ms, tracked so destroy can cancel it.
        cirqueView.start(rpInfo.duration.toInt(), totalCount - currentCount - 1) {
            if (currentCount < totalCount) {
                currentCount += 1
                showBalanceNum(rpInfo)
                circleText.visibility = View.VISIBLE
                if (currentCount == totalCount) {
                    setAlpha(1f)
                    TaskRunner.postDelayed({
                        dimRedPocket()
                    }, 15000L)
                    circleText.visibility = View.INVISIBLE
                    fullTipIcon.alpha = 0f
                    fullTipText.alpha = 0f
                    fullTipIcon.visibility = View.VISIBLE
                    fullTipText.visibility = View.VISIBLE
                    visibleViews.add(fullTipIcon)
                    fullTipIcon.animate().setDuration(300L).alpha(1f).start()
                    fullTipText.animate().setDuration(300L).alpha(1f).start()
                }
            }
        }

        // One-time wiring: scan results swap the source image between the small and big packet
        // depending on whether the set is empty. cacheReadyListener receives validCacheCallback as
        // it is at this moment, so a later assignment is not forwarded.
        if (!hasStarted) {
            RadarRedPacketsCenter.getInstance().scanListListener = { set ->
                if (set.isEmpty()) {
                    redPocketImageView.setImageResource(R.drawable.hh_drama_detail_red_pocket)
                } else {
                    redPocketImageView.setImageResource(
                        R.drawable.hh_drama_detail_big_red_pocket
                    )
                }
            }
            RadarRedPacketsCenter.getInstance().cacheReadyListener = validCacheCallback
            // A retry pauses playback and passes the cache price, divided by a value from
            // StringDecoder, to dealShowBalance, whose completion loads the big video.
            RadarRedPacketsCenter.getInstance().scanRetryListener = { isBig, cache, onDone ->
                if (!isDestroyed) {
                    LogUtils.i(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    pauseAndNotify()
                    DataCenter.getInstance().dealShowBalance(
                        DecimalMath.divideStringsDefault(
                            cache.price.toString(),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        ).toString()
                    ) {
                        startWatchBigVideo(cache, isBig, onDone)
                    }
                }
            }
            // The first scan is delayed by 1 s after the wiring and runs once, because hasStarted
            // is set right after.
            TaskRunner.postDelayed({ scanOnce() }, 1000L)
            hasStarted = true
        }
    }

    private fun startWatchBigVideo(data: ValidCache, isBig: Boolean, onDone: () -> Unit) {
        // Needs stored radar data; it loads the big video on the current top activity with the
        // bigRedPacket settings and currentCount. When the load completes it plays a round whose
        // dialog buttons both call onDone.
        val radar = radarData ?: return
        val topActivity = ActivityUtils.getTopActivity()

        RadarRedPacketsCenter.getInstance().loadBigVideo(
            topActivity,
            data,
            radar.bigRedPacket,
            currentCount
        ) {
            startRadarRedPacketAnimation(isBig, { itemLocation, onClose, onGo ->
                bigViewDialog.goRunnable = { onGo() }
                bigViewDialog.closeRunnable = { onClose() }
                bigViewDialog.xy(itemLocation)
                bigViewDialog.show()
            }, onDone)
        }
    }
}
