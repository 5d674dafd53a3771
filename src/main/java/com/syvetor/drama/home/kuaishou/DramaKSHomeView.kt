package com.syvetor.drama.home.kuaishou

import com.syvetor.drama.model.UserInfo

/**
 * The Kuaishou home tab page as its presenter sees it.
 */
interface DramaKSHomeView {
    fun balanceInfoCallback(balanceInfo: UserInfo.BalanceInfo)
    fun showLoading()
    fun hideLoading()
}
