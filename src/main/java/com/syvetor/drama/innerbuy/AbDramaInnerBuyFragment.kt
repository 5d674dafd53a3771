/*
 * Declares a base presenter fragment for in-app purchase screens, with a settable callback through
 * which such a screen reports whether the purchase succeeded.
 */
package com.syvetor.drama.innerbuy

import androidx.fragment.app.Fragment

import com.syvetor.drama.base.BasePresenterFragment

import unnamed.BasePresenter

abstract class AbDramaInnerBuyFragment<T : BasePresenter> : BasePresenterFragment<T>() {
    var mInnerBuyCallback: InnerBuyCallback? = null
    protected val TAG: String = javaClass.simpleName

    interface InnerBuyCallback {
        /**
         * 内购结果的回调
         */
        fun onInnerBuyResult(fragment: Fragment, isBuySuccess: Boolean)
    }
}
