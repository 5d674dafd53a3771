/*
 * Loads the current user's info, either from a JSON cache store or from the account service, and
 * runs an authorize-then-login flow before loading. fetchUserInfo reads the cache only when asked
 * to sync, and calls the service otherwise or when the cache is empty. SyncUserInfoCallback stores
 * each successful service result back into that cache and then passes it on. verifyAndLoadUser
 * checks the network, asks the account service to authorize, logs in with the returned result and
 * then calls fetchUserInfo without the cache, so a fresh copy is stored. All callers share one
 * instance through getInstance.
 */
package com.syvetor.drama.datacenter

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.account.UserInfoCallback
import com.syvetor.basis.componentprovider.account.UserInfo
import com.syvetor.basis.utils.ToastUtils
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.vipgift.StringDecoder
import org.json.JSONObject
import unnamed.AdCallback
import unnamed.Callback1
import unnamed.JsonCacheStore
import unnamed.BidResult

class UserCenter private constructor() {

    companion object {

        private const val CACHE_EXPIRE_MS = 600_000L // 10分钟
        private const val SYNC_TIMEOUT_MS = 30_000L // 30秒
        private const val MIN_CACHE_TIME = Long.MIN_VALUE
        private const val MAX_CACHE_TIME = Long.MAX_VALUE

        const val TYPE_LOGGED_IN = 1
        const val TYPE_GUEST = 2

        private val LOG_TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Built on first use by lazy, which is synchronized by default, so every caller of
         * getInstance gets the same instance.
         */
        private val dataCenter by lazy { UserCenter() }

        fun getInstance(): UserCenter {
            return dataCenter
        }

    }

    fun fetchUserInfo(
        syncUserType: Boolean,
        callback: Callback1<UserInfo?, Unit>?
    ) {
        // Only the sync path may answer from cache; false always goes to the account service,
        // which is how verifyAndLoadUser gets a fresh copy after login.
        if (syncUserType) {
            val param = JSONObject()
            param.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            val cache = JsonCacheStore.get(param)

            // A hit is parsed with fastjson and returned at once without asking the service; a
            // null or empty cache string falls through to the service call below.
            if (!TextUtils.isEmpty(cache)) {
                val userInfo = JSON.parseObject(cache, UserInfo::class.java)
                callback?.invoke(userInfo)
                return
            }
        }

        ComponentManager.getInstance().getAccountService()
            .getUserInfo(SyncUserInfoCallback(callback), syncUserType)

    }

    /**
     * Wraps the caller's callback so that each successful service result is first stored, as JSON
     * built from the user object, in the same store that fetchUserInfo reads.
     */
    class SyncUserInfoCallback(private val callback: Callback1<UserInfo?, Unit>?): UserInfoCallback {
        override fun onSuccess(userInfo: UserInfo?) {
            // A null user stores nothing and never reaches the caller's callback.
            userInfo ?: return

            val param = JSONObject()
            param.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            param.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                JSONObject(
                    JSON.toJSONString(
                        userInfo
                    )
                )
            )

            JsonCacheStore.put(param)
            callback?.invoke(userInfo)
        }

        override fun onError(msg: String?) {

        }
    }

    fun verifyAndLoadUser(callback: Callback1<UserInfo?, Unit>?) {
        // Without a network connection only a toast is shown and the callback is not invoked,
        // whereas cancel and error below pass null to it.
        if (!AppContextHolder.isNetworkAvailable(AppContextHolder.getContext())) {
            ToastUtils.showToast(
                AppContextHolder.getContext(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            return
        }

        ComponentManager.getInstance().getAccountService()
            .authorize(
                AppContextHolder.getContext(),
                object : AdCallback {
                    override fun onSuccess(bidResult: BidResult?) {
                        if (bidResult == null) {
                            ToastUtils.showToast(
                                AppContextHolder.getContext(),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            return
                        }
                        // A successful login reloads the user with syncUserType false, so the
                        // cache is bypassed and then refreshed; a failed login only shows a toast.
                        ComponentManager.getInstance().getAccountService()
                            .loginWithAuth(bidResult, {
                                fetchUserInfo(false, callback)
                            }, {
                                ToastUtils.showToast(
                                    AppContextHolder.getContext(),
                                    StringDecoder.decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    )
                                )
                            })
                    }

                    override fun onCancel() {
                        ToastUtils.showToast(
                            AppContextHolder.getContext(),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        callback?.invoke(null)
                    }

                    override fun onError(msg: String?) {
                        ToastUtils.showToast(
                            AppContextHolder.getContext(),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        callback?.invoke(null)
                    }

                })
    }
}
