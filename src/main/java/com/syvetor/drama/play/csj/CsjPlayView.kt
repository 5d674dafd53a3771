/*
 * Lets a full-size container decide, per touch gesture, whether to take the events from its child
 * views or leave them to the children and the parent. On each down it records the start point and
 * clears horizontalSwipe. Each move then labels its own small step as horizontal or not and stores
 * the label. On up it judges the whole distance from the start point: a tap runs clickCallback, a
 * mostly horizontal drag is taken, and a mostly vertical drag is taken only when it is shorter
 * than verticalThreshold and the last move step was labelled horizontal.
 */
package com.syvetor.drama.play.csj

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.syvetor.vipgift.StringDecoder
import kotlin.math.abs

class CsjPlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs) {

    /**
     * Distance in pixels below which the finger counts as not having moved; it is compared with
     * half the horizontal distance and the full vertical distance.
     */
    private var touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Starts as a quarter of the screen height and is replaced by a quarter of this view's height
     * on every layout.
     */
    private var verticalThreshold: Int = ScreenUtils.getScreenHeight() / 4

    /**
     * Label of the latest move step; it is cleared on down and read only on up, for a short drag
     * that is mostly vertical.
     */
    private var horizontalSwipe: Boolean = false
    /**
     * lastX and lastY hold the previous event, so each move measures only its own step; downX and
     * downY keep the gesture's start for the up check.
     */
    private var lastX: Float = 0f
    private var lastY: Float = 0f
    private var downX: Float = 0f
    private var downY: Float = 0f

    /**
     * Run on an up within the slop; since the method then returns true, children receive
     * ACTION_CANCEL instead of that up.
     */
    var clickCallback: Runnable? = null

    /**
     * The raw action is matched whole, so pointer actions carrying an index, ACTION_CANCEL and a
     * null event all end in the final false.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                horizontalSwipe = false
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                lastY = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val moveX = ev.x - lastX
                val moveY = ev.y - lastY
                // Horizontal distance is halved, so a sideways move must cover twice the vertical
                // distance to weigh the same.
                val diffX = abs(moveX) * 0.5f
                val diffY = abs(moveY) * 1.0f
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + touchSlop
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + moveX
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + diffX
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + moveY
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + diffY
                // Stored before the branches so the next move step starts from this point.
                lastX = ev.x
                lastY = ev.y

                // The first matching branch wins; with touchSlop 8, a step of dx 30, dy 10 gives
                // diffX 15, diffY 10, which fails the first two tests and is labelled horizontal
                // by the third, while dx 4, dy 40 gives 40 > 10 and is labelled not horizontal.
                when {
                    // 手指移动区域小于一定纠错区域，则判定为水平方向
                    !(diffX > touchSlop) && !(diffY > touchSlop) -> {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        horizontalSwipe = true
                    }

                    // 垂直角度太大，则不做处理，交给父布局处理
                    diffY > 5 * diffX -> {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        horizontalSwipe = false
                    }

                    // 水平角度大于垂直方向一定角度，则判定为水平方向，由本控件处理
                    diffY < diffX * 3 -> {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        horizontalSwipe = true
                    }

                    // 水平移动速度大于垂直方向上的移动速度
                    diffY < diffX -> {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        horizontalSwipe = true
                    }

                    // 水平移动距离小于touchslop
                    diffX < touchSlop -> {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        horizontalSwipe = false
                    }

                    // 水平移动距离大于1.5个touchslop
                    diffX > touchSlop * 1.5 -> {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        horizontalSwipe = true
                    }

                    else -> {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        horizontalSwipe = false
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // Measured from the down point, so the whole gesture is judged rather than the
                // last step.
                val moveX = ev.x - downX
                val moveY = ev.y - downY
                val diffX = abs(moveX) * 0.5f
                val diffY = abs(moveY) * 1.0f
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + touchSlop
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + moveX
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + diffX
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + moveY
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + diffY
                // With touchSlop 8 and a view 1600 high (threshold 400), an up at dx 10, dy 500
                // gives diffY 500 > 400 and returns false; at dy 100 it returns horizontalSwipe.
                if (diffX > touchSlop || diffY > touchSlop) {
                    if (diffY > diffX) {
                        return if (diffY > verticalThreshold) {
                            false
                        } else {
                            horizontalSwipe
                        }
                    } else {
                        return true
                    }
                } else {
                    clickCallback?.run()
                    return true
                }
            }
        }
        // Down and move always reach this line, so the children keep getting those events and the
        // choice falls only on up.
        return false
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The view's height is known only after layout, so the threshold is updated here.
        verticalThreshold = height / 4
    }

}
