/*
 * Draws a rounded-rectangle border, inset by half the stroke width and painted from a bitmap, with
 * a marching-dash effect that loops every 3 seconds. On the first layout, onLayout builds the path
 * and computes its length and a four-entry dash pattern, then starts a ValueAnimator that runs the
 * dash phase from 0 to that length. Each animator frame puts a new DashPathEffect on the shared
 * paint and invalidates, and onDraw strokes the path with it. Detaching from the window cancels
 * the animator.
 */
package com.syvetor.drama.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.PI

import com.blankj.utilcode.util.SizeUtils
import com.syvetor.basis.utils.LogUtils
import com.syvetor.drama.R
import com.syvetor.drama.util.DimenUtils
import com.syvetor.vipgift.StringDecoder

class KSNewUserTipAnimatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Shared by onDraw and updateDashEffect, which replaces its pathEffect on every animator
     * frame.
     */
    private val paint = Paint()

   /**
    * Used both to trace the corners in buildPath and in the length formula in onLayout, so the two
    * stay consistent.
    */
   private var cornerRadius = DimenUtils.getDimen(R.dimen.gz_dp_20) // 圆角半径

    /**
     * The path is inset by half this width on every side so the whole stroke stays inside the view
     * bounds.
     */
    val strokeWidth = SizeUtils.dp2px(6f).toFloat() // 边框宽度

    private var path: Path? = null

    private var animator: ValueAnimator? = null

    private var dashPattern: FloatArray? = null

    private var pathLength = 0f

    val logTag: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    init {
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@KSNewUserTipAnimatorView.strokeWidth
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND

            // 设置渐变
            val shader = BitmapShader(
                BitmapFactory.decodeResource(resources, R.drawable.new_user_tip_color_bg),
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
            )
            // With no shader matrix, the bitmap is drawn at its own pixel size from the view's
            // top-left, and CLAMP extends its edge pixels over any area beyond it.
            this.shader = shader
        }
    }


    private fun buildPath(height: Int, width: Int) {
        // Returns without building anything when path is null. The outline starts at the top of
        // the left edge and runs down, along the bottom, up the right and back along the top, so
        // it is traced counterclockwise on screen.
        with(path ?: return){
            LogUtils.i(logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + left + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + top + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + right + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bottom)

            // 计算路径
            moveTo(strokeWidth / 2, cornerRadius + strokeWidth / 2) // 移动到起点

            // 左边
            lineTo(strokeWidth / 2, height - cornerRadius - strokeWidth / 2) // 绘制左边
            // Every corner uses a -90° sweep, so it turns counterclockwise like the straight
            // edges. Each oval is 2 * cornerRadius square and sits inside the half-stroke inset.
            arcTo(RectF(strokeWidth / 2, height - strokeWidth / 2 - 2 * cornerRadius, 2 * cornerRadius + strokeWidth / 2, height - strokeWidth / 2), 180f, -90f) // 左下角

            // 底边
            lineTo(width - cornerRadius - strokeWidth / 2, height - strokeWidth / 2) // 绘制底边
            arcTo(RectF(width - strokeWidth / 2 - 2 * cornerRadius, height - strokeWidth / 2 - 2 * cornerRadius, width - strokeWidth / 2, height - strokeWidth / 2), 90f, -90f) // 右下角

            // 右边
            lineTo(width - strokeWidth / 2, cornerRadius + strokeWidth / 2) // 绘制右边
            arcTo(RectF(width - strokeWidth / 2 - 2 * cornerRadius, strokeWidth / 2, width - strokeWidth / 2, strokeWidth / 2 + 2 * cornerRadius), 0f, -90f) // 右上角

            // 上边
            lineTo(cornerRadius + strokeWidth / 2, strokeWidth / 2) // 绘制上边
            arcTo(RectF(strokeWidth / 2, strokeWidth / 2, 2 * cornerRadius + strokeWidth / 2, 2 * cornerRadius + strokeWidth / 2), 270f, -90f) // 左上角
        }
    }

    companion object {

        /**
         * Lives in the companion but still reads the instance's private dashPattern and paint. It
         * does nothing until onLayout has set the pattern.
         */
        private fun updateDashEffect(view: KSNewUserTipAnimatorView, value: ValueAnimator) {
            if (view.dashPattern == null) {
                return
            }
            // The phase shifts the dash pattern along the path, so stepping it from 0 to
            // pathLength moves the dashes through one full cycle.
            val phase = value.animatedValue as Float
            val dash = DashPathEffect(view.dashPattern!!, phase)
            view.paint.pathEffect = dash
            view.invalidate()
        }
    }

    private fun startDashAnimation() {
        if (animator == null) {
            // Created once. Its range is fixed to the pathLength known at creation, and later
            // calls only restart the same animator.
            animator = ValueAnimator.ofFloat(0f, pathLength).apply {
                duration = 3000 // 动画时间
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                addUpdateListener { value ->
                    updateDashEffect(this@KSNewUserTipAnimatorView, value)
                }
            }
        }
        animator?.start()
    }

    private fun stopDashAnimation() {
        animator?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopDashAnimation()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        LogUtils.i(logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        path?.let {
            canvas?.drawPath(it, paint)
        }
    }

    /**
     * The path is built only on the first layout, and later layouts reuse it. The length, the dash
     * pattern and the animator start also happen only while pathLength is still zero.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (path == null) {
            path = Path()
            buildPath(bottom - top, right - left)
        }
        if (pathLength == 0f) {
            // 计算长度
            val height = bottom - top - strokeWidth - 2 * cornerRadius
            val width = right - left - strokeWidth - 2 * cornerRadius
            // The four quarter arcs add up to one full circle. With radius 20 that is about
            // 125.66, so the total length is 108 + 308 + 125.66 ≈ 541.66.
            val p1 = PI * cornerRadius * 2
            val p2 = 2 * height
            val p3 = 2 * width
            val len = p2 + p3 + p1
            pathLength = len.toFloat()
            // The entries alternate on, off, on, off. Their sum is exactly 2·height + 2·width +
            // p1, the path length, so one pattern cycle spans the outline and the phase loop has
            // no visible jump.
            dashPattern = floatArrayOf(
                (3 * height / 4 + p1 / 4 + 3 * width / 4).toFloat(),
                (width / 4 + p1 / 4 + height / 2).toFloat(),
                (height / 2 + p1 / 4 + width / 3).toFloat(),
                (p3 / 3 + p1 / 4 + height / 4).toFloat(),
            )
            startDashAnimation()
        }
    }

}
