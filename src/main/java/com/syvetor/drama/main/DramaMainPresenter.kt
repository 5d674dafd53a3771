/*
 * Drives the main screen: it picks which purchase or new-user prompt to show, loads withdraw
 * reward info, builds the bottom tab list and may show a popup ad. Each decision is made inside
 * async callbacks from DataCenter and UserUtil, and results are handed to the nullable view. The
 * view is the only state the methods share. Callbacks that arrive after destroy reach nothing,
 * because every view call is a safe call.
 */
package com.syvetor.drama.main

import android.app.Activity
import android.graphics.Color
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.toggle.bean.AdRequest
import com.syvetor.basis.utils.ConfigManager
import com.syvetor.basis.utils.LogUtils
import com.syvetor.drama.R
import com.syvetor.drama.a.AdManager
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.fuli.DramaFuliFragment
import com.syvetor.drama.home.DramaHomeFragment
import com.syvetor.drama.home.DramaHomeFragmentB
import com.syvetor.drama.home.kuaishou.DramaKSHomeFragment
import com.syvetor.drama.mine.DramaMineFragment
import com.syvetor.drama.util.UserGroupTestManager
import com.syvetor.drama.util.UserUtil
import com.syvetor.vipgift.StringDecoder
import unnamed.AppCacheStore
import unnamed.BasePresenter
import unnamed.DramaEventTracker2

class DramaMainPresenter : BasePresenter {

    /**
     * Assigned by the screen that owns this presenter; it stays null until then, so earlier
     * results are dropped.
     */
    var view: MainView? = null

    override fun pause() {
    }

    override fun resume() {
    }

    override fun destroy() {
        // Releases the view so pending callbacks cannot touch a destroyed screen.
        view = null
    }

    /**
     * For members, opens the inner buy page or does nothing. Members already recorded today, and
     * all non-members, fall through to checkNewUserTip instead.
     */
    fun checkTipShow() {
        DataCenter.getInstance().isMemberUser {
            if (it) {
                // Being recorded today sends a member to the new-user tip rather than the buy
                // flow.
                if (!AppCacheStore.isRecordedToday()) {
                    DataCenter.getInstance().checkBuyTipStatus {
                        // A true buy-tip status ends the chain with no prompt at all: neither the
                        // buy page nor the new-user tip is shown.
                        if (!it) {
                            UserUtil.checkNewUser {
                                // When the group limit check passes, only new users get the buy
                                // page; otherwise every user reaching here gets it, carrying their
                                // new-user flag.
                                if (UserGroupTestManager.getInstance().checkGroupLimit()) {
                                    if (it) {
                                        // it is true on this branch, so the page always receives
                                        // true here.
                                        view?.goToInnerBuyPage(it)
                                    }
                                } else {
                                    view?.goToInnerBuyPage(it)
                                }
                            }
                        }
                    }
                } else {
                    checkNewUserTip()
                }
            } else {
                checkNewUserTip()
            }
        }
    }

    /**
     * 新用户弹窗
     */
    fun checkNewUserTip() {
        // Exactly one showNewUserTip call is made per invocation; version 2 forces false whatever
        // the user's new-user state.
        DataCenter.getInstance().isLotteryAndLevelWithdrawVersion { _, version ->
            if (version == 2) {
                // 新用户弹窗不能弹出
                view?.showNewUserTip(false)
            } else {
                // For any other version, the new-user result is passed through as the show flag.
                UserUtil.checkNewUser {
                    if (it) {
                        view?.showNewUserTip(true)
                    } else {
                        view?.showNewUserTip(false)
                    }
                }
            }
        }
    }

    /**
     * 领取红包
     */
    fun receiveAward() {
        // The success lambda receives the loaded bean; on failure the message is only logged and
        // the view is never told.
        DataCenter.getInstance().loadWithdrawInfo({ receiveAwardBean ->
            UserUtil.checkWithdrawGuideGroup {
                if (it) {
                    // The price is recorded through the main service only for users in the
                    // withdraw guide group.
                    ComponentManager.getInstance().mainService.post {
                        DramaEventTracker2.setRedpacketPrice(receiveAwardBean.price)
                    }
                }
            }
            // Sits outside the group-check callback, so the view is notified whether or not the
            // user is in the group.
            view?.receiveAwardSuccess(receiveAwardBean)
        }) { msg ->
            LogUtils.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), msg)
        }
    }

    /**
     * Builds three tabs in a fixed order: a home variant, then Fuli, then Mine. A sourceType other
     * than 1 always yields DramaKSHomeFragment. With sourceType 1, type 2 yields
     * DramaHomeFragmentB and any other type yields DramaHomeFragment. For example, type 3 with
     * sourceType 2 gives DramaKSHomeFragment. If the view is null when the callbacks finish, no
     * tabs are built.
     */
    fun requestTab() {
        DataCenter.getInstance().isLotteryAndLevelWithdrawVersion { _, type ->
            DataCenter.getInstance().getDramaSourceType { sourceType ->
                view?.let {
                    // Index 0 is always the home tab, 1 is Fuli and 2 is Mine.
                    var items = ArrayList<MainTab>()
                    if (type == 2) {
                        if (sourceType == 1) {
                            items.add(MainTab(DramaHomeFragmentB()).apply {
                                title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                // Only the home tab starts selected, so it is the one drawn in its
                                // selected colour and icon.
                                isSelected = true
                                selectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                unselectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                selectedIcon = R.drawable.drama_main_tab_icon_home_selected
                                unselectedIcon = R.drawable.drama_main_tab_icon_home_unselected
                            })
                        } else {
                            items.add(MainTab(DramaKSHomeFragment()).apply {
                                title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                isSelected = true
                                selectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                unselectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                selectedIcon = R.drawable.drama_main_tab_icon_home_selected
                                unselectedIcon = R.drawable.drama_main_tab_icon_home_unselected
                            })
                        }
                    } else {
                        if (sourceType == 1) {
                            items.add(MainTab(DramaHomeFragment()).apply {
                                title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                isSelected = true
                                selectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                unselectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                selectedIcon = R.drawable.drama_main_tab_icon_home_selected
                                unselectedIcon = R.drawable.drama_main_tab_icon_home_unselected
                            })
                        } else {
                            items.add(MainTab(DramaKSHomeFragment()).apply {
                                title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                isSelected = true
                                selectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                unselectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                selectedIcon = R.drawable.drama_main_tab_icon_home_selected
                                unselectedIcon = R.drawable.drama_main_tab_icon_home_unselected
                            })
                        }
                    }
                    // The Fuli tab uses the tixian icon pair and starts unselected.
                    items.add(MainTab(DramaFuliFragment()).apply {
                        title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        selectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        unselectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        selectedIcon = R.drawable.drama_main_tab_icon_tixian_selected
                        unselectedIcon = R.drawable.drama_main_tab_icon_tixian_unselected
                    })
                    items.add(MainTab(DramaMineFragment()).apply {
                        title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        selectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        unselectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        selectedIcon = R.drawable.drama_main_tab_icon_mine_selected
                        unselectedIcon = R.drawable.drama_main_tab_icon_mine_unselected
                    })
                    // The view receives the complete list in a single call.
                    it.showTabPage(items)
                }
            }
        }
    }

    /**
     * Uses neither the view nor any callback; nothing happens unless the config feature flag is
     * on.
     */
    fun showPopup(context: Activity) {
        if (ConfigManager.getInstance().isEnabledFeature) {
            val adRequest = AdRequest()
            // The ad request is bound to the caller's activity.
            adRequest.activity = context
            adRequest.source = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            AdManager(adRequest).showAdIfEnabled()
        }
    }
}
