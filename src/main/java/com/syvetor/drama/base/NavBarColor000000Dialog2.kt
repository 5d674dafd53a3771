/*
 * An AnimationDialog2 base whose onInit paints the window's navigation bar with color_000000
 * through BarUtils; nothing happens when the dialog has no window.
 */
package com.syvetor.drama.base

import android.content.Context

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.BarUtils
import com.syvetor.basis.base.dialog.AnimationDialog2
import com.syvetor.drama.R

abstract class NavBarColor000000Dialog2(context: Context, themeResId: Int) :
    AnimationDialog2(context, themeResId) {
    override fun onInit() {
        window?.let {
            BarUtils.setNavBarColor(it, ContextCompat.getColor(it.context, R.color.color_000000))
        }
    }
}
