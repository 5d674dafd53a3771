/*
 * Adapts a one-argument callback to TabBaiduNewsFragment: invoke casts its argument to a List,
 * hands it to onTabsLoaded and returns null.
 */
package com.syvetor.drama.review;

import java.util.List;

import unnamed.Callback1;

public final class TabBaiduNewsFragmentListCallback implements Callback1 {
    public final TabBaiduNewsFragment fragment;

    public TabBaiduNewsFragmentListCallback(TabBaiduNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object list) {
        this.fragment.onTabsLoaded((List) list);
        return null;
    }
}
