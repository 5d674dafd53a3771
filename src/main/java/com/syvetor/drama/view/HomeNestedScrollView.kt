/*
 * Turns a ScrollView into a nested-scrolling parent that scrolls its own header area before its
 * list container, then passes the scroll to the inner child. After inflation it finds the
 * container and the tab layout, and each measure pass sizes the container to this view's height,
 * so the container fills the viewport once the header has scrolled off. Upward drags from a child
 * reach onNestedPreScroll, where this view scrolls first. Downward leftovers reach onNestedScroll,
 * where this view scrolls back only when the child is already at its start. A pinned flag switches
 * the tab background, and touch interception claims vertical drags that begin above the container.
 */
package com.syvetor.drama.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ScrollView
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import com.google.android.material.tabs.TabLayout
import com.syvetor.basis.utils.LogUtils
import com.syvetor.drama.R
import com.syvetor.drama.util.DimenUtils
import com.syvetor.vipgift.StringDecoder

class HomeNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ScrollView(context, attrs, defStyleAttr), NestedScrollingParent3 {

    private var mScrollingParentHelper: NestedScrollingParentHelper? = null

    /**
     * Creates the helper lazily on first access, so the accept and stop callbacks share one
     * instance.
     */
    private val scrollingParentHelper: NestedScrollingParentHelper?
        get() {
            if (mScrollingParentHelper == null) {
                mScrollingParentHelper = NestedScrollingParentHelper(this)
            }
            return mScrollingParentHelper
        }

    val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private var dramaTotalListLl: View? = null
    private var dramaTabLayout: TabLayout? = null
    private var dramaTabLayoutHeight: Int = 0

    private val tabOutLocation: IntArray = IntArray(2)

    private var scaledTouchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var mDownX: Int = 0
    private var mDownY: Int = 0
    private var isInSameEvent: Boolean = false
    private var mTopMargin = DimenUtils.dimenPixel(R.dimen.gz_dp_88)

    /**
     * Distance the tab can still travel before reaching the top margin, floored at zero; for
     * example, a window top of 300 and a margin of 88 give 212.
     */
    private val tabCanScrollY: Int
        get() {
            val canScrollY = Math.max(tabTopToWindow - mTopMargin, 0)
            return canScrollY
        }
    private val tabTopToWindow: Int
        get() {
            var top = 0
            val totalListLl = dramaTotalListLl
            if (null != totalListLl) {
                // Window coordinates are written into the reused array, and index 1 holds the y
                // value.
                totalListLl.getLocationInWindow(tabOutLocation)
                LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tabOutLocation[1])
                top = tabOutLocation[1]
            }
            return top
        }

    private val isTabScrolledTop: Boolean get() = dramaTotalListLl != null && tabTopToWindow <= mTopMargin

    private var isTabOnTheTop: Boolean = false


    override fun onFinishInflate() {
        super.onFinishInflate()
        // Find views when view inflated
        dramaTotalListLl = findViewById(R.id.drama_total_list_ll)
        dramaTabLayout = findViewById(R.id.drama_tab_layout)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val act = ev?.actionMasked
        val x = ev?.x?.toInt() ?: return false
        val y = ev?.y?.toInt() ?: return false
        var shouldIntercept = false
        when(act) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = x
                mDownY = y
                isInSameEvent = false
                // Passes the down event to ScrollView so its own drag tracking starts from here;
                // its return value is ignored.
                super.onInterceptTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                // The decision is made once per gesture, after the slop is exceeded, and is reset
                // on the next DOWN or UP. With a slop of 8, a down at (100,200) and a move to
                // (103,215), the larger offset 15 passes, and vertical 15 beating horizontal 3
                // makes it a candidate.
                if (isInSameEvent || Math.max(Math.abs(x - mDownX), Math.abs(y - mDownY)) <= scaledTouchSlop) { } else {
                    val dx = y - mDownY
                    val dy = x - mDownX
                    val intercept = Math.abs(dx) > Math.abs(dy)
                    if (intercept) {
                        dramaTotalListLl?.let { tab ->
                            LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + scrollY + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + y + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tab.top)
                            // Adding scrollY puts the touch y into content coordinates to compare
                            // with the container top; with scrollY 100, y 150 and top 400, 250 <
                            // 400, so the drag is on the header and is intercepted.
                            if (scrollY + y < tab.top) {
                                shouldIntercept = true
                            }
                        }
                    }
                    isInSameEvent = true
                }
            }
            MotionEvent.ACTION_UP -> {
                isInSameEvent = false
            }
            else -> {
            }
        }
        return shouldIntercept
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        dramaTotalListLl?.let { contentLl ->
            val layoutParams = contentLl.layoutParams
            // Setting layoutParams requests a new layout, so it is reassigned only when the height
            // differs; this avoids repeated passes.
            if (layoutParams.height != measuredHeight) {
                layoutParams.height = measuredHeight
                contentLl.layoutParams = layoutParams
                LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + measuredHeight)
            }
        }
        dramaTabLayout?.let { tab ->
            dramaTabLayoutHeight = tab.measuredHeight
        }
        LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Does nothing; leftover handling is in the overload that takes the consumed array.
     */
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {

    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        // A negative leftover (for example -30) with the child already at its start moves this
        // view back by up to 30 and unpins the tab.
        if (isScrollDown(dyUnconsumed)) {
            if (!viewCanScrollDown(target)) {
                onNestedScrollInternal(dyUnconsumed, consumed)
                setTabOnTheTop(false)
            }
        }
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (dramaTotalListLl == null) {
            return
        }
        // This view takes upward scroll before the child. If scrollY is already at its maximum,
        // the clamped scroll returns 0, the tab is pinned, and the child receives all of dy.
        if (isScrollUp(dy)) {
            val ret = onNestedScrollInternal(dy, consumed)
            if (ret <= 0) {
                // 显示吸顶ui
                setTabOnTheTop(true)
            }
        }

    }


    /**
     * ScrollView clamps scrollBy, so the real movement is measured as the change in scrollY and
     * added to consumed[1]; the child scrolls only by the rest.
     */
    private fun onNestedScrollInternal(dy: Int, consumed: IntArray?): Int {
        val top = scrollY
        scrollBy(0, dy)
        val ret = scrollY - top
        if (consumed != null) consumed[1] += ret
        return ret
    }

    private fun setTabOnTheTop(onTheTop: Boolean) {
        // Acts only on a change, so the background is not reset on every scroll event.
        if (isTabOnTheTop != onTheTop) {
            isTabOnTheTop = onTheTop
            LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isTabOnTheTop)
            if (onTheTop) {
                dramaTabLayout?.setBackgroundResource(R.drawable.drama_tab_on_top_bg)
            } else {
                dramaTabLayout?.background = null
            }
        }
    }

    /**
     * Negative dy means the content moves back toward its start.
     */
    private fun isScrollDown(dy: Int): Boolean {
        return dy < 0
    }

    private fun isScrollUp(dy: Int): Boolean {
        return dy > 0
    }

    private fun viewCanScrollDown(view: View): Boolean {
        return view.canScrollVertically(-1)
    }

    private fun viewCanScrollUp(view: View): Boolean {
        return view.canScrollVertically(1)
    }

    /**
     * Accepts every nested scroll, for any axis and input type.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        return true
    }

    /**
     * Returns false, so flings are left to the child; this view never consumes them.
     */
    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return false
    }

    /**
     * Records the accepted axes in the shared helper, and onStopNestedScroll clears them.
     */
    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        scrollingParentHelper?.onNestedScrollAccepted(child, target, axes, type)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        scrollingParentHelper?.onStopNestedScroll(target, type)
    }
}
