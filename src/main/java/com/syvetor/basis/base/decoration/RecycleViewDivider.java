/*
 * Sizes and paints dividers for a RecyclerView with a linear layout. getItemOffsets reserves
 * dividerSize pixels after each item but the last: below it in vertical lists, to its right in
 * horizontal ones. onDraw fills that same gap with the paint's colour. Both methods apply the same
 * skip rule, so the reserved space and the drawn line cover the same items.
 */
package com.syvetor.basis.base.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a line of the given thickness and color between the items of a linear list, optionally inset at both ends.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int dividerSize;
    private final int marginStart;
    private final int marginEnd;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param orientation {@link LinearLayoutManager#VERTICAL} or {@link LinearLayoutManager#HORIZONTAL}
     * @param dividerSize thickness in px
     */
    public RecycleViewDivider(Context context, int orientation, int dividerSize, @ColorInt int color) {
        this(context, orientation, dividerSize, 0, 0, color);
    }

    public RecycleViewDivider(Context context, int orientation, int dividerSize, int marginStart, int marginEnd,
                              @ColorInt int color) {
        // Any other value is rejected at construction, since both later methods choose only
        // between these two orientations.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException(String.valueOf(orientation));
        }
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int last = state.getItemCount() - 1;
        // The last adapter position, and views not yet bound to a position, get no gap. With 5
        // items, positions 0 to 3 get a gap and position 4 gets none.
        if (position == RecyclerView.NO_POSITION || position >= last) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int last = state.getItemCount() - 1;
        // Only the children currently laid out are visited, so lines are drawn just for the
        // visible items.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= last) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The line spans the parent's width inside its padding, shortened by marginStart
                // on the left and marginEnd on the right. With width 1080, no padding and margins
                // of 32, it runs from x 32 to x 1048.
                int left = parent.getPaddingLeft() + marginStart;
                int right = parent.getWidth() - parent.getPaddingRight() - marginEnd;
                // The line starts below the child's bottom margin, which is where the offset from
                // getItemOffsets begins.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(left, top, right, top + dividerSize, paint);
            } else {
                // In a horizontal list the insets turn sideways: marginStart trims the top and
                // marginEnd trims the bottom.
                int top = parent.getPaddingTop() + marginStart;
                int bottom = parent.getHeight() - parent.getPaddingBottom() - marginEnd;
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, top, left + dividerSize, bottom, paint);
            }
        }
    }
}
