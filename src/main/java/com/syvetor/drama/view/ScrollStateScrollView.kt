package com.syvetor.drama.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * A ScrollView that tells a listener when scrolling starts and when it has come to rest.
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
    private val stopCheck = Runnable {
        scrolling = false
        listener?.onScrollStop()
    }

    fun setOnScrollStateChangedListener(listener: OnScrollStateChangedListener?) {
        this.listener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (!scrolling) {
            scrolling = true
            listener?.onScrollStart()
        }
        // Scrolling has stopped once no scroll change came for a short while
        removeCallbacks(stopCheck)
        postDelayed(stopCheck, STOP_DELAY_MS)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(stopCheck)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val STOP_DELAY_MS = 100L
    }
}
