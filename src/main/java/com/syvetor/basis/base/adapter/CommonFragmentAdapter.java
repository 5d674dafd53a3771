/*
 * Feeds a FragmentPagerAdapter from a list of mixed page objects. getItem and getPageTitle test
 * each entry for FragmentPageItem first, then FragmentTab, and take the fragment and title from
 * whichever type it implements.
 */
package com.syvetor.basis.base.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a list of pages, each a {@link FragmentPageItem} (e.g. {@link FragmentPage}) or a
 * {@link FragmentTab}. Only the current page is resumed.
 */
public class CommonFragmentAdapter<T> extends FragmentPagerAdapter {

    private final List<T> pages;

    public CommonFragmentAdapter(@NonNull FragmentManager fm, List<T> pages) {
        // Pages other than the current one are held at STARTED, so a page's onResume marks the
        // moment it becomes the current page.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        T page = pages.get(position);
        if (page instanceof FragmentPageItem) {
            return ((FragmentPageItem) page).getFragment();
        }
        if (page instanceof FragmentTab) {
            return ((FragmentTab) page).fragment();
        }
        // An entry of neither type cannot yield a fragment, so it fails, with the entry's own
        // string form as the message.
        throw new IllegalArgumentException(String.valueOf(page));
    }

    @Override
    public int getCount() {
        // A null list counts as no pages, so the pager never asks getItem for one.
        return pages == null ? 0 : pages.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        T page = pages.get(position);
        if (page instanceof FragmentPageItem) {
            return ((FragmentPageItem) page).title();
        }
        if (page instanceof FragmentTab) {
            return ((FragmentTab) page).title();
        }
        // Unlike getItem, an entry of neither type does not fail here; it just gets no title.
        return null;
    }
}
