/*
 * Sets each item's offsets from its adapter position. Only the first item gets the leading space,
 * the last item gets the trailing space instead of the gap, and every other item gets the gap
 * after it.
 */
package com.syvetor.basis.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a linear list: {@code firstSpace} before the first item, {@code space} between items and
 * {@code lastSpace} after the last one, along the list's orientation (px).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int firstSpace;
    private final int space;
    private final int lastSpace;

    public SpaceItemDecoration(int firstSpace, int space, int lastSpace) {
        this.firstSpace = firstSpace;
        this.space = space;
        this.lastSpace = lastSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Items with no adapter position, such as views being removed, get no offsets.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int before = position == 0 ? firstSpace : 0;
        // Example with (10, 4, 12) and three items: item 0 gets 10 before and 4 after, item 1 gets
        // 0 and 4, item 2 gets 0 and 12. A single item gets both 10 and 12.
        int after = position == state.getItemCount() - 1 ? lastSpace : space;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so a vertical grid counts as vertical.
        // Any other manager falls into the horizontal branch.
        boolean vertical = manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.VERTICAL;
        if (vertical) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }
}
