/*
 * Adapts a one-argument callback to TabBaiduNewsFragment4: invoke casts its argument to a List,
 * hands it to onTabsLoaded and returns null.
 */
package com.syvetor.drama.review;

import java.util.List;

import unnamed.Callback1;

public final class TabBaiduNewsFragment4ListCallback implements Callback1 {
    public final TabBaiduNewsFragment4 fragment;

    public TabBaiduNewsFragment4ListCallback(TabBaiduNewsFragment4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object list) {
        this.fragment.onTabsLoaded((List) list);
        return null;
    }
}
