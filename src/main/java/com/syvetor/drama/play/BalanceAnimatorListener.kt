/*
 * Does the same as BalanceAnimListener, but the target view may be null, in which case the end of
 * the animation changes nothing.
 */
package com.syvetor.drama.play

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.text.TextUtils
import android.widget.TextView
import com.syvetor.drama.util.DecimalMath

/**
 * 余额跳变动画结束：余额文字定格为 原余额 + 增加值
 */
class BalanceAnimatorListener(
    private val tvString: String,
    private val addString: String,
    private val tv: TextView?,
    private val tipString: String
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // With no original balance the text stays as the animation left it.
        if (TextUtils.isEmpty(tvString)) return
        tv?.text = DecimalMath.addFormatted(tvString, addString) + tipString
    }
}
