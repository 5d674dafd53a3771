package com.syvetor.drama.base

import android.os.Bundle
import android.view.View

import unnamed.BasePresenter

/**
 * A [BasePresenterFragment] that loads its data lazily: [lazyFetchData] runs once per created view, the first
 * time the fragment is resumed (i.e. shown) after it.
 */
abstract class BasePresenterFragment2<P : BasePresenter> : BasePresenterFragment<P>() {

    private var needFetch = false

    abstract fun lazyFetchData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        needFetch = true
    }

    override fun onResume() {
        super.onResume()
        if (needFetch && view != null) {
            needFetch = false
            lazyFetchData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        needFetch = false
    }
}
