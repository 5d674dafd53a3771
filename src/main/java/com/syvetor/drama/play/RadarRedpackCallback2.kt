/*
 * Casts the activity's presenter to DramaPlayPresenter and asks it to query the earn-progress red
 * envelope.
 */
package com.syvetor.drama.play

class RadarRedpackCallback2(private val dramaActivity: DramaPlayActivity) : unnamed.Callback0<Unit> {
    override fun invoke() {
        (dramaActivity.presenter as DramaPlayPresenter).queryEarnProgressRedEnvelope()
    }
}
