/*
 * Receives user statistics and starts UserUtil.checkWithdrawGuideGroup. The statistics, activity
 * and episode travel along in UnlockAfterCheckCallback, which handles that check's result.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.UserInfo
import com.syvetor.drama.util.UserUtil
import unnamed.Callback1

class UserStatisticalCallback(val activity: DramaPlayActivity,val unLockEpisode: DramaItem.Episode) :Callback1<UserInfo.UserStatisticalData, Unit>{
    override fun invoke(userStatisticalData: UserInfo.UserStatisticalData) {
        UserUtil.checkWithdrawGuideGroup(UnlockAfterCheckCallback(userStatisticalData, activity, unLockEpisode))
    }

}
