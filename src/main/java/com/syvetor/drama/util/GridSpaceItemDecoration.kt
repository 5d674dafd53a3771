package com.syvetor.drama.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a grid: a gap between columns, a gap between rows, and the left/right edge insets (all px).
 */
class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val columnSpace: Int,
    private val rowSpace: Int,
    private val leftEdge: Int,
    private val rightEdge: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) {
            return
        }
        val column = position % spanCount
        // Share the row's width evenly: edges plus (spanCount - 1) column gaps
        val total = leftEdge + rightEdge + columnSpace * (spanCount - 1)
        val perItem = total / spanCount
        outRect.left = leftEdge + column * (columnSpace - perItem)
        outRect.right = perItem - outRect.left
        if (position >= spanCount) {
            outRect.top = rowSpace
        }
    }
}
