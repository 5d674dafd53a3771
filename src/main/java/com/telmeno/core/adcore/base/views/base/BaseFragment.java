/*
 * Inflates the subclass's layout, then in onViewCreated calls initView before initData, so data
 * code can rely on views that are already set up. The root view is held only between onCreateView
 * and onDestroyView, which is the only window in which findViewById returns views.
 */
package com.telmeno.core.adcore.base.views.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment built from {@link #getLayoutId()}: once its view exists, {@link #initView()} then {@link #initData()}.
 */
public abstract class BaseFragment extends Fragment {

    private View rootView;

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first, so initData can use the views it prepares.
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the root when the view is destroyed makes findViewById return null instead of
        // views from a dead layout.
        rootView = null;
    }

    /**
     * Finds a view of this fragment's layout; null before the view is created.
     */
    @Nullable
    public <T extends View> T findViewById(@IdRes int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
