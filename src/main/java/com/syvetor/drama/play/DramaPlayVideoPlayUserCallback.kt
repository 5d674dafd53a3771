/*
 * Tracks a drama enter event only while the loaded statistics report totalViewEpisode as 0; once
 * any episode counts as viewed, nothing is recorded.
 */
package com.syvetor.drama.play

import com.syvetor.drama.model.UserInfo
import unnamed.Callback1
import unnamed.DramaEventTracker2

internal class DramaPlayVideoPlayUserCallback(
    private val dramaPlayActivity: DramaPlayActivity
) : Callback1<UserInfo.UserStatisticalData, Unit> {

    override fun invoke(userStatisticalData: UserInfo.UserStatisticalData) {
        if (userStatisticalData.totalViewEpisode == 0) {
            DramaEventTracker2.trackDramaEnter(dramaPlayActivity.dramaItem)
        }
    }
}
