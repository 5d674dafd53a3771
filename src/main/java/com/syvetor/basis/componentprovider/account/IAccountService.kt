package com.syvetor.basis.componentprovider.account

import android.content.Context
import unnamed.AdCallback
import unnamed.BidResult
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

    /** Third-party sign-in (the login SDK's authorisation): its result comes to the callback */
    fun authorize(context: Context, callback: AdCallback)

    /** Signs in at the back end with an authorisation result: onSuccess once the user is signed in, else onFail */
    fun loginWithAuth(result: BidResult, onSuccess: () -> Unit, onFail: () -> Unit)
}
