/*
 * A presenter whose resume, pause and destroy methods all do nothing.
 */
package com.syvetor.drama.play.ks

import android.annotation.SuppressLint
import unnamed.BasePresenter

@SuppressLint("CheckResult")
class KsDramaPlayPresenter : BasePresenter {

    override fun resume() {
    }

    override fun pause() {
    }

    override fun destroy() {
    }

}
