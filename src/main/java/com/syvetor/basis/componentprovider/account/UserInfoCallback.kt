package com.syvetor.basis.componentprovider.account

/** Told the user info once it is loaded, or why it could not be. */
interface UserInfoCallback {
    fun onSuccess(userInfo: UserInfo?)

    fun onError(errorMessage: String?)
}
