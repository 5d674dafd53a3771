/*
 * Callbacks through which the home tab presenter pushes category lists, balance, watch history,
 * user icon, level and mode to its page, and shows or hides its loading state.
 */
package com.syvetor.drama.home

import com.syvetor.drama.datacenter.DramaHeatItem
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.UserInfo

/**
 * The home tab page as its presenter sees it.
 */
interface DramaHomeView {
    fun allDramaListByHeatTypeCallback(dramaTypeList: List<DramaHeatItem>)
    fun balanceInfoCallback(balanceInfo: UserInfo.BalanceInfo)
    fun dramaListHistoryCallback(dramaList: List<DramaItem>)
    /**
     * The icon URL may be null.
     */
    fun userBindInfoCallback(userIconUrl: String?)
    fun userLevelCallback(userLevel: Int)
    fun userModeCallback(userMode: String?)
    fun showLoading()
    fun hideLoading()
}
