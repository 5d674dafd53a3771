package com.syvetor.basis.componentprovider.thridggsdk;

import androidx.fragment.app.Fragment;

/**
 * A created short-drama detail (player) widget of the content SDK.
 */
public interface DramaWidget {
    Fragment getFragment();

    void setCurrentDramaIndex(int index);

    int getCurrentDramaIndex();

    void scrollToTop();

    void refresh();

    void seekTo(int index, long seekTo);

    boolean canBackPress();

    void backRefresh();

    void destroy();
}
