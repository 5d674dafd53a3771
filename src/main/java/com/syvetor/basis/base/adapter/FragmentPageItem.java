package com.syvetor.basis.base.adapter;

import androidx.fragment.app.Fragment;

/**
 * A page of a {@link CommonFragmentAdapter}: its fragment and its title.
 */
public interface FragmentPageItem {

    Fragment getFragment();

    String title();
}
