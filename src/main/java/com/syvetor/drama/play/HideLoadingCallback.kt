/*
 * Wraps the activity's hideLoading in a no-argument callback for passing elsewhere.
 */
package com.syvetor.drama.play

import unnamed.Callback0

//第一个lambada 隐藏loading

class HideLoadingCallback(private val activity: DramaPlayActivity) :Callback0<Unit> {
    override fun invoke() {
        activity.hideLoading()
    }

}
