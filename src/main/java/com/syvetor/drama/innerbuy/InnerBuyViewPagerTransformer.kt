/*
 * Scales ViewPager2 pages so the centered page is full size and neighbours shrink linearly to 0.7
 * as they move one page away.
 */
package com.syvetor.drama.innerbuy

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class InnerBuyViewPagerTransformer : ViewPager2.PageTransformer {
    private val mMinScale = 0.7f
    private val mDefaultScale = 1f

    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width
        // Pivot resets to the center on every call; pivotY stays there while each branch overrides
        // pivotX.
        page.pivotY = (page.height / 2).toFloat()
        page.pivotX = (pageWidth / 2).toFloat()

        if (position < -1f) {
            // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.scaleX = mMinScale
            page.scaleY = mMinScale
            page.pivotX = pageWidth.toFloat()
        } else if (position <= 1f) { // [-1,1]
            // Left pages pivot on their right edge and right pages on their left edge, so
            // shrinking pulls them toward the center page; e.g. position -0.5 gives 0.7 + 0.3 *
            // 0.5 = 0.85.
            if (position < 0) {
                val scaleFactor = mMinScale + (mDefaultScale - mMinScale) * (1 + position)
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
                page.pivotX = pageWidth.toFloat()
            } else {
                val scaleFactor = mMinScale + (mDefaultScale - mMinScale) * (1 - position)
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
                page.pivotX = 0f
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.pivotX = 0f
            page.scaleX = mMinScale
            page.scaleY = mMinScale
        }
    }


}
