package com.syvetor.drama.base

import android.os.Bundle

import com.syvetor.basis.base.activity.BaseTitleBarActivity

import unnamed.BasePresenter

/**
 * A title-bar screen driven by a presenter: the presenter is made by [newBasePresenter] before the screen builds
 * its views, and follows the screen's resume, pause and destroy.
 */
abstract class BasePresenterActivity2<P : BasePresenter> : BaseTitleBarActivity() {

    lateinit var presenter: P

    protected abstract fun newBasePresenter(): P

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = newBasePresenter()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }
}
