/*
 * ScrollView that reports the start and the stop of scrolling. Each onScrollChanged reports start
 * once, records the position and re-arms a 100 ms check. The check reports stop only when the
 * position has not moved since it was last recorded. Detaching cancels the check and reports a
 * pending stop, so each start is matched by a stop.
 */
package com.syvetor.drama.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * 能回报滚动开始 / 停止的 ScrollView：滚动后 [STOP_DELAY] 毫秒内位置不再变化即视为停止
 */
class ScrollStateScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    interface OnScrollStateChangedListener {
        fun onScrollStart()
        fun onScrollStop()
    }

    private var listener: OnScrollStateChangedListener? = null
    private var scrolling = false
    private var lastScrollY = 0

    private val stopCheck = object : Runnable {
        override fun run() {
            // If the position moved without an onScrollChanged call, the new position is recorded
            // and the check runs again after another STOP_DELAY.
            if (scrollY == lastScrollY) {
                scrolling = false
                listener?.onScrollStop()
            } else {
                lastScrollY = scrollY
                postDelayed(this, STOP_DELAY)
            }
        }
    }

    fun setOnScrollStateChangedListener(listener: OnScrollStateChangedListener?) {
        this.listener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // The scrolling flag makes onScrollStart fire once per scroll, not on every position
        // change.
        if (!scrolling) {
            scrolling = true
            listener?.onScrollStart()
        }
        lastScrollY = t
        // The pending check is removed before posting, so only one check is queued, and it runs
        // 100 ms after the last movement.
        removeCallbacks(stopCheck)
        postDelayed(stopCheck, STOP_DELAY)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(stopCheck)
        if (scrolling) {
            scrolling = false
            listener?.onScrollStop()
        }
        super.onDetachedFromWindow()
    }

    companion object {
        private const val STOP_DELAY = 100L
    }
}
