package com.syvetor.drama.util

import android.view.View

/**
 * View边界工具。
 */
object ViewBoundsHelper {

    /**
     * 获取View在所在窗口中的位置与尺寸。
     *
     * @param view 目标View。
     * @return [left, top, width, height]，View宽或高不大于0时返回null。
     */
    fun getWindowBounds(view: View): IntArray? {
        if (view.width <= 0 || view.height <= 0) {
            return null
        }
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return intArrayOf(location[0], location[1], view.width, view.height)
    }
}
