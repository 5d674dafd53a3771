/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshHeader), which no registry serves.
 * The header view the layout shows above its content, told how far it is pulled, when refreshing starts and ends.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshHeader {

    @NonNull
    View getView();

    /** The header is pulled (or springs back) to offset px; percent is offset / height (1 = refreshes on release). */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** Refreshing starts. */
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Refreshing ends; returns how long (ms) the header wants to stay before the layout springs back. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
