/*
 * Only a successful video play triggers a user statistics load, whose result goes to
 * DramaPlayVideoPlayUserCallback; a failed play does nothing.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DataCenter
import unnamed.Callback1

internal class DramaPlayVideoPlayCallback(
    private val dramaPlayActivity: DramaPlayActivity
) : Callback1<Boolean, Unit> {

    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            DataCenter.getInstance().loadUserStatistics(
                DramaPlayVideoPlayUserCallback(
                    dramaPlayActivity
                )
            )
        }
    }
}
