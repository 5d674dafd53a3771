/*
 * Holds a fixed title and fragment pair for CommonFragmentAdapter. getFragment returns the same
 * instance on every call, so the adapter hands out this one fragment whenever it asks for the
 * page.
 */
package com.syvetor.basis.base.adapter;

import androidx.fragment.app.Fragment;

/**
 * A titled fragment, the plain page of a {@link CommonFragmentAdapter}.
 */
public class FragmentPage<T extends Fragment> implements FragmentPageItem {

    private final String title;
    private final T fragment;

    public FragmentPage(String title, T fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    @Override
    public T getFragment() {
        return fragment;
    }

    @Override
    public String title() {
        return title;
    }
}
