package com.syvetor.basis.componentprovider.account

import android.content.Context
import unnamed.BooleanCallback

/**
 * Account service: sign-in state, login requests, user info and logout.
 */
interface IAccountService {
    fun isLoggedIn(): Boolean

    fun requestLogin(callback: BooleanCallback<Boolean>)

    fun removeCallback(callback: BooleanCallback<Boolean>)

    fun getUserInfo(callback: UserInfoCallback, cache: Boolean)

    fun getUserId(): String

    fun logout(context: Context, onDone: Runnable)
}
