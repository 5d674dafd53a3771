/*
 * A vertical ScrollView that acts as a nested-scrolling parent for a container holding a tab bar
 * and a scrolling list. onMeasure makes that container exactly as tall as this view, so scrolling
 * this view to its end leaves the container filling the viewport. Vertical drags that start above
 * the container are intercepted and scrolled here, while drags inside it go to the child. This
 * view takes the child's upward scroll first until it can move no further, and takes the child's
 * leftover downward scroll once the child is at its own top. A pinned-tab flag switches the tab
 * strip's background at those hand-overs.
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
import kotlin.jvm.JvmOverloads
import kotlin.math.max

class HomeNestedScrollViewB @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ScrollView(context, attrs, defStyleAttr), NestedScrollingParent3 {

    val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private var dramaTabLl: View? = null
    private var dramaTotalListLl: View? = null   //包含recyclerView和tab的容器
    private var dramaTabLayout: TabLayout? = null
    private var dramaTabLayoutHeight = 0

    private var scaledTouchSlop = 0

    private var isInSameEvent = false //down到up之间是否已经判断过要不要拦截，判断过就不再反复判断了。注意只在onInterceptTouchEvent中使用这个变量

    private lateinit var mScrollingParentHelper: NestedScrollingParentHelper

    /**
     * Changed only through setTabOnTheTop, so the background is touched only when this value
     * really flips.
     */
    private var isTabOnTheTop = false
    private val tabOutLocation = IntArray(2)

    private var mTopMargin = DimenUtils.dimenPx(R.dimen.gz_dp_88) //tab滚动到顶部结束，距离顶部需要预留的高度

    init {
        val viewConfiguration: ViewConfiguration = ViewConfiguration.get(context)
        // Minimum finger travel, in pixels, before onInterceptTouchEvent decides whether a gesture
        // is a drag.
        scaledTouchSlop = viewConfiguration.scaledTouchSlop
    }

    private fun getScrollingParentHelper(): NestedScrollingParentHelper? {
        // Created on first use by the nested-scroll accept or stop callbacks.
        if (!this::mScrollingParentHelper.isInitialized) {
            mScrollingParentHelper = NestedScrollingParentHelper(this)
        }
        return mScrollingParentHelper
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Looked up after inflation; if the container id is absent, the field stays null and both
        // interception and the nested pre-scroll are skipped.
        dramaTotalListLl = findViewById(R.id.drama_total_list_ll)
        dramaTabLayout = findViewById(R.id.drama_tab_layout)
        dramaTabLl = findViewById(R.id.drama_tab_ll)
    }

    private var mDownX: Int = 0
    private var mDownY: Int = 0
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return false
        }
        var flag = false
        val x = ev.x.toInt()
        val y = ev.y.toInt()
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mDownY = y
                mDownX = x
                isInSameEvent = false
                // The base class still records the down event for its own dragging, but its result
                // is discarded, so DOWN is never intercepted and always reaches the children.
                super.onInterceptTouchEvent(ev)
            }

            MotionEvent.ACTION_UP -> {
                //一个事件序列结束
                isInSameEvent = false
            }

            MotionEvent.ACTION_MOVE -> {
                // Decided once per gesture, on the first MOVE whose larger axis offset exceeds the
                // slop. For example, with slop 8, a down at (100,500) and a move to (104,530)
                // gives max(30,4)=30, which is greater than 8 and mostly vertical.
                if (!isInSameEvent && Math.max(Math.abs(y - mDownY), Math.abs(x - mDownX)) > scaledTouchSlop) {
                    val moveDelataYPx: Int = y - mDownY
                    val moveDelataXPx: Int = x - mDownX
                    val scrollDeltaY = Math.abs(moveDelataYPx)
                    val scrollDeltaX = Math.abs(moveDelataXPx)
                    if (scrollDeltaY > scrollDeltaX) {
                        if (dramaTotalListLl != null) {
                            //实现上由于recyclerview和tabLayout是一个容器，所以以这个容器的top为分界线。
                            //触摸点位于容器上方，且竖直滑动大于水平滑动时，返回true，由本view拦截后续事件。
                            LogUtils.i(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + scrollY + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + y + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (dramaTotalListLl?.top ?: 0))
                            // y is relative to this view, so adding scrollY turns it into content
                            // coordinates. With scrollY 200, y 300 and container top 600, 500<600
                            // and the drag is intercepted. With scrollY 400 the sum is 700 and the
                            // child keeps it.
                            if (scrollY + y < (dramaTotalListLl?.top ?: 0)) {  //dramaTotalListLl 是包含了tab的容器
                                flag = true
                            }
                        }
                    }
                    // Set even when not intercepting, so later moves in the same gesture are not
                    // re-judged. Only the next DOWN or an UP clears it.
                    isInSameEvent = true
                }
            }
        }
        return flag
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (dramaTotalListLl != null) {
            val layoutParams = dramaTotalListLl!!.layoutParams
            //这里设置包含recyclerView和tab的容器的高度。
            if (layoutParams.height != measuredHeight) {
                layoutParams.height = measuredHeight
                dramaTotalListLl!!.layoutParams = layoutParams
                LogUtils.i(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + measuredHeight)
            }
        }
        dramaTabLayout?.apply {
            this@HomeNestedScrollViewB.dramaTabLayoutHeight = this.measuredHeight
        }
        LogUtils.i(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * 还可以scroll的距离
     * */
    private fun getTabCanScrollY(): Int {
        return max((getTabTopToWindow() - mTopMargin), 0)
    }

    private fun getTabTopToWindow(): Int {
        if (dramaTotalListLl != null) {
            dramaTotalListLl?.getLocationInWindow(tabOutLocation)
            LogUtils.i(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tabOutLocation[1])
            return tabOutLocation[1]
        }
        return 0
    }

    /**
     * tabLayout是不是已经处于预留空间的位置了。即顶部预留空间和tabLayout顶部重合（预留空间在tabLayout的顶部的上方）
     */
    private fun isTabScrolledTop(): Boolean {
        if (dramaTotalListLl == null) {
            return false
        }
        return getTabTopToWindow() <= mTopMargin
    }

    /**
     * @param dy >0表示手指要向上滑动，内容要往上跑。
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (dramaTotalListLl == null) {
            return
        }
        // Only upward drags (dy>0) are taken before the child. If scrollY goes from 980 to its
        // 1000 maximum with dy 30, 20 is consumed and the child gets 10. The next call consumes 0,
        // which marks the tab pinned.
        if (isScrollUp(dy)) {
            var consumedCount = onNestedScrollInternal(dy, consumed)
            if (consumedCount <= 0) { //tab不需要滚动了，recyclerView可以自己滚了
                setTabOnTheTop(true)
            }
        }
    }

    private fun isScrollUp(dy: Int) = dy > 0
    private fun isScrollDown(dy: Int) = dy < 0

    /**
     * Consumption is measured as the scrollY change because scrollBy clamps to the scroll range.
     * It adds to consumed[1] rather than overwriting it.
     */
    private fun onNestedScrollInternal(dy: Int, consumed: IntArray?): Int {
        val scrollY: Int = this.scrollY
        scrollBy(0, dy)
        val consumedCount = this.scrollY - scrollY
        if (consumed != null) {
            consumed[1] += consumedCount
        }
        return consumedCount
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {

    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        // dyUnconsumed is negative when the child could not finish a downward scroll. This view
        // scrolls only once the child can no longer scroll toward its top, and that unpins the
        // tab.
        if (isScrollDown(dyUnconsumed)) {
            if (!viewCanScrollDown(target)) {
                onNestedScrollInternal(dyUnconsumed, consumed)
                setTabOnTheTop(false)
            }
        }

    }

    private fun setTabOnTheTop(b: Boolean) {
        if (isTabOnTheTop == b) {
            return
        }
        this.isTabOnTheTop = b
        LogUtils.i(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isTabOnTheTop)
        if (b) {
            this.dramaTabLl?.setBackgroundResource(R.drawable.drama_tab_on_top_bg)
        } else {
            this.dramaTabLl?.background = null
        }
    }

    /**
     * 判定目标view能不能下拉，即scrollY>0
     */
    private fun viewCanScrollDown(view: View): Boolean {
        return view.canScrollVertically(-1)
    }

    private fun viewCanScrollUp(view: View): Boolean {
        return view.canScrollVertically(1)
    }

    /**
     * Accepts every nested scroll, whatever its axes or input type.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        return true
    }

    /**
     * Flings are never consumed here, so the child always runs them itself.
     */
    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return false
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        this.getScrollingParentHelper()?.onNestedScrollAccepted(child, target, axes, type)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        this.getScrollingParentHelper()?.onStopNestedScroll(target, type)
    }
}
