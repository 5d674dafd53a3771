/*
 * Presenter for the drama home page, covering data requests and login. It passes DataCenter
 * results to the `DramaHomeView` set by `attachView`; `destroy` nulls that view so any late
 * callbacks are dropped. Login runs in order: `autoLogin` authorizes, then `requestLogin`
 * exchanges the result via `loginWithAuth`, then `loadUserInfo` fetches and caches the user.
 * Finally `dispatchUserBindInfo` updates the shared `hasUserBound` flag and notifies the view.
 */
package com.syvetor.drama.home

import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.account.UserInfo
import com.syvetor.basis.componentprovider.account.UserInfoCallback
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.ToastUtils2
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.vipgift.StringDecoder
import org.json.JSONObject
import unnamed.AdCallback
import unnamed.BasePresenter
import unnamed.BidResult
import unnamed.JsonCacheStore

/**
 * 剧集Presenter
 */
class DramaHomePresenter : BasePresenter {

    var view: DramaHomeView? = null
        private set

    /**
     * Set once a user with non-empty bindInfo has been dispatched, and cleared when one without
     * bindInfo arrives. It stops `autoLogin` and suppresses repeat bound callbacks.
     */
    private var hasUserBound: Boolean = false

    override fun resume() {

    }

    override fun pause() {

    }

    override fun destroy() {
        view = null
    }

    /**
     * 获取首页推荐观看列表
     */
    fun requestDramaListHistory() {
        DataCenter.getInstance().requestDramaListHistory {
            view?.dramaListHistoryCallback(it)
        }
    }

    /**
     * 获取当前用户等级
     */
    fun requestUserMode() {
        DataCenter.getInstance().getUserMode {
            view?.userModeCallback(it)
        }
    }

    /**
     * 获取当前用户余额信息
     */
    fun requestBalanceInfo() {
        DataCenter.getInstance().getBalanceInfo {
            view?.balanceInfoCallback(it)
        }
    }

    /**
     * 获取所有剧集
     */
    fun requestAllDramaListByHeatType() {
        DataCenter.getInstance()
            .requestAllDramaListByHeatType {
                view?.allDramaListByHeatTypeCallback(it)
            }
    }

    /**
     * 监测等级变化
     */
    fun checkAndRefreshUserLevel() {
        DataCenter.getInstance()
            .getUserMode {
                // 用户等级存在发生变化时，重新获取
                if (DataCenter.getInstance().containsText(it)) {
                    DataCenter.getInstance()
                        .getUserExpAndLevel { _, userLevel ->
                            // 刷新UI
                            view?.userLevelCallback(userLevel)
                        }
                }
            }
    }

    fun attachView(view: DramaHomeView?) {
        this.view = view
    }

    fun autoLogin() {
        // Skips the whole login flow once a bound user has been seen.
        if (hasUserBound) {
            return
        }

        // Without a network the account service is never called; only a toast is shown.
        if (!AppContextHolder.isNetworkAvailable(AppContextHolder.getApp())) {
            ToastUtils2.showToast(AppContextHolder.getApp(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        ComponentManager.getInstance().getAccountService().authorize(AppContextHolder.getApp(), object : AdCallback {
            override fun onSuccess(i: BidResult?) {
                // A null authorization result counts as a failure, so login is not attempted.
                if (i == null) {
                    ToastUtils2.showToast(AppContextHolder.getApp(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    return
                }

                requestLogin(AppContextHolder.getApp(), i)

            }

            override fun onCancel() {
                // 取消登录
                ToastUtils2.showToast(AppContextHolder.getApp(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onError(errorMessage: String?) {
                // 登录失败
                ToastUtils2.showToast(AppContextHolder.getApp(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        })
    }

    private fun requestLogin(context: Context, i: BidResult) {
        // On success, user info is reloaded with `cache` false. On failure, a toast is shown using
        // the passed context.
        ComponentManager.getInstance().getAccountService().loginWithAuth(
            i,
            { loadUserInfo(false) },
            {
                ToastUtils2.showToast(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        )
    }

    fun loadUserInfo(cache: Boolean) {
        // With `cache` true, a non-empty stored entry that parses to a UserInfo is dispatched
        // directly, and the account service is skipped. Otherwise it falls through to
        // `getUserInfo`, which also receives the flag.
        if (cache) {
            val jsonObj = JSONObject()
            jsonObj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val result = JsonCacheStore.get(jsonObj)
            if (!TextUtils.isEmpty(result)) {
                val userInfo: UserInfo? = JSON.parseObject(result, UserInfo::class.java)

                if (userInfo != null) {
                    dispatchUserBindInfo(userInfo)
                    return
                }
            }
        }

        ComponentManager.getInstance().getAccountService().getUserInfo(object : UserInfoCallback {
            override fun onSuccess(i: UserInfo?) {
                // A null user and any error both end silently, so the view gets no bind callback.
                if (i == null) return

                // 缓存
                val cacheJsonObj = JSONObject()
                cacheJsonObj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // The fastjson string is turned into an org.json object so it nests inside the
                // cache entry instead of being stored as a quoted string.
                cacheJsonObj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), JSONObject(JSON.toJSONString(i)))
                JsonCacheStore.put(cacheJsonObj)
                dispatchUserBindInfo(i)
            }

            override fun onError(errorMessage: String?) {

            }
        }, cache)
    }

    private fun dispatchUserBindInfo(i: UserInfo) {
        // Example: a first user with bindInfo set and an empty wechatName sets the flag and sends
        // the phone. A second one with bindInfo set sends nothing. A user with empty bindInfo
        // clears the flag and sends "".
        if (i.bindInfo.isNullOrEmpty()) {
            if (hasUserBound) {
                hasUserBound = false
            }
            view?.userBindInfoCallback("")
        } else if (!hasUserBound) {
            hasUserBound = true
            // Shows wechatName, falling back to phone when the name is null or empty.
            view?.userBindInfoCallback(if (i.wechatName.isNullOrEmpty()) i.phone else i.wechatName)
        }
    }
}
