/*
 * Passes the presenter's red envelope amount to the given callback, and skips the call entirely
 * when the amount is null.
 */
package com.syvetor.drama.play

import unnamed.Callback1

class ApplyRadarRedpackRedEnvelopeCallback(private val activity: DramaPlayActivity) : Callback1<Callback1<in String, Unit>, Unit> {
    override fun invoke(callback: Callback1<in String, Unit>) {
        callback.invoke(activity.presenter.getRedEnvelopeAmount() ?: return)
    }
}
