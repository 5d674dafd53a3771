/*
 * Item decoration that keeps grid cells the same width: every cell gets the same total horizontal
 * inset, split so that the insets of neighbouring cells add up to columnSpacing.
 */
package com.syvetor.drama.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格列表间距：列间距 [columnSpacing]、行间距 [rowSpacing]，左右两边留 [leftEdge] / [rightEdge]，
 * 每列宽度相同（边距与列间距按列均摊）
 */
class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val columnSpacing: Int,
    private val rowSpacing: Int,
    private val leftEdge: Int,
    private val rightEdge: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) return
        val column = position % spanCount
        // 每个格子分到的总横向留白
        val perItem = (leftEdge + rightEdge + columnSpacing * (spanCount - 1)) / spanCount
        // Example with 3 spans, spacing 10 and both edges 20: perItem is 20, so the columns get
        // left/right insets of 20/0, 10/10 and 0/20.
        outRect.left = leftEdge + column * (columnSpacing - perItem)
        outRect.right = perItem - outRect.left
        // The first row gets no top offset.
        if (position >= spanCount) outRect.top = rowSpacing
    }
}
