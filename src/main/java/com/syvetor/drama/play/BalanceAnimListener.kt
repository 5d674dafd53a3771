/*
 * The sum is computed from the two strings by DecimalMath rather than from floats, and the text is
 * set once, only at the end of the animation, not on each frame.
 */
package com.syvetor.drama.play

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.text.TextUtils
import android.widget.TextView
import com.syvetor.drama.util.DecimalMath

/**
 * 余额跳变动画结束：余额文字定格为 当前余额 + 增加值
 */
class BalanceAnimListener(
    private val curBalance: String,
    private val addBalance: String,
    private val tvBalance: TextView,
    private val unit: String
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // With no current balance there is nothing to add to, so the text stays as the animation
        // left it.
        if (TextUtils.isEmpty(curBalance)) return
        tvBalance.text = DecimalMath.addFormatted(curBalance, addBalance) + unit
    }
}
