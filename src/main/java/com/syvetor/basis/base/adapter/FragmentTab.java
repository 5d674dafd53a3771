package com.syvetor.basis.base.adapter;

import androidx.fragment.app.Fragment;

/**
 * A tab page of a {@link CommonFragmentAdapter}: its fragment and its title.
 */
public interface FragmentTab {

    Fragment fragment();

    String title();
}
