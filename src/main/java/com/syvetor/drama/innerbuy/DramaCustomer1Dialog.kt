/*
 * Provides a full-screen overlay that shows a two-step purchase prompt. loadOneFragment must come
 * first: it stores the host activity and dismiss callback and puts a routed fragment into the
 * first panel. showBuyItem then stores the goods item, loads a detail fragment into the second
 * panel and slides the first panel up. The first panel's button switches to the second panel and
 * starts a three-second countdown. The second button hides the overlay and runs the dismiss
 * callback only once that countdown reaches zero, while hideWithAnimation slides whichever panel
 * is visible out and sets the navigation bar back to black.
 */
package com.syvetor.drama.innerbuy

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.syvetor.drama.R
import com.syvetor.drama.constant.DramaRouterPath
import com.syvetor.drama.model.UserInfo
import com.syvetor.drama.util.DimenUtils
import com.syvetor.vipgift.StringDecoder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import unnamed.SensorsEventTracker

@SuppressLint("")
class DramaCustomer1Dialog @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(
        context, attrs
    ) {

    // 弹框1
    private val viewOne: View by lazy { findViewById(R.id.view_one) }
    private val viewOneTitle by lazy { findViewById<TextView>(R.id.view_one_title) }
    private val viewOneButton: View by lazy { findViewById(R.id.view_one_button) }
    private val oneVClose: View by lazy { findViewById(R.id.one_v_close) }

    // 弹框2
    private val viewTwo: View by lazy { findViewById(R.id.view_two) }
    private val viewTwoButton: TextView by lazy { findViewById(R.id.view_two_button) }
    private val twoVClose: View by lazy { findViewById(R.id.two_v_close) }

    /**
     * Seconds left before the second panel's button works; it is reset to 3 each time that panel
     * opens, and updateCountdown lowers it by one per second down to 0.
     */
    private var countdownSeconds = 3
    /**
     * Bound to the main looper, so the delayed ticks run on the UI thread, where the button text
     * may be changed.
     */
    private val countdownHandler by lazy { Handler(Looper.getMainLooper()) }
    private var innerBuyItem: UserInfo.MemberInfo.MemberGoods? = null
    private var hostActivity: FragmentActivity? = null
    private var dismissCallback: Runnable? = null
    private var trackingId: String? = null

    init {
        // 初始化默认布局
        inflate(context, R.layout.gz_dialog_drama_customer_1, this)
        // Being clickable makes the overlay take touches on its empty area instead of letting them
        // reach the views beneath it.
        isClickable = true
        // 关闭按钮
        oneVClose.setOnClickListener {
            hideWithAnimation()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // 切换到第二弹框
        viewOneButton.setOnClickListener {
            viewOne.visibility = INVISIBLE
            viewTwo.visibility = VISIBLE
            // 第二弹框曝光
            SensorsEventTracker.trackGoodExpose(innerBuyItem, trackingId)

            // 按钮开始倒计时
            countdownSeconds = 3
            // Half opacity marks the button as inactive until updateCountdown restores full
            // opacity at zero.
            viewTwoButton.alpha = 0.5f
            updateCountdown()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        viewTwoButton.setOnClickListener {
            // A tap made before the countdown ends does nothing beyond the click tracking.
            if (countdownSeconds == 0) {
                // Hides the overlay at once, without the slide used by the close buttons and
                // without changing the navigation bar colour, then runs the callback passed to
                // loadOneFragment.
                visibility = INVISIBLE
                dismissCallback?.run()
                SensorsEventTracker.trackGoodShow(innerBuyItem, trackingId)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        twoVClose.setOnClickListener {
            hideWithAnimation()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        val appName = AppUtils.getAppName()
        viewOneTitle.text = "${appName}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${appName}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"

        // The overlay stays hidden until showBuyItem makes it visible.
        visibility = INVISIBLE
    }

    /**
     * Calls itself through the handler once per second: starting from 3, it shows 3, then 2 and 1,
     * and at 0 shows the final text at full opacity. Pending ticks are removed before each post,
     * so reopening the second panel mid-countdown leaves a single chain and not two decrementing
     * at once.
     */
    private fun updateCountdown() {
        if (countdownSeconds == 0) {
            viewTwoButton.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            viewTwoButton.alpha = 1f
        } else {
            viewTwoButton.text = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$countdownSeconds${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
            countdownHandler.removeCallbacksAndMessages(null)
            countdownHandler.postDelayed({
                countdownSeconds--
                updateCountdown()
            }, 1000)
        }
    }

    /**
     * 显示第一弹框
     */
    fun showBuyItem(item: UserInfo.MemberInfo.MemberGoods?, trackingId: String) {
        this.innerBuyItem = item
        this.trackingId = trackingId

        // With a null item, no detail fragment is loaded and the second panel keeps whatever it
        // already held.
        if (item != null) {
            val fragment = ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withString(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    DramaRouterPath.buildDetailPath(item.commodityId)
                )
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                .navigation() as Fragment
            // If loadOneFragment has not been called yet, hostActivity is null, so the fragment is
            // built but never attached.
            hostActivity?.supportFragmentManager?.let { fragmentManager ->
                fragmentManager.beginTransaction()?.replace(R.id.view_two_webView, fragment)
                    ?.commitAllowingStateLoss()
            }
        }

        visibility = VISIBLE
        // The first panel starts offset down by the gz_dp_400 dimension, so the 300 ms animation
        // to 0 slides it up into place.
        viewOne.translationY = DimenUtils.getDimension(R.dimen.gz_dp_400)
        viewOne.visibility = VISIBLE
        // Resets the second panel, which a previous hideWithAnimation may have left moved down by
        // its own height.
        viewTwo.translationY = 0f
        viewTwo.visibility = INVISIBLE

        hostActivity?.let { BarUtils.setNavBarColor(it, ContextCompat.getColor(context, R.color.color_ffffff)) }

        // Cancelling and clearing the listener stop a running hide animation from setting the
        // overlay INVISIBLE after it has just been shown.
        viewOne.animate().cancel()
        viewOne.animate().setListener(null)
        viewOne.animate().translationY(0f).setDuration(300).start()

        SensorsEventTracker.trackGoodClick(innerBuyItem, trackingId)
    }

    /**
     * 关闭弹框
     * @return true：弹框开始隐藏
     */
    fun hideWithAnimation(): Boolean {
        // Returns false when the overlay is already hidden or neither panel is visible, so the
        // caller can tell whether a hide began.
        if (visibility == VISIBLE) {
            // After the switch, the first panel is INVISIBLE and the second is VISIBLE, so
            // checking the second panel first picks the panel on screen.
            if (viewTwo.visibility == VISIBLE) {
                viewTwo.animate().cancel()
                viewTwo.animate().setListener(null)
                // Moving the panel down by its own height takes it fully out of its area before
                // the overlay hides.
                viewTwo.animate().translationY(viewTwo.height.toFloat()).setDuration(300)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            super.onAnimationEnd(animation)
                            // The overlay is hidden only when the slide ends, so the slide stays
                            // visible while it runs.
                            visibility = INVISIBLE
                            hostActivity?.let { BarUtils.setNavBarColor(it, ContextCompat.getColor(context, R.color.color_000000)) }
                        }
                    })
                    .start()
                return true
            } else if (viewOne.visibility == VISIBLE) {
                viewOne.animate().cancel()
                viewOne.animate().setListener(null)
                // Slides the first panel back to the same offset that showBuyItem starts it from.
                viewOne.animate().translationY(DimenUtils.getDimension(R.dimen.gz_dp_400)).setDuration(300)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            super.onAnimationEnd(animation)
                            visibility = INVISIBLE
                            hostActivity?.let { BarUtils.setNavBarColor(it, ContextCompat.getColor(context, R.color.color_000000)) }
                        }
                    })
                    .start()
                return true
            }
        }
        return false
    }

    /**
     * Must be called before showBuyItem, because it stores the activity that both fragment loading
     * and navigation bar colouring depend on, as well as the callback run on confirmation.
     */
    fun loadOneFragment(activity: FragmentActivity, runnable: Runnable) {
        this.dismissCallback = runnable
        this.hostActivity = activity

        val fragment = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DramaRouterPath.getUserCenterPath())
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            .navigation() as Fragment
        // commitAllowingStateLoss lets the replace go ahead even after the activity has saved its
        // state, though the transaction is then not kept if that state is restored.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.view_one_webView, fragment).commitAllowingStateLoss()
    }
}
