/*
 * Stand-in for the Pangle content ("DP") SDK's com.bytedance.sdk.dp.IDPWidget: a content widget shown as a Fragment.
 */
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void setCurrentPage(int page);

    int getCurrentDramaIndex();

    void setCurrentDramaIndex(int index);

    void scrollToTop();

    void refresh();

    void seekTo(long positionMs);

    boolean canBackPress();

    void backRefresh();

    void destroy();
}
