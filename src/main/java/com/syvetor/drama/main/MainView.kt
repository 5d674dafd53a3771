/*
 * Callbacks the main screen receives to show tabs, new-user tips, award results and the inner buy
 * page.
 */
package com.syvetor.drama.main

import com.syvetor.drama.model.AwardBean

interface MainView {
    fun showTabPage(mainTabs: List<MainTab>)
    fun showNewUserTip(show: Boolean)
    fun receiveAwardSuccess(awardBean: AwardBean)
    fun showNewUserUnLockSuccessTip()
    fun goToInnerBuyPage(isNewUser: Boolean)
}
