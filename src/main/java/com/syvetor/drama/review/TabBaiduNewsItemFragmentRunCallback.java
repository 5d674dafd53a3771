/*
 * Adapts a two-argument callback to TabBaiduNewsItemFragment: invoke casts its arguments to a
 * Fragment and a Runnable, passes them to onDpFragmentReady in that order, and returns null.
 */
package com.syvetor.drama.review;

import androidx.fragment.app.Fragment;

import unnamed.Callback2;

public final class TabBaiduNewsItemFragmentRunCallback implements Callback2 {
    public final TabBaiduNewsItemFragment fragment;

    public TabBaiduNewsItemFragmentRunCallback(TabBaiduNewsItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        this.fragment.onDpFragmentReady((Fragment) obj, (Runnable) obj2);
        return null;
    }
}
