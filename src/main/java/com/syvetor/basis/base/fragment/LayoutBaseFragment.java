/*
 * Gives a fragment its view by inflating the subclass's layout. The container is passed so the
 * root's layout params apply, but attachToRoot is false because the fragment manager adds the
 * returned view itself.
 */
package com.syvetor.basis.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A fragment whose view is the layout named by {@link #layoutResID()}.
 */
public abstract class LayoutBaseFragment extends BaseFragment {

    @LayoutRes
    protected abstract int layoutResID();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(layoutResID(), container, false);
    }
}
